package com.pellefen.sczs_c.ui.main.mine.bean

/**
 * One key/value row of a document card (ProjectfileBean.textList).
 */
data class Text(
    val key: String,
    val value: String
)
