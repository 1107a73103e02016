/*
 * Event payload that pairs a parent id with the new space name on the "newspace" bus.
 */
package com.pellefen.sczs_c.ui.upload.addNewSpace

data class NewSpaceBean(
    val id: String,
    val spaceName: String,
)
