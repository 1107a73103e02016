/*
 * One approved image: url, creation time and a nullable year.
 */
package com.pellefen.sczs_c.ui.designer

data class ApprovedImgVo  constructor(
    val createTime: String = "",
    val url: String = "",
    val year: String? = null
)
