/*
 * Shows moment articles in a pull-to-refresh list, asking the view model for ten per page. Refresh
 * and load-more set the page number and request that page. The momentArticleList observer then
 * replaces the rows when the page is 1 and appends them otherwise. On the last page it turns
 * load-more off and adds a no-more footer. A follow change or the update bus event restarts from
 * page 1, while the second bus key patches single rows in place.
 */
package com.pellefen.sczs_c.ui.moment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.R
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.utils.DensityTools
import com.pellefen.sczs_c.bean.StatusNumBean
import com.pellefen.sczs_c.databinding.FragmentMomentBinding
import com.pellefen.sczs_c.widget.myview.FootNomoreView

class MomentFragment : BaseLoadRefreshFragment<MomentViewModel, FragmentMomentBinding>() {

    override val mViewBinding: FragmentMomentBinding by lazy {
        FragmentMomentBinding.inflate(layoutInflater)
    }

    private val momentArticleAdapter: MomentArticleAdapter by lazy {
        MomentArticleAdapter(requireActivity())
    }

    /**
     * normalPager is the page last requested, and the list observer reads it to choose between
     * replacing the rows (page 1) and appending them (any later page).
     */
    private var normalPager = 1
    /**
     * Records the page whose result last arrived, so load-more counts from data actually received
     * rather than from a request that may have failed.
     */
    private var mLoadedPage = 1

    companion object {
        const val UPDATE_CIRCLE_LIST_DATA = "updateCircleData"
        const val MOMENT_LIST_KEY = "momentList"
    }

    override fun initView() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        mViewBinding.momentArticleRlv.run rlv@{
            momentArticleAdapter.run {
                setEmptyView(R.layout.empty_layout)
                layoutManager = LinearLayoutManager(this@rlv.context, LinearLayoutManager.VERTICAL, false)
                adapter = this
                setHasFixedSize(true)
            }
        }
        // With no item animator, replaced or patched rows change without an animation.
        mViewBinding.momentArticleRlv.itemAnimator = null
    }

    override fun initDate() {
        mViewModel.getMomentArticleList(normalPager, 10)
        setLoadSir(mViewBinding.smartRefreshLayout)
    }

    override fun initListener() {
        mViewModel.run {
            momentArticleList.observe(this@MomentFragment, { bean ->
                mLoadedPage = normalPager
                if (normalPager == 1) {
                    momentArticleAdapter.setList(bean.children)
                } else {
                    momentArticleAdapter.addData(bean.children)
                }
                // An empty list here means page 1 came back with no children, so the empty view is
                // shown.
                if (momentArticleAdapter.data.isEmpty()) {
                    showEmpty()
                }

                // A last page that holds rows turns load-more off and adds the footer. A last page
                // that leaves the list empty keeps load-more on and drops the footer, so only the
                // empty view shows.
                if (bean.isLastPage == true && !momentArticleAdapter.data.isEmpty()
                ) {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                    momentArticleAdapter.setFooterView(getFooterView())
                } else {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                    momentArticleAdapter.removeAllFooterView()
                }

            })
            finishRefresh.observe(this@MomentFragment, {
                // Both spinners are closed because this event may follow either a refresh or a
                // load-more.
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            })

            // Reload the current page after a follow change
            followStatus.observe(this@MomentFragment, {
                // The whole list is rebuilt from page 1, so rows from later pages drop out until
                // they are loaded again.
                normalPager = 1
                mViewModel.getMomentArticleList(normalPager, 10)
            })

            // A type of 0 sends 1 and any other type sends 0, so each tap asks for the opposite
            // state; like also passes the row position.
            momentArticleAdapter.setClickFollowAndLike({ uId: String, type: Int, view, followNum ->
                mViewModel.setFollowStatus(uId, if (type == 0) 1 else 0)
            }, { cId: String, type: Int, view, likeNum, position ->
                mViewModel.setLikeStatus(cId, position, if (type == 0) 1 else 0)
            })
        }

        // Bound to the fragment's lifecycle.
        LiveEventBus.get(MOMENT_LIST_KEY, StatusNumBean::class.java)
            .observe(this) {
                // Patches the affected row from the StatusNumBean without fetching the list again.
                momentArticleAdapter.update(it)
            }
        LiveEventBus.get<Any>(UPDATE_CIRCLE_LIST_DATA)
            .observe(this) {
                normalPager = 1
                mViewModel.getMomentArticleList(normalPager, 10)
            }
    }

    private fun getMomentArticleListData(positon: Int, pageSize: Int) {
        mViewModel.getMomentArticleList(positon, pageSize)
        // The spinners are closed after one second whether or not the reply has arrived yet.
        mViewBinding.smartRefreshLayout.finishRefresh(1000)
        mViewBinding.smartRefreshLayout.finishLoadMore(1000)
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one that arrived, so the first load-more asks for page
        // 2, a failed one asks again, and normalPager holds the page just requested.
        normalPager = mLoadedPage + 1
        getMomentArticleListData(normalPager, 10)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        normalPager = 1
        getMomentArticleListData(normalPager, 10)
    }

    private fun getFooterView(): View {
        val footNomoreView = FootNomoreView(requireActivity())
        // Bottom padding of 67 dp, converted to pixels for the screen density.
        footNomoreView.setPadding(0, 0, 0, DensityTools.dip2px(67))
        return footNomoreView
    }
}
