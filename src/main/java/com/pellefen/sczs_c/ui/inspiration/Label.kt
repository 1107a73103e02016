/*
 * Holds one label's ID, name, group type and properties as non-null strings.
 */
package com.pellefen.sczs_c.ui.inspiration

data class Label(
    val groupType: String,
    val labelId: String,
    val labelName: String,
    val properties: String
)
