package com.pellefen.sczs_c.bean

/**
 * Comments in the 2.0 wrapper shape; the API returns a page of Data.Children, each with its
 * replies in replyRespList.
 */
data class CommentListBean(
    val data: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val children: List<Children> = emptyList(),
        val isLastPage: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        val total: Int = 0
    ) {
        /**
         * replyRespList is replaced in place when a reply is posted.
         */
        data class Children(
            val commentId: String = "",
            val accountId: String = "",
            val account: String = "",
            val accountImgUrl: String = "",
            val content: String = "",
            val commentTime: String = "",
            val replyRespList: MutableList<ReplyResp> = mutableListOf()
        ) {
            data class ReplyResp(
                val replyId: String = "",
                val replyAccountId: String = "",
                val replyAccount: String = "",
                val replyImgUrl: String = "",
                val replyTime: String = "",
                val beReplyAccount: String = "",
                val content: String = ""
            )
        }
    }
}
