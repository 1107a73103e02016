/*
 * Holds a category id and name; isSelect is mutable for in-place selection.
 */
package com.pellefen.sczs_c.ui.upload.upArticle

data class TalkBean(
    val categoryId: String = "",
    val categoryName: String = "",
    var isSelect: Boolean = false
)
