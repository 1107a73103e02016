/*
 * Shows a searchable, filterable two-column list of works with pull-to-refresh and paging. Every
 * search goes through getSearchContent. It merges the search text with the filters from the inline
 * filter list and from the "more" popup, and hands them to the view model. Results come back
 * through responseDynamic: page 1 replaces the list and later pages are appended. Filter options
 * arrive through getScreenItem and are split into "type1" for the inline list and "type2" for the
 * popup.
 */
package com.pellefen.sczs_c.ui.works

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.bean.ScreenRequestBean
import com.pellefen.sczs_c.databinding.ActivityWorkCollectionBinding
import com.pellefen.sczs_c.ui.article.ScreeningAdapter
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.util.ScreeningUtil
import com.pellefen.sczs_c.widget.TranslateTopAnimator
import com.pellefen.sczs_c.widget.myInterface.SelectMoreResult
import com.pellefen.sczs_c.widget.myview.FootNomoreView
import com.pellefen.sczs_c.widget.xpop.BottomSpaceDecoration
import com.pellefen.sczs_c.widget.xpop.SelectMorePopup

class WorkListActivity : BaseLoadRefreshActivity<WorkListVM, ActivityWorkCollectionBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, content: String? = "") {
            val bundle = Bundle()
            bundle.putString("content", content)
            val bundleCompat = getDefaultOptions(context)
            val intent = Intent(
                context,
                WorkListActivity::class.java
            )
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, bundleCompat)
        }
    }

    /**
     * Read once on first use; a missing extra becomes "", meaning nothing is prefilled and the
     * first search uses the field's text.
     */
    private val originContent by lazy { intent.getStringExtra("content") ?: "" }
    override val mViewBinding: ActivityWorkCollectionBinding by lazy {
        ActivityWorkCollectionBinding.inflate(layoutInflater)
    }
    /**
     * Built on the first tap of moreTV and then only shown or hidden, so one popup instance serves
     * the whole activity.
     */
    private var basePopupView: SelectMorePopup? = null
    private val screeningAdapter: ScreeningAdapter by lazy { ScreeningAdapter(mActivity) }
    private val mList = mutableListOf<WorkListBean>()
    /**
     * Filters chosen in the inline filter list, replaced as a whole on each change.
     */
    private val requestList = mutableListOf<ScreenRequestBean>()
    /**
     * Last page number reported by a response; it stays 0 until the first response arrives.
     */
    private var mPage = 0
    /**
     * Popup filters, kept apart from requestList so that changing one set leaves the other intact;
     * both are merged on every request.
     */
    private val requestMoreList = mutableListOf<ScreenRequestBean>()
    /**
     * The "type2" options for the popup; until getScreenItem delivers them, tapping moreTV does
     * nothing.
     */
    private var screeningMoreData: MutableList<ScreenItemBean.Data>? = null
    private lateinit var mAdapter: WorkAdapter
    override fun initView() {
        setTitle("作品列表")
        if (!originContent.isNullOrEmpty()) {
            mViewBinding.searchEDT.setText(originContent)
        }
        initLoadSir()
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDate() {
        mViewBinding.searchEDT.setOnEditorActionListener { v, actionId, event ->
            LogUtil.e("initDate() called with: v = [$v], actionId = [$actionId], event = [$event]")
            var isEnter = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                // Search runs for the search action, or on the key-down of an accompanying KeyEvent
                // (key-up is consumed only); returning false otherwise leaves the default handling.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isEnter = true
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) getSearchContent(1)
                }
            }
            isEnter
        }
        mViewBinding.searchEDT.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the field reruns the search from page 1 with no text, so the list goes
                // back to results limited only by the filters.
                if (s?.length == 0) {
                    getSearchContent(1)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mViewBinding.styleRV.apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = screeningAdapter
            setHasFixedSize(true)
            addItemDecoration(BottomSpaceDecoration())
        }
        // Each change in the inline filters replaces requestList and restarts from page 1, leaving
        // the popup filters as they were.
        screeningAdapter.registerCheckFilter {
            val subRequestScreeningItem = ScreeningUtil.subRequestScreeningItem(it)
            requestList.clear()
            requestList.addAll(subRequestScreeningItem)
            getSearchContent(1)
        }
        mViewBinding.contentRV.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        mAdapter = WorkAdapter(mActivity)
        mViewBinding.contentRV.adapter = mAdapter
        mViewBinding.toTopIV.clickWithTrigger {
            mViewBinding.contentRV.scrollToPosition(0)
        }
        mViewBinding.moreTV.clickWithTrigger {
            if (screeningMoreData == null || screeningMoreData?.isEmpty() == true) return@clickWithTrigger
            if (basePopupView == null) {
                basePopupView = SelectMorePopup(mActivity, screeningMoreData!!,
                    object : SelectMoreResult {
                        // Replaces the popup filters with the new selection and restarts from page
                        // 1; the inline filters still apply.
                        override fun backCall(map: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) {
                            val subRequestScreeningItem = ScreeningUtil.subRequestScreeningItem(map)
                            requestMoreList.clear()
                            requestMoreList.addAll(subRequestScreeningItem)
                            getSearchContent(1)

                            map.logE(tag = "ScreenMap")
                            subRequestScreeningItem.logE(tag = "ScreenList")
                        }
                    })
                basePopupView?.run {
                    popupInfo = PopupInfo().apply {
                        this.isViewMode = true
                        customAnimator =
                            TranslateTopAnimator(this@run.getPopupImplView(), 350)
                        isLightNavigationBar = 1//亮色导航栏
                        isLightStatusBar = 1 //亮状态栏
                        shadowBgColor = Color.parseColor("#4D000000")
                        isDismissOnBackPressed = true
                        isDismissOnTouchOutside = true
                    }
                }
            }
            // Opens the popup when it is hidden and closes it when it is shown.
            basePopupView?.toggle()
        }
        mViewBinding.collectionIV.clickWithTrigger {
            "去收藏".toast()
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // The filter options come back asynchronously in the getScreenItem observer set up in
        // initListener.
        mViewModel.getScreenItem(42)
        // First search, passing originContent explicitly; when it is empty, getSearchContent falls
        // back to the field's current text.
        getSearchContent(1,originContent)
    }

    override fun initListener() {
        mViewModel.getScreenItem.observe(this) {
            // The same response is split twice, once for each key; a missing "type1" key passes
            // null to setList.
            screeningAdapter.setList(ScreeningUtil.subScreeningData(it)["type1"])
            screeningMoreData = ScreeningUtil.subScreeningData(it)["type2"]?.toMutableList()
        }
        mViewModel.responseDynamic.observe(this) {
            "responseDynamic==>$it".logE()
            it?.let { bean ->
                showContent()
                // Takes the page number from the response, so after a response for page 3 the next
                // loadMore asks for page 4.
                mPage = bean.page
                if (bean.page == 1) {
                    mAdapter.setList(bean.children)
                } else {
                    mAdapter.addData(bean.children)
                }
                // Load-more stays on until a response marks the last page; a null isLastPage
                // counts as not last.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(bean.isLastPage != true)
                // Checked after the set or add, so a page 1 with no children shows the empty state
                // instead of a blank grid.
                if (mAdapter.data.size == 0) {
                    showEmpty()
                }
                // The "no more" footer goes only under a non-empty list. getSearchContent clears
                // footers whenever page 1 is requested, so a new search does not stack footers.
                if (bean.isLastPage == true) {
                    if (mAdapter.data?.isNullOrEmpty() == false)
                        mAdapter.addFooterView(FootNomoreView(mActivity))
                }
            }
        }
    }

    private fun initLoadSir() {
        // Registers contentRV as the area that switches between loading, empty and content states,
        // and starts it in the content state.
        setLoadSir(mViewBinding.contentRV)
        showContent()
    }


    override fun loadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one that arrived, so a list showing page 1 asks for
        // page 2; mPage moves only when that page arrives.
        getSearchContent(mPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh restarts from page 1 with the current text and filters.
        getSearchContent(1)
    }

    /**
     * Builds one request from a page number, the search text and both filter sets; an explicit
     * searchContent overrides the field text.
     */
    private fun getSearchContent(page: Int, searchContent: String = "") {
        // A new first page drops the "no more" footer left by an earlier last page.
        if (page == 1) {
            mAdapter.removeAllFooterView()
        }
        // A fresh list is built for each call, inline filters first and then popup filters, so
        // later clears of either set do not change a request already sent.
        val requestData = mutableListOf<ScreenRequestBean>()
        requestData.addAll(requestList)
        requestData.addAll(requestMoreList)
        // Load-more and refresh pass no text, so they use whatever the field holds at that moment.
        mViewModel.getSearchContent(page, if (searchContent.isNullOrEmpty()) mViewBinding.searchEDT.text.toString() else searchContent, requestData)
    }
}
