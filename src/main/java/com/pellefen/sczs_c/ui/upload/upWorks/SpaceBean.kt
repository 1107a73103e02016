package com.pellefen.sczs_c.ui.upload.upWorks

/**
 * The space (room) a photo is tagged with.
 */
data class SpaceBean(
    val id: String,
    val spaceName: String
)
