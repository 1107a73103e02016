/*
 * Plain value describing one works file: its size, creation time, space, url and ids.
 */
package com.pellefen.sczs_c.ui.works

data class WorksVo(
    val height: Double,
    val width: Double,
    val createTime: String,
    val spaceId: String,
    val spaceName: String,
    val url: String,
    val worksFileId: String,
    val worksId: String
)
