/*
 * Holds one selectable source entry: a code, its display name and a mutable selection flag.
 */
package com.pellefen.sczs_c.ui.main.mine.bean

data class WhereListBean(
    val fromCode: String,
    val fromName: String,
    var selected: Boolean
)
