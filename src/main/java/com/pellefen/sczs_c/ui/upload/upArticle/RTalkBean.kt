/*
 * Holds one topic's string fields and three flags; only isSelect is var, so selection changes in
 * place.
 */
package com.pellefen.sczs_c.ui.upload.upArticle

data class RTalkBean(
    val contentCount: String = "",
    val isSubscribe: String = "",
    val topicCover: String = "",
    val topicId: String = "",
    val topicName: String = "",
    val parentName: String = "",
    var isSelect:Boolean=false,
    val isTitle:Boolean=false,
    val isAdd:Boolean =false,
)
