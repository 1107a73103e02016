/*
 * Holds one subscription message as the server returns it, and only readStatus can change, so a
 * row can be marked read in place.
 */
package com.pellefen.sczs_c.ui.messageui.subscribe

data class SubscribeBean(
    val accountName: String,
    val articleId: String,
    val beAccountId: String,
    val contentId: String,
    val contentType: Int,
    val createTime: String,
    val id: String,
    val imgUrl: String,
    val messageType: Int,
    var readStatus: Int,
    val title: String,
    val titleUrl:String

)
