package com.pellefen.sczs_c.ui.designer

/**
 * One entry of a user's activity feed. contentType "1" is an article, anything else a work.
 */
data class DynamicBean(
    val contentId: String,
    val contentType: String,
    val title: String,
    val createTime: String,
    val urls: List<String>
)
