/*
 * Popup callbacks for leaving with or without saving.
 */
package com.pellefen.sczs_c.myInterface

interface UnpublishPopInterface {
    fun onSave()
    fun onNoSave()
}
