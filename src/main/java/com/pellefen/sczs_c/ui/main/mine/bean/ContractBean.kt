package com.pellefen.sczs_c.ui.main.mine.bean

/**
 * One contract of the customer. listAdd is filled on the client from list.
 */
data class ContractBean(
    val type: String,
    val sn: String,
    val title: String,
    val signedDate: String,
    val state: String,
    val contractAmount: String,
    val list: List<Text>,
    var listAdd: String = ""
)
