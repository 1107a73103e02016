/*
 * Pairs two lists of CategoryStateBean, one under category and one under state.
 */
package com.pellefen.sczs_c.ui.main.mine.bean

data class OrderTitleBean(
    val category: List<CategoryStateBean>,
    val state: List<CategoryStateBean>
)
