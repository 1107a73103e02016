/*
 * Carries one work's identifiers, its space's ID and name, and its URL.
 */
package com.pellefen.sczs_c.ui.inspiration

data class InspirationWorksVo(
    val spaceID: String? = null,
    val spaceName: String? = null,
    val url: String = "",
    val worksFileID: String? = null,
    val worksID: String? = null
)
