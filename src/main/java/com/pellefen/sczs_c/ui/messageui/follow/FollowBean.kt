/*
 * isFans and readStatus are var, so a follow entry can be changed in place.
 */
package com.pellefen.sczs_c.ui.messageui.follow

data class FollowBean(
    val beAccountId: String,
    val createTime: String,
    val fanAccountId: String,
    val fanAccountName: String,
    val fanAccountUrl: String,
    val id: String,
    var isFans: Int,
    var readStatus: Int
)
