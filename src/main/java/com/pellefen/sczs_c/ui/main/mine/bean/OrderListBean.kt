/*
 * Describes one order row; every field, including both time values, is a String.
 */
package com.pellefen.sczs_c.ui.main.mine.bean

data class OrderListBean(
    val brand: String,
    val category: String,
    val orderCode: String,
    val orderState: String,
    val orderTime: String,
    val orderTimeSort: String
)
