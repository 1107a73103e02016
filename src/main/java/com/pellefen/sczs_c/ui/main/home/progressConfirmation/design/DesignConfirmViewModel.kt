/*
 * Loads one achievement-confirmation record and submits the customer's decision on it, exposing
 * results through LiveData. Each call wraps an apiServer request in requestNet and posts
 * finishRefresh in both result callbacks, so a refresh indicator stops whatever the outcome.
 * Details reach response only when errorCode is 0 and data is non-null; other outcomes show a
 * toast. A successful submit posts on three LiveEventBus channels, then signals responseConfirm.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class DesignConfirmViewModel : NetViewModel() {
    val response = MutableLiveData<DesignConfirmBean>()
    val responseConfirm = MutableLiveData<Any>()


    fun achieveConfirmDetails(achieveid: String) {
        requestNet(true, {
            ModelClient.apiServer.achieveConfirmDetails(achieveid)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                if (null != it.data) {
                    response.postValue(it.data)
                } else {
                    "数据获取失败".toast()
                }
            } else {
                it.message.toast()
            }

        }, {
            finishRefresh.postValue(true)
            // Prefers message and falls back to errorMsg when message is null or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    fun achieveConfirm(
        achieveid: String,//自单Id
        type: Int,
        cusAdvice: String = "",//客户意见
        isHasPower: Boolean = false,//是否有合同权限： true：有，false：没有
        isApplySuperiorsTalk: Boolean = false//是否已申请上门谈应传：true 未申请应传：false
    ) {
        requestNet(true, {
            // All five fields are always sent, so omitted optional arguments go out as their
            // defaults: empty advice and two false flags.
            ModelClient.apiServer.achieveConfirm(createJsonBody(
                HashMap<String, Any>()
                    .apply {
                        put("achieveid", achieveid)
                        put("type", type)
                        put("cusAdvice", cusAdvice)
                        put("isHasPower", isHasPower)
                        put("isApplySuperiorsTalk", isApplySuperiorsTalk)
                    }
            ))
        }, {
            finishRefresh.postValue(true)
            // Only a zero errorCode reaches these broadcasts; any other code just toasts message.
            if (it.errorCode == 0) {
                LiveEventBus.get<String>("FINISH_ACHIEVE_CONFIRM")
                    .post("111")
                LiveEventBus.get<String>("REFRESH_WAITTODO")
                    .post("111")
                LiveEventBus.get<String>("REFRESH_HOME")
                    .post("111")
                // A fixed marker value; the emission itself signals success.
                responseConfirm.postValue("1")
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

}
