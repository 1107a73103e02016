/*
 * Binds each inspiration item in search results to an image card: the card is sized from the
 * item's stored width and height, a rounded image or a placeholder is shown, and a tap opens the
 * detail screen for that item. BaseBindingQuickAdapter inflates SearchIdeaLayoutBinding and calls
 * viewBindingConvert for each bound item.
 */
package com.pellefen.sczs_c.ui.search.adapter

import android.content.Context
import android.view.ViewGroup
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.SearchIdeaLayoutBinding
import com.pellefen.sczs_c.ui.inspiration.InspirationDetailActivity
import com.pellefen.sczs_c.ui.search.SearchIdeaBean

class SearchIdeaListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchIdeaBean.Data.Children, SearchIdeaLayoutBinding>(
        SearchIdeaLayoutBinding::inflate,
        R.layout.search_idea_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchIdeaLayoutBinding,
        item: SearchIdeaBean.Data.Children
    ) {
        // Both sides must be positive, which also keeps the division below from dividing by zero.
        if (item.width > 0 && item.height > 0) {
            binding.imgIV.layoutParams.width = DensityTools.dip2px(160, context)
            // The height keeps the item's aspect ratio at a fixed width. For example, if 160dp is
            // 480px and the item is 400 by 600, the height is 480 * 600 / 400 = 720. Multiplying
            // before the integer division keeps precision.
            binding.imgIV.layoutParams.height =
                DensityTools.dip2px(160, context) * item.height / item.width
        } else {
            // Both branches set the size because a reused holder would otherwise keep the previous
            // item's dimensions.
            binding.imgIV.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.imgIV.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // A null or empty url shows the placeholder instead of loading.
        if (!item.url.isNullOrEmpty()) {
            binding.imgIV.loadRoundCornerImage(
                mContext,
                item.url,
                placeholder = R.mipmap.placeholder_middel,
                errorImg = R.mipmap.placeholder_middel
            )
        } else {
            binding.imgIV.setImageResource(R.mipmap.placeholder_middel)
        }

        // The listener is set again on every bind, so it captures the id of the item now shown.
        binding.imgIV.clickWithTrigger {
            InspirationDetailActivity.start(mContext, item.id)
        }
    }
}
