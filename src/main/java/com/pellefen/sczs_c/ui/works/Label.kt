/*
 * Immutable record of one label attached to a work, keyed by worksId instead of userId.
 */
package com.pellefen.sczs_c.ui.works

data class Label(
    val groupType: String,
    val labelId: String,
    val labelName: String,
    val properties: String,
    val worksId: String,
)
