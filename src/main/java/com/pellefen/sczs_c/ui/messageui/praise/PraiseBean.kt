package com.pellefen.sczs_c.ui.messageui.praise

/**
 * readStatus is a var so the list screen can mark items read in place.
 */
data class PraiseBean(
    val  accountName:String,//被点赞账户名称
    val accountUrl :String,//被点赞账户头像
    val beAccountId :String,//	点赞账户id
    val contentId :String,//内容id
    val contentType :Int,//1:笔记 2:作品 3:灵感
    val contentUrl :String,//点赞内容的
    val   createTime:String,//	点赞时间
    val  id :String,
    val  messageType:Int,//1点赞 3收藏
    var  readStatus:Int,//1:未读, 2:已读
    val title:String//内容标题

)
