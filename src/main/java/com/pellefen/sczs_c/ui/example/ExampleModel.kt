/*
 * A view model that asks the server for a login code through ModelClient.apiServer.getLoginCode
 * and reports the outcome to observers through codeRespon. One call to getCode starts four
 * requests: two coroutine blocks that branch on errorCode, and two requestNet calls with success
 * and failure callbacks.
 */
package com.pellefen.sczs_c.ui.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellefen.core.base.requestNet
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.net.ModelClient
import kotlinx.coroutines.launch

class ExampleModel : NetViewModel() {


    /**
     * Holds either the server message or the literal 成功; coroutines use postValue, while the
     * requestNet callbacks assign value, which LiveData permits only on the main thread.
     */
    val codeRespon = MutableLiveData<String>()

    fun getCode() {

        launchUI {
            val response = requestNetInScope(showLoading = false) {
                ModelClient.apiServer.getLoginCode()
            }
            if (response.exception == null) {
                LogUtil.e(response.toString())
                // An errorCode of 1 counts as success and posts 成功; any other code, for example 0,
                // posts response.message.
                if (response.errorCode != 1) {
                    codeRespon.postValue(response.message)
                } else {
                    codeRespon.postValue("成功")
                }
            } else {
                // With an exception present, the result is still read by errorCode in the same
                // way.
                LogUtil.e(response.toString())
                if (response.errorCode != 1) {
                    codeRespon.postValue(response.message)
                } else {
                    codeRespon.postValue("成功")
                }
            }
        }

        // Same request and branching, launched in viewModelScope so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            val response = requestNetInScope(showLoading = false) {
                ModelClient.apiServer.getLoginCode()
            }
            if (response.exception == null) {
                LogUtil.e(response.toString())
                if (response.errorCode != 1) {
                    codeRespon.postValue(response.message)
                } else {
                    codeRespon.postValue("成功")
                }
            } else {
                LogUtil.e(response.toString())
                if (response.errorCode != 1) {
                    codeRespon.postValue(response.message)
                } else {
                    codeRespon.postValue("成功")
                }
            }
        }

        requestNet(true,
            request = { ModelClient.apiServer.getLoginCode() },
            success = { codeRespon.value = it.message },
            failure = { codeRespon.value = it.errorMsg })

        // Passes an empty HashMap as parameters; success only reads errorCode and data.
        requestNet(false, request = {
            ModelClient.apiServer.getLoginCode(HashMap<String, Any?>())
        }, success = {
            it.errorCode
            it.data
        }, failure = {

        })

    }

}
