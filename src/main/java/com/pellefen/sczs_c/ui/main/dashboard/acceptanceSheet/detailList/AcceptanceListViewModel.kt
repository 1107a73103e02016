/*
 * Fetches acceptance sheet detail for the stored customer code and publishes successful data to
 * listResponse for the activity to observe. Failures only show a toast.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.bean.YsDetailBean

class AcceptanceListViewModel : NetViewModel() {
    val listResponse = MutableLiveData<YsDetailBean>()
    fun getYsdDetail(checkid: String) {
        val currentCusCode =
            MmkvExt.getString("user_current_cuscode", "").toString()
        // Without a stored customer code, nothing is requested and listResponse is never posted.
        if (currentCusCode.isNullOrEmpty()) {
            return
        }

        requestNet(true, {
            ModelClient.apiServer
                .getYsdDetail(checkid, hashMapOf(Pair("cuscode", currentCusCode)))
        },
            {
                // Only errorCode 0 with non-null data posts, and postValue lets this run off the
                // main thread.
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        listResponse.postValue(it.data!!)
                    }
                } else {
                    it.message.toast()
                }
            },
            {
                // Shows errorMsg when message is empty, otherwise message.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else it.message.toast()
            })
    }

}
