/*
 * Shows each filter group as a titled row holding a horizontal strip of value chips, and keeps at
 * most one chosen value per group in a map keyed by the group. Each bind builds a fresh
 * ScreeningItemAdapter for the row and restores any stored choice into it. A tap on the chosen
 * chip clears the group, while a tap on another chip selects it, scrolls it to the strip's start
 * and stores it. After either change, the whole map goes to the callback from registerCheckFilter
 * if one has been set.
 */
package com.pellefen.sczs_c.ui.article

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.toast
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ScreeningLayoutBinding
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean

class ScreeningAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<ScreenItemBean.Data, ScreeningLayoutBinding>(
        ScreeningLayoutBinding::inflate,
        R.layout.screening_layout
    ) {
    /**
     * Lookups rely on the equality and hash of ScreenItemBean.Data, and assigning a new value for
     * a group replaces the old one.
     */
    private val filterMap = HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>()
    /**
     * It may never be set, so it is only invoked after the isInitialized check below.
     */
    private lateinit var checkFilter: (HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) -> Unit
    fun registerCheckFilter(l: (HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) -> Unit) {
        this.checkFilter = l
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ScreeningLayoutBinding,
        item: ScreenItemBean.Data
    ) {
        binding.screeningTitle.text = item.filterName
        //子recyclerview
        binding.screeningItemRlv.layoutManager =
            object : LinearLayoutManager(mContext, HORIZONTAL, false) {
                // Scrolling is horizontal only, so the strip never scrolls vertically.
                override fun canScrollVertically() = false
            }

        val adapter = ScreeningItemAdapter().apply {
            if (!item.values.isNullOrEmpty()) {
                setList(item.values)
            }
            // Restore the chip already chosen for this group when the row is bound again.
            filterMap[item]?.let { setDefSelect(item.values?.indexOf(it) ?: -1) }
        }
        binding.screeningItemRlv.adapter = adapter
        try {
            adapter.setOnItemSelected { i, value ->
                if (i == adapter.selectedPosition) {
                    adapter.setDefSelect(-1)
                    filterMap.remove(item)
                } else {
                    adapter.setDefSelect(i)
                    binding.screeningItemRlv.layoutManager?.run {
                        val ss = object : LinearSmoothScroller(binding.screeningItemRlv.context) {
                            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                                // This is milliseconds per pixel, so at 480 dpi it gives 150/480 =
                                // 0.3125, and a 1000 px scroll takes about 312 ms.
                                return 150f / (displayMetrics?.densityDpi)!!
                            }

                            override fun getVerticalSnapPreference(): Int {
                                return LinearSmoothScroller.SNAP_TO_START
                            }

                            // The chosen chip lines up with the left edge of the strip.
                            override fun getHorizontalSnapPreference(): Int {
                                return SNAP_TO_START
                            }
                        }
                        ss.targetPosition = i
                        startSmoothScroll(ss)
                    }
                    // This replaces any earlier value for this group.
                    filterMap[item] = value
                }
                if (::checkFilter.isInitialized){
                    // The receiver gets the adapter's own map rather than a copy, so later taps
                    // change what it holds.
                    checkFilter.invoke(filterMap)
                }

            }
        }catch (e:Exception){
            "数据缺失".toast()
        }


    }
}
