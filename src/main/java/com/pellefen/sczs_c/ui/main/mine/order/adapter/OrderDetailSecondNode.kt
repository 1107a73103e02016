/*
 * A leaf row of the order detail list that holds one product's brand, model, quantity and line
 * flag. childNode is always null, so the row never expands.
 */
package com.pellefen.sczs_c.ui.main.mine.order.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class OrderDetailSecondNode(val brand:String ,val productName_Model:String,val quantity_Unit:String,val showLine:Boolean): BaseExpandNode() {
    override val childNode: MutableList<BaseNode>? get() {
        return null
    }
}
