/*
 * Binds one search result into as many as three sections: inspirations, notes and designers. Each
 * section's visibility follows whether its list is null or empty. A non-null list gets a fresh
 * nested adapter and layout manager on every bind and shows at most its first four entries. The
 * host must call registerClickMoreBtn before any "more" button is tapped, because clickMoreBtn is
 * lateinit and reading it unset throws UninitializedPropertyAccessException.
 */
package com.pellefen.sczs_c.ui.search.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setGone
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.SearchResultItemLayoutBinding
import com.pellefen.sczs_c.ui.search.SearchResultBean
import com.pellefen.sczs_c.ui.typeadapter.AppItemType
import com.pellefen.sczs_c.ui.typeadapter.SearchResultArticleAdapter
import com.pellefen.sczs_c.ui.typeadapter.SearchResultDesignerAdapter
import com.pellefen.sczs_c.ui.typeadapter.SearchResultIdeaAdapter
import com.pellefen.sczs_c.utilkt.dp2px

class SearchResultAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchResultBean.Data, SearchResultItemLayoutBinding>(
        SearchResultItemLayoutBinding::inflate,
        R.layout.search_result_item_layout
    ) {
    /**
     * Receives the section type whose "more" button was tapped, so the host can open the full list
     * for that type.
     */
    private lateinit var clickMoreBtn: (type: AppItemType.ItemType) -> Unit

    fun registerClickMoreBtn(c: (AppItemType.ItemType) -> Unit) {
        clickMoreBtn = c
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchResultItemLayoutBinding,
        item: SearchResultBean.Data
    ) {
        // true is passed for a null or empty list, so a result with no designers still shows its
        // other two sections.
        binding.ideaRoot.setGone(item.inspirations.isNullOrEmpty())
        binding.articleRoot.setGone(item.articleDetDtos.isNullOrEmpty())
        binding.designerRoot.setGone(item.users.isNullOrEmpty())

        item.inspirations?.let { inspirations ->
            binding.ideaTitle.text = "灵感"
            // The flag is true for fewer than four entries. For example, three entries pass true
            // and five pass false.
            binding.ideaMoreBtn.setGone(inspirations.size < 4)
            binding.ideaMoreBtn.clickWithTrigger {
                clickMoreBtn.invoke(AppItemType.ItemType.SEARCH_IDEA)
            }
            binding.searchIdeaRlv.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            val adapter = SearchResultIdeaAdapter(mContext)
            binding.searchIdeaRlv.adapter = adapter
            // The footer is an empty view that only adds bottom spacing of 38dp below the nested
            // grid.
            adapter.setFooterView(getFootView(38))
            if (inspirations.size > 4) {
                // subList(0, 4) is a view of the first four entries, indices 0 to 3. A list of ten
                // shows four.
                adapter.setList(inspirations.subList(0, 4))
            } else {
                adapter.setList(inspirations)
            }
        }

        item.articleDetDtos?.let { articleDetDtos ->
            binding.articleTitle.text = "笔记"
            binding.articleMoreBtn.setGone(articleDetDtos.size < 4)
            binding.articleMoreBtn.clickWithTrigger {
                clickMoreBtn.invoke(AppItemType.ItemType.SEARCH_ARTICLE)
            }
            val adapter = SearchResultArticleAdapter(mContext)
            binding.searchArticleRlv.layoutManager =
                LinearLayoutManager(binding.searchArticleRlv.context, RecyclerView.VERTICAL, false)
            binding.searchArticleRlv.adapter = adapter
            // This tells the RecyclerView that content changes do not alter its own size, so it
            // can skip relayout on updates.
            binding.searchArticleRlv.setHasFixedSize(true)
            adapter.setFooterView(getFootView(25))
            if (articleDetDtos.size > 4) {
                adapter.setList(articleDetDtos.subList(0, 4))
            } else {
                adapter.setList(articleDetDtos)
            }
        }

        item.users?.let { users ->
            binding.designerTitle.text = "设计师"
            binding.designerMoreBtn.setGone(users.size < 4)
            binding.designerMoreBtn.clickWithTrigger {
                clickMoreBtn.invoke(AppItemType.ItemType.SEARCH_DESIGNER)
            }
            val adapter = SearchResultDesignerAdapter(mContext)
            binding.searchDesignerRlv.layoutManager = LinearLayoutManager(
                binding.searchDesignerRlv.context,
                RecyclerView.VERTICAL,
                false
            )
            binding.searchDesignerRlv.adapter = adapter
            binding.searchDesignerRlv.setHasFixedSize(true)
            adapter.setFooterView(getFootView(25))
            if (users.size > 4) {
                adapter.setList(users.subList(0, 4))
            } else {
                adapter.setList(users)
            }
        }

    }

    /**
     * Each call builds a new view, because a view can belong to only one parent and each nested
     * adapter needs its own footer. pd is in dp and is converted to pixels for the bottom padding.
     */
    private fun getFootView(pd: Int): View {
        return TextView(mContext).apply {
            setPadding(0, 0, 0, dp2px(pd))
        }
    }
}
