/*
 * Photo-edit popup callbacks for choosing, loading more, resetting, showing and dismissing.
 */
package com.pellefen.sczs_c.myInterface

interface PopEditPhotoInterface {
    fun onClickOk(title: String, id: String?)
    fun onClickF(title: String, id: String, rId: String)
    fun onLoadMore(title: String, id: String)
    fun onResetting()
    fun onDismiss()
    fun onShow()
}
