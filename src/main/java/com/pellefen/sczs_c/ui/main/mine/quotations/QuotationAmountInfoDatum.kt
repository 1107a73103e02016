package com.pellefen.sczs_c.ui.main.mine.quotations

/**
 * One row of the change amounts; keyExpand, when present, is shown after the key.
 */
data class QuotationAmountInfoDatum(
    val key: String? = null,
    val keyExpand: String? = null,
    val value: String? = null
)
