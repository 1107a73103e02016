/*
 * Sends one of two kinds of rejection to the server through ModelClient.apiServer and reports
 * success to the screen through one LiveData per kind. Both requests are handled the same way. An
 * errorCode of 0 posts an empty string to the matching LiveData, and any other code shows the
 * server message as a toast. If the request itself fails, message is shown, or errorMsg when
 * message is null or empty.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.noPass

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class NoPassViewModel : NetViewModel() {
    /**
     * Receives "" after a successful submitYsd; listSgResponse plays the same role for
     * refuseDelay.
     */
    val listResponse = MutableLiveData<Any>()
    val listSgResponse = MutableLiveData<Any>()

    /**
     * The JSON body carries the id, the current customer code read from MMKV under
     * "user_current_cuscode" (empty string if absent), ConfirmResult 0 and the reason. Its keys
     * are capitalized, unlike the camelCase keys in refuseDelay.
     */
    fun submitYsd(id: String, RefusedReason: String) {
        requestNet(true, {
            ModelClient.apiServer.submitYsd(
                createJsonBody(
                    hashMapOf(
                        "Id" to id,
                        "CusCode" to MmkvExt.getString("user_current_cuscode", "").toString(),
                        "ConfirmResult" to 0,
                        "RefusedReason" to RefusedReason
                    )
                )
            )
        }, {

            // postValue delivers the result even if this block runs off the main thread.
            if (it.errorCode == 0) {
                listResponse.postValue("")
            } else {
                it.message.toast()
            }

        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else
                it.message.toast()
        }
        )
    }
    /**
     * Sends taskID, confirmResult 0 and the reason as comments, with no customer code.
     */
    fun refuseDelay(id: String, RefusedReason: String) {
        requestNet(true, {
            ModelClient.apiServer.getSgdelaypost(
                createJsonBody(
                    hashMapOf(
                        "taskID" to id,
                        "confirmResult" to 0,
                        "comments" to RefusedReason
                    )
                )
            )
        }, {

            if (it.errorCode == 0) {
                listSgResponse.postValue("")
            } else {
                it.message.toast()
            }

        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else
                it.message.toast()
        }
        )
    }

}
