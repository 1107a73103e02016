/*
 * Callback reporting a selected row by its index and text.
 */
package com.pellefen.sczs_c.widget

/**
 * 选中某一行
 * */
interface OnSelectedListener {
  fun onSelected(index: Int, text: String)
}
