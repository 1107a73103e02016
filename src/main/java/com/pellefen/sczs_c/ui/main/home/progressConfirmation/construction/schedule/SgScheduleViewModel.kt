/*
 * Fetches a construction task's delay schedule and sends a confirmation for it, publishing each
 * outcome through LiveData. Both calls pass requestNet a request builder, a success handler that
 * checks errorCode, and a failure handler that shows a toast.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.schedule

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class SgScheduleViewModel : NetViewModel() {
    /**
     * Set only when errorCode is 0 and data is non-null; postValue lets the network callback
     * deliver it from any thread.
     */
    val listResponse = MutableLiveData<SgScheduleBean>()
    fun loadDelay(taskId: String) {
        requestNet<SgScheduleBean>(
            true, {
                val map = HashMap<Any, Any>()
                map["taskId"] = taskId
                ModelClient.apiServer.getSgdelays(map)
            },
            {
                if (it.errorCode == 0) {
                    if (it.data == null) {
                        "数据获取失败".toast()
                    } else {
                        listResponse.postValue(it.data!!)
                    }
                } else {
                    it.message.toast()
                }
            }, {
                // The failure toast shows message, falling back to errorMsg when message is null
                // or empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    /**
     * Holds only an empty string after success, so the emission itself is the signal.
     */
    val listSgResponse = MutableLiveData<Any>()

    // Confirms the schedule; RefusedReason is not sent, comments are always empty
    fun confirmDelay(id: String, RefusedReason: String) {
        requestNet<Any>(true, {
            val map = HashMap<Any, Any>()
            map["taskID"] = id
            // confirmResult is the same fixed value for every call.
            map["confirmResult"] = 1
            map["comments"] = ""
            // Unlike loadDelay's plain map, this request sends the map as a JSON body.
            ModelClient.apiServer.getSgdelaypost(map.createJsonBody())
        }, {
            if (it.errorCode == 0) {
                listSgResponse.postValue("")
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
