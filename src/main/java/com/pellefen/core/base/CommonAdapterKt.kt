/*
 * Adds a chainable BaseViewHolder helper that sets an OnLazyClickListener on a child view found by
 * id.
 */
@file:JvmName("CommonAdapterKt")

package com.pellefen.core.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.OnLazyClickListener

fun BaseViewHolder.setOnClickListener(viewId: Int, onClickListener: OnLazyClickListener): BaseViewHolder {
    getView<View>(viewId).setOnClickListener(onClickListener)
    // Returning the holder allows several calls to be chained.
    return this
}
