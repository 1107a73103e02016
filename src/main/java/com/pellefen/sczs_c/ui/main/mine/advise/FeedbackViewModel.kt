package com.pellefen.sczs_c.ui.main.mine.advise

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class FeedbackViewModel : NetViewModel() {
    /**
     * Posted once a proposal or complaint was saved.
     */
    val response = MutableLiveData<Any>()
    val tokenM = MutableLiveData<OssTokenBean>()

    /**
     * 意见反馈 / 投诉: type is "proposal" or "complaint", pics holds the uploaded OSS URLs.
     */
    fun feedback(cusCode: String, type: String, content: String, pics: List<String>) {
        // Copied now: the caller clears its list right after this call, before the request runs.
        val picList = pics.toList()
        requestNet(true, {
            val map = HashMap<String, Any>()
            map["cusCode"] = cusCode
            map["type"] = type
            map["content"] = content
            map["picList"] = picList
            ModelClient.apiServer.feedback(createJsonBody(map))
        }, {
            if (it.errorCode == 0) {
                response.postValue(it.data ?: true)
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

    // oss token
    fun getOssToken() {
        requestNet(true, {
            ModelClient.apiServer.getOssToken()
        }, {
            if (it.errorCode == 0) {
                if (null != it.data) {
                    tokenM.postValue(it.data!!)
                } else {
                    "数据异常~".toast()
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
