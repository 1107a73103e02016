package com.pellefen.sczs_c.ui.messageui

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

/**
 * Unread counts of the four message kinds (readStatus 1 = unread), taken from the first page of
 * each message list since the server has no count call.
 */
class MessageViewModel : NetViewModel() {

    val praiseNum = MutableLiveData<Int>()
    val commentNum = MutableLiveData<Int>()
    val followNum = MutableLiveData<Int>()
    val subscribeNum = MutableLiveData<Int>()

    private fun body() = createJsonBody(hashMapOf<String, Any?>("page" to 1, "size" to 20))

    fun getUnreadNum() {
        requestNet(false, { ModelClient.apiServer.getUserMessagePraiseAndFavoriteList(body()) }, {
            if (it.errorCode == 200) praiseNum.postValue(it.data?.children?.count { b -> b.readStatus == 1 } ?: 0)
        })
        requestNet(false, { ModelClient.apiServer.getUserMessageCommentList(body()) }, {
            if (it.errorCode == 200) commentNum.postValue(it.data?.children?.count { b -> b.readStatus == 1 } ?: 0)
        })
        requestNet(false, { ModelClient.apiServer.getUserMessageFanList(body()) }, {
            if (it.errorCode == 200) followNum.postValue(it.data?.children?.count { b -> b.readStatus == 1 } ?: 0)
        })
        requestNet(false, { ModelClient.apiServer.getUserMessageSubscribeList(body()) }, {
            if (it.errorCode == 200) subscribeNum.postValue(it.data?.children?.count { b -> b.readStatus == 1 } ?: 0)
        })
    }

    /** Sum of the four counts received so far. */
    fun total(): Int = (praiseNum.value ?: 0) + (commentNum.value ?: 0) + (followNum.value ?: 0) + (subscribeNum.value ?: 0)
}
