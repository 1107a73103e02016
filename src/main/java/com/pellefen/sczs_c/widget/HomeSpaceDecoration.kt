/*
 * Adds a 45 dp top offset to items whose view tag is "quick", "idea" or "article", and logs each
 * tagged view. It also records each tagged view once in a list. Untagged views keep the base
 * offsets.
 */
package com.pellefen.sczs_c.widget

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.logD
import com.pellefen.sczs_c.utilkt.dp2px

class HomeSpaceDecoration : RecyclerView.ItemDecoration() {

  /**
   * The list is created on first use and lives as long as this decoration, so it keeps references
   * to views across layout passes.
   */
  private val linkedArrayList by lazy { DoublyLinkedList() }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    if (view.tag != null) {
      Log.d("HJR", view.tag.toString())
      "tag = ${view.tag}  position = ${parent.getChildAdapterPosition(view)} itemCount = ${parent.layoutManager?.itemCount}".logD(
        "HJR-parentPosition"
      )
      // This runs on every offset pass, so a view is appended only on its first one.
      if (generateSequence(linkedArrayList.head) { it.next }.none { it.`val` == view }) linkedArrayList.addNode(view)
      if (view.tag == "quick") {
        outRect.top = dp2px(view, 45)
      }
      if (view.tag == "idea") {
        outRect.top = dp2px(view, 45)
      }
      if (view.tag == "article") {
        outRect.top = dp2px(view, 45)
      }
    }
  }
}
