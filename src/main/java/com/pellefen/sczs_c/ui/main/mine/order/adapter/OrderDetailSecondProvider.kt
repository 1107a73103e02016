/*
 * Binds the second-level order detail rows, which have itemViewType 2. It writes the product's
 * model, brand and quantity into the item layout and toggles a separator line.
 */
package com.pellefen.sczs_c.ui.main.mine.order.adapter

import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.sczs_c.R

class OrderDetailSecondProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_orderdetail_second

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        var node = data as OrderDetailSecondNode
        // Brand and quantity get fixed label prefixes. line1 is shown when showLine is false. When
        // showLine is true, line1 is made invisible but still takes its space.
        helper.setText(R.id.bodyTV,node.productName_Model)
            .setText(R.id.brandTV,"品牌："+node.brand)
            .setText(R.id.numTV,"数量："+node.quantity_Unit)
            .setVisible(R.id.line1,!node.showLine)


    }

    /**
     * Only defers to the base click handling, so a leaf row does nothing of its own on click.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
    }
}
