/*
 * Lists filter groups, and each row hosts its own three-column grid of values through a fresh
 * SelectMoreItemAdapter. Choices from every row gather in filterMap, keyed by group, so each group
 * keeps at most one value, and tapping the chosen value again drops that key. resetData clears the
 * highlights on every nested adapter made so far and empties the map, while getFilterData hands
 * out that same map instance.
 */
package com.pellefen.sczs_c.ui.inspiration

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.DensityTools
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.SelectMoreLayoutBinding
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.widget.GridSpaceItemDecoration

class SelectMoreAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<ScreenItemBean.Data, SelectMoreLayoutBinding>(
        SelectMoreLayoutBinding::inflate,
        R.layout.select_more_layout
    ) {

    /**
     * Holds one entry per group that has a chosen value; lookups rely on the group type's equals
     * and hashCode.
     */
    internal val filterMap = HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>()
    /**
     * Gains an adapter on every bind, rebinds included, so resetData can reach them all.
     */
    private val adapterList = arrayListOf<SelectMoreItemAdapter>()
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SelectMoreLayoutBinding,
        item: ScreenItemBean.Data
    ) {
        binding.nameTV.text = item.filterName
        val adapter = SelectMoreItemAdapter();
        adapterList.add(adapter)
        adapter.setList(item.values)
        // Restores the highlight for a value chosen before this row was rebound
        filterMap[item]?.let { selected ->
            item.values?.indexOf(selected)?.let { adapter.setDefSelect(it) }
        }
        // Tapping the already selected value clears the selection for this filter
        adapter.setOnItemSelected { position, value ->
            if (position == adapter.getSelectedPosition()) {
                adapter.setDefSelect(-1)
                filterMap.remove(item)
            } else {
                adapter.setDefSelect(position);
                filterMap[item] = value
            }
        }
        if (binding.selectMoreRV.itemDecorationCount > 0) {
            for (i in 0 until binding.selectMoreRV.itemDecorationCount) {
                binding.selectMoreRV.removeItemDecorationAt(i)
            }
        }
        binding.selectMoreRV.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                DensityTools.dip2px(15),
                DensityTools.dip2px(16)
            )
        )
        binding.selectMoreRV.layoutManager = GridLayoutManager(mContext, 3)
        binding.selectMoreRV.adapter = adapter
    }

    fun resetData() {
        adapterList.forEach {
            if (it.getSelectedPosition() != -1) {
                it.setDefSelect(-1)
            }
        }

        filterMap.clear()
    }

    fun getFilterData(): HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value> {
        return filterMap;
    }

}
