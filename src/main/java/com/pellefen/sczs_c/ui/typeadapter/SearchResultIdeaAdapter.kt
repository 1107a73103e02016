/*
 * Binds an inspiration search result into a row that holds only an image. The url loads with
 * rounded corners, and a tap on the image opens the inspiration detail screen for item.id.
 */
package com.pellefen.sczs_c.ui.typeadapter

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.SearchIdeaLayoutBinding
import com.pellefen.sczs_c.ui.inspiration.InspirationDetailActivity
import com.pellefen.sczs_c.ui.search.SearchResultBean

class SearchResultIdeaAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchResultBean.Data.Inspiration, SearchIdeaLayoutBinding>(
        SearchIdeaLayoutBinding::inflate,
        R.layout.search_idea_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchIdeaLayoutBinding,
        item: SearchResultBean.Data.Inspiration
    ) {

        // A null or empty url clears the image instead of loading. No radius is passed, so
        // loadRoundCornerImage uses its default.
        if (!item.url.isNullOrEmpty()) {
            binding.imgIV.loadRoundCornerImage(mContext, item.url)
        } else {
            // Clearing here also keeps a reused row from showing the previous inspiration's image.
            binding.imgIV.setImageDrawable(null)
        }

        // Only imgIV gets the click handler, unlike the other adapters, which attach it to
        // binding.root.
        binding.imgIV.clickWithTrigger {
            InspirationDetailActivity.start(mContext, item.id)
        }
    }
}
