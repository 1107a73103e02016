/*
 * Item-click callback; only onClick must be implemented, and onClickView defaults to doing
 * nothing.
 */
package com.pellefen.sczs_c.widget.myInterface

import android.view.View

fun interface RecyclerViewInterface {
    fun onClick(position: Int, id: String)
    fun onClickView(position: Int, id: String, view: View) {}
}
