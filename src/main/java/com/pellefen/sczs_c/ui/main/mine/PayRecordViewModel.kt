/*
 * Loads a customer's payment totals and records through requestNet and posts the resulting bean to
 * response. Every outcome posts true to finishRefresh so the activity's refresh spinner stops: an
 * empty code, success and failure alike.
 */
package com.pellefen.sczs_c.ui.main.mine

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.mine.bean.ProjectCollectionBean

class PayRecordViewModel : NetViewModel() {

    val response = MutableLiveData<ProjectCollectionBean>()
    fun getProjectCollection(code: String) {
        // An empty code skips the network call entirely.
        if (code.isNullOrEmpty()) {
            finishRefresh.postValue(true)
            return
        }
        requestNet(true, {
            ModelClient.apiServer.projectCollection(code)
        }, {
            finishRefresh.postValue(true)
            // Error code 0 with null data shows a generic toast, and any other code shows the
            // server's message.
            if (it.errorCode == 0) it.data?.let { bean ->
                response.postValue(bean)
            } ?: "数据异常~".toast()
            else it.message.toast()
        }, {
            finishRefresh.postValue(true)
            // Prefers message and falls back to errorMsg when it is empty.
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }


}
