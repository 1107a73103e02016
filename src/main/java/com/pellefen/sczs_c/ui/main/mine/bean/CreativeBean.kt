/*
 * Holds four count fields, all typed String, so no arithmetic happens here.
 */
package com.pellefen.sczs_c.ui.main.mine.bean

data class CreativeBean(
    val fansNumber: String,
    val favoriteNumber: String,
    val praiseNumber: String,
    val subscribeNumber: String
)
