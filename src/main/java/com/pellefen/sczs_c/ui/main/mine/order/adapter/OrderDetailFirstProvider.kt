/*
 * Binds the first-level order detail rows, which have itemViewType 1. convert fills the room title
 * and hides views according to the node's flags. A click expands or collapses the row's children
 * through the owning adapter.
 */
package com.pellefen.sczs_c.ui.main.mine.order.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.sczs_c.R

class OrderDetailFirstProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_orderdetail_first

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        var node:OrderDetailFirstNode = data as OrderDetailFirstNode
        // The xuxiaoIV icon is gone when hideDivider is true, and the title is gone when room is null
        // or empty.
        helper.setText(R.id.titleTV,node.room)
            .setGone(R.id.xuxiaoIV,node.hideDivider)
            .setGone(R.id.titleTV,TextUtils.isEmpty(node.room))
    }

    /**
     * The !! throws if this provider is not attached to an adapter. The call animates the change
     * and notifies the clicked row with payload 111.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val adapter =   getAdapter()!!
        adapter.expandOrCollapse(position, true, true, 111)
    }

    /**
     * This is left empty so that payload updates, such as the 111 sent on expand or collapse,
     * leave the bound views unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {

    }


}
