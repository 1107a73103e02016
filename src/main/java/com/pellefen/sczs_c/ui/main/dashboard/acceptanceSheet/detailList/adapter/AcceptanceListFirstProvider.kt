/*
 * Binds group header rows (view type 1) and expands or collapses their children on click.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.sczs_c.R

class AcceptanceListFirstProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_acceptancelist_first

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val node = data as AcceptanceListFirstNode
        // The xuxiaoIV icon is hidden when isShowXX is true and shown otherwise.
        helper.setText(R.id.titleTV, node.nodeName)
            .setGone(R.id.xuxiaoIV, node.isShowXX)
    }

    /**
     * Empty, so a rebind that carries a payload, such as the 111 sent on a toggle, leaves the
     * header as it is.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Animates the change, notifies the adapter and passes 111 as the payload for the header's
        // own rebind.
        getAdapter()!!.expandOrCollapse(position, true, true, 111)
    }


}
