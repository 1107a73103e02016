/*
 * Shows one group's values as chips and tracks a single selected index, where -1 means none.
 * setDefSelect stores the index and rebinds every row so each chip redraws its background. A tap
 * does not change the selection here. It only goes to the listener from setOnItemSelected, which
 * decides whether to call setDefSelect. That listener must be set before any chip is clicked.
 */
package com.pellefen.sczs_c.ui.article

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ScreeningItemLayoutBinding
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean

class ScreeningItemAdapter :
    BaseBindingQuickAdapter<ScreenItemBean.Data.Value, ScreeningItemLayoutBinding>(
        ScreeningItemLayoutBinding::inflate,
        R.layout.screening_item_layout
    ) {
    private lateinit var onItemSelected: (Int, ScreenItemBean.Data.Value) -> Unit
    private var defItem = -1
    fun setOnItemSelected(e: (Int, ScreenItemBean.Data.Value) -> Unit) {
        onItemSelected = e
    }

    val selectedItem: ScreenItemBean.Data.Value
        get() {
            return getItem(defItem)
        }
    val selectedPosition: Int
        get() {
            return defItem
        }

    fun setDefSelect(position: Int) {
        defItem = position
        // All rows are rebound, not only the new one, so the previously selected chip goes back to
        // the unselected shape.
        notifyItemRangeChanged(0, data.size)
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ScreeningItemLayoutBinding,
        item: ScreenItemBean.Data.Value
    ) {
        binding.screeningItem.text = item.value
        // With defItem 1, row 1 gets the selected shape and every other row gets the unselected
        // one.
        when {
            defItem != -1 -> {
                if (defItem == holder.layoutPosition) {
                    binding.screeningItem.setBackgroundResource(R.drawable.screening_selected_shape)
                } else {
                    binding.screeningItem.setBackgroundResource(R.drawable.screening_unselected_shape)
                }
            }
            defItem == -1 -> {
                binding.screeningItem.setBackgroundResource(R.drawable.screening_unselected_shape)
            }
        }
        binding.root.clickWithTrigger {

            // The position is read when the click happens, not when the row is bound.
            onItemSelected.invoke(holder.layoutPosition, item)
        }
    }
}
