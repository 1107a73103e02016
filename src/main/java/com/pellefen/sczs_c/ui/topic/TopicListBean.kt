/*
 * Holds one topic article from a topic list page, as passed to the article widget for display.
 */
package com.pellefen.sczs_c.ui.topic

data class TopicListBean(
    val accountId: String,
    val approvalRemarks: String,
    val approvalStatus: String,
    val articleId: String,
    val articleType: String,
    val categoryId: String,
    val categoryName: String,
    val createTime: String,
    val files: List<File>,
    val publishDuration: String,
    val title: String,
    val user: User
)
