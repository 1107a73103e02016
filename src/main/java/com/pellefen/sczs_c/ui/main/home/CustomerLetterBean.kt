/*
 * Holds a customer letter's fields, all nullable and defaulting to empty; only isConfirm must be
 * passed.
 */
package com.pellefen.sczs_c.ui.main.home

data class CustomerLetterBean(
    val banner: String? = "",
    val companyName: String? = "",
    val confirmationTime: String? = "",
    val context: String? = "",
    val isConfirm: Int,
    val projectAddress: String? = "",
    val title: String? = ""
)
