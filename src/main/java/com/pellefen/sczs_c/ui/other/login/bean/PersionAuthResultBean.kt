package com.pellefen.sczs_c.ui.other.login.bean

/**
 * realName：true，个人认证成功。false，个人认证失败
 */
data class PersionAuthResultBean(
    val realName: Boolean,
    val status: String
)
