/*
 * A paged quotations list that also carries summary totals for the whole quotation.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

import com.pellefen.core.base.PageListBean

/**
 * 我的报价列表
 */
class QuotationsPageListBean<T> : PageListBean<T>() {
    /**
     * All five totals are strings, empty by default.
     */
    val lastUpdatedTime:String=""//"更新时间",
    val totalChangeAmount:String=""//"增减金额",
    val totalCost:String=""//"报价总金额",
    val totalManagerFee:String=""//"管理费",
    val totalTaxes:String=""//"税金",

}
