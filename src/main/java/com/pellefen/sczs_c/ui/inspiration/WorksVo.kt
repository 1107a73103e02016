package com.pellefen.sczs_c.ui.inspiration

/**
 * 作品VO
 */
data class WorksVo(
    val spaceId: String,
    val spaceName: String,
    val url: String,
    val worksFileId: String,
    val height: Double,
    val width: Double,
    val spaceDescribe: String,
    val createTime: String,
    val worksId: String
)
