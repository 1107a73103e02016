/*
 * Describes one space entry whose isSelect flag can change after creation.
 */
package com.pellefen.sczs_c.ui.upload.edit

data class FirstSpaceBean(
    val id: String,
    val spaceName: String,
    var isSelect: Boolean
)
