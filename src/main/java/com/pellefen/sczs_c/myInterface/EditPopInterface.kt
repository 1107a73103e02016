/*
 * Callback receiving the text confirmed in an edit popup.
 */
package com.pellefen.sczs_c.myInterface

interface EditPopInterface {
    fun onOk(txt: String)
}
