/*
 * Customer contract record where cusName alone is nullable, defaulting to empty, and only idNumber
 * can be reassigned.
 */
package com.pellefen.sczs_c.ui.other.login.bean

data class CusSignBean(
    val companyCode: Int,
    val companyName: String,
    val contractId: String,
    val contractName: String,
    val cusCode: String,
    val cusName: String? = "",
    val cusTel: String,
    var idNumber: String,
)
