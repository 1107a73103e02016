/*
 * Posts a new space as a JSON body with orderSort, parentId and spaceName, and toasts the server's
 * message. Only errorCode 200 publishes the returned data to response, which the activity
 * observes.
 */
package com.pellefen.sczs_c.ui.upload.addNewSpace

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class AddNewSpaceViewModel : NetViewModel() {

    /**
     * Any failure leaves this unset, so the activity stays open for a retry.
     */
    val response = MutableLiveData<String?>()

    fun saveNewSpace(orderSort: String, parentId: String, spaceName: String) {
        requestNet(
            true,
            {
                ModelClient.apiServer.saveNewSpace(
                    createJsonBody(
                        hashMapOf(
                            "orderSort" to orderSort,
                            "parentId" to parentId,
                            "spaceName" to spaceName
                        )
                    )
                )
            },
            {
                if (it.errorCode == 200) {
                    response.postValue(it.data)
                    it.message.toast()
                } else it.message.toast()
            },
            { if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast() })
    }

}
