/*
 * Reports whether a RecyclerView adapter has no items after each full change, insert or remove. It
 * must be registered on the adapter to be called. Range changes and moves are not handled because
 * they leave the count unchanged.
 */
package com.pellefen.core.ext

import androidx.recyclerview.widget.RecyclerView

class AdapterDataEmptyObserver(
    private val adapter: RecyclerView.Adapter<*>,
    private val checkEmpty: (isEmpty: Boolean) -> Unit
) :
    RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        super.onChanged()
        checkEmpty(isDataEmpty())
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        checkEmpty(isDataEmpty())
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        checkEmpty(isDataEmpty())
    }

    /**
     * Reads itemCount when the event arrives, so the result reflects the change just reported;
     * zero items gives true.
     */
    private fun isDataEmpty() = adapter.itemCount == 0

}
