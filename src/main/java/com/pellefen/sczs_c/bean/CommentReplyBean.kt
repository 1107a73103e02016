/*
 * Wraps a list of reply entries with a success flag, error code, error domain and message.
 */
package com.pellefen.sczs_c.bean

data class CommentReplyBean(
    val data: List<Data> = emptyList(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    /**
     * Each reply entry; its ids are strings that default to "0".
     */
    data class Data(
        val beReplyAccount: String = "",
        val content: String = "",
        val replyAccount: String = "",
        val replyAccountId: String = "0",
        val replyId: String = "0",
        val replyImgUrl: String = "",
        val replyTime: String = ""
    )
}
