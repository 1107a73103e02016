/*
 * Groups a list of File values under a single space string.
 */
package com.pellefen.sczs_c.ui.works

data class WorksFile(
    val files: List<File>,
    val space: String
)
