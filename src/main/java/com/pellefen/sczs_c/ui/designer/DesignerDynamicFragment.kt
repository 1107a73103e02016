/*
 * Shows a designer's published notes and works as a list that grows page by page, and opens the
 * matching detail screen when a row or thumbnail is tapped. loadTrends records the requested page
 * in mPage and asks the view model for it. The observer on responseDynamic then either replaces or
 * appends rows, and copies mPage into mLoadedPage. Because loadMore builds on mLoadedPage, each
 * load-more continues from the last page that actually arrived. Each row binds its own
 * three-column grid of up to three thumbnails.
 */
package com.pellefen.sczs_c.ui.designer

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.FragmentDesignerDynamicLayoutBinding
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.works.WorkDetailActivity
import com.pellefen.sczs_c.widget.myview.FootNomoreView

class DesignerDynamicFragment : BaseLoadRefreshFragment<DesignerDynamicFragmentViewModel, FragmentDesignerDynamicLayoutBinding>() {

    /**
     * In each row, contentType "1" selects the note wording and ArticleDetailActivity, and any
     * other value selects the works wording and WorkDetailActivity.
     */
    private val mAdapter by lazy {
        @Suppress("DEPRECATION")
        object : CommonAdapter<DynamicBean>(R.layout.item_designer_dynamic_first, ArrayList()) {
            override fun convert(holder: BaseViewHolder, bean: DynamicBean, position: Int) {
                holder.setText(R.id.timeTV, bean.createTime)
                // Builds one styled line: the bold dark action text followed by the quoted title
                // in grey.
                SpanUtils.with(holder.getView<TextView>(R.id.nameTV))
                    .append( if (bean.contentType == "1"){
                        "发布了笔记"
                    }else{
                        "发布了作品"
                    }).setBold().setForegroundColor(Color.parseColor("#FF040B29"))
                    .append("“${bean.title}”"). setForegroundColor(Color.parseColor("#FF9B9DA9"))
                    .create()
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                if (bean.urls.isNullOrEmpty()) {
                    recyclerView.visibility = View.GONE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    // A new layout manager and adapter are set on every bind, so a recycled row
                    // only ever shows the images of the item now bound to it.
                    recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
                    val list = kotlin.collections.ArrayList<String>()
                    // At most three URLs are shown; for example, five URLs give a list of the
                    // first three.
                    if (bean.urls.size > 3) {
                        list.add(bean.urls[0])
                        list.add(bean.urls[1])
                        list.add(bean.urls[2])
                    } else {
                        list.addAll(bean.urls)
                    }
                    recyclerView.adapter = object : CommonAdapter<String>(R.layout.item_designer_dynamic_second, list){
                        override fun convert(holder: BaseViewHolder, innerBean: String, position: Int) {
                            // The third thumbnail shows how many more images are not displayed
                            if (position == 2){
                                // With five URLs the third thumbnail shows "+2", and with three or
                                // fewer it is blank. The text is set on every branch because view
                                // holders are reused.
                                holder.setText(R.id.numTV,if ( bean.urls.size > 3) "+${bean.urls.size - 3}" else "")
                            }else{
                                holder.setText(R.id.numTV,"")
                            }
                            holder.getView<ImageView>(R.id.imageIV).loadRoundCornerImage(context,innerBean,4)
                            // A thumbnail tap opens the same detail screen as a tap on its row.
                            holder.getView<ImageView>(R.id.imageIV).clickWithTrigger {
                                if (bean.contentType == "1"){
                                    ArticleDetailActivity.start(requireActivity(), bean.contentId)
                                }else{
                                    WorkDetailActivity.start(requireActivity(), bean.contentId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override val mViewBinding: FragmentDesignerDynamicLayoutBinding by lazy {
        FragmentDesignerDynamicLayoutBinding.inflate(layoutInflater)
    }

    private val mType by lazy {
        arguments?.getString("type") ?: ""
    }
    /**
     * Sent with every page request, and an empty string when the fragment has no arguments.
     */
    private val accountId by lazy {
        arguments?.getString("idKey") ?: ""
    }
    override fun initView() {
        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(false)
        }
        mViewBinding.smartRefreshLayout.apply {
            // Refresh is off, so the list only moves forward through load-more, and refresh() does
            // nothing.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(this@DesignerDynamicFragment)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].let {
                if (it.contentType == "1"){
                    ArticleDetailActivity.start(requireActivity(), it.contentId)
                }else{
                    WorkDetailActivity.start(requireActivity(), it.contentId)
                }
            }
        }

    }

    /**
     * Requesting page 1 first clears any footer and then fetches the first page.
     */
    override fun initDate() {
        initLoadSir()
        loadTrends(1)
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView, arrayOf(), false)
        showContent()
    }

    override fun initListener() {
        mViewModel.responseDynamic.observe(this) {
            // A null response changes nothing, so mLoadedPage stays put and the next load-more
            // asks for the same page again.
            if (it != null) {
                showContent()
                // Only a delivered response marks the requested page as loaded.
                mLoadedPage = mPage
                // Page 1 replaces all rows and later pages append, so a reload starts clean.
                if (it.page == 1) {
                    mAdapter.setList(it.children)
                } else {
                    mAdapter.addData(it.children)
                }
                // Load-more stays on unless isLastPage is exactly true, so a null value counts as
                // more pages to come.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                if (mAdapter.data.size == 0) {
                    showEmpty()
                }
                // The "no more" footer is added only when rows exist. Page 1 requests remove it
                // first, so reloading does not stack footers.
                if (it.isLastPage == true) {
                    mAdapter.data?.let {
                        if (it.isNotEmpty()) {
                            mAdapter.addFooterView(FootNomoreView(requireActivity()))
                        }
                    }
                }
            }
        }
    }

    var mPage: Int = 1

    private var mLoadedPage: Int = 1

    /**
     * mPage holds the page in flight until the observer copies it into mLoadedPage.
     */
    fun loadTrends(page: Int = 1) {
        if (page == 1) {
            mAdapter.removeAllFooterView()
        }
        mPage = page
        mViewModel.loadTrends(accountId,page)
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Requests the page after the last one that loaded successfully and stores it as mPage.
        loadTrends(mLoadedPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, accountId: String? = "", type: String? = ""): DesignerDynamicFragment {
            val fragment = DesignerDynamicFragment()
            val bundle = Bundle().apply {
                putString("type", type)
                putString("idKey", accountId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
