package com.pellefen.sczs_c.ui.main.mine.bean

/**
 * One total of the payment records: key is the label, value the amount.
 */
data class TotalBean(
    val key: String,
    val value: String
)
