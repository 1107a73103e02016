/*
 * Loads one quotation's detail, sends the customer's confirm or return decision, and fetches the
 * OSS upload token, each publishing its result through its own LiveData. All three read the
 * customer code stored under "user_current_cuscode" and hand requestNet a request lambda, a
 * response lambda and a failure lambda. The signature flow runs in order: getOssToken, then upload
 * the image with the posted token, then confirmQuotation with the image address.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.mine.advise.OssTokenBean

class QuotationDetailViewModel : NetViewModel() {
    /**
     * Set only when errorCode is 0 and data is present, so observers never receive null here.
     */
    val response = MutableLiveData<QuotationDetailBean>()
    val responseConfirmQuotation = MutableLiveData<String>()
    val tokenM = MutableLiveData<OssTokenBean>()
    /**
     * True after a usable detail arrives; false on an error code, missing data or a failed
     * request. finishRefresh is posted on every one of these paths.
     */
    val loadNetSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 报价详情
     */
    fun quotationDetail(quoteID: String?, taskId: String?) {
        // An empty customer code is still sent, and a null quoteID or taskId becomes the text
        // "null" through toString.
        val userCode = MmkvExt.getString("user_current_cuscode", "").toString()
        requestNet(true, {
            ModelClient.apiServer.quotationDetail(quoteID.toString(), taskId.toString(), userCode)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0 && null != it.data) {
                loadNetSuccess.postValue(true)
                response.postValue(it.data!!)
            } else {
                loadNetSuccess.postValue(false)
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            loadNetSuccess.postValue(false)
            // Shows the failure's message, falling back to errorMsg when the message is empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * 确认("1") / 退回("2") 报价
     */
    fun confirmQuotation(
        taskID: String? = "",
        confirmState: String,
        confirmImage: String,
        comments: String
    ) {
        val userCode = MmkvExt.getString("user_current_cuscode", "").toString()
        requestNet(true, {
            val map = HashMap<String, String>()
            map["cusCode"] = userCode
            map["taskID"] = taskID.toString()
            map["confirmState"] = confirmState
            map["confirmImage"] = confirmImage
            map["comments"] = comments
            ModelClient.apiServer.confirmAccountStatement(createJsonBody(map))
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // Posts confirmState itself ("1" or "2"), so the observer can tell which action
                // the server accepted.
                responseConfirmQuotation.postValue(confirmState)
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    // oss token
    fun getOssToken() {
        // Unlike the other two calls, this one touches neither finishRefresh nor loadNetSuccess; a
        // failure only shows a toast.
        requestNet(true, {
            ModelClient.apiServer.getOssToken()
        }, {
            if (it.errorCode == 0) {
                if (null != it.data) {
                    tokenM.postValue(it.data!!)
                } else {
                    "数据异常~".toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
