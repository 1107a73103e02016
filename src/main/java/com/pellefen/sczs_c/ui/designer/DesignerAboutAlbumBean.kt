/*
 * Pairs a picture count, kept as a string, with approved images.
 */
package com.pellefen.sczs_c.ui.designer

data class DesignerAboutAlbumBean(
    val pictureNumber: String,
    val url: List<ApprovedImgVo>
)
