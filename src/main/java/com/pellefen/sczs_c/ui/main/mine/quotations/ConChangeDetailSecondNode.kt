/*
 * A leaf node for one detail line, with name, number, unit, unit price and subtotal strings that
 * all default to empty. It starts expanded, but childNode returns null, so it never has children.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class ConChangeDetailSecondNode : BaseExpandNode() {
    val classDetailName: String = ""
    val number: String = ""
    val detailName: String = ""
    val unit: String = ""
    val subTotal: String = ""
    val unitPrice: String = ""

    init {
        isExpanded = true
    }

    override val childNode: MutableList<BaseNode>? get() {
        return null
    }
}
