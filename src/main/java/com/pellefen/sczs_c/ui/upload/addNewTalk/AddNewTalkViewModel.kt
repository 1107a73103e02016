/*
 * Issues two network requests whose results reach the screen through LiveData: creating a topic
 * fills response and fetching sub-categories fills secondR. A reply counts as success only when
 * errorCode is 200; any other code just shows its message. On failure the message is shown, or
 * errorMsg when message is null or empty. Nothing is posted on any error path.
 */
package com.pellefen.sczs_c.ui.upload.addNewTalk

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.upload.upArticle.TalkBean

class AddNewTalkViewModel : NetViewModel() {
    val response = MutableLiveData<String>()

    val secondR = MutableLiveData<List<TalkBean>>()
    fun addTalk(categoryId: String, categoryName: String, topicCover: String, topicName: String) {
        requestNet(true, {
            val map = HashMap<String, String>()
            map["categoryId"] = categoryId
            map["categoryName"] = categoryName
            map["topicCover"] = topicCover
            map["topicName"] = topicName
            ModelClient.apiServer.addTalk(map.createJsonBody())
        }, success = {
            if (it.errorCode == 200) {
                // Observers get the server message, but the activity ignores the value and treats
                // any post as success.
                response.postValue(it.message)
            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }

        })
    }

    //获取终极子分类信息
    fun getFTalk(id: String) {
        requestNet(true, {
            val map = HashMap<String, String>()
            map["cateParentId"] = id
            ModelClientVersion2.apiServer.getFTalk(map)
        }, success = {
            if (it.errorCode == 200) {
                // A 200 reply with null data shows a toast instead of posting, so the popup keeps
                // its old list.
                if (it.data == null) {
                    "数据获取失败".toast()
                } else {
                    secondR.postValue(it.data!!)
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }

        })
    }

}
