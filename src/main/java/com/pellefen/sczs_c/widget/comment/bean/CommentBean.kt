package com.pellefen.sczs_c.widget.comment.bean

/**
 * What the comment popup sends: the content being commented on, plus the comment and account
 * being replied to (empty for a top-level comment).
 */
data class CommentBean(
    val contentId: String,
    val contentType: Int,
    val contentName: String,
    var commentId: String = "",
    var replyAccountId: String = "",
    var content: String = ""
)
