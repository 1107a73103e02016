/*
 * Callback contract for a tapped label, reporting a string and its position.
 */
package com.pellefen.sczs_c.widget.myview

interface LabelInterface {
    fun labelClick(view: String, position: Int)
}
