/*
 * Sends moment-screen requests for a page of articles, a follow change and a like change. Each
 * method builds a parameter map, wraps it with createJsonBody and passes it to requestNetVersion2,
 * which calls ModelClientVersion2.apiServer. Article pages and successful follow changes are
 * posted to private SingleLiveEvent fields that the UI observes through getters. Like changes post
 * nothing back.
 */
package com.pellefen.sczs_c.ui.moment

import androidx.lifecycle.LiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.moment.bean.MomentArticleListBean
import com.pellefen.sczs_c.widget.SingleLiveEvent

class MomentViewModel : NetViewModel() {

    /**
     * Holds each loaded page; the UI reads it through the LiveData getter below.
     */
    private val _momentArticleList = SingleLiveEvent<PageListBean<MomentArticleListBean.Data.Children>>()
    val momentArticleList: LiveData<PageListBean<MomentArticleListBean.Data.Children>> get() = _momentArticleList
    // 获取圈子内容列表
    fun getMomentArticleList(page: Int, size: Int) {
        val map = hashMapOf(
            "page" to page,
            "size" to size
        )
        // The first argument is true only for page 1, so later pages pass false.
        requestNetVersion2(page == 1,
            request = {
                ModelClientVersion2.apiServer.getMomentArticleList(createJsonBody(map))
            }, success = {
                _momentArticleList.postValue(it)
            })
    }

    /**
     * Set to true only after a follow change succeeds; false is never posted.
     */
    private val _followStatus = SingleLiveEvent<Boolean>()
    val followStatus: SingleLiveEvent<Boolean> get() = _followStatus

    //设置关注状态
    fun setFollowStatus(accountId: String, careType: Int) {
        // If the stored userId matches accountId, it shows a toast and returns before any request.
        if (MmkvExt.getString("userId", "").toString() == accountId) {
            "不能关注自己！".toast()
            return
        }
        val map = HashMap<String, Any?>()
        map["accountId"] = accountId
        map["careType"] = careType
        requestNetVersion2(false, request = {
            ModelClientVersion2.apiServer.setFollowStatus(createJsonBody(map))
        }, success = {
            if (it) {
                // A careType of 0 shows the unfollow toast; any other value shows the follow
                // toast.
                if (careType == 0) {
                    "取消关注".toast()
                } else {
                    "关注成功".toast()
                }
                // Posts only when the result is true; a false result shows no toast and posts
                // nothing.
                _followStatus.postValue(true)
            }
        })
    }


    fun setLikeStatus(contentId: String, contentType: Int, status: Int) {
        val map = hashMapOf(
            "contentId" to contentId,
            "contentType" to contentType,
            "status" to status
        )
        // The success callback is empty, so observers get no change after liking or unliking.
        requestNetVersion2(false, request = {
            ModelClientVersion2.apiServer.setPraiseStatus(createJsonBody(map))
        }, success = {
            // 点赞或取消点赞成功
        })
    }
}
