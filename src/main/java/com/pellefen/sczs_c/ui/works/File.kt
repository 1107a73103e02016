/*
 * Immutable record of one file, holding its id, type, space and two image URLs as strings.
 */
package com.pellefen.sczs_c.ui.works

data class File(
    val designWorksId: String,
    val fileType: String,
    val id: String,
    val smallUrl: String,
    val spaceId: String,
    val spaceName: String,
    val url: String,
)
