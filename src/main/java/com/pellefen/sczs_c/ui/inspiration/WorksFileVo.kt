package com.pellefen.sczs_c.ui.inspiration

/**
 * 主体信息(作品信息)
 */
data class WorksFileVo(
    val designWorksID: String? = null,
    val fileType: String? = null,
    val id: String? = null,
    val smallURL: String? = null,
    val spaceID: String? = null,
    val spaceName: String? = null,
    val url: String? = null
)
