/*
 * Immutable value holding one label's group type, id, name and properties.
 */
package com.pellefen.sczs_c.ui.designer

data class UserLabel(val groupType: String, val id: String,val labelName: String,val properties: String)
