/*
 * Shows one filter group's values and remembers a single highlighted position in defItem, where -1
 * means none. Each click hands its position and value to the callback from setOnItemSelected, and
 * that callback decides the new selection and calls setDefSelect.
 */
package com.pellefen.sczs_c.ui.inspiration

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.SelectMoreItemLayoutBinding
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean

class SelectMoreItemAdapter :
    BaseBindingQuickAdapter<ScreenItemBean.Data.Value, SelectMoreItemLayoutBinding>(
        SelectMoreItemLayoutBinding::inflate,
        R.layout.screening_item_layout
    ) {

    /**
     * Must be set before any row can be clicked, because reading it unset throws.
     */
    private lateinit var onItemSelected: (position: Int, value: ScreenItemBean.Data.Value) -> Unit

    private var defItem = -1;
    fun setOnItemSelected(e: (position: Int, value: ScreenItemBean.Data.Value) -> Unit) {
        onItemSelected = e
    }

    /**
     * Assumes a position is selected, since defItem is passed straight to getItem.
     */
    fun getSelectedItem(): ScreenItemBean.Data.Value {
        return getItem(defItem)
    }

    fun getSelectedPosition(): Int {
        return defItem
    }

    fun setDefSelect(
        position: Int
    ) {
        defItem = position
        // Redraws every row so that both the old and the new highlight update.
        notifyItemRangeChanged(0, data.size)

    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SelectMoreItemLayoutBinding,
        item: ScreenItemBean.Data.Value
    ) {
        binding.screeningItem.text = item.value
        if (defItem != -1) {
            if (defItem == holder.layoutPosition) {
                binding.screeningItem.setBackgroundResource(R.drawable.gray_black_1_20)
            } else {
                binding.screeningItem.setBackgroundResource(R.drawable.white_ffe9ecf1_1_20)
            }

        } else {
            if (defItem == -1) {
                binding.screeningItem.setBackgroundResource(R.drawable.white_ffe9ecf1_1_20)

            }
        }
        binding.root.clickWithTrigger {
            // Reads layoutPosition at click time, so the reported index follows moves made after
            // binding.
            onItemSelected(holder.layoutPosition, item)
        }
    }

}
