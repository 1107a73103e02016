/*
 * Backs an inspiration detail screen. It fetches the detail, the bottom menu data, the
 * like/comment/favourite status and pages of comments, and sends like, favourite, follow and
 * read-status changes to the server. Each result is published through a LiveData or
 * SingleLiveEvent field that the screen observes. After a like or favourite succeeds,
 * refreshBottomMenu re-fetches the server's state instead of toggling anything locally. The detail
 * and read-status calls use requestNet with both success and failure handlers, while the rest use
 * requestNetVersion2 with a success handler only.
 */
package com.pellefen.sczs_c.ui.inspiration

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.bean.AllControlBean
import com.pellefen.sczs_c.bean.BottomMenuBean
import com.pellefen.sczs_c.bean.CommentListBean
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.widget.SingleLiveEvent

class InspirationDetailVM: NetViewModel() {

    /**
     * Only receives data when errorCode is 200; any other code is routed to detailError instead.
     */
    val listResponse = MutableLiveData<InspirationDetailBean>()
    val detailError = SingleLiveEvent<NetException>()

    /**
     * These private sources are exposed through the getter properties bottomMenuInfo, commentList
     * and allControlStatus further down.
     */
    private val _bottomMenuInfo = SingleLiveEvent<BottomMenuBean.Data>()
    private val _commentList = SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>()
    private val _allControlStatus = SingleLiveEvent<AllControlBean.Data>()
    /**
     * The posted value is always an empty string, so only the emission itself matters to
     * observers.
     */
    val responseRead = MutableLiveData<String>()

    /** 获取灵感详情 */
    fun getInspirationDetail(inspirationId: String = "", worksId: String = "", showLoading: Boolean = true) {
        // Both ids default to empty and are passed to the API unchanged, so callers can supply
        // either one.
        requestNet(showLoading, {
            ModelClientVersion2.apiServer.getInspirationDetail(inspirationId, worksId)
        }, {
            // Posted on both success and failure so that anything bound to finishRefresh stops
            // whichever way the request ends.
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                listResponse.postValue(it.data)
            } else {
                detailError.postValue(NetException(it.errorCode, it.message))
            }
        }, {
            finishRefresh.postValue(true)
            // Uses message when present and falls back to errorMsg otherwise; both branches toast
            // and log under the same tag.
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

    /** 取底部菜单信息 */
    private fun getBottomMenuInfo(contentId: String, contentType: Int) {
        var map = hashMapOf<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getBottomMenuInfo(map.createJsonBody())
        }, {
            _bottomMenuInfo.postValue(it)
        })
    }

    val commentList: SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>
        get() = _commentList

    /** 取评论列表 */
    fun getCommentList(contentId: String, contentType: Int, page: Int, size: Int) {
        var map = hashMapOf<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["page"] = page
        map["size"] = size
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getCommentList(map.createJsonBody())
        }, {
            _commentList.postValue(it)
        })
    }

    /** 设置喜欢 */
    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {
        var map = hashMapOf<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["status"] = status
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setPraiseStatus(map.createJsonBody())
        }, {
            // Re-fetches the menu and control status so the UI shows the server's values after the
            // change.
            refreshBottomMenu(contentId, contentType)
        })
    }

    /** 设置收藏 */
    fun setStarStatus(contentId: String, contentType: Int, status: Int) {
        var map = hashMapOf<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["status"] = status
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFavoriteStatus(map.createJsonBody())
        }, {
            refreshBottomMenu(contentId, contentType)
        })
    }

    /**
     * Fires two independent requests whose results arrive on separate events, in no guaranteed
     * order.
     */
    fun refreshBottomMenu(contentId: String, contentType: Int) {
        getBottomMenuInfo(contentId, contentType)
        getAllControlStatus(contentId, contentType)
    }

    val allControlStatus: SingleLiveEvent<AllControlBean.Data>
        get() = _allControlStatus

    /** 获取喜欢、评论、收藏状态 */
    fun getAllControlStatus(contentId: String, contentType: Int) {
        var map = hashMapOf<String, Any>()
        map["contentId"] = contentId
        map["contentType"] = contentType
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getAllControlStatus(map.createJsonBody())
        }, {
            _allControlStatus.postValue(it)
        })
    }


    /**
     * 设置关注状态 careType 0 取消 1 关注
     */
    fun setFollowStatus(accountId: String, careType: Int) {
        // Following yourself stops here with a toast, and no request is sent.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            "不能关注自己！".toast()
            return
        }
        var map = hashMapOf<String, Any>()
        map["accountId"] = accountId
        map["careType"] = careType
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.setFollowStatus(map.createJsonBody())
        }, {
            // A toast appears only when the server returns true: careType 0 shows the unfollow
            // message, and any other value shows follow success.
            if (it) {
                if (careType == 0) {
                    "取消关注".toast()
                } else {
                    "关注成功".toast()
                }
            }
        })
    }

    /** 修改消息已读状态，id 为 "-1" 时不传 id */
    fun modifyReadStatus(id: String,messageType: String) {
        requestNet(true,
            {
                val map = HashMap<String, String>()
                // For id "-1" the key is left out, e.g. messageType "2" sends only messageType "2"
                // and type "0".
                if (id != "-1") {
                    map["id"] = id
                }
                map["messageType"] = messageType
                map["type"] = "0"
                ModelClient.apiServer.modifyReadStatus(map.createJsonBody())
            },
            {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    // A 200 response with null data posts nothing, so responseRead fires only when
                    // data is present.
                    it.data?.let { _ ->
                        responseRead.postValue("")
                    }
                } else {
                    it.message.toast()
                }
            }
        , {
            // Unlike getInspirationDetail, this failure path neither posts finishRefresh nor logs.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

}
