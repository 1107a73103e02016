/*
 * Fetches a topic's detail, sets a subscription on or off and marks messages read through the
 * network clients, and hands results to the UI through LiveData and toasts. The detail and
 * read-status calls treat an errorCode of 200 as success and otherwise toast the server message.
 * The subscribe call goes through the second request helper and reacts only to success.
 */
package com.pellefen.sczs_c.ui.topic

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.net.ModelClientVersion2

class TopicViewModel : NetViewModel() {
    val responseDetail = MutableLiveData<TopicDetailBean>()
    /**
     * finishRefresh is posted on both success and failure, so a refresh indicator stops either
     * way; responseDetail gets data only on code 200.
     */
    fun getTopicDetail(id: String = "") {
        requestNet(true,request = {
            ModelClientVersion2.apiServer.getTopicDetail(id)
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 200)
                responseDetail.postValue(it.data)
            else
                it.message.toast()
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                // The failure message falls back to errorMsg only when message is null or empty.
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            } else {
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }
        })
    }

    fun setSubscribeStatus(
        contentId: String,
        contentName: String = "",
        status: Int,
        contentType: Int = 4
    ) {
        val map = hashMapOf<String, Any>()
        with(map) {
            set("contentId", contentId)
            set("contentName", contentName)
            set("contentType", contentType)
            set("status", status)//1 订阅 0 取消订阅
        }
        // No failure handler is passed, and the toast depends only on the status argument, not on
        // the response: status 0 shows the cancel text, while 1 or any other value shows the
        // success text.
        requestNetVersion2(false, request = {
            val body = map.createJsonBody()
            ModelClientVersion2.apiServer.setSubscribeStatus(body)
        }, success = {
            when (status) {
                0 -> "取消订阅".toast()
                else -> "订阅成功".toast()
            }
        })
    }
    /*******************************消息标记已读*******************************/
    val responseRead = MutableLiveData<String>()
    /**
     * 标记已读
     * @param id  -1：全部，单个（id）
     */
    fun modifyReadStatus(id: String, messageType: String) {
        // An id of "-1" leaves out the "id" key, so the body carries only messageType and type
        // "0".
        requestNet(true, request = {
            val map = HashMap<String, String>()
            if (id != "-1")
                map["id"] = id
            map["messageType"] = messageType
            map["type"] = "0"
            val body = map.createJsonBody()
            ModelClient.apiServer.modifyReadStatus(body)
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                // The empty string is only a signal; it is not posted when data is null, and
                // failure never posts finishRefresh here.
                if (it.data != null) {
                    responseRead.postValue("")
                }
            } else it.message.toast()
        }, failure = {
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                it.message.toast()
        })
    }
}
