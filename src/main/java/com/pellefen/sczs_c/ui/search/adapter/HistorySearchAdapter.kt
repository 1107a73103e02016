/*
 * Lists past searches, each row showing its search name, with a delete button and a tappable row.
 * onCreateDefViewHolder attaches a HistoryItemLayoutBinding to every new holder, and convert later
 * reads that binding back. Callbacks for deleting and for tapping are stored in two separate
 * fields.
 */
package com.pellefen.sczs_c.ui.search.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.bind
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getBinding
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.HistoryItemLayoutBinding
import com.pellefen.sczs_c.ui.search.HistorySearchBean

class HistorySearchAdapter :
    BaseQuickAdapter<HistorySearchBean.Data, BaseViewHolder>(R.layout.history_item_layout) {

    private var deleteHistoryItem: ((HistorySearchBean.Data) -> Unit)? = null
    private var clickHistoryItem: ((HistorySearchBean.Data) -> Unit)? = null

    fun addDeleteHistoryItemListener(l: ((HistorySearchBean.Data) -> Unit)) {
        deleteHistoryItem = l
    }

    fun setClickHistoryItemListener(c: ((HistorySearchBean.Data) -> Unit)) {
        clickHistoryItem = c
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Binding here, once per created holder, is what lets convert fetch it with getBinding.
        // Convert depends on this having run first for the same holder.
        return super.onCreateDefViewHolder(parent, viewType).bind {
            HistoryItemLayoutBinding.bind(it)
        }

    }

    override fun convert(holder: BaseViewHolder, item: HistorySearchBean.Data) {
        val historyItemLayoutBinding = holder.getBinding<HistoryItemLayoutBinding>()
        historyItemLayoutBinding.historyItemTv.text = item.searchName
        // Each callback is wired only if it was registered before the row was bound. A listener
        // added later reaches only rows bound afterwards. Each bind replaces the click handler, so
        // a recycled holder acts on its newest item.
        if (deleteHistoryItem != null) {
            historyItemLayoutBinding.historyItemDeleteBtn.clickWithTrigger {
                deleteHistoryItem?.invoke(item)
            }
        }
        if (clickHistoryItem != null) {
            holder.itemView.clickWithTrigger {
                clickHistoryItem?.invoke(item)
            }
        }
    }
}
