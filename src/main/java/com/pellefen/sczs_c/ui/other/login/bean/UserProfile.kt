/*
 * Mutable user profile whose fields default to empty strings or zero, so it can be filled one
 * field at a time.
 */
package com.pellefen.sczs_c.ui.other.login.bean

data class UserProfile(
    var account: String? = "",
    var appFace: String? = "",
    var auths: Int = 0,
    var expires: Int = 0,
    var mobile: String? = "",
    var name: String? = "",
    var userID: String? = "",
    var skey: String? = ""
)
