/*
 * Stage node of the schedule list, holding the stage's name, number, explanation, finish flag and
 * the item nodes that expand beneath it.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class ScheduleFirstNode(override val childNode: MutableList<BaseNode>?,
                        val stageName:String,
                        val num:String,
                        val explain:String,
                        val isFinish:Boolean): BaseExpandNode() {

    init {
        // Stages start collapsed until tapped.
        isExpanded = false
    }

    var isOpen = false

    fun getChildNode1(): MutableList<BaseNode>? {
        return childNode
    }

}
