/*
 * Plain data holder for one entry in the quotations list.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

/**
 * Only title and taskId may be null, and both default to empty.
 */
data class QuotationsListBean(
    val createTime: String = "",
    val nodeName: String, // 节点名称
    val quoteID: String,
    val quoteTotalAmount: String, // 报价总金额
    val statusName: String,
    val title: String? = "", // 报价名称
    val taskId: String? = ""

)
