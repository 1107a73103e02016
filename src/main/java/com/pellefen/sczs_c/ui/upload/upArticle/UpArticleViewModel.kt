/*
 * Holds a view model that runs four network requests through requestNet, each given a request
 * block, a success block and a failure block, and publishes results to LiveData fields for
 * observers. A success counts only when errorCode is 200 and data is non-null; otherwise a toast
 * shows the server message or a fixed text. Failures toast message, falling back to errorMsg when
 * message is empty. Only saveArticle uses ModelClient; the others use ModelClientVersion2.
 */
package com.pellefen.sczs_c.ui.upload.upArticle

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.upload.upWorks.ArticleBean
import com.pellefen.sczs_c.ui.upload.upWorks.WorkFilesBean

/**
 * 创作 --> 文章发表数据处理
 */
class UpArticleViewModel : NetViewModel() {

    /**
     * Filled with the whole list returned by getLTalk.
     */
    val fresponse = MutableLiveData<List<TalkBean>>()

    /**
     * Filled with the page for the cateId and page last passed to getRTalk; each call replaces the
     * value.
     */
    val response = MutableLiveData<PageListBean<RTalkBean>>()

    /**
     * Receives the data string returned by a successful saveArticle.
     */
    val saveArticleRe = MutableLiveData<String>()

    /**
     * Filled with the draft returned by getArticleDraft.
     */
    val articleDraft = MutableLiveData<ArticleBean>()


    fun getLTalk() {
        requestNet(true, {
            ModelClientVersion2.apiServer.getLTalk(hashMapOf())
        }, {
            if (it.errorCode == 200) {
                val data = it.data
                if (data == null) {
                    "数据获取失败".toast()
                } else {
                    fresponse.postValue(data)
                }
            } else {
                it.message.toast()
            }
        }, {
            // The message is preferred; errorMsg is shown only when message is null or empty.
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }

    fun getRTalk(cateId: String, page: Int, topicName: String) {
        requestNet(true, {
            // the topic name is not sent; the request always uses an empty one
            ModelClientVersion2.apiServer.getRTalk(cateId, page, "")
        }, {
            // Posted before the result check, so finishRefresh fires on success, on an error code
            // and on failure alike.
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                val data = it.data
                if (data == null) {
                    "数据异常~".toast()
                } else {
                    response.postValue(data)
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }

    fun saveArticle(
        articleId: String,
        content: String, isDraft: String,
        title: String,
        topicId: String?,
        topicName: String,
        files: MutableList<WorkFilesBean>
    ) {
        requestNet(true, {
            val map = hashMapOf<String, Any?>()
            // An empty articleId leaves the key out of the body rather than sending an empty
            // value.
            if (!TextUtils.isEmpty(articleId)) {
               map["articleId"] = articleId
            }
            // The same value is sent on every save, whatever the other arguments are.
            map["articleType"] = "3"
            map["content"] = content
            map["isDraft"] = isDraft
            map["title"] = title
            // topicName is sent only alongside a non-null topicId; a null topicId drops both keys
            // even when topicName has text.
            topicId?.let {
                map["topicId"] = topicId
                map["topicName"] = topicName
            }
            map["files"] = files
            // The files list is serialized into the JSON body together with the other map entries.
            val body = map.createJsonBody()
            ModelClient.apiServer.saveArticle(body)
        }, {
            if (it.errorCode == 200) {
                val data = it.data

                if (data == null) {
                    "数据获取失败".toast()
                } else {
                    // On success the server message is toasted as well as the data being posted.
                    it.message.toast()
                    saveArticleRe.postValue(data)
                }
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }

    fun getArticleDraft(id: String) {
        requestNet(true, {
            val map = hashMapOf<String, Any>()
            map["articleId"] = id
            ModelClientVersion2.apiServer.getArticleDraft(map)
        }, {
            if (it.errorCode == 200) {
                val data = it.data
                if (data == null) {
                    "数据异常~".toast()
                } else {
                    articleDraft.postValue(data)
                }
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }
}
