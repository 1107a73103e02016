/*
 * Holds four boolean checks about a user plus a message.
 */
package com.pellefen.sczs_c.ui.other.login.bean

data class CheckUserBean(
    val isDepart: Boolean,
    val isHave: Boolean,
    val isCustomer: Boolean,
    val isStaff: Boolean,
    val msg: String
)
