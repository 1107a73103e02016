package com.pellefen.sczs_c.ui.main.mine.quotations

/**
 * Quotation (change order) detail. isShowBtn "1" shows the confirm/return buttons.
 */
data class QuotationDetailBean(
    val taskId: String? = "",
    val isShowBtn: String = "",
    val returnInfo: String? = "",
    val quotationProgress: List<QuotationProgress> = emptyList(),
    val quotationItemInfo: QuotationItemInfo? = null,
    val quotationAmountInfo: QuotationAmountInfo? = null,
    val cusconfirmationInfo: CusconfirmationInfo? = null,
    val auxiliaryInfo: AuxiliaryInfo? = null
)

/**
 * The quoted items grouped by first-level node; total counts the second-level rows.
 */
data class QuotationItemInfo(
    val title: String = "",
    val total: Int = 0,
    val totalCost: String = "",
    val data: MutableList<ConChangeDetailFirstNode>? = null
)

/**
 * The change amounts and their totals.
 */
data class QuotationAmountInfo(
    val title: String = "",
    val quotationTotalAmount: String = "",
    val discountAmount: String = "",
    val changeTotalAmount: String = "",
    val discount: String = "",
    val data: List<QuotationAmountInfoDatum> = emptyList()
)
