/*
 * Shows a paged article list that the user can search and filter. Launched through start with a
 * keyword, it loads screening items and the first page of results. The screening items are split
 * into inline filters, shown in screeningRlv, and extra filters, shown in a popup. The search box,
 * both filter sources, pull-to-refresh and load-more all change one shared requestBody and send it
 * to the view model. The getArticleList observer reads requestBody.page to decide whether to
 * replace or append rows, and reads isLastPage to switch load-more and the end footer.
 */
package com.pellefen.sczs_c.ui.article.articlelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.hideSoftInput
import com.pellefen.sczs_c.bean.ScreenRequestBean
import com.pellefen.sczs_c.databinding.ActivityArticleListLayoutBinding
import com.pellefen.sczs_c.ui.article.ScreeningAdapter
import com.pellefen.sczs_c.ui.article.bean.ArticleRequestBodyBean
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.util.ScreeningUtil
import com.pellefen.sczs_c.utilkt.dp2px
import com.pellefen.sczs_c.widget.TranslateTopAnimator
import com.pellefen.sczs_c.widget.myInterface.SelectMoreResult
import com.pellefen.sczs_c.widget.myview.FootNomoreView
import com.pellefen.sczs_c.widget.xpop.BottomSpaceDecoration
import com.pellefen.sczs_c.widget.xpop.SelectMorePopup
import java.util.HashMap

class ArticleListActivity : BaseLoadRefreshActivity<ArticleListViewModel, ActivityArticleListLayoutBinding>() {
    override val mViewBinding: ActivityArticleListLayoutBinding by lazy {
        ActivityArticleListLayoutBinding.inflate(layoutInflater)
    }

    private val screeningAdapter: ScreeningAdapter by lazy {
        ScreeningAdapter(mActivity)
    }
    private val articleListItemAdapter: ArticleListAdapter by lazy {
        ArticleListAdapter(mActivity)
    }

    /**
     * Page of the last result that arrived, or 1 when a new search starts; loadMore asks for the
     * page after it.
     */
    private var defaultPage = 1
    /**
     * The "type2" screening items from the latest load, which feed the popup; null until
     * getScreenItem first delivers.
     */
    private var screeningMoreData: List<ScreenItemBean.Data>? = null
    /**
     * Cached popup; set back to null when screening items reload, so the next open builds a popup
     * from the new data.
     */
    private var basePopupView: SelectMorePopup? = null

    /**
     * Filters from the inline list and from the popup are kept apart, so a change in one source
     * replaces only its own half; getSearchContent joins them.
     */
    private val requestList: MutableList<ScreenRequestBean> = mutableListOf()
    private val requestMoreList: MutableList<ScreenRequestBean> = mutableListOf()

    /**
     * Read from the "content" extra that start puts in the bundle, or an empty string when the
     * extra is missing.
     */
    private val keyWords: String by lazy {
        this.intent?.getStringExtra("content") ?: ""
    }

    /**
     * One shared request object, changed in place by every path. Keywords, filters and page
     * therefore carry over between requests; a filter change keeps the typed keyword, and a new
     * search keeps the filters. The page is read from defaultPage on first access, which is still
     * 1.
     */
    private val requestBody: ArticleRequestBodyBean by lazy {
        ArticleRequestBodyBean(
            companyCode = MmkvExt.getString("user_companycode", "").toString(),
            page = defaultPage,
            keywords = keyWords,
            size = 10
        )
    }

    override fun initView() {

        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        if (!keyWords.isNullOrEmpty()) {
            mViewBinding.searchEdit.setText(keyWords)
        }
    }

    override fun initDate() {
        setStatusBar(this)
        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }
        mViewBinding.articleRlv.run {
            articleListItemAdapter.setEmptyView(com.pellefen.core.R.layout.empty_layout)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = articleListItemAdapter
            setHasFixedSize(true)
        }
        mViewBinding.screeningRlv.run {
            layoutManager = LinearLayoutManager(this@ArticleListActivity)
            adapter = screeningAdapter
            addItemDecoration(BottomSpaceDecoration(false))
        }
        mViewBinding.screeningMoreTv.clickWithTrigger {
            showMoreScreeningPopup()
        }

        // Both requests go out together; the article list does not wait for the screening items,
        // so the first page has no filters.
        mViewModel.getScreenItem(37)
        mViewModel.getArticleList(requestBody)
    }

    private var emptyHeight: Int = 0
    override fun initListener() {
        mViewModel.run {
            this.getScreenItem.observe(this@ArticleListActivity) {
                // The same data is split twice: "type1" fills the inline list and "type2" is kept
                // for the popup.
                val data = it.toMutableList()
                val dataType = ScreeningUtil.subScreeningData(data = data)
                screeningAdapter.setList(dataType["type1"])
                screeningMoreData = ScreeningUtil.subScreeningData(data)["type2"]
                basePopupView = null
            }
            this.getArticleList.observe(this@ArticleListActivity) {
                // The last page stops further load-more and shows the end footer. Any other page
                // turns load-more back on and removes the footer.
                if (it.isLastPage == true) {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                    articleListItemAdapter.setFooterView(getFooterView())
                } else {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                    articleListItemAdapter.removeAllFooterView()
                }
             articleListItemAdapter.setEmptyView(com.pellefen.scj.R.layout.empty_layout)
                // On an empty result the recycler gets a fixed height, which is measured only
                // once. For example, an app bar at y=80 with height 200 and a list at y=280 gives
                // 80 + 200 + 280 = 560.
                if (it.children.isEmpty()){
                    if (emptyHeight == 0) {
                        val appArr = intArrayOf(0, 0)
                        val recyclerArr = intArrayOf(0, 0)
                        mViewBinding.appBarLayout.getLocationInWindow(appArr)
                        mViewBinding.articleRlv.getLocationInWindow(recyclerArr)
                        emptyHeight = appArr[1] + mViewBinding.appBarLayout.height + recyclerArr[1]
                    }
                        // New CoordinatorLayout.LayoutParams carry no behavior, so
                        // ScrollingViewBehavior must be set again, or the list would no longer sit
                        // below and scroll with the app bar.
                        mViewBinding.articleRlv.layoutParams =
                            CoordinatorLayout.LayoutParams(MATCH_PARENT, emptyHeight).apply {
                                behavior = AppBarLayout.ScrollingViewBehavior()
                            }
                        (mViewBinding.appBarLayout.getChildAt(0).layoutParams as AppBarLayout.LayoutParams).let {
                            mViewBinding.appBarLayout.getChildAt(0).layoutParams = it
                        articleListItemAdapter.setEmptyView(com.pellefen.scj.R.layout.empty_layout)
                        }
                }else{
                    // With results, the list goes back to filling the parent, again with the
                    // scrolling behavior set.
                    mViewBinding.articleRlv.layoutParams =
                        CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                            behavior = AppBarLayout.ScrollingViewBehavior()
                        }
                    (mViewBinding.appBarLayout.getChildAt(0).layoutParams as AppBarLayout.LayoutParams).let {
                        mViewBinding.appBarLayout.getChildAt(0).layoutParams = it

                    }
                }
                // Page 1 replaces the whole list and any later page appends. defaultPage is taken
                // from the page that was requested, so every caller must set requestBody.page, or
                // results will be duplicated or wiped.
                defaultPage = requestBody.page
                if (defaultPage == 1) {
                    articleListItemAdapter.setList(it.children)
                } else {
                    articleListItemAdapter.addData(it.children)
                }
            }
        }
        // An inline filter change replaces only the inline half of the filters and restarts from
        // page 1.
        screeningAdapter.registerCheckFilter {
            val result = ScreeningUtil.subRequestScreeningItem(it)
            requestList.clear()
            requestList.addAll(result)
            getSearchContent(1)
        }
        // Only the search action is handled. Returning false still lets the default handling of
        // the editor action run.
        mViewBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = v.text.toString()
                defaultPage = 1
                requestBody.run {
                    keywords = content
                    page = defaultPage
                }
                mViewModel.getArticleList(requestBody)
                mViewBinding.searchEdit.hideSoftInput()
            }
            false
        }
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // The page after the last one that arrived is requested; defaultPage follows only when it
        // arrives, so a failed load-more asks for the same page again.
        requestBody.page = defaultPage + 1
        mViewModel.getArticleList(requestBody)
    }

    /**
     * Refresh restarts at page 1 and keeps the current keyword and filters.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        defaultPage = 1
        requestBody.page = defaultPage
        mViewModel.getArticleList(requestBody)
    }

    // The popup is built once and reused until the screening items are reloaded
    private fun showMoreScreeningPopup() {
        // With no "type2" items, a toast is shown instead of a popup.
        screeningMoreData.let {
            if (it == null || it.isEmpty()) {
                "无更多筛选项".toast()
            } else {
                if (basePopupView == null) {
                    basePopupView = SelectMorePopup(
                        mActivity,
                        it.toMutableList(),
                        object : SelectMoreResult {
                            // A choice confirmed in the popup replaces only the popup half of the
                            // filters and restarts from page 1.
                            override fun backCall(map: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) {
                                val result = ScreeningUtil.subRequestScreeningItem(map)
                                requestMoreList.clear()
                                requestMoreList.addAll(result)
                                getSearchContent(1)
                            }

                        }
                    )
                    basePopupView?.apply {
                        // The popup dims the screen behind it, slides in with TranslateTopAnimator
                        // (350 is passed to it), and closes on back or on a touch outside.
                        popupInfo = PopupInfo().apply {
                            isViewMode = true
                            customAnimator = TranslateTopAnimator(basePopupView?.getPopupImplView(), 350)
                            isLightNavigationBar = 1
                            isLightStatusBar = 1
                            shadowBgColor = Color.parseColor("#4D000000")
                            isDismissOnBackPressed = true
                            isDismissOnTouchOutside = true
                        }
                    }
                }
                // toggle opens the popup when it is hidden and closes it when it is showing.
                basePopupView?.toggle()
            }
        }
    }

    private fun getSearchContent(page: Int) {
        defaultPage = page
        // A fresh list is built so that requestBody.filters does not share storage with
        // requestList or requestMoreList. Otherwise the clear() calls before the next filter
        // change would also empty the filters already sent.
        val data: MutableList<ScreenRequestBean> = mutableListOf()
        data.addAll(requestList)
        data.addAll(requestMoreList)
        requestBody.page = defaultPage
        requestBody.filters = data
        mViewModel.getArticleList(requestBody)
    }

    /**
     * The "no more" text comes from FootNomoreView, and a plain centred TextView shows it with
     * 17dp top and 30dp bottom padding.
     */
    private fun getFooterView(): View = FootNomoreView(mActivity).getText().let {

        TextView(mActivity).apply {
            text = it
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#9B9DA9"))
            textSize = 12f
            setPadding(0, dp2px(17), 0, dp2px(30))
        }
    }

    companion object {
        /**
         * The keyword travels under "content", the key that keyWords reads back.
         */
        fun start(context: Context, keyWords: String) {
            val bundle = bundleOf("content" to keyWords)
            val options = getDefaultOptions(context)
            Intent(context, ArticleListActivity::class.java).run {
                // A context that is not an Activity cannot start an activity without
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtras(bundle)
                ActivityCompat.startActivity(context, this, options)
            }
        }
    }
}
