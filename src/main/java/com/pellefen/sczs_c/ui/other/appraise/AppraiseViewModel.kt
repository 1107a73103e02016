/*
 * Loads a customer's NPS scoring data and submits a score with remarks, both through requestNet
 * with a loading indicator, and passes the results to observers through LiveData. A fetch with
 * errorCode 0 posts its data to getResponse; any other code posts the server message to getError.
 * A successful submit posts to response and toasts the message. Transport failures are toasted and
 * posted to no LiveData.
 */
package com.pellefen.sczs_c.ui.other.appraise

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import java.util.HashMap

class AppraiseViewModel : NetViewModel() {
    val getResponse = MutableLiveData<AppraiseBean>()
    val getError = MutableLiveData<String>()
    val response = MutableLiveData<Any>()

    /**
     * 查询客户评分初始数据
     */
    fun getSearchCusNPS(cusCode: String) {
        requestNet(
            showLoading = true,
            request = {
                val hashMap = HashMap<String, String>()
                hashMap["cusCode"] = cusCode
                ModelClient.apiServer.getSearchCusNPS(hashMap)
            }, success = {
                if (it.errorCode == 0) {
                    getResponse.postValue(it.data)
                } else {
                    getError.postValue(it.message)
                }
            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }
    /**
     * 客户评分数据提交
     */
    fun postSubmitCusNPS(
        npsEvaluation: String, remarks: String, cusCode: String
    ) {
        requestNet(
            showLoading = true,
            request = {
                val hashMap = HashMap<String, String>()
                hashMap["cuscode"] = cusCode
                hashMap["npsEvaluation"] = if (npsEvaluation=="-1") "不评价" else npsEvaluation
                hashMap["remarks"] = remarks
                ModelClient.apiServer.postSubmitCusNPS(hashMap.createJsonBody())
            }, success = {
                if (it.errorCode == 0) {
                    // The empty string only marks completion, so observers should react to the
                    // emission, not its value.
                    response.postValue("")
                    it.message.toast()
                } else {
                    // On a non-zero errorCode only a toast is shown and response is not posted.
                    it.message.toast()
                }
            },
            failure = {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }


}
