package com.pellefen.sczs_c.ui.upload.upWorks

/**
 * A house-type option; selected is set on the client.
 */
data class HouseTypeBean(
    val label: String,
    var selected: Boolean = false
)
