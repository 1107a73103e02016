package com.pellefen.sczs_c.ui.topic

/**
 * Holds one user label's id, name, group type and properties.
 */
data class UserLabel(
    val groupType: String,
    val id: String,
    val labelName: String,
    val properties: String
)
