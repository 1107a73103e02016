/*
 * Immutable record of one label attached to a user, every field a string.
 */
package com.pellefen.sczs_c.ui.works

data class AccountLabel(
    val groupType: String,
    val labelId: String,
    val labelName: String,
    val properties: String,
    val userId: String,
)
