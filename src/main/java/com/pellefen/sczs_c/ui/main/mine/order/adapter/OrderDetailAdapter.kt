/*
 * Shows order detail rows as a two-level list. The init block registers one provider per row kind,
 * and getItemType maps each node's class to the matching provider's itemViewType.
 */
package com.pellefen.sczs_c.ui.main.mine.order.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class OrderDetailAdapter : BaseNodeAdapter(){

    init {
        addNodeProvider(OrderDetailFirstProvider())
        addNodeProvider(OrderDetailSecondProvider())
    }

    /**
     * Returns 1 for an OrderDetailFirstNode and 2 for an OrderDetailSecondNode, the same values
     * the two providers declare. Any other node type yields -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return  when(data[position]){
            is OrderDetailFirstNode->
                1
            is OrderDetailSecondNode->
                2
            else -> -1
        }
    }
}
