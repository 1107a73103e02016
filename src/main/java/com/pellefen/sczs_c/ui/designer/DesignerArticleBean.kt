/*
 * Pairs a designer's article list with its article count string.
 */
package com.pellefen.sczs_c.ui.designer

data class DesignerArticleBean(
    val articleMobileVoList: List<ArticleMobileVo>,
    val articleNumber: String
)
