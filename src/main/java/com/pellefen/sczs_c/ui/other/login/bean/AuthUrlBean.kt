/*
 * Pairs an auth id with its auth URL.
 */
package com.pellefen.sczs_c.ui.other.login.bean

data class AuthUrlBean(
    val authId: String,
    val authUrl: String
) {
    /**
     * Wraps both values in single quotes, unlike the generated data class form.
     */
    override fun toString(): String {
        return "AuthUrlBean(authId='$authId', authUrl='$authUrl')"
    }
}
