/*
 * Shows province names as rows and keeps one highlighted position in defItem, starting at the
 * first row. Binding compares each row's position with defItem: the match is drawn bold on white,
 * and every other row is plain on grey. A tap only passes the row's position and item to the
 * callback from setOnItemSelected. The highlight moves only when setDefSelect is called.
 */
package com.pellefen.sczs_c.widget.pop

import android.graphics.Typeface
import android.widget.TextView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.LocationSelectedProvinceItemLayoutBinding

/**
 * 省份列表数据 Adapter
 */
class LocationSelectedProvinceAdapter :
    BaseBindingQuickAdapter<LocationBean, LocationSelectedProvinceItemLayoutBinding>(
        LocationSelectedProvinceItemLayoutBinding::inflate,
        R.layout.location_selected_province_item_layout
    ) {

    private var onItemSelected: ((Int, LocationBean) -> Unit)? = null
    private var defItem = 0

    fun setOnItemSelected(e: (Int, LocationBean) -> Unit) {
        onItemSelected = e
    }

    fun getSelectedItem(): LocationBean {
        return getItem(defItem)
    }

    fun getSelectedPosition(): Int {
        return defItem
    }

    fun setDefSelect(position: Int) {
        // Both the old and the new row are redrawn. For example, moving from 0 to 3 makes row 0
        // plain and row 3 bold once they rebind with the updated defItem.
        notifyItemChanged(defItem)
        notifyItemChanged(position)
        defItem = position
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: LocationSelectedProvinceItemLayoutBinding,
        item: LocationBean
    ) {
        binding.provinceTv.text = item.name

        // A defItem of -1 leaves every row unhighlighted.
        when (defItem) {
            -1 ->
                setChecked(binding.provinceTv, false)

            holder.layoutPosition ->
                setChecked(binding.provinceTv, true)

            else ->
                setChecked(binding.provinceTv, false)
        }

        binding.root.clickWithTrigger {
            onItemSelected?.invoke(holder.layoutPosition, item)
        }
    }

    private fun setChecked(view: TextView, checked: Boolean) {
        if (checked) {
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.setBackgroundResource(R.color.white)
        } else {
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            view.setBackgroundResource(R.color.f5f5f5)
        }
    }

}
