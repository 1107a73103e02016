/*
 * Fetches contract data for the customer code stored in MMKV. Successful payloads are published
 * through response, and every other outcome becomes a toast.
 */
package com.pellefen.sczs_c.ui.main.mine.contract

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class ContractViewModel : NetViewModel() {

    val response = MutableLiveData<contractBean>()

    fun getContract(type: String, sn: String) {
        val currentCusCode: String =
            MmkvExt.getString("user_current_cuscode", "").toString()
        // With no stored customer code no request is made and response never emits, so the page
        // keeps whatever it last showed.
        if (currentCusCode.isNullOrEmpty())
            return

        // On failure, message is toasted, falling back to errorMsg when message is empty.
        requestNet(true, {
            ModelClient.apiServer.getContract(currentCusCode, hashMapOf("type" to type, "sn" to sn))
        }, {

            // errorCode 0 means success; any other code toasts the server's message and posts
            // nothing.
            if (it.errorCode == 0) {
                //成功
                if (it.data == null) {
                    "数据获取失败".toast()

                } else {
                    // postValue delivers the bean to observers on the main thread, whatever thread
                    // this callback runs on.
                    response.postValue(it.data!!)
                }
            } else it.message.toast()

        }, failure = {
            if (it.message.isNullOrEmpty()) it.errorMsg.toast()
            else it.message.toast()
        })

    }
}
