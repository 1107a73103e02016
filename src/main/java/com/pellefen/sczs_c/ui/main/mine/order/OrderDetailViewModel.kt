/*
 * Fetches one order for the customer code stored in MMKV and posts it to listResponse. Every error
 * path ends in a toast, and nothing is posted.
 */
package com.pellefen.sczs_c.ui.main.mine.order

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class OrderDetailViewModel : NetViewModel() {

    val listResponse = MutableLiveData<OrderDetailBean>()

    fun getOrderDetail(ordercode:String){
        // An empty stored customer code returns silently: no request, no toast, and the observer
        // never fires.
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if(cusCode.isNullOrEmpty())
        {
            return
        }

        requestNet<OrderDetailBean>(showLoading = true, request = {
            ModelClient.apiServer.getOrderDetail(cusCode,  ordercode)
        }, success = {
            if (it.errorCode == 0) {
                // Success with errorCode 0 but no data still counts as a failure for the user.
                if(it.data == null){
                    "数据获取失败".toast()
                }
                else{
                    listResponse.postValue(it.data!!)
                }

            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                // errorMsg is shown only when message is null or empty.
                it.errorMsg.toast()
            }else
            {
                it.message.toast()
            }
        })
    }
}
