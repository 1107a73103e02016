/*
 * Loads construction progress for the customer code saved in MMKV and exposes it through
 * tabResponse. getPmProgress posts the response data when errorCode is zero, and toasts the server
 * message otherwise.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class ConstructionIngViewModel : NetViewModel() {

    val tabResponse = MutableLiveData<ConstructionConfirmBean>()

    fun getPmProgress() {
        val cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        // A missing stored code ends the call before any request, leaving tabResponse unchanged.
        if (cuscode.isNullOrEmpty()) {
            return
        }

        requestNet(true,
            { ModelClient.apiServer.getPmProgress(cuscode) },
            {
                if (it.errorCode == 0) {
                    if (it.data == null) {

                        // Observers can receive null here and must handle an empty result.
                        tabResponse.postValue(null)

                    } else {
                        tabResponse.postValue(it.data!!)
                    }

                } else {
                    it.message.toast()
                }
            }, {
                // On request failure, message is shown first, and errorMsg only when message is
                // missing.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })

    }

}
