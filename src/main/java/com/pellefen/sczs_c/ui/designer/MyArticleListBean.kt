package com.pellefen.sczs_c.ui.designer

/**
 * One of a user's articles. approvalStatus: 0 draft, 1 pending, 2 reviewing, 3 approved,
 * 4 rejected (approvalRemarks holds the reason).
 */
data class MyArticleListBean(
    val articleId: String = "",
    val title: String = "",
    val content: String = "",
    val approvalStatus: Int = 0,
    val approvalRemarks: String = "",
    val files: List<File> = emptyList()
) {
    data class File(
        val url: String = ""
    )
}
