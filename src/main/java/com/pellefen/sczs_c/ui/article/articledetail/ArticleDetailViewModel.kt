/*
 * Loads an article's detail and, once it arrives, fans out to fetch its bottom menu, control
 * status and first three comments, publishing each result through its own single-fire event for
 * the screen to observe. Like and favorite toggles send the new status and, on success, re-fetch
 * the bottom menu and control status so the shown state follows the server. A follow request is
 * refused locally when the target account matches the stored user id. Read marking goes through
 * the older client and reports through responseRead and finishRefresh.
 */
package com.pellefen.sczs_c.ui.article.articledetail

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.bean.AllControlBean
import com.pellefen.sczs_c.bean.BottomMenuBean
import com.pellefen.sczs_c.bean.CommentListBean
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.article.bean.ArticleDetailBean
import com.pellefen.sczs_c.widget.SingleLiveEvent

class ArticleDetailViewModel : NetViewModel() {

    /**
     * Backing events stay private; each public getter returns the same object, so observers
     * subscribe to exactly what these methods post.
     */
    private val _articleDetail = SingleLiveEvent<ArticleDetailBean.Data>()
    private val _articleDetailError = SingleLiveEvent<NetException>()
    private val _bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()
    private val _commentList = SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>()
    private val _allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    private val _followStatus = SingleLiveEvent<Boolean>()

    /**
     * Receives an empty string after a read change is accepted with data, so observers treat it as
     * a signal rather than a value.
     */
    val responseRead = MutableLiveData<String>()  //消息阅读标记

    /**
     * 文章详情
     */
    val articleDetail: SingleLiveEvent<ArticleDetailBean.Data>
        get() = _articleDetail
    val articleDetailError: SingleLiveEvent<NetException>
        get() = _articleDetailError

    fun getArticleDetail(articleId: String) {
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.articleDetail(articleId)
        }, {
            _articleDetail.postValue(it)
            // Follow-up requests use the articleId from the response rather than the argument,
            // always with content type 1, and start only after the detail succeeds; a failed
            // detail leaves menu, controls and comments unloaded.
            getBottomMenuInfo(it.articleId, 1)
            getAllControlStatus(it.articleId, 1)
            // Page 1 with size 3 asks only for a preview of the first three comments.
            getCommentList(it.articleId, 1, 1, 3)
        }, {
            _articleDetailError.postValue(it)
        })
    }

    val bottomMenuInfo: SingleLiveEvent<BottomMenuBean.Data>
        get() = _bottomMenuInfo

    fun getBottomMenuInfo(contentId: String, contentType: Int) {
        val map = hashMapOf(
            Pair("contentId", contentId),
            Pair("contentType", contentType)
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getBottomMenuInfo(map.createJsonBody())
        }, {
            _bottomMenuInfo.postValue(it)
        })
    }

    val commentList: SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>
        get() = _commentList

    fun getCommentList(contentId: String, contentType: Int, page: Int, size: Int) {
        val map = hashMapOf(
            Pair("contentId", contentId),
            Pair("contentType", contentType),
            Pair("page", page),
            Pair("size", size)
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getCommentList(map.createJsonBody())
        }, {
            _commentList.postValue(it)
        })
    }

    val allControlStatus: SingleLiveEvent<AllControlBean.Data>
        get() = _allControlStatus

    fun getAllControlStatus(contentId: String, contentType: Int) {
        val map = hashMapOf(
            Pair("contentId", contentId),
            Pair("contentType", contentType)
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getAllControlStatus(map.createJsonBody())
        }, {
            _allControlStatus.postValue(it)
        })
    }

    /**
     * The two requests run independently, so their results may reach observers in either order.
     */
    fun refreshBottomMenu(contentId: String, contentType: Int) {
        getBottomMenuInfo(contentId, contentType)
        getAllControlStatus(contentId, contentType)
    }

    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {
        val map = hashMapOf(
            Pair("contentId", contentId),
            Pair("contentType", contentType),
            Pair("status", status)
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setPraiseStatus(map.createJsonBody())
        }, {
            // On success the refresh passes content type 1 instead of the contentType argument.
            refreshBottomMenu(contentId, 1)
        })
    }

    fun setStarStatus(contentId: String, contentType: Int, status: Int) {
        val map = hashMapOf(
            Pair("contentId", contentId),
            Pair("contentType", contentType),
            Pair("status", status)
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFavoriteStatus(map.createJsonBody())
        }, {
            refreshBottomMenu(contentId, 1)
        })
    }

    val followStatus: SingleLiveEvent<Boolean>
        get() = _followStatus

    fun setFollowStatus(accountId: String, careType: Int) {
        val compareid = "${MmkvExt.getString("userId", "")}"
        // The target is compared against the user id stored under "userId"; a match shows a toast
        // and sends no request.
        if (compareid == accountId) {
            "不能关注自己！".toast()
            return
        }
        val map = hashMapOf(
            Pair("accountId", accountId),
            Pair("careType", careType)
        )
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFollowStatus(map.createJsonBody())
        }, {
            // A toast appears only when the server returns true; careType 0 reads as unfollow, any
            // other value as follow.
            if (it) {
                if (careType == 0) {
                    "取消关注".toast()
                } else {
                    "关注成功".toast()
                }
            }
        })
    }

    /**
     * 阅读消息
     */
    fun modifyReadStatus(id: String, messageType: String) {
        requestNet(
            true,
            {
                val hashMapOf = HashMap<String, String>()
                // An id of "-1" leaves the id key out, so the request then carries only
                // messageType and type "0".
                if (id != "-1") hashMapOf["id"] = id
                hashMapOf["messageType"] = messageType
                hashMapOf["type"] = "0"
                ModelClient.apiServer.modifyReadStatus(hashMapOf.createJsonBody())
            },
            { data ->
                finishRefresh.postValue(true)
                // With code 200 and non-null data, responseRead fires; with 200 but null data,
                // only finishRefresh is posted; any other code toasts the server message.
                if (data.errorCode == 200) {
                    data.data?.apply {
                        responseRead.postValue("")
                    }
                } else {
                    data.message.toast()
                }
            },
            {
                // Shows message when it has text, otherwise falls back to errorMsg.
                if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
            }
        )
    }
}
