/*
 * Fetches one acceptance sheet for the customer code stored in MMKV and confirms a sheet by id,
 * publishing results through LiveData. getCuspmchecks posts the bean to response and posts
 * finishRefresh on both the success and failure callbacks. submitYsd posts a fixed text to
 * listResponse. Errors are shown as toasts.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.confirmed

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class AcceptanceConfirmedViewModel: NetViewModel() {

    val response = MutableLiveData<AcceptanceConfirmedBean>()
    val listResponse = MutableLiveData<Any>()

    fun getCuspmchecks(checkid:String){
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        // With no stored customer code, no request is made and finishRefresh is never posted.
        if(cusCode.isNullOrEmpty()){
            return
        }

        requestNet(true, {
            ModelClient.apiServer.getCuspmchecks(checkid,HashMap<String,String>().apply {
                this["cuscode"] = cusCode
            })
        }, {
            // This is posted before errorCode is checked, so the refresh ends on any server reply.
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                 // If errorCode is 0 but data is null, a toast is shown instead of posting.
                 if(it.data == null){
                     "数据获取失败".toast()
                }else{
                    response.postValue(it.data!!)
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // The error toast prefers message and falls back to errorMsg when message is empty.
            if(it.message.isNullOrEmpty()){
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        })
    }


    fun submitYsd(id:String){

        requestNet(true, {
            ModelClient.apiServer.submitYsd(HashMap<String,Any>().apply {
                this["Id"] = id
                // Unlike getCuspmchecks, an empty customer code is sent unchecked.
                this["CusCode"] = MmkvExt.getString("user_current_cuscode", "").toString()
                // Only the confirm outcome is built here: result 1 with an empty refusal reason.
                this["ConfirmResult"] = 1
                this["RefusedReason"] = ""
            }.createJsonBody())
        }, {
             if (it.errorCode == 0) {
                 listResponse.postValue("提交成功")
            } else {
                it.message.toast()
            }
        }, {
             if(it.message.isNullOrEmpty()){
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        })
    }
}
