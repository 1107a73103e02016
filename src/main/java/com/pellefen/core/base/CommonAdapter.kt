/*
 * Bridges BaseQuickAdapter's two-argument convert to a three-argument one, so subclasses also
 * receive the holder's current bindingAdapterPosition.
 */
package com.pellefen.core.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class CommonAdapter<T>(layoutResId: Int, private var mDatas: MutableList<T>?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, mDatas) {

    protected abstract fun convert(holder: BaseViewHolder, bean: T, position: Int)

    override fun convert(holder: BaseViewHolder, item: T) {
        // The position is read at bind time; a holder not bound to this adapter yields
        // RecyclerView.NO_POSITION.
        convert(holder, item, holder.bindingAdapterPosition)
    }
}
