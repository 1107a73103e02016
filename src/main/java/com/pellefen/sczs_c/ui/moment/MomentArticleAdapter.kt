/*
 * Binds moment article items to a widget and routes the widget's clicks. Taps on an item or its
 * comment button open the article or work detail screen, chosen by content type. Avatar taps open
 * the designer screen. Follow and like taps are handed to callbacks that the owner supplies.
 * setClickFollowAndLike must be called before any follow or like tap, because both callbacks are
 * lateinit. update finds the item whose contentId matches a StatusNumBean id, copies the like and
 * comment state into it, and redraws that row.
 */
package com.pellefen.sczs_c.ui.moment

import android.content.Context
import android.view.View
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.DensityTools
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.bean.StatusNumBean
import com.pellefen.sczs_c.databinding.MomentArticleItemLayoutBinding
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.moment.bean.MomentArticleListBean
import com.pellefen.sczs_c.ui.works.WorkDetailActivity
import com.pellefen.sczs_c.widget.ArticleClickUtil

class MomentArticleAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<MomentArticleListBean.Data.Children, MomentArticleItemLayoutBinding>(
        MomentArticleItemLayoutBinding::inflate, R.layout.moment_article_item_layout
    ) {

    /**
     * Set only by setClickFollowAndLike. It receives the row's widget and position so the caller
     * can refresh that row after the network call.
     */
    private lateinit var clickFollow: (accountId: String, isCare: Int, articleWidget: View, position: Int) -> Unit
    private lateinit var clickLike: (contentId: String, praise: Int, articleWidget: View, position: Int, contentType: Int) -> Unit
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: MomentArticleItemLayoutBinding,
        item: MomentArticleListBean.Data.Children
    ) {
        binding.momentArticleWidget.setData(
            item
        )
        // The first row gets 33dp of top padding and every other row gets 43dp, both converted to
        // pixels.
        if (holder.bindingAdapterPosition == 0) {
            binding.momentArticleWidget.setPadding(0, DensityTools.dip2px(33), 0, 0)
        } else
            binding.momentArticleWidget.setPadding(0, DensityTools.dip2px(43), 0, 0)
        // A new ArticleClickUtil and listener are built on every bind, so each listener captures
        // the current binding and holder.
        val articleClickUtil = ArticleClickUtil()
        val listen = object : ArticleClickUtil.ArticleWidgetMomentClickListener<Any?> {

            override fun clickItem(data: Any?, contentId: String, type: Int) {
                val d = data as MomentArticleListBean.Data.Children
                // Type 1 opens the article detail screen and type 2 opens the work detail screen.
                // Any other value does nothing.
                when (type) {
                    1 -> ArticleDetailActivity.start(
                        mContext,
                        contentId
                    )
                    2 -> {
                        WorkDetailActivity.start(mContext, contentId)
                    }
                    else -> {}
                }
            }

            override fun clickAvatar(userId: String) {
                DesignerActivity.start(context, userId)
            }

            override fun clickFollow(accountId: String, isCare: Int) {
                // holder.layoutPosition is read when the tap happens, not at bind time, so it
                // gives the row's current position even if rows moved.
                clickFollow.invoke(
                    accountId,
                    isCare,
                    binding.momentArticleWidget,
                    holder.layoutPosition
                )
            }

            override fun clickLike(isLike: Int, type: Int, contentId: String) {
                // The arguments are reordered for the callback: contentId goes first, isLike is
                // passed as praise, and type goes last as contentType.
                clickLike.invoke(contentId, isLike, binding.momentArticleWidget, holder.layoutPosition, type)
            }

            override fun clickComment(contentId: String, type: Int) {
                when (type) {
                    1 -> ArticleDetailActivity.start(
                        mContext,
                        contentId
                    )
                    2 -> WorkDetailActivity.start(mContext, contentId)
                    else -> {}
                }
            }
        }
        articleClickUtil.setArticleWidgetMomentClickListener(listen)
        binding.momentArticleWidget.setArticleMomentClickListener(listen)
    }

    fun setClickFollowAndLike(
        follow: (accountId: String, isCare: Int, articleWidget: View, position: Int) -> Unit,
        like: (contentId: String, praise: Int, articleWidget: View, position: Int, contentType: Int) -> Unit
    ) {
        this.clickFollow = follow
        this.clickLike = like
    }


    fun update(data: StatusNumBean) {
        // Scans the items in order and stops at the first one whose contentId equals data.id.
        // Later duplicates are left unchanged, and if nothing matches, the list is not touched.
        this.data.forEachIndexed { i, item ->
            val children = item as MomentArticleListBean.Data.Children
            if (children.contentId == data.id) {
                // For example, isLike true with likeNum 12 sets praise to 1 and praiseNum to 12.
                children.praise = if (data.isLike) 1 else 0
                children.praiseNum = data.likeNum.toInt()
                children.commentNum = data.commentNum.toInt()
                // Only row i is redrawn. The return exits update itself, not just the lambda,
                // because forEachIndexed is inline.
                notifyItemChanged(i)
                return
            }
        }
    }

}
