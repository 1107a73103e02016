/*
 * Backs the reconciliation screen with three server calls, each run through the inherited
 * requestNet with a request block, a success callback and a failure callback. Results reach the UI
 * only through the three LiveData fields, posted from those callbacks, while errors surface as
 * toasts. The statement fetch and the quotation confirmation both need the customer code stored in
 * MMKV and post finishRefresh on either outcome. The token fetch needs neither.
 */
package com.pellefen.sczs_c.ui.main.mine.reconcile

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.mine.advise.OssTokenBean

class ReconcileViewModel : NetViewModel() {
    /**
     * 对账单 UI 驱动
     */
    val listResponse = MutableLiveData<ReconciliationsBean>()
    /**
     * Carries the confirmation outcome as a string: the submitted confirmState on success, "error"
     * plus the server message on a nonzero errorCode, or "exception" on failure, so observers tell
     * the cases apart by value.
     */
    val responseConfirmQuotation = MutableLiveData<String>()
    val tokenM = MutableLiveData<OssTokenBean>()

    /**
     * 用户对账单
     */
    fun getReconciliations(taskId: String) {
        // When the check below reports the stored customer code empty, no request runs and neither
        // listResponse nor finishRefresh is posted, so observers get no signal at all.
        var userCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (!userCode.isNullOrEmpty()) {
            requestNet(true, {
                ModelClient.apiServer.getReconciliations(taskId, userCode)
            }, {
                //请求成功
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    if (null == it.data) {
                        "数据获取失败".toast()
                    } else {
                        val data: ReconciliationsBean = it.data!!
                        listResponse.postValue(data)
                    }
                } else {
                    it.message.toast()
                }
            }, {
                finishRefresh.postValue(true)
                // Prefers the exception's message and falls back to errorMsg only when message is
                // empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })
        }
    }

    /**
     * 确认报价
     */
    fun confirmQuotation(
        taskID: String? = "",
        confirmState: String,
        confirmImage: String,
        comments: String
    ) {
        var userCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (!userCode.isNullOrEmpty()) {
            requestNet(true, {
                val map = HashMap<String, String>()
                map["cusCode"] = userCode
                // A null taskID becomes the text "null" through Kotlin's toString, while the
                // default argument stays an empty string.
                map["taskID"] = taskID.toString()
                map["confirmState"] = confirmState
                map["confirmImage"] = confirmImage
                map["comments"] = comments
                val body = createJsonBody(map)
                ModelClient.apiServer.confirmAccountStatement(body)
            }, {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    responseConfirmQuotation.postValue(confirmState)
                } else {
                    it.message.toast()
                    // For a server message "expired" this posts "errorexpired", since the prefix
                    // has no separator.
                    responseConfirmQuotation.postValue("error" + it.message)
                }
            }, {
                finishRefresh.postValue(true)
                responseConfirmQuotation.postValue("exception")
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:dynamiclistMSG")
                } else {
                    it.message.toast()
                    it.message.logE("Net:dynamiclist")
                }
            })
        }
    }

    // oss token
    fun getOssToken() {
        requestNet(true, {
            ModelClient.apiServer.getOssToken()
        }, {
            if (it.errorCode == 0) {
                if (null != it.data) {
                    // Unlike the two methods above, nothing here posts finishRefresh, and a null
                    // data payload only shows a toast.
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
