/*
 * Binds each article list row: fills the row's article widget from the item and wires the widget's
 * item and avatar clicks to open the article detail screen or the designer screen, started with
 * the adapter's context.
 */
package com.pellefen.sczs_c.ui.article.articlelist

import android.content.Context

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ArticleListItemLayoutBinding
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.article.bean.ArticleListBean
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.widget.ArticleClickUtil

class ArticleListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<ArticleListBean.Data.Children, ArticleListItemLayoutBinding>(
        ArticleListItemLayoutBinding::inflate, R.layout.article_list_item_layout
    ) {

    /**
     * Runs on every bind, so a fresh listener is built for each bound row; the screens open with
     * the contentId and userId handed to the listener, not with fields read from item here.
     */
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ArticleListItemLayoutBinding,
        item: ArticleListBean.Data.Children
    ) {

        binding.articleWidget.setData(item)
        val articleClickUtil = ArticleClickUtil()
        val normalClickListener = object :
            ArticleClickUtil.ArticleWidgetNormalClickListener<ArticleListBean.Data.Children> {
            override fun clickItem(data: ArticleListBean.Data.Children, contentId: String, type: Int) {
                ArticleDetailActivity.start(mContext, contentId)
            }

            override fun clickAvatar(userId: String) {
                DesignerActivity.start(mContext, userId)
            }
        }
        articleClickUtil.setArticleWidgetNormalClickListener(normalClickListener)
        binding.articleWidget.setArticleNormalClickListener(normalClickListener)

    }

}
