/*
 * Binds the item rows beneath a stage: name, finish time, and a check mark shown only for finished
 * items.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.sczs_c.R

class ScheduleSecondProvider: BaseNodeProvider() {
    override val itemViewType: Int
        get() {
            return 2
        }
    override val layoutId: Int
        get() {
            return R.layout.item_schedule_second
        }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val item = data as ScheduleSecondNode
        // An unfinished item's check mark is made invisible rather than gone, so it still takes up
        // its space in the row.
        helper.setText(R.id.nameTV, item.itemName)
            .setText(R.id.dayTV, item.finishTime)
            .setVisible(R.id.gouIV, item.isFinish)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Taps fall through to the base provider's behaviour.
        super.onClick(helper, view, data, position)
    }
}
