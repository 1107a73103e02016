/*
 * Shows the home feed as a paged RecyclerView inside a pull-to-refresh layout, with a top bar that
 * slides away while scrolling. refresh() resets homePageNum to 1 and loadMore() increments it, and
 * both ask the view model for that page. The homePageData observer replaces or appends the adapter
 * list based on homePageNum when the result arrives, and also sets load-more availability and the
 * end-of-list footer. The scroll listener and topBarIsShow together track whether the bar is
 * visible.
 */
package com.pellefen.sczs_c.ui.newhome

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.AnimatorUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.databinding.FragmentNewHomeBinding
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.search.SearchActivity
import com.pellefen.sczs_c.widget.HomeSpaceDecoration
import com.pellefen.sczs_c.widget.myview.FootNomoreView

class NewHomeFragment :
    BaseLoadRefreshFragment<NewHomeFragmentViewModel, FragmentNewHomeBinding>() {

    /**
     * Lazy, so every read of mViewBinding returns the same binding instance for the life of this
     * fragment object.
     */
    private val binding: FragmentNewHomeBinding by lazy { FragmentNewHomeBinding.inflate(layoutInflater) }

    override val mViewBinding: FragmentNewHomeBinding get() {
        return binding
    }

    private val homeTypeAdapter by lazy { HomeItemTypeAdapter(requireActivity(), this) }

    override fun initView() {
        // The fragment itself is the listener for both pull-to-refresh and load-more gestures.
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    private fun getFooterView(): View {
        val noMore = FootNomoreView(requireActivity())
        noMore.setPadding(0, 0, 0, DensityTools.dip2px(67))
        return noMore
    }

    override fun initDate() {
        val linearLayoutManager = LinearLayoutManager(context)
        // Requests whatever page homePageNum currently holds, which is 1 on a fresh fragment.
        mViewModel.getHomePageData(page = homePageNum)
        mViewBinding.homeRlv.layoutManager = linearLayoutManager
        mViewBinding.homeRlv.adapter = homeTypeAdapter
        // The count check stops a second HomeSpaceDecoration from being stacked on the same
        // RecyclerView, which would double the spacing if this setup ran again.
        if (mViewBinding.homeRlv.itemDecorationCount == 0) mViewBinding.homeRlv.addItemDecoration(
            HomeSpaceDecoration()
        )
        homeTypeAdapter.addClickAvatarJump2DesignerListener {
            val options = getDefaultOptions(requireContext())
            val ctx = requireContext()
            val intent = Intent(ctx, DesignerActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, and the
            // search button below uses the same pattern.
            if (ctx !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(ctx, intent, options)
        }


        mViewBinding.homeSearchBtn.clickWithTrigger {
            val options = getDefaultOptions(requireContext())
            val ctx = requireContext()
            val intent = Intent(ctx, SearchActivity::class.java)
            if (ctx !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(ctx, intent, options)
        }

        mViewBinding.homeAddBtn.clickWithTrigger {
            // The popup is anchored to the add button and destroyed on dismiss, so each click
            // builds a fresh HomeMenuPopup.
            XPopup.Builder(requireActivity())
                .atView(mViewBinding.homeAddBtn)
                .hasShadowBg(false)
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .isDestroyOnDismiss(true)
                .asCustom(HomeMenuPopup(requireActivity()))
                .show()
        }

        mViewBinding.blurSearchBg.setRoundCorner(17)
        mViewBinding.blurAddBtnBg.setRoundCorner(17)
    }

    override fun initListener() {
        mViewModel.run {
            homePageData.observe(this@NewHomeFragment) {
                // Page 1 replaces the list, so a refresh drops stale items, and later pages
                // append. homePageNum is read when the result arrives, not when the request was
                // made.
                if (homePageNum == 1) {
                    homeTypeAdapter.setList(it.children)
                } else {
                    homeTypeAdapter.addData(it.children)
                }
                // A null isLastPage leaves the load-more switch as it was.
                if (it.isLastPage != null) {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(!it.isLastPage!!)
                }
                // The no-more footer appears only when the last page is reached and the list has
                // items, so an empty feed shows none, and any other result removes it.
                if ((it.isLastPage == true) && homeTypeAdapter.data.isNotEmpty()) {
                    homeTypeAdapter.setFooterView(getFooterView())
                } else {
                    homeTypeAdapter.removeAllFooterView()
                }
            }
            finishRefresh.observe(this@NewHomeFragment) {
                // One event stops both indicators, because it may follow either a refresh or a
                // load-more.
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        // Hides the top bar after scrolling down 150px and shows it again after scrolling up 150px
        mViewBinding.homeRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var mDy = 0
            private var lastDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // mDy is a running total used only in the log, while lastDy is the distance since
                // the last toggle or idle state.
                mDy += dy
                lastDy += dy
                "mDy = $mDy result = $lastDy".logE("HJR")
                // Example: dy values of 60, 60 and 40 bring lastDy to 160, which exceeds 150, so
                // lastDy resets to 0 and the bar hides if it was shown.
                if (lastDy > 150) {
                    lastDy = 0;
                    if (topBarIsShow) {
                        // Translating by minus the bar's bottom edge moves it fully above the top
                        // of its parent.
                        val f = -mViewBinding.topBar.bottom.toFloat()
                        AnimatorUtil.topBarAnim(mViewBinding.topBar, f).start()
                        topBarIsShow = false
                    }
                }

                if (lastDy < -150) {
                    lastDy = 0;
                    if (!topBarIsShow) {
                        AnimatorUtil.topBarAnim(mViewBinding.topBar, 0f).start()
                        topBarIsShow = true
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Resetting on idle means separate short scrolls, each under 150 px, never add
                    // up to a toggle.
                    lastDy = 0;
                }
            }

        })
    }

    private var homePageNum = 1

    override fun refresh(refreshLayout: RefreshLayout) {
        homePageNum = 1
        getHomePage(homePageNum)
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // The increment happens before the request, so the observer sees a page above 1 and
        // appends the response.
        homePageNum++
        getHomePage(homePageNum)
    }

    private fun getHomePage(page: Int) {
        mViewModel.getHomePageData(page = page)
        // Schedules both indicators to finish after 1000 ms, in addition to the finishRefresh
        // event from the view model.
        mViewBinding.smartRefreshLayout.finishRefresh(1000)
        mViewBinding.smartRefreshLayout.finishLoadMore(1000)
    }

    /**
     * Shared by both scroll branches, so each animation starts only when the visibility state
     * actually changes.
     */
    private var topBarIsShow: Boolean = true
}
