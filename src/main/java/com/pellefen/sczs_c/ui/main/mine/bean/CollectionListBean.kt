package com.pellefen.sczs_c.ui.main.mine.bean

/**
 * One payment record.
 */
data class CollectionListBean(
    val amount: String,
    val payName: String,
    val payTime: String
)
