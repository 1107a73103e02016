/*
 * Binds stage rows and toggles their child items when a row is tapped.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.sczs_c.R

class ScheduleFirstProvider: BaseNodeProvider() {
    override val itemViewType: Int
        get() {
            return 1
        }
    override val layoutId: Int
        get() {
            return R.layout.item_schedule_first
        }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val firstNode = data as ScheduleFirstNode
        // A num of "2" shows as "阶段2". The body text is hidden when explain is empty or a lone
        // newline, and the connector line is hidden on the list's first row.
        helper.setText(R.id.numTV, "阶段${firstNode.num}")
            .setText(R.id.titleTV, firstNode.stageName)
            .setText(R.id.bodyTV, firstNode.explain)
            .setGone(R.id.bodyTV, TextUtils.isEmpty(firstNode.explain) || firstNode.explain == "\n")
            .setTextColor(R.id.numTV, Color.parseColor(if (firstNode.isFinish) "#a8a085" else "#B6B7B7"))
            .setGone(R.id.line, helper.layoutPosition == 0)

    }

    /**
     * Payload updates leave the row as already bound.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Expands or collapses this stage with animation and notification. The payload passed for
        // the parent row sends its refresh to the empty payload convert instead of a full rebind.
        getAdapter()!!.expandOrCollapse(position,true,true,111)
    }
}
