/*
 * Pairs a creator's account with its name for DesignConfirmBean.members.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design

data class Member(
    //创建人账号
    val account: String,
    //创建人名称
    val accountName: String,
)
