package com.pellefen.core.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A BRVAH adapter whose rows are inflated through a ViewBinding: subclasses bind in
 * viewBindingConvert with the row's typed binding.
 */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(
    private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    layoutResId: Int = 0
) : BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>(layoutResId) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder =
        BaseBindingHolder(inflateBinding(LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: BaseBindingHolder, item: T) {
        viewBindingConvert(holder, holder.binding as VB, item)
    }

    abstract fun viewBindingConvert(holder: BaseBindingHolder, binding: VB, item: T)

    /** The row holder; carries the row's binding (a header, footer or empty row: just its view). */
    open class BaseBindingHolder(val binding: ViewBinding) : BaseViewHolder(binding.root) {
        constructor(view: View) : this(ViewBinding { view })
    }
}
