package com.pellefen.sczs_c.ui.main.mine.bean

/**
 * A document category tab; where.list holds its sub-filters.
 */
data class ConstructDocBean(
    val name: String,
    var selected: Boolean,
    val menutype: String,
    val where: WhereBean
)
