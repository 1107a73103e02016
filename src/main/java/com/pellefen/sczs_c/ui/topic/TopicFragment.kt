/*
 * Shows a paged list of topic items that grows as the user scrolls. Each request goes through
 * getTopicList, which stores the requested page number and asks the view model for that page,
 * using the type and id read from the fragment arguments. The responsePageList observer treats
 * that page as loaded. It replaces the rows for page 1 and appends rows for later pages. Then it
 * turns load-more on or off and shows either the empty state or a "no more" footer. initLoadSir
 * must run before the first request, so that the empty state has a load service to show it in.
 */
package com.pellefen.sczs_c.ui.topic

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.DensityTools
import com.pellefen.scj.R
import com.pellefen.sczs_c.databinding.FragmentTopicBinding
import com.pellefen.sczs_c.widget.myview.FootNomoreView

class TopicFragment : BaseFragment<TopicFragmentVM, FragmentTopicBinding>() {

    /**
     * Read once from the arguments. A missing bundle, a missing key or a stored null all give "",
     * and this value is sent with every list request.
     */
    private val mType: String by lazy {
        arguments?.getString("type") ?: ""
    }
    private val topicId: String by lazy {
        arguments?.getString("idKey") ?: ""
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context, type: String? = "", s: String? = "") =
            TopicFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putString("idKey", s)
                }
            }
    }

    override val mViewBinding: FragmentTopicBinding by lazy {
        FragmentTopicBinding.inflate(layoutInflater)
    }

    private val mAdapter: TopicListAdapter by lazy { TopicListAdapter(requireActivity()) }


    override fun initView() {
        mViewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            //设置适配器
            adapter = mAdapter
            setHasFixedSize(true)
        }
        // Pull-to-refresh is off, so after the first page, further pages load only through
        // load-more.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the page after the last one that loaded, so after page 1 this requests page 2.
                getTopicList(mLoadedPage + 1)
            }
        })
    }

    override fun initDate() {
        initLoadSir()
        getTopicList(1)
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)

        // Each time the empty view is set up, its image gets a 120dp top margin and a 50dp bottom
        // margin. The cast requires the image's parent to be a FrameLayout.
        mLoadService?.setCallBack(EmptyNewCallback::class.java) { _: Context?, view: View ->
            val noDataIV = view.findViewById<View>(R.id.noDataIV)
            val params =
                noDataIV.layoutParams as FrameLayout.LayoutParams
            params.setMargins(0, DensityTools.dip2px(120), 0, DensityTools.dip2px(50))
            noDataIV.layoutParams = params
        }
        showContent()
    }

    override fun initListener() {
        mViewModel.responsePageList.observe(this) {
            if (it != null) {
                // This records the page last requested, not it.page. If requests overlap, the
                // number from the most recent call wins.
                mLoadedPage = mPage
                showContent()
                // For example, pages 1 and 2 of 10 items each leave 20 rows. A later page-1
                // response would bring the list back to 10 rows.
                if (it.page == 1) {
                    mAdapter.setList(it.children)
                } else {
                    mAdapter.addData(it.children)
                }

                // A null isLastPage counts as not the last page, so load-more stays enabled.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)

                // The check runs after the rows are inserted, so only an empty list as a whole
                // shows the empty state.
                if (mAdapter.data.size == 0) {
                    showEmpty()
                }

                if (it.isLastPage == true) {
                    // The footer is added only when rows exist, so the empty view never shows
                    // together with the footer.
                    if (mAdapter.data.isNotEmpty()) {
                        mAdapter.addFooterView(FootNomoreView(requireActivity()))
                    }

                }
            }
        }

        // Both indicators are finished on every emission, whichever one was running.
        mViewModel.finishRefresh.observe(this) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * mLoadedPage starts at 0, so a load-more before any response arrives asks for page 1.
     */
    var mPage = 1
    private var mLoadedPage = 0
    fun getTopicList(p: Int = 1) {
        if (p == 1) {
            // Restarting at page 1 removes any "no more" footer left from an earlier last page.
            mAdapter.removeAllFooterView()
        }
        mPage = p
        mViewModel.getTopicList(p, mType, topicId)
    }

    override fun showEmpty() {
        mLoadService?.let {
            // Posting defers the switch to the empty state until the handler runs it.
            mHandler.post {
                it.showCallback(EmptyNewCallback::class.java)
            }
        }
    }
}
