/*
 * Fetches pages of subscription messages and changes message read status through
 * ModelClient.apiServer, and publishes the outcomes to LiveData for observers. In getList, the
 * second lambda passed to requestNet handles a server reply and the third handles a failure. Both
 * of those paths post finishRefresh, so a refresh indicator can stop either way.
 */
package com.pellefen.sczs_c.ui.messageui.subscribe

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class SubscribeViewModel : NetViewModel() {
    val response = MutableLiveData<PageListBean<SubscribeBean>>()
    val responseRead = MutableLiveData<String>()
    fun getList(page: Int) {
        requestNet(true, {
            val JsonMap = hashMapOf<String, Any?>()
            JsonMap["page"] = page
            // The page size is fixed at 20 for every page number passed in.
            JsonMap["size"] = 20
            val body = createJsonBody(JsonMap)
            ModelClient.apiServer.getUserMessageSubscribeList(body)
        }, {
            // This is posted before errorCode is checked, so observers see the refresh finish
            // whether the server accepts the request or not.
            finishRefresh.postValue(true)
            // Only errorCode 200 counts as success. A successful reply with null data posts
            // nothing to response.
            if (it.errorCode == 200) {
                val data = it.data
                data?.let {
                    response.postValue(data!!)
                }
            } else {
                it.message.toast()
            }

        }, {
            finishRefresh.postValue(true)
            // When message is null or empty, errorMsg is shown instead.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }


        })
    }
    fun modifyReadStatus(id:String,messageType: String, type: String) {
        requestNet(true, {
            val JsonMap = hashMapOf<String, String?>()
            // An id of "-1" leaves the id key out, so the body then carries only messageType and
            // type.
            if(id != "-1"){
                JsonMap["id"] = id
            }
            JsonMap["messageType"] = messageType
            JsonMap["type"] = type
            val body = createJsonBody(JsonMap)
            ModelClient.apiServer.modifyReadStatus(body)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                val data = it.data
                data?.let {
                    // The empty string is only a signal that the status changed; observers get no
                    // payload.
                    responseRead.postValue("")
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
