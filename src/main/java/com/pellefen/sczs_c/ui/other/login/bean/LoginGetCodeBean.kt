/*
 * Four nullable string fields, each defaulting to empty when not passed.
 */
package com.pellefen.sczs_c.ui.other.login.bean

data class LoginGetCodeBean(
    val BizId: String? = "",
    val Code: String? = "",
    val Message: String? = "",
    val RequestId: String? = ""
)
