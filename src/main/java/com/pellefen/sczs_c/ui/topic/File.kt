/*
 * Holds a file's type, id, small URL and full URL.
 */
package com.pellefen.sczs_c.ui.topic

data class File(
    val fileType: String,
    val id: String,
    val smallUrl: String,
    val url: String
)
