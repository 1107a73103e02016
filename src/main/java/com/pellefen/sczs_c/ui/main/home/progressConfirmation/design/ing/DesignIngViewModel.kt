/*
 * Loads design-progress data for the customer code stored in MMKV under "user_current_cuscode" and
 * exposes the results as LiveData. designprogress fills tabResponse with the tab list, and
 * stagelist fills bodyResponse with the contents of one stage. Both methods return without a
 * request or a message when no customer code is stored. Server error codes and request failures
 * are shown as toasts, and in those cases the LiveData is left unchanged.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing

import androidx.lifecycle.MutableLiveData

import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean.DesignIngBodyList
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean.DesignIngList

class DesignIngViewModel : NetViewModel() {

    val tabResponse = MutableLiveData<DesignIngList>()

    val bodyResponse = MutableLiveData<DesignIngBodyList>()

    fun designprogress() {
        // Because the default is "", a missing key becomes an empty string, and the guard below
        // then stops the request silently.
        val cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cuscode.isNullOrEmpty()) {
            return
        }
        requestNet(true,
            { ModelClient.apiServer.designprogress(cuscode) },
            { data ->
                if (data.errorCode == 0) {
                    // A successful response without data posts null, so tabResponse observers must
                    // accept a null list.
                    if (data.data == null) {
                        tabResponse.postValue(null)
                    } else {
                        tabResponse.postValue(data.data)
                    }
                } else {
                    data.message.toast()
                }
            },
            {
                // The failure text comes from message when it is present, and from errorMsg when
                // message is null or empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    fun stagelist(stageid: String) {
        val cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (cuscode.isNullOrEmpty()) {
            return
        }
        requestNet(true,
            { ModelClient.apiServer.stagelist(stageid, cuscode) },
            { data ->
                if (data.errorCode == 0) {
                    // Unlike designprogress, a missing body shows a toast and posts nothing, so
                    // observers keep their last value.
                    if (data.data == null) {
                        "数据获取失败".toast()
                    } else {
                        bodyResponse.postValue(data.data)
                    }
                } else {
                    data.message.toast()
                }
            },
            {
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

}
