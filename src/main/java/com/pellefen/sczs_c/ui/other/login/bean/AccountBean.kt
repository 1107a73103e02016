/*
 * Holds one account entry: account, post, user name and company code.
 */
package com.pellefen.sczs_c.ui.other.login.bean

data class AccountBean(
    val account: String,
    val post: String,
    val userName: String,
    val companyCode: String
)
