/*
 * Binds article search results to rows, showing a cover image, the title and the publish duration.
 * A tap on a row opens ArticleDetailActivity for that article, using the Context passed to the
 * constructor.
 */
package com.pellefen.sczs_c.ui.search.adapter

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.SearchArticleLayoutBinding
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.article.bean.ArticleListBean

class SearchArticleListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<ArticleListBean.Data.Children, SearchArticleLayoutBinding>(SearchArticleLayoutBinding::inflate, R.layout.search_article_layout) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchArticleLayoutBinding,
        item: ArticleListBean.Data.Children
    ) {
        // Only the first file's url is used as the cover, loaded with the corner argument 4. A
        // missing list or a blank first url clears the image, so a recycled row does not keep an
        // earlier article's cover.
        if (!item.files.isNullOrEmpty() && !item.files[0].url.isNullOrEmpty()) {
            binding.searchArticleImage.loadRoundCornerImage(mContext, item.files[0].url, 4)
        } else {
            binding.searchArticleImage.setImageDrawable(null)
        }
        binding.searchArticleTitle.text = item.title
        binding.releaseTime.text = item.publishDuration

        binding.root.clickWithTrigger {
            //进入文章详情
            ArticleDetailActivity.start(mContext, item.id)
        }
    }

}
