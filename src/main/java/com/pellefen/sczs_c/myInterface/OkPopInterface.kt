/*
 * Popup callback pair: confirmation, and the popup closing.
 */
package com.pellefen.sczs_c.myInterface

interface OkPopInterface {
    fun onOk()
    fun onDismiss()
}
