/*
 * Holds LiveData for the to-do dashboard and the latest upgrade record, and fills each one through
 * requestNet. Observers read listResponse and responseUpgrade, while to-do failures are shown as
 * toasts instead.
 */
package com.pellefen.sczs_c.ui.main

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.dashboard.waitDoList.DashboardBean
import com.pellefen.sczs_c.ui.other.login.bean.UpgradeBean

class HomeActivityViewModel : NetViewModel() {

    val listResponse = MutableLiveData<DashboardBean>()
    val responseUpgrade=MutableLiveData<UpgradeBean>()

    fun getToDoList(isdone: Int,page: Int) {
        // Without a stored customer code, no request is made and listResponse keeps its previous
        // value.
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if(cusCode.isNullOrEmpty()){
            return
        }
        requestNet(true, {
            val params= HashMap<String,Any>()
            params["isdone"] = isdone
            params["page"] = page
            // The page size is fixed at 20, and page is sent as given.
            params["limit"] = 20

            ModelClient.apiServer.getToDoList(cusCode,params)
        }, {
            // errorCode 0 means success; any other code shows the server message and posts
            // nothing.
            if (it.errorCode == 0) {
                listResponse.postValue(it.data!!)
            } else {
                it.message.toast()
            }
        }, {
            // Uses message when present and otherwise falls back to errorMsg; either one is
            // toasted and logged.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:HomegetToDoListMSG")
            } else {
                it.message.toast()
                it.message.logE("Net:HomegetToDoList")
            }
        })
    }

    /**
     * 查询最新的版本
     */
    fun versionRecord() {
        // An upgrade is posted only when errorCode is 0 and data is non-null; any failure is
        // silently ignored.
        requestNet(false, { ModelClient.apiServer.versionRecord() }, {
           if(it.errorCode==0 && it.data!=null)responseUpgrade.postValue(it.data!!)
        }, {
        })
    }
}
