/*
 * Wraps a view binding in a holder and reads it back.
 */
@file:JvmName("BindingHolderUtil")

package com.pellefen.core.ext

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 绑定，扩展到 BaseViewHolder
 */
fun <VB : ViewBinding?> BaseViewHolder.bind(bind: (View) -> VB): BaseViewHolder =
    BaseViewHolderWithBinding<VB>(bind(itemView))

/**
 * 获取ViewBinding，扩展到BaseViewHolder
 */
fun <VB : ViewBinding> BaseViewHolder.getBinding(): VB {
    // Only holders made by bind carry a binding; any other holder throws.
    if (this is BaseViewHolderWithBinding<*>) {
        return this.binding as VB
    } else {
        throw IllegalStateException("The binding could not be found.")
    }
}
