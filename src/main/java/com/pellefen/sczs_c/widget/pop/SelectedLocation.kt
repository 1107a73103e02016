/*
 * Mutable province and city pair, both defaulting to empty strings.
 */
package com.pellefen.sczs_c.widget.pop

data class SelectedLocation(
    var province: String = "", var city: String = ""
)
