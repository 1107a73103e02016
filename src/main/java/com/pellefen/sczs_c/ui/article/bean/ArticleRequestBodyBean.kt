/*
 * Carries the company, filters, keywords and paging values sent as the article list request body.
 */
package com.pellefen.sczs_c.ui.article.bean

import com.pellefen.sczs_c.bean.ScreenRequestBean

data class ArticleRequestBodyBean(
    var companyCode: String = "",
    var filters: List<ScreenRequestBean> = listOf(),
    var keywords: String = "",
    var page: Int = 0,
    var size: Int = 0,
)
