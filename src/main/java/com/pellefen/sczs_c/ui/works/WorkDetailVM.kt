/*
 * Loads a work's detail and, once it loads with code 200, its bottom-menu counts, its first page
 * of comments and its content-control status. Results reach observers through LiveData fields.
 * Each private SingleLiveEvent has a public read-only getter. Like and favorite changes do not
 * edit local state: on success they re-request the bottom menu and control status through
 * refreshBottomMenu. Screen items, read-status changes and follow toggles are separate requests
 * that share the same finishRefresh and toast error handling.
 */
package com.pellefen.sczs_c.ui.works

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.bean.AllControlBean
import com.pellefen.sczs_c.bean.BottomMenuBean
import com.pellefen.sczs_c.bean.CommentListBean
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.ui.inspiration.SearchTxtBean
import com.pellefen.sczs_c.widget.SingleLiveEvent

class WorkDetailVM : NetViewModel() {
    val listResponse = MutableLiveData<SearchTxtBean>()
    val responseDetail = MutableLiveData<BaseResponse<WorkDetailBean>>()
    /**
     * Exposed through the getScreenItem property below, which has the same name as the
     * getScreenItem(pageId) function that fills it.
     */
    private val _getScreenItem = SingleLiveEvent<List<ScreenItemBean.Data>>()

    //底部点赞收藏打赏评论信息
    private val _bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()

    //评论列表
    private val _commentList = SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>()

    //内容控制状态
    private val _allControlStatus = SingleLiveEvent<AllControlBean.Data>()

    fun getOrderDetail(ordercode: String) {
        if (MmkvExt.getString("user_current_cuscode", "").toString().isNullOrEmpty()) {
        }
    }

    val getScreenItem: SingleLiveEvent<List<ScreenItemBean.Data>>
        get() = _getScreenItem

    fun getScreenItem(pageId: Int) {
        // Both callbacks post finishRefresh, so a pending refresh ends whether the call succeeds
        // or fails. Items are posted only when errorCode is 200; other codes post nothing and show
        // nothing.
        requestNet(true, { ModelClientVersion2.apiServer.getScreenItem(pageId) }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                _getScreenItem.postValue(it.data)
            }
        }, {
            finishRefresh.postValue(true)
            // Prefers the exception's message and falls back to errorMsg only when message is null
            // or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            } else {
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }
        })
    }
    //获取详情 入口
    fun getWorkDetail(id: String = "") {
        // The whole response is posted even when errorCode is not 200, so the observer must check
        // the code itself. Only a 200 triggers the follow-up requests, all with contentType 2 and
        // the same id.
        requestNet(true, { ModelClientVersion2.apiServer.getWorkDetail(id) }, {
            finishRefresh.postValue(true)
            responseDetail.postValue(it)
            if (it.errorCode == 200) {
                //查询底部菜单状态
                getBottomMenuInfo(id, 2)
                // Requests page 1 with size 5, so only the first five comments are loaded here.
                getCommentList(id, 2, 1, 5)
                //刷新底部菜单状态
                refreshBottomMenu(id, 2)
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            } else {
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }
        })

    }

    val bottomMenuInfo: SingleLiveEvent<BottomMenuBean.Data>
        get() = _bottomMenuInfo

    /**
     * 获取底部点赞收藏打赏评论信息
     */
    fun getBottomMenuInfo(contentId: String, contentType: Int) {
        // Every requestNetVersion2 call in this class sends its parameters as a JSON body built
        // from a map like this one.
        val map: HashMap<String, Any> =
            hashMapOf(
                "contentId" to contentId,
                "contentType" to contentType,
            )
        // Only a success callback is passed, so this method adds no error handling of its own. The
        // callback receives the unwrapped BottomMenuBean.Data rather than a BaseResponse.
        requestNetVersion2(false, { ModelClientVersion2.apiServer.getBottomMenuInfo(map.createJsonBody()) }, {
            _bottomMenuInfo.postValue(it)
        })
    }

    val commentList: SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>
        get() = _commentList

    /**
     * 获取评论列表
     */
    fun getCommentList(contentId: String, contentType: Int, page: Int, size: Int) {
        val map: HashMap<String, Any> =
            hashMapOf(
                "contentId" to contentId,
                "contentType" to contentType,
                "page" to page,
                "size" to size
            )
        // Posts the page object as received, so the observer decides whether to replace or append
        // comments based on the page it asked for.
        requestNetVersion2(false, { ModelClientVersion2.apiServer.getCommentList(map.createJsonBody()) }, {
            _commentList.postValue(it)
        })
    }

    /**
     * 设置点赞状态
     */
    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {
        val map: HashMap<String, Any> =
            hashMapOf(
                "contentId" to contentId,
                "contentType" to contentType,
                "status" to status
            )
        // On success the menu is fetched again, so the like count and state shown come from the
        // server, not from the status sent here.
        requestNetVersion2(false, { ModelClientVersion2.apiServer.setPraiseStatus(map.createJsonBody()) }, {
            refreshBottomMenu(contentId, contentType)
        })
    }

    /**
     * 设置收藏状态
     */
    fun setStarStatus(contentId: String, contentType: Int, status: Int) {
        val map: HashMap<String, Any> =
            hashMapOf(
                "contentId" to contentId,
                "contentType" to contentType,
                "status" to status
            )
        requestNetVersion2(false, { ModelClientVersion2.apiServer.setFavoriteStatus(map.createJsonBody()) }, {
            refreshBottomMenu(contentId, contentType)
        })
    }

    /**
     * 刷新底部菜单状态
     */
    fun refreshBottomMenu(contentId: String, contentType: Int) {
        // The two requests are independent and post to different events, so their results may
        // arrive in either order.
        getBottomMenuInfo(contentId, contentType)
        getAllControlStatus(contentId, contentType)
    }

    val allControlStatus: SingleLiveEvent<AllControlBean.Data>
        get() = _allControlStatus

    /**
     * 获取内容控制状态
     */
    fun getAllControlStatus(contentId: String, contentType: Int) {
        val map: HashMap<String, Any> =
            hashMapOf(
                "contentId" to contentId,
                "contentType" to contentType
            )
        requestNetVersion2(false, { ModelClientVersion2.apiServer.getAllControlStatus(map.createJsonBody()) }, {
            _allControlStatus.postValue(it)
        })
    }

    /**
     * 关注、取消关注
     */
    fun setFollowStatus(accountId: String, careType: Int) {
        // A follow of the account whose id equals the stored userId is refused locally, with a
        // toast and no request.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            "不能关注自己！".toast()
            return
        }
        val map: HashMap<String, Any> =
            hashMapOf(
                "accountId" to accountId,
                "careType" to careType
            )
        requestNetVersion2(false, { ModelClientVersion2.apiServer.setFollowStatus(map.createJsonBody()) }, {
            // The callback result is a Boolean; nothing is shown when it is false. A careType of 0
            // shows the unfollow message, and any other value shows the follow message.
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
     * Carries no data; posting an empty string only signals that the read status changed.
     */
    val responseRead = MutableLiveData<String>()


    /**
     * 修改类型为 type 的消息的阅读状态 id==-1表示修改所有未读消息
     */

    fun modifyReadStatus(id: String, messageType: String) {
        // The map is built inside the request lambda. For id "-1" the id key is left out, so for
        // example messageType "2" sends only messageType "2" and type "0", which marks all unread
        // messages of that type.
        requestNet(true, {
            val requestId: HashMap<String, Any?> = HashMap()
            if (id != "-1") {
                requestId["id"] = id
            }
            requestId["messageType"] = messageType
            requestId["type"] = "0"
            ModelClient.apiServer.modifyReadStatus(requestId.createJsonBody())
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                // Posts only when the code is 200 and data is non-null. For any other code,
                // message is toasted without the errorMsg fallback the error callback uses.
                if (it.data != null) {
                    responseRead.postValue("")
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
