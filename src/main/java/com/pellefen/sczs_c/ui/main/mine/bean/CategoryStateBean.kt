package com.pellefen.sczs_c.ui.main.mine.bean

/**
 * An order filter tab; category holds the tabs of the lower row.
 */
data class CategoryStateBean(
    val fromCode: String,
    val fromName: String,
    var selected: Boolean,
    val category: List<CategoryStateBean>
)
