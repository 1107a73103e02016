/*
 * Holds one filter's attribute type, id, name and value; filterId defaults to "0".
 */
package com.pellefen.sczs_c.bean

data class ScreenRequestBean(
    val attributeType: String = "",
    val filterId: String = "0",
    val filterName: String = "",
    val value: String = ""
)
