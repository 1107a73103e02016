/*
 * Pairs a label's name and id with its label type and page type.
 */
package com.pellefen.sczs_c.bean

data class LabelBean(
    val labelName: String,
    val labelId: String,
    val labelType: LabelType,
    val dataId: String = "",
    val extra: String = "",
    val labelPageType: LabelPageType
)
