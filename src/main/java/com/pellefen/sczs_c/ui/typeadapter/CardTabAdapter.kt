/*
 * Binds CardTabBean items into tab cards that show an image behind floating text, and passes a
 * tapped card's bean to the callback set by setCardTabClick. Cards bound before that callback
 * exists stay unclickable until they are rebound.
 */
package com.pellefen.sczs_c.ui.typeadapter

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.sczs_c.R

class CardTabAdapter(val mContext: Context) :
    BaseQuickAdapter<CardTabAdapter.CardTabBean, BaseViewHolder>(R.layout.card_tab_item_layout) {

    /**
     * Read only after an isInitialized check in convert, so leaving it unset is allowed.
     */
    private lateinit var cardTabClick: (CardTabBean) -> Unit

    fun setCardTabClick(c: (CardTabBean) -> Unit) {
        this.cardTabClick = c
    }

    override fun convert(holder: BaseViewHolder, item: CardTabBean) {

        val rootView: FrameLayout = holder.getView(R.id.root_view)
        val cardTabText: TextView = holder.getView(R.id.card_tab_text)
        val cardTabBg: ImageView = holder.getView(R.id.card_tab_bg)
        // Clips the image and text to the root view's outline, so a rounded outline from its
        // background also trims the loaded image.
        rootView.clipToOutline = true
        cardTabText.text = item.floatingText
        cardTabBg.loadImage(mContext, item.imagePath)
        if (::cardTabClick.isInitialized) {
            rootView.clickWithTrigger {
                cardTabClick(item)
            }
        }
    }

    /**
     * Every field has a default, so CardTabBean() gives id 0 with an empty path and an empty text.
     */
    data class CardTabBean(
        val id: Int = 0,
        val imagePath: String = "",
        val floatingText: String = ""
    )
}
