/*
 * Shows one tab of search results, chosen by the "pageKey" argument: "全部" shows a combined list in
 * searchResultAdapter, while "灵感", "笔记" and "设计师" each show a paged list in their own adapter.
 * initDate sets up the RecyclerView for that key and asks the view model for the first result. The
 * observers in initListener then put each LiveData response into the matching adapter. Each paged
 * tab's counter must be set before its request, because the observer reads it when the response
 * arrives to decide between replacing and appending. Keyword changes arrive over LiveEventBus and
 * rerun the search from page 1.
 */
package com.pellefen.sczs_c.ui.search

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.utils.DensityTools
import com.pellefen.sczs_c.databinding.FragmentSearchResultLayoutBinding
import com.pellefen.sczs_c.ui.search.adapter.SearchArticleListAdapter
import com.pellefen.sczs_c.ui.search.adapter.SearchDesignerListAdapter
import com.pellefen.sczs_c.ui.search.adapter.SearchIdeaListAdapter
import com.pellefen.sczs_c.ui.search.adapter.SearchResultAdapter
import com.pellefen.sczs_c.ui.typeadapter.AppItemType
import com.pellefen.sczs_c.widget.myview.FootNomoreView

/**
 * Refresh and load-more come through BaseLoadRefreshFragment: initView registers this fragment as
 * the SmartRefreshLayout listener, and that listener calls refresh and loadMore below.
 */
class SearchResultFragment : BaseLoadRefreshFragment<SearchResultViewModel, FragmentSearchResultLayoutBinding>() {
    override val mViewBinding: FragmentSearchResultLayoutBinding by lazy { FragmentSearchResultLayoutBinding.inflate(layoutInflater) }

    /**
     * Read once; a missing argument falls back to "全部", so a fragment built without newInstance
     * shows the combined list.
     */
    private val pageKey: String by lazy { arguments?.getString("pageKey") ?: "全部" }
    /**
     * A getter, so it rereads the bundle on each call; initDate copies it once into keyWord, which
     * the event bus may later overwrite.
     */
    private val keyWordArgument: String get() = arguments?.getString("keyWord") ?: ""
    private var keyWord: String = ""
    private val ideaAdapter: SearchIdeaListAdapter by lazy { SearchIdeaListAdapter(mContext) }
    private val articleAdapter: SearchArticleListAdapter by lazy { SearchArticleListAdapter(mContext) }
    private val designerAdapter: SearchDesignerListAdapter by lazy { SearchDesignerListAdapter(mContext) }

    /**
     * One page counter per paged tab, and only the counter that matches pageKey ever changes. They
     * start at 1, and the observers treat 1 as "replace the list" and anything higher as "append".
     */
    private var articlePage = 1
    private var ideaPage = 1
    private var designerPage = 1

    /**
     * 综合页adapter
     */
    private val searchResultAdapter: SearchResultAdapter by lazy { SearchResultAdapter(requireActivity()) }

    override fun initView() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDate() {
        // The combined "全部" tab has neither pull-to-refresh nor load-more; the paged tabs start
        // with both, and the observers later turn load-more off on the last page.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(pageKey != "全部")
        mViewBinding.smartRefreshLayout.setEnableRefresh(pageKey != "全部")
        keyWord = keyWordArgument
        when (pageKey) {
            "全部" -> {
                mViewBinding.searchResultRlv.apply {
                    searchResultAdapter.setEmptyView(com.pellefen.core.R.layout.empty_layout)
                    layoutManager = LinearLayoutManager(context)
                    adapter = searchResultAdapter
                    setHasFixedSize(true)
                }
                mViewModel.search(keyWord)
            }
            "灵感" -> {
                // Two-column staggered grid for "灵感" results, with 9dp side and 15dp top padding
                // converted to pixels.
                mViewBinding.searchResultRlv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                mViewBinding.searchResultRlv.adapter = ideaAdapter
                ideaAdapter.setEmptyView(com.pellefen.scj.R.layout.empty_layout)
                mViewBinding.searchResultRlv.setPadding(DensityTools.dip2px(9), DensityTools.dip2px(15), DensityTools.dip2px(9), 0)
                // Each paged request asks for 10 items of the current page for keyWord.
                mViewModel.searchIdea(ideaPage, 10, keyWord)
            }
            "笔记" -> {
                mViewBinding.searchResultRlv.layoutManager = LinearLayoutManager(requireActivity())
                mViewBinding.searchResultRlv.adapter = articleAdapter
                mViewBinding.searchResultRlv.setPadding(DensityTools.dip2px(14), 0, DensityTools.dip2px(14), 0)
                mViewModel.getArticleList(articlePage, 10, keyWord)
            }
            "设计师" -> {
                mViewBinding.searchResultRlv.layoutManager = LinearLayoutManager(requireActivity())
                mViewBinding.searchResultRlv.adapter = designerAdapter
                mViewBinding.searchResultRlv.setPadding(DensityTools.dip2px(14), 0, DensityTools.dip2px(14), 0)
                mViewModel.searchDesigner(designerPage, 10, keyWord)
            }
        }
    }

    override fun initListener() {
        // Replaces the combined list with this response; when all three parts are null or empty,
        // it clears the list and shows the empty layout instead.
        mViewModel.searchResult.observe(this) {
            if (it.inspirations.isNullOrEmpty() && it.articleDetDtos.isNullOrEmpty() && it.users.isNullOrEmpty()) {
                searchResultAdapter.setList(emptyList())
                searchResultAdapter.setEmptyView(com.pellefen.scj.R.layout.empty_layout)
            } else {
                searchResultAdapter.setList(emptyList())
                searchResultAdapter.addData(it)
            }
        }
        mViewModel.searchIdea.observe(this) {
            // Only the empty view is set here; the list is still replaced or appended below.
            // Example: on first load ideaPage is 1, so children replace the list; after one
            // loadMore ideaPage is 2, and the next page's children are appended.
            if (it.children.isNullOrEmpty()) {
                ideaAdapter.setEmptyView(com.pellefen.scj.R.layout.empty_layout)
            }
            if (ideaPage == 1) {
                ideaAdapter.setList(it.children)
            } else {
                ideaAdapter.addData(it.children)
            }
            // isLastPage is nullable, so null counts as not last and keeps load-more on. On the
            // last page, load-more stops and a FootNomoreView footer is shown; otherwise any old
            // footer is removed so it does not linger after a refresh.
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                ideaAdapter.setFooterView(FootNomoreView(requireActivity()))
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                ideaAdapter.removeAllFooterView()
            }
        }
        // Same replace/append and last-page handling as the idea observer, driven by articlePage.
        mViewModel.getArticleList.observe(this) {
            if (it.children.isNullOrEmpty()) {
                articleAdapter.setEmptyView(com.pellefen.scj.R.layout.empty_layout)
            }
            if (articlePage == 1) {
                articleAdapter.setList(it.children)
            } else {
                articleAdapter.addData(it.children)
            }
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                articleAdapter.setFooterView(FootNomoreView(requireActivity()))
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                articleAdapter.removeAllFooterView()
            }
        }
        // Same replace/append and last-page handling, driven by designerPage.
        mViewModel.searchDesigner.observe(this) {
            if (it.children.isNullOrEmpty()) {
                designerAdapter.setEmptyView(com.pellefen.scj.R.layout.empty_layout)
            }
            if (designerPage == 1) {
                designerAdapter.setList(it.children)
            } else {
                designerAdapter.addData(it.children)
            }
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                designerAdapter.setFooterView(FootNomoreView(requireActivity()))
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                designerAdapter.removeAllFooterView()
            }
        }

        // A "more" button in a combined-list section switches the host's ViewPager to that
        // section's tab: idea 1, article 2, designer 3, anything else 0. Because of the cast, this
        // fragment must be hosted by SearchResultActivity or a ClassCastException is thrown.
        searchResultAdapter.registerClickMoreBtn {
            when (it) {
                AppItemType.ItemType.SEARCH_IDEA -> {
                    (activity as SearchResultActivity).mViewBinding.searchVp.currentItem = 1
                }
                AppItemType.ItemType.SEARCH_ARTICLE -> {
                    (activity as SearchResultActivity).mViewBinding.searchVp.currentItem = 2
                }
                AppItemType.ItemType.SEARCH_DESIGNER -> {
                    (activity as SearchResultActivity).mViewBinding.searchVp.currentItem = 3
                }
                else -> {
                    (activity as SearchResultActivity).mViewBinding.searchVp.currentItem = 0
                }
            }
        }


        // Every instance listens for the keyword broadcast and reruns its own search, so all tabs
        // follow a new keyword; binding to this lifecycle owner ends delivery when the fragment is
        // destroyed.
        LiveEventBus.get<String>("SEARCH_KEYWORD_CHANGE").observe(this, {
            keyWord = it
            search()
        })
    }

    /**
     * Starts a fresh query for the current tab. Paged tabs reset their counter to 1 first, so the
     * observer replaces the old keyword's results rather than appending to them.
     */
    private fun search() {
        when (pageKey) {
            "全部" -> {
                mViewModel.search(keyWord)
            }
            "灵感" -> {
                ideaPage = 1
                mViewModel.searchIdea(ideaPage, 10, keyWord)
            }
            "笔记" -> {
                articlePage = 1
                mViewModel.getArticleList(articlePage, 10, keyWord)
            }
            "设计师" -> {
                designerPage = 1
                mViewModel.searchDesigner(designerPage, 10, keyWord)
            }
        }
    }

    /**
     * Advances the counter before requesting, so the observer sees a value above 1 and appends.
     * "全部" has no branch because load-more is never enabled for it.
     */
    override fun loadMore(refreshLayout: RefreshLayout) {
        when (pageKey) {
            "灵感" -> {
                ideaPage++
                mViewModel.searchIdea(ideaPage, 10, keyWord)
            }
            "笔记" -> {
                articlePage++
                mViewModel.getArticleList(articlePage, 10, keyWord)
            }
            "设计师" -> {
                designerPage++
                mViewModel.searchDesigner(designerPage, 10, keyWord)
            }
        }
    }

    /**
     * Goes back to page 1 with the current keyWord, which makes the observer replace the list; the
     * same as search, but started by the pull gesture.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        when (pageKey) {
            "灵感" -> {
                ideaPage = 1
                mViewModel.searchIdea(ideaPage, 10, keyWord)
            }
            "笔记" -> {
                articlePage = 1
                mViewModel.getArticleList(articlePage, 10, keyWord)
            }
            "设计师" -> {
                designerPage = 1
                mViewModel.searchDesigner(designerPage, 10, keyWord)
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with pageKey and keyWord in its arguments, the bundle later read by
         * pageKey and keyWordArgument.
         */
        fun newInstance(pageKey: String, keyWord: String): SearchResultFragment {
            val fragment = SearchResultFragment()
            val bundle = bundleOf("pageKey" to pageKey, "keyWord" to keyWord)
            fragment.arguments = bundle
            return fragment
        }
    }
}
