package com.pellefen.sczs_c.ui.designer

/**
 * A profile tag. labelType 1, 2 and 3 mark the sex, city and years-of-service tags built on the
 * client; server labels keep 0.
 */
data class LabelLists(
    val labelId: String,
    val labelName: String,
    val labelType: Int = 0
)
