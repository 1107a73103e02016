/*
 * Loads one page of to-do entries for the stored current customer code and publishes the data to
 * listResponse. The request carries isdone, page and a fixed limit of 10. finishRefresh is posted
 * on every path, so the fragment can always stop its indicators.
 */
package com.pellefen.sczs_c.ui.main.dashboard.waitDoList

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class WaitToDoViewModel : NetViewModel() {
    val listResponse = MutableLiveData<DashboardBean>()
    fun getToDoList(isdone: Int, page: Int) {
        // Without a current customer code, no request is made; finishRefresh is still posted,
        // so a pending refresh or load-more is finished.
        val cuscode = MmkvExt.getString("user_current_cuscode", "").toString()

        if (cuscode.isNullOrEmpty()) {
            finishRefresh.postValue(true)
            return
        }
        requestNet(
            true,
            {
                val map = HashMap<String, Any>()
                map["isdone"] = isdone
                map["page"] = page
                map["limit"] = 10
                ModelClient.apiServer.getToDoList(cuscode, map)
            },
            {
                finishRefresh.postValue(true)
                // A nonzero errorCode only toasts and leaves listResponse unchanged, so the list
                // and page stay as they were.
                if (it.errorCode == 0) {
                    listResponse.postValue(it.data!!)
                } else {
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                // The failure toast uses message and falls back to errorMsg when message is null
                // or empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getToDoListMSG")
                } else {
                    it.message.toast()
                    it.message.logE("Net:getToDoList")
                }
            }
        )
    }
}
