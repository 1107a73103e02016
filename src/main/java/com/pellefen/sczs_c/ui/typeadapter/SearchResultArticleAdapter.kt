/*
 * Binds one article search result into a row: the first file's url becomes a rounded cover, title
 * and publish duration fill the text views, and a tap on the row opens the article detail screen
 * for item.id.
 */
package com.pellefen.sczs_c.ui.typeadapter

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.SearchArticleLayoutBinding
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.search.SearchResultBean

class SearchResultArticleAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchResultBean.Data.ArticleDetDto, SearchArticleLayoutBinding>(
        SearchArticleLayoutBinding::inflate,
        R.layout.search_article_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchArticleLayoutBinding,
        item: SearchResultBean.Data.ArticleDetDto
    ) {

        // Both checks guard the item.files[0] index. An empty list would throw, and a missing
        // first url clears the image instead of loading.
        if (!item.files.isNullOrEmpty() && !item.files[0].url.isNullOrEmpty()) {
            // The 4 is the corner radius argument; the idea adapter leaves it out and gets the
            // default.
            binding.searchArticleImage.loadRoundCornerImage(mContext, item.files[0].url, 4)
        } else {
            // Clearing here also keeps a reused row from showing the previous item's cover.
            binding.searchArticleImage.setImageDrawable(null)
        }

        binding.searchArticleTitle.text = item.title
        binding.releaseTime.text = item.publishDuration

        binding.root.clickWithTrigger {
            // The lambda captures this item's id when the row is bound.
            ArticleDetailActivity.start(mContext, item.id)
        }
    }
}
