/*
 * Groups a user id, customer mobile, a mutable list of AccountBean entries and four boolean flags.
 */
package com.pellefen.sczs_c.ui.other.login.bean

data class BingAccountBean(
    val accounts: MutableList<AccountBean>,
    val cusMobile: String,
    val isBind: Boolean,
    val isCustomer: Boolean,
    val isHasAccount: Boolean,
    val isPerfectInfo: Boolean,
    val userId: String
)
