/*
 * Binds home-page detail items into quick-entry tiles that show an image and a title, and hands a
 * tapped item to the callback registered with registerClickItemListener. Unlike the other adapters
 * here, convert attaches the click handler without checking that the callback was set.
 */
package com.pellefen.sczs_c.ui.typeadapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.newhome.NewHomeBean

class QuickEntryItemAdapter(val mContext: Context) :
    BaseQuickAdapter<NewHomeBean.Data.Children.Detail, BaseViewHolder>(R.layout.quick_entry_item_layout) {

    /**
     * Must be assigned through registerClickItemListener before any tile is tapped; a tap while it
     * is unset throws UninitializedPropertyAccessException.
     */
    private lateinit var clickItem: (NewHomeBean.Data.Children.Detail) -> Unit

    fun registerClickItemListener(c: (NewHomeBean.Data.Children.Detail) -> Unit) {
        this.clickItem = c
    }

    override fun convert(holder: BaseViewHolder, item: NewHomeBean.Data.Children.Detail) {
        val quickEntryItemBg: ImageView = holder.getView(R.id.quick_entry_item_bg)
        val quickEntryItemName: TextView = holder.getView(R.id.quick_entry_item_name)
        // A null or empty path clears the image, so a recycled view does not keep its earlier one.
        if (!item.resourcePath.isNullOrEmpty()) {
            quickEntryItemBg.loadImage(mContext, item.resourcePath)
        } else {
            quickEntryItemBg.setImageDrawable(null)
        }
        // The radius of 4 is applied to the whole item view on every bind, not only to the image.
        holder.itemView.setRoundCorner(4)
        quickEntryItemName.text = item.title

        // The handler captures this bind's item, so a recycled view reports the item it was last
        // bound to.
        holder.itemView.clickWithTrigger {
            clickItem(item)
        }
    }
}
