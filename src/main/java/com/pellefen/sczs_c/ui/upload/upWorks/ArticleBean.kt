package com.pellefen.sczs_c.ui.upload.upWorks

/**
 * A saved article draft.
 */
data class ArticleBean(
    val title: String = "",
    val content: String = "",
    val topicId: String? = null,
    val topicName: String = "",
    val files: List<WorkFilesBean>? = null
)
