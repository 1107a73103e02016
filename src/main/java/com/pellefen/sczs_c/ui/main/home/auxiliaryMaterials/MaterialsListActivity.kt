/*
 * Shows a paged list of auxiliary materials for the id passed in the intent's "content" extra.
 * Requests go through getMyContract to the view model, which posts each page to response and posts
 * finishRefresh when a request ends, with or without data. The response observer replaces the list
 * on page 1, appends later pages, then decides whether load-more stays on and whether the total is
 * shown.
 */
package com.pellefen.sczs_c.ui.main.home.auxiliaryMaterials

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityMaterialslistBinding

class MaterialsListActivity : BaseActivity<MaterialsListViewModel, ActivityMaterialslistBinding>() {
    private val binding: ActivityMaterialslistBinding by lazy { ActivityMaterialslistBinding.inflate(layoutInflater) }
    override val mViewBinding: ActivityMaterialslistBinding
        get() = binding
    /**
     * Backing list shared with mAdapter; it is changed only in the response observer, after which
     * the adapter is told to redraw.
     */
    private val mList = arrayListOf<MaterialsListBean>()
    lateinit var mAdapter: CommonAdapter<MaterialsListBean>
    private var checkId =""

    override fun initView() {
        // Each row shows "name | brand" above "specs/unit".
        mAdapter = object : CommonAdapter<MaterialsListBean>(R.layout.item_materialslist, mList) {
            override fun convert(holder: BaseViewHolder, bean: MaterialsListBean, position: Int) {
                holder.setText(R.id.titleTV,"${bean.name} | ${bean.brand}")
                holder.setText(R.id.bodyTV,"${bean.specs}/${bean.unit}")
            }
        }
        mViewBinding.bodyRV1.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            getMyContract(1,checkId)
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Load-more asks for the page after the last one loaded; mPage moves only when that
            // page arrives.
            getMyContract(mPage + 1,checkId)
        }
    }

    override fun initDate() {
        // If the extra is missing, toString on the null gives the text "null", which is then sent
        // as checkId.
        checkId = intent.getStringExtra("content").toString()
        setTitle("辅材清单")
        initLoadSir()
    }

    /**
     * Last page actually shown; load-more asks for mPage + 1.
     */
    var mPage = 1
    /**
     * Page of the most recent request, copied into mPage only when a response arrives, so a
     * request that fails leaves mPage as it was.
     */
    private var mRequestedPage = 1
    fun getMyContract(page: Int , checkId:String){
        // Refresh and reload pass 1; the counter that load-more continues from is set when the page arrives.
        mRequestedPage = page
        mViewModel.getMyContract(page,checkId)
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.allrl)
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
        getMyContract(1,checkId)
    }

    override fun initListener() {
        getMyContract(1,checkId)
        mViewModel.apply {
            response.observe(this@MaterialsListActivity) {
                if (it != null){
                    showContent()
                    // Example: with mPage at 2, load-more requests 3; when page 3 arrives mPage
                    // becomes 3 and the next load-more asks for 4.
                    mPage = mRequestedPage
                    // Page 1 replaces what is shown, so refresh and reload do not duplicate rows;
                    // every other page is appended.
                    if(it.page == 1){
                        mList.clear()
                    }
                    mList.addAll(it.children)
                    mAdapter!!.notifyDataSetChanged()
                    // A null isLastPage counts as not last, so load-more stays on.
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                    // An empty result shows the empty state and hides the count labels; otherwise
                    // numTV shows the server's total, not the number of rows loaded so far.
                    if (mList.size == 0) {
                        showEmpty()
                        mViewBinding.txt1.visibility = View.INVISIBLE
                        mViewBinding.txt2.visibility = View.INVISIBLE
                        mViewBinding.numTV.visibility = View.INVISIBLE
                    } else {

                        mViewBinding.txt1.visibility = View.VISIBLE
                        mViewBinding.txt2.visibility = View.VISIBLE
                        mViewBinding.numTV.visibility = View.VISIBLE
                        mViewBinding.numTV.text = it.total.toString()
                    }
                }
            }

            finishRefresh.observe(this@MaterialsListActivity) {
                // Both spinners are stopped because one signal serves refresh and load-more alike.
                if (it==true) {
                    mViewBinding.smartRefreshLayout.finishRefresh()
                    mViewBinding.smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }

}
