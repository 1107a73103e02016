/*
 * Runs a search screen where a typed query and two sets of filters drive one paged search, shown
 * in a two-column staggered grid with pull-to-refresh and load-more. Filter groups are requested
 * from the view model: the "type1" group is shown inline, and the "type2" group is kept for a
 * popup opened by the more button. The search key, clearing the text, either filter set and
 * refresh all restart at page 1 through getSearchContent, which merges both filter lists with the
 * current text. Results come back through responseDynamic, and the page counter changes only when
 * a response arrives.
 */
package com.pellefen.sczs_c.ui.inspiration

import android.app.Activity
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
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.bean.ScreenRequestBean
import com.pellefen.sczs_c.databinding.ActivityExploreInspirationBinding
import com.pellefen.sczs_c.ui.article.ScreeningAdapter
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.ui.works.WorkListActivity
import com.pellefen.sczs_c.util.ScreeningUtil
import com.pellefen.sczs_c.widget.TranslateTopAnimator
import com.pellefen.sczs_c.widget.myInterface.SelectMoreResult
import com.pellefen.sczs_c.widget.myview.FootNomoreView
import com.pellefen.sczs_c.widget.xpop.BottomSpaceDecoration
import com.pellefen.sczs_c.widget.xpop.SelectMorePopup

class InspirationExploreActivity :
    BaseLoadRefreshActivity<InspirationExploreVM, ActivityExploreInspirationBinding>() {
    private var basePopupView: SelectMorePopup? = null
    private lateinit var mAdapter: ExploreAdapter
    /**
     * Stays 0 until the first response and then holds the page of the last response, so load-more
     * always asks for the page after the one actually shown.
     */
    private var mPage = 0
    /**
     * Stays null until the filter groups arrive, and the more button does nothing while it is null
     * or empty.
     */
    private var screeningMoreData: List<ScreenItemBean.Data>? = null
    private val viewBinding: ActivityExploreInspirationBinding by lazy {
        ActivityExploreInspirationBinding.inflate(layoutInflater)
    }

    private val screeningAdapter: ScreeningAdapter by lazy {
        ScreeningAdapter(
            mActivity
        )
    }
    /**
     * Filters from the inline list, while requestMoreList holds the popup's. Each is cleared and
     * refilled only from its own source, so changing one keeps the other, and the two are joined
     * only when a request is built.
     */
    private var requestList: MutableList<ScreenRequestBean> = mutableListOf()
    var requestMoreList: MutableList<ScreenRequestBean> = mutableListOf()
    override val mViewBinding get() = viewBinding

    override fun initView() {
        setTitle("探索灵感")
        initLoadSir()
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDate() {
        mViewBinding.searchEDT.setOnEditorActionListener { v, actionId, event ->
            LogUtil.e("initDate() called with: v = [$v], actionId = [$actionId], event = [$event]")
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                // The search action runs for the keyboard's search key, with or without a key
                // event, but only once per key press: a key-up is consumed without searching.
                // Returning false leaves the action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) getSearchContent(1)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        mViewBinding.searchEDT.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This fires on every edit, but only an empty result searches, so typing alone never
            // starts a request.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                //输入被清空时重新搜索
                if (s?.isEmpty() == true) {
                    getSearchContent(1)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        });
        mViewBinding.styleRV.run {

            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = screeningAdapter
            setHasFixedSize(true)
            addItemDecoration(BottomSpaceDecoration())
        }
        // Each change of the inline selection replaces the whole inline filter list and restarts
        // from page 1, with the popup filters still applied.
        screeningAdapter.registerCheckFilter {
            val filters = ScreeningUtil.subRequestScreeningItem(it)
            filters.toString().logE()
            requestList.clear()
            requestList.addAll(filters)
            getSearchContent(1)
        }
        // Two columns, with items placed wherever a column is shortest.
        val mLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        mViewBinding.contentRV.run {
            layoutManager = mLayoutManager
            mAdapter = ExploreAdapter(mActivity)
            adapter = mAdapter
        }

        mViewBinding.toTopIV.clickWithTrigger {
            mViewBinding.contentRV.scrollToPosition(0)
        }
        mViewBinding.moreTV.clickWithTrigger {
            screeningMoreData?.let { data ->
                if (data.isNotEmpty()) {
                    // The popup is built once, from the data present at the first tap, and reused.
                    // Later taps only toggle it open or closed.
                    if (basePopupView == null) {
                        basePopupView = SelectMorePopup(
                            mActivity,
                            data.toMutableList(),
                            object : SelectMoreResult {
                                // Confirming in the popup replaces only the popup filters and
                                // restarts from page 1.
                                override fun backCall(map: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) {
                                    val filters = ScreeningUtil.subRequestScreeningItem(map)
                                    requestMoreList.clear()
                                    requestMoreList.addAll(filters)
                                    getSearchContent(1)

                                    map.logE("ScreenMap")
                                    filters.logE("ScreenList")
                                }
                            }
                        ).apply {
                            popupInfo = PopupInfo().apply {
                                isViewMode = true
                                customAnimator = TranslateTopAnimator(popupImplView, 350)
                                isLightNavigationBar = 1
                                isLightStatusBar = 1
                                shadowBgColor = Color.parseColor("#4D000000")
                                isDismissOnBackPressed = true
                                isDismissOnTouchOutside = true
                            }
                        }
                    }
                    basePopupView?.toggle()
                }
            }
        }
        // Opens WorkListActivity with the options bundle from getDefaultOptions. Android requires
        // FLAG_ACTIVITY_NEW_TASK when the starting context is not an Activity, so the flag is
        // added only in that case.
        mViewBinding.collectionIV.clickWithTrigger {
            val context = mActivity
            val bundle: Bundle? = getDefaultOptions(context)
            val intent = Intent(context, WorkListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this@InspirationExploreActivity)
        // Requests the filter groups, which come back through the getScreenItem observer, then
        // loads page 1 with no filters and the current text.
        mViewModel.getScreenItem(44)
        getSearchContent(1)
    }

    override fun initListener() {
        mViewModel.getScreenItem.observe(this) {
            // The grouped map is built twice from the same data. A key missing from it gives null,
            // which leaves the inline list empty or the more button idle.
            screeningAdapter.setList(ScreeningUtil.subScreeningData(it)["type1"])
            screeningMoreData = ScreeningUtil.subScreeningData(it)["type2"]
        }
        mViewModel.responseDynamic.observe(this@InspirationExploreActivity) {
            "responseDynamic==>${it}".logE()
            // A null response changes nothing on screen, including the list, the footer and the
            // load state.
            if (it != null) {
                showContent()
                mPage = it.page
                // Page 1 replaces the list and any later page appends. This keeps a refresh or a
                // new filter from stacking results on stale ones. Page 1 also drops the "no more"
                // footer here, with the list it ended: dropped when the request went out, its
                // removal could still be animating when the answer added it again, and the grid's
                // layout then met the footer view the adapter had taken out of the RecyclerView.
                if (it.page == 1) {
                    mAdapter.removeAllFooterView()
                    mAdapter.setList(it.children)
                } else {
                    mAdapter.addData(it.children)
                }
                // A null isLastPage counts as not last, so load-more stays on.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(!(it.isLastPage == true))
                // This catches a page 1 that comes back with no children, such as a filter
                // combination with no matches, and switches to the empty state.
                if (mAdapter.data.size == 0) {
                    showEmpty()
                }
                // The footer is added only to a non-empty list, so the empty state never shows it.
                if (it.isLastPage == true && mAdapter.data.isNotEmpty()) {
                    mAdapter.addFooterView(FootNomoreView(mActivity))
                }
            }
        }
    }

    /**
     * The load states are tied to the grid, and the screen starts in the content state so nothing
     * covers the grid before the first response.
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.contentRV)
        showContent()
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // After page 1 loads, the next pull asks for page 2; mPage moves to 2 only when it arrives.
        getSearchContent(mPage + 1)
    }

    /**
     * Asking for page 1 makes the response replace the list and drop the old footer instead of
     * appending to it.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        getSearchContent(1)
    }

    /**
     * For example, with requestList [A], requestMoreList [B, C] and text "tea",
     * getSearchContent(1) asks for page 1, "tea", [A, B, C]. The filters go into a new ArrayList,
     * so clearing either source list later does not change the list that was passed.
     */
    fun getSearchContent(page: Int) {
        ArrayList<ScreenRequestBean>().also {
            it.addAll(requestList)
            it.addAll(requestMoreList)
        }.also {
            mViewModel.getSearchContent(
                page,
                mViewBinding.searchEDT.text.toString(),
                it
            )
        }
    }
}
