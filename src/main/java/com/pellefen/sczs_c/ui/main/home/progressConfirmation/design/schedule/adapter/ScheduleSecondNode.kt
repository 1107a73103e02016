/*
 * Leaf item under a stage, with a name, finish time and finish flag; childNode is always null, so
 * it never expands.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class ScheduleSecondNode(val itemName:String,
                         val finishTime:String,
                         val isFinish:Boolean): BaseExpandNode() {
    override val childNode: MutableList<BaseNode>?
        get() {
            return null
        }



}
