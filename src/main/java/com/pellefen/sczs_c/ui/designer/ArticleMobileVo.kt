/*
 * Article entry with id, title, url, and width and height as doubles.
 */
package com.pellefen.sczs_c.ui.designer

data class ArticleMobileVo(
    val articleId: String,
    val height: Double,
    val title: String,
    val url: String,
    val width: Double
)
