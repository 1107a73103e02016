/*
 * Holds one related inspiration entry: its IDs, file type, space details and two URLs, none
 * nullable.
 */
package com.pellefen.sczs_c.ui.inspiration

data class ItemOtherInspiration(
    val designWorksId: String,
    val fileType: String,
    val id: String,
    val smallUrl: String,
    val spaceId: String,
    val spaceName: String,
    val url: String,
)
