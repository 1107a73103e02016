/*
 * Fetches pages of praise and favorite messages and changes the read status of messages, and
 * publishes the results through LiveData for the UI to observe. Both methods call requestNet with
 * a JSON body built from a map. A reply with errorCode 200 posts to response or responseRead,
 * while other codes and failures show a toast. The finishRefresh LiveData comes from NetViewModel
 * and is shared by both calls.
 */
package com.pellefen.sczs_c.ui.messageui.praise

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class PraiseViewModel : NetViewModel() {
    /**
     * Each successful getList posts one page here and replaces the previous value, without merging
     * earlier pages.
     */
    val response = MutableLiveData<PageListBean<PraiseBean>>()

    fun getList(page: Int) {
        // finishRefresh is posted on every success response, whatever its errorCode, and on
        // failure.
        requestNet(true, {
            ModelClient.apiServer.getUserMessagePraiseAndFavoriteList(createJsonBody(
                HashMap<String, Any?>().apply {
                    put("page", page)
                    // The page size is fixed at 20 items for every request.
                    put("size", 20)
                }))
        }, { it ->
            finishRefresh.postValue(true)
            when (it.errorCode) {
                200 -> {
                    // A 200 reply with null data posts nothing and shows no toast.
                    if (it.data != null) {
                        it.data?.let {
                            response.postValue(it)
                        }
                    }
                }
                else -> {
                    it.message.toast()
                }
            }
        }, {
            finishRefresh.postValue(true)
            // The failure's message is shown by preference, and errorMsg is used only when message
            // is null or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else it.message.toast()
        })
    }

    /**
     * Carries an empty string only as a signal that the status change succeeded, so the value
     * itself holds no data.
     */
    val responseRead = MutableLiveData<String>()
    fun modifyReadStatus(id: String, messageType: String, type: String) {
        requestNet(true, {
            ModelClient.apiServer.modifyReadStatus(createJsonBody(
                HashMap<String, String?>().apply {
                    // "-1" means no specific message id is sent
                    if (id != "-1") {
                        put("id", id)
                    }
                    put("messageType", messageType)
                    put("type", type)
                }))
        }, { it ->
            finishRefresh.postValue(true)
            when (it.errorCode) {
                200 -> {
                    if (it.data != null) {
                        responseRead.postValue("")
                    }
                }
                else -> {
                    it.message.toast()
                }
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else it.message.toast()
        })
    }

}
