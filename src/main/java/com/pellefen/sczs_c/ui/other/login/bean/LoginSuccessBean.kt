/*
 * Combines a required UserProfile with token and type, both nullable, defaulting empty.
 */
package com.pellefen.sczs_c.ui.other.login.bean

data class LoginSuccessBean(
    val profile: UserProfile,
    val token: String? = "",
    val type: String? = ""
)
