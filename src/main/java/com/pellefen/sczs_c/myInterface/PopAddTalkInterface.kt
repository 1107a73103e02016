/*
 * Popup callbacks: confirming a title and id, plus dismiss and show.
 */
package com.pellefen.sczs_c.myInterface

interface PopAddTalkInterface {
    fun onClickOk(title: String, id: String)
    fun onDismiss()
    fun onShow()
}
