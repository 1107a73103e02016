/*
 * Builds a two-level expandable list by registering one provider per row kind and mapping each
 * node class to that provider's view type.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class AcceptanceListAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(AcceptanceListFirstProvider())
        addNodeProvider(AcceptanceListSecondProvider())
    }

    /**
     * Returns -1 for any other node type, for which no provider is registered.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is AcceptanceListFirstNode -> 1
            is AcceptanceListSecondNode -> 2
            else -> -1
        }
    }

}
