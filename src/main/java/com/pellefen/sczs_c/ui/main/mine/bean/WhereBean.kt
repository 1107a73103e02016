package com.pellefen.sczs_c.ui.main.mine.bean

/**
 * 一整页的list
 */
data class WhereBean(
    val list: List<WhereListBean>,
    val selectCode: String
)
