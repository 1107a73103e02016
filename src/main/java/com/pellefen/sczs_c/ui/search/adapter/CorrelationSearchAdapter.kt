/*
 * Shows suggestion rows for a search, each row's text built by SearchUtil.getHighLightWords from
 * the suggestion and the typed keyword. The host registers a click callback through
 * setClickCorrelationWordListener, and convert attaches it to each row's text when that row is
 * bound.
 */
package com.pellefen.sczs_c.ui.search.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.search.SearchUtil
import com.pellefen.sczs_c.utilkt.dp2px

class CorrelationSearchAdapter : BaseQuickAdapter<CorrelationSearchBean, BaseViewHolder>(R.layout.vertical_list_layout) {


    private var clickCorrelationWord: ((CorrelationSearchBean) -> Unit)? = null

    fun setClickCorrelationWordListener(c: (CorrelationSearchBean) -> Unit) {
        clickCorrelationWord = c
    }

    override fun convert(holder: BaseViewHolder, item: CorrelationSearchBean) {
        var layoutPosition = holder.layoutPosition
        // The row at position 0 gets new layout params: full width, wrapped height and a 26dp
        // top margin. Other rows have their top margin cleared.
        if (layoutPosition == 0) {
            holder.itemView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dp2px(holder.itemView, 26)
            }
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = 0
                holder.itemView.layoutParams = it
            }
        }
        val tv = holder.getView<TextView>(R.id.textview)
        tv.text = SearchUtil.getHighLightWords(item.correlationKey, item.keyWord)
        // The click is wired only if a listener was set before this row was bound. The lambda
        // reads the field at click time and captures this bind's item, so a recycled view reports
        // its current item.
        if (clickCorrelationWord != null) tv.clickWithTrigger { clickCorrelationWord?.invoke(item) }

    }


}
