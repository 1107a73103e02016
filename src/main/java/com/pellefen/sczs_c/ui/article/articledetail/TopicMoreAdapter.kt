/*
 * Fills each topic-article row in a list: the row's corners are rounded, the cover loads with a
 * placeholder image, the title is set, and tapping the cover opens the detail screen for that
 * article.
 */
package com.pellefen.sczs_c.ui.article.articledetail

import android.content.Context
import android.content.Intent
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.TopicItemLayoutBinding
import com.pellefen.sczs_c.ui.article.bean.ArticleDetailBean

class TopicMoreAdapter(
    val mContext: Context
) : BaseBindingQuickAdapter<ArticleDetailBean.Data.TopicArticle, TopicItemLayoutBinding>(
    TopicItemLayoutBinding::inflate, R.layout.topic_item_layout
) {

    override fun viewBindingConvert(holder: BaseBindingHolder, binding: TopicItemLayoutBinding,
                                    item: ArticleDetailBean.Data.TopicArticle) {
        binding.root.setRoundCorner(8)
        binding.topicImg.loadImage(mContext, item.articleCover, R.mipmap.placeholder_middel)
        binding.topicTitle.text = item.title
        // Only the cover image reacts to taps, not the title or the rest of the row; the article
        // id and the CLEAR_TOP and REORDER_TO_FRONT flags are passed to
        // ArticleDetailActivity.start.
        binding.topicImg.clickWithTrigger {
            ArticleDetailActivity.start(
                mContext,
                item.articleId,
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
        }
    }
}
