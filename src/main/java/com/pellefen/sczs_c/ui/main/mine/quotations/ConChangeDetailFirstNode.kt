/*
 * A group node that is expanded by default. The first time childNode is read, it copies the
 * children list into a cached mutable list of BaseNode. name, totalAmount and children are vals
 * with empty defaults.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class ConChangeDetailFirstNode : BaseExpandNode() {
    val name: String = ""
    val totalAmount: String = ""
    val children: List<ConChangeDetailSecondNode> = mutableListOf()
    /**
     * This is the cache that childNode fills from children. It is rebuilt only while it is empty,
     * so once filled it keeps its contents even if children changes size.
     */
    var childrenNode: MutableList<BaseNode>? = null

    init {
        isExpanded = true
    }

    override val childNode: MutableList<BaseNode>? get() {
        if(children != null){
            if(childrenNode == null){
                childrenNode = mutableListOf()
                children.forEach {
                    childrenNode?.add(it)
                }
            }else if(childrenNode!!.size != children.size){
                // Only an empty cache is refilled. With 3 children and an empty cache, the cache
                // becomes 3 items. A cache that already holds 2 items stays at 2.
                if(childrenNode!!.size == 0){
                    childrenNode?.clear()
                    children.forEach {
                        childrenNode?.add(it)
                    }
                }
            }
        }else{
            return null
        }
        return childrenNode
    }
}
