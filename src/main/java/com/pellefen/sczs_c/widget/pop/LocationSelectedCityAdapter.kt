/*
 * Lists city subsets and marks at most one row as selected, tracking it in defItem as a position,
 * or -1 for none. A row click only reports its position and item through the callback, so the
 * caller must call setDefSelect to move the mark. setDefSelect redraws the old and new rows, and
 * viewBindingConvert makes the selected row's text bold and shows its icon.
 */
package com.pellefen.sczs_c.widget.pop

import android.graphics.Typeface
import android.widget.TextView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.invisible
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.visible
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.LocationSelectedCityItemLayoutBinding

class LocationSelectedCityAdapter :
    BaseBindingQuickAdapter<LocationBean.Subset, LocationSelectedCityItemLayoutBinding>(
        LocationSelectedCityItemLayoutBinding::inflate,
        R.layout.location_selected_city_item_layout
    ) {

    private var onItemSelected: ((Int, LocationBean.Subset) -> Unit)? = null

    fun setOnItemSelected(e: (Int, LocationBean.Subset) -> Unit) {
        this.onItemSelected = e
    }

    private var defItem = -1

    fun getSelectedItem() = getItem(defItem)

    fun getSelectedPosition() = defItem

    fun setDefSelect(newSelectedPosition: Int) {
        // Notifying both positions clears the old mark and draws the new one; for example, moving
        // from 2 to 5 rebinds only rows 2 and 5.
        notifyItemChanged(defItem)
        notifyItemChanged(newSelectedPosition)
        defItem = newSelectedPosition
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: LocationSelectedCityItemLayoutBinding,
        item: LocationBean.Subset
    ) {
        binding.cityTv.text = item.name
        binding.selectedIcon.setInvisible(defItem == holder.layoutPosition)
        // Both the text weight and the icon are set on every bind, so a recycled row never keeps a
        // mark it no longer has.
        if (defItem != -1) {
            if (defItem == holder.layoutPosition) {
                setChecked(binding.cityTv, true)
                binding.selectedIcon.visible()
            } else {
                setChecked(binding.cityTv, false)
                binding.selectedIcon.invisible()
            }
        } else if (defItem == -1) {
            setChecked(binding.cityTv, false)
            binding.selectedIcon.invisible()
        }
        binding.root.clickWithTrigger {
            // layoutPosition is read when the click happens, so the reported position follows any
            // later moves of the row.
            onItemSelected?.invoke(holder.layoutPosition, item)
        }
    }

    fun refreshData(data: List<LocationBean.Subset>) {
        // Resetting to -1 before setList keeps the old position from marking a row in the new
        // list.
        defItem = -1
        this.setList(data)
    }

    private fun setChecked(view: TextView, b: Boolean) {
        if (b) {
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
