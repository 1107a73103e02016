package com.pellefen.sczs_c.ui.upload.upWorks

/**
 * One uploaded image of a work or article. Sent with space; drafts come back with the space
 * flattened into spaceId / spaceName.
 */
data class WorkFilesBean(
    val fileType: String = "1",
    val url: String? = "",
    val space: SpaceBean? = null,
    val smallUrl: String = "",
    val height: String = "",
    val width: String = "",
    val sort: Int = 0,
    val spaceId: String = "",
    val spaceName: String = ""
)
