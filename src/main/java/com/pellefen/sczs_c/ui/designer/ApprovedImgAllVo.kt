/*
 * Groups approved image entries, in a mutable list, under one year.
 */
package com.pellefen.sczs_c.ui.designer

data class ApprovedImgAllVo(
    val url: MutableList<ApprovedImgVo> = arrayListOf(),
    val year: String = ""
)
