/*
 * Holds a mutable like state plus like and comment counts, kept as strings.
 */
package com.pellefen.sczs_c.bean

data class StatusNumBean(
    var id: String = "",
    var isLike: Boolean = false,
    var likeNum: String = "0",
    var commentNum: String = "0"
)
