/*
 * Sets RecyclerView item offsets from four constructor values, where -1 leaves that side of the
 * rect as the base decoration set it. With isFirst set, only the item at adapter position 0 gets
 * the offsets; otherwise every item does.
 */
package com.pellefen.sczs_c.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Applies the given spacing to items; -1 leaves a side unchanged.
 * When isFirst is set, only the first item gets the spacing.
 */
class CustomSpaceDecoration(
  val top: Int = -1,
  val left: Int = -1,
  val right: Int = -1,
  val bottom: Int = -1,
  val isFirst: Boolean = false
) :
  RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    if (isFirst) {
      // A view whose adapter position is NO_POSITION (-1), such as one being removed, gets no
      // offsets in first-only mode.
      if (parent.getChildAdapterPosition(view) == 0) {
        this.top.let {
          // The branch is empty on purpose: any value other than -1, including 0 or a negative
          // number, is written to the rect as is.
          if (it == -1) {
          } else {
            outRect.top = it
          }
        }
        this.left.let {
          if (it == -1) {
          } else {
            outRect.left = it
          }
        }
        this.right.let {
          if (it == -1) {
          } else {
            outRect.right = it
          }
        }
        this.bottom.let {
          if (it == -1) {
          } else {
            outRect.bottom = it
          }
        }
      }
    } else {
      this.top.let {
        if (it == -1) {
        } else {
          outRect.top = it
        }
      }
      this.left.let {
        if (it == -1) {
        } else {
          outRect.left = it
        }
      }
      this.right.let {
        if (it == -1) {
        } else {
          outRect.right = it
        }
      }
      this.bottom.let {
        if (it == -1) {
        } else {
          outRect.bottom = it
        }
      }
    }
  }
}
