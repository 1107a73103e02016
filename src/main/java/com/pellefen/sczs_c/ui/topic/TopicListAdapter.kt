/*
 * Binds each TopicListBean into the article widget of an item_topic row and routes the widget's
 * clicks. An item click opens ArticleDetailActivity with the widget's msg string, and an avatar
 * click opens DesignerActivity with the given id. Each bind also resets the row's bottom margin,
 * so the last row sits closer to the end of the list.
 */
package com.pellefen.sczs_c.ui.topic

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.DensityTools
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ItemTopicBinding
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.widget.ArticleClickUtil

class TopicListAdapter(val mContext: Context) : BaseBindingQuickAdapter<TopicListBean, ItemTopicBinding>(
    ItemTopicBinding::inflate,R.layout.item_topic
) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemTopicBinding,
        item: TopicListBean
    ) {
        // The cast succeeds only while itemCSL is the row's root view, whose params come from the
        // RecyclerView.
        val layoutParams = binding.itemCSL.layoutParams as RecyclerView.LayoutParams
        // the last item gets a smaller bottom margin
        if (holder.bindingAdapterPosition==data.size-1){
            layoutParams.setMargins(0,0,0, DensityTools.dip2px(10))
        }else{
            layoutParams.setMargins(0,0,0, DensityTools.dip2px(43))
        }
        binding.itemCSL.layoutParams = layoutParams

        binding.articleWidget.setData(item)
        // A new util and listener are built on every bind.
        val util = ArticleClickUtil()
        val listener = object: ArticleClickUtil.ArticleWidgetNormalClickListener<TopicListBean> {
            override fun clickItem(data: TopicListBean, msg: String, what: Int) {
                ArticleDetailActivity.start(context,msg)
            }

            override fun clickAvatar(id: String) {
                DesignerActivity.start(context,id)
            }
        }
        util.setArticleWidgetNormalClickListener(listener)
        binding.articleWidget.setArticleNormalClickListener(listener)
    }
}
