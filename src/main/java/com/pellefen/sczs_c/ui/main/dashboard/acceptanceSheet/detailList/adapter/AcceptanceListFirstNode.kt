/*
 * Group header node whose child rows are flattened into the list only while it is expanded.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class AcceptanceListFirstNode(
    override val childNode: MutableList<BaseNode>?,
    val nodeName: String,
    val isShowXX: Boolean
) : BaseExpandNode() {
    var isOpen = false
    get() {
        return field
    }
    set(value) {
        field = value
    }

    /**
     * Starts collapsed, so the children stay hidden until the header is clicked.
     */
    init {
        isExpanded = false
    }

}
