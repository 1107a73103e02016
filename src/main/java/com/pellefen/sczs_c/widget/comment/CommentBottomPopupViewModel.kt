/*
 * Sends three comment requests and publishes their results: it loads a page of comments, posts a
 * reply to the content itself, or posts a reply to an existing comment. Each method packs its
 * arguments into a string-keyed map, turns it into a JSON body and passes the call to
 * `requestNetVersion2`. The success result goes to an event holder that callers observe through
 * `commentList`, `replyContent` or `replyComment`. `sendComment` is the only public way to post,
 * and its `ReplyMode` decides which of the two reply requests runs.
 */
package com.pellefen.sczs_c.widget.comment

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.bean.CommentListBean
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.widget.SingleLiveEvent

class CommentBottomPopupViewModel : NetViewModel() {
    private val _commentList = SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>()

    val commentList: SingleLiveEvent<PageListBean<CommentListBean.Data.Children>>
        get() = _commentList

    /**
     * `page` and `size` are sent unchanged, so the caller handles any paging arithmetic.
     */
    fun getCommentList(contentId: String, contentType: Int, page: Int, size: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["page"] = page
        map["size"] = size

        requestNetVersion2(
            true,
            { ModelClientVersion2.apiServer.getCommentList(map.createJsonBody()) },
            {
                // The page bean goes to observers exactly as the server returned it.
                _commentList.postValue(it)
            }
        )
    }

    fun sendComment(
        mode: ReplyMode,
        content: String,
        contentId: String,
        contentName: String,
        contentType: Int,
        commentId: String,
        replyAccountId: String
    ) {
        // A mode other than `NORMAL_REPLY` or `REPLY_COMMENT` sends nothing. `NORMAL_REPLY`
        // ignores `commentId` and `replyAccountId`, and `REPLY_COMMENT` ignores `contentName`.
        if (mode == ReplyMode.NORMAL_REPLY) {
            replyContent(content, contentId, contentName, contentType)
        } else if (mode == ReplyMode.REPLY_COMMENT) {
            replyComment(commentId, contentId, contentType, replyAccountId, content)
        }
    }

    private val _replyContent = SingleLiveEvent<Boolean>()

    val replyContent: SingleLiveEvent<Boolean>
        get() {
            return _replyContent
        }

    private fun replyContent(content: String, contentId: String, contentName: String, contentType: Int) {
        val map: HashMap<String, Any> = hashMapOf()
        map["content"] = content
        map["contentId"] = contentId
        map["contentName"] = contentName
        map["contentType"] = contentType
        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.replyComment(map.createJsonBody()) },
            {
                // Only a true result is posted, so observers of `replyContent` only ever receive
                // success. A false result just shows the failure toast.
                if (it) {
                    _replyContent.postValue(it)
                    "评论成功".toast()
                } else {
                    "评论失败".toast()
                }
            }
        )
    }

    private val _replyComment = SingleLiveEvent<List<CommentListBean.Data.Children.ReplyResp>>()

    val replyComment: SingleLiveEvent<List<CommentListBean.Data.Children.ReplyResp>>
        get() {
            return _replyComment
        }

    /**
     * The text goes under the key `replyContent` here, whereas the reply to content sends it as
     * `content`.
     */
    private fun replyComment(commentId: String, contentId: String, contentType: Int, replyAccountId: String, replyContent: String) {
        val map: HashMap<String, Any> = hashMapOf()
        map["commentId"] = commentId
        map["contentId"] = contentId
        map["contentType"] = contentType
        map["replyAccountId"] = replyAccountId
        map["replyContent"] = replyContent
        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.commentReply(map.createJsonBody()) },
            {
                // The returned reply list is posted as-is, and the success toast shows on every
                // completion without checking the list.
                _replyComment.postValue(it)
                "评论成功".toast()
            }
        )
    }
}
