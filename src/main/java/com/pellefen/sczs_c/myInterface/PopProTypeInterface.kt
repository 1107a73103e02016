/*
 * Popup callbacks returning chosen titles and areas as strings, plus dismiss.
 */
package com.pellefen.sczs_c.myInterface

interface PopProTypeInterface {
    fun onClickOk(titles: String, areas: String)
    fun onDismiss()
}
