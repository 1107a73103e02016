/*
 * Loads pages of received comment messages and changes message read status through
 * ModelClient.apiServer, passing the results to LiveData observers. Each call goes through
 * requestNet with a success handler and a failure handler. If the reply has errorCode 200 and
 * non-null data, getList posts the page to response and modifyReadStatus posts an empty string to
 * responseRead. Any other reply shows its message as a toast. finishRefresh is posted on every
 * server reply, but a failed request posts it only from getList.
 */
package com.pellefen.sczs_c.ui.messageui.comment

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.messageui.praise.PraiseBean
import java.util.HashMap

class CommentViewModel : NetViewModel() {

    //收到评论
    val response = MutableLiveData<PageListBean<PraiseBean>>()
    val responseRead = MutableLiveData<String>()

    //收到评论
    fun getList(page : Int) {
        // The page size is fixed at 20, and the caller's page number is sent unchanged.
        requestNet(true, { ModelClient.apiServer.getUserMessageCommentList(HashMap<String,Any>().apply {
            this["page"] = page
            this["size"] = 20
        }.createJsonBody()) }, {
            // Posted for any server reply, success or not; the failure callback below also
            // posts it.
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data != null) {
                    response.postValue(it.data!!)
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // The toast uses message and falls back to errorMsg only when message is null or
            // empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    //修改消息读状态
    fun modifyReadStatus(id : String,messageType:String,type:String) {
        requestNet(true, {
            ModelClient.apiServer.modifyReadStatus(HashMap<String,Any>().apply {
                // When id is "-1", the id key is left out, so modifyReadStatus("-1", "1", "2")
                // sends only messageType and type.
                if(id!="-1"){
                    this["id"] = id
                }
                this["messageType"] = messageType
                this["type"] = type
            }.createJsonBody())
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data != null) {
                    // The returned data is dropped, and the empty string only signals that the
                    // request succeeded.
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
