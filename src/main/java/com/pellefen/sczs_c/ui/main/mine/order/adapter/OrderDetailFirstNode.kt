/*
 * A collapsible group row for the order detail list that carries a room title, a divider flag and
 * its child rows. It starts collapsed, and the adapter reads its children through childNode.
 */
package com.pellefen.sczs_c.ui.main.mine.order.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class OrderDetailFirstNode constructor(private val childNodes:List<BaseNode>?,
                                       val room:String?,val hideDivider:Boolean ): BaseExpandNode() {
    var isOpen = false
    init {
        isExpanded = false
    }
    /**
     * Returns the constructor list cast to a mutable list. A null list means the group has no
     * children to expand.
     */
    override val childNode: MutableList<BaseNode>? get() {
        return childNodes as MutableList<BaseNode>?
    }

    fun getChildNode1(): List<BaseNode>? {
        return childNode
    }

}
