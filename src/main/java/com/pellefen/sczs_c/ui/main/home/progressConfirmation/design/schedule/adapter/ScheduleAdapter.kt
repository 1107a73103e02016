/*
 * Routes schedule nodes to two providers by type: ScheduleFirstNode rows get type 1 and
 * ScheduleSecondNode rows get type 2, which matches the itemViewType each registered provider
 * returns.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class ScheduleAdapter: BaseNodeAdapter() {

    init {
        addNodeProvider(ScheduleFirstProvider())
        addNodeProvider(ScheduleSecondProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is ScheduleFirstNode -> 1
            is ScheduleSecondNode -> 2
            else -> -1
        }
    }
}
