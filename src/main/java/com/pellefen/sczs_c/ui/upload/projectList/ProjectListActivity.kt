/*
 * Shows a searchable, paged list of projects and posts the tapped one on an event bus before
 * closing. Refresh, search and reload request page 1 through getMarketAppProjectList, and
 * load-more asks for the page after mPage. Results arrive on the view model's response LiveData,
 * which replaces or extends mList, while finishRefresh stops the spinners.
 */
package com.pellefen.sczs_c.ui.upload.projectList

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityProjectlistBinding
import androidx.recyclerview.widget.LinearLayoutManager

class ProjectListActivity : BaseActivity<ProjectListViewModel, ActivityProjectlistBinding>() {
    /**
     * Highest page shown. It rises only when a later page's response arrives, so a failed
     * load-more leaves it unchanged and a retry asks for the same page.
     */
    var mPage  = 1
    override val mViewBinding by lazy { ActivityProjectlistBinding.inflate(layoutInflater) }
    private val mList = arrayListOf<ProjectListBean>()
    lateinit var mAdapter: CommonAdapter<ProjectListBean>
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ProjectListActivity::class.java))
        }
    }

    override fun initView() {
        mAdapter = object : CommonAdapter<ProjectListBean>(R.layout.item_projectlist, mList) {
            override fun convert(holder: BaseViewHolder, bean: ProjectListBean, position: Int) {
                // Title is the customer name followed by its code in parentheses.
                holder.setText(R.id.titleTV,"${bean.cusName} (${bean.cusCode})")
                holder.setText(R.id.bodyTV,"${bean.projectAddress}")
            }
        }
        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshListener { getMarketAppProjectList(1) }
        // Requests the next page: with page 3 shown, load-more requests page 4; mPage advances when it arrives.
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.getMarketAppProjectList(mViewBinding.searchET.text.toString(), mPage + 1)
        }
    }
    override fun initDate() {
        initLoadSir()
        addBack()
    }

    fun getMarketAppProjectList(page: Int){
        // Every refresh and search fetch goes through here, so it resets paging to 1 and the next
        // load-more asks for page 2.
        mPage = page
        mViewModel.getMarketAppProjectList(mViewBinding.searchET.text.toString(),mPage)
    }
    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView, emptyArray())
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
        getMarketAppProjectList(1)
    }

    override fun initListener() {
        getMarketAppProjectList(1)
        mViewModel.response.observe(this){
            it?.apply {
                showContent()
                // A page-1 result replaces the list, and any other page is appended and advances
                // mPage: with mPage 2, a page-3 result makes it 3.
                if (page == 1) mList.clear() else mPage += 1
                mList.addAll(children)
                mAdapter.notifyDataSetChanged()
                // A null isLastPage still counts as more to come, so load-more stays enabled until
                // the flag is true.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(isLastPage != true)

                // Checked after adding, so an empty page 1 shows the empty state, while a later
                // page that adds nothing to a filled list does not.
                if (mList.size == 0)  showEmptyNew()
            }
        }
        // Posted after success and failure alike, so both spinners stop whichever request was
        // running.
        mViewModel.finishRefresh.observe(this){
            if (it == true){
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }

        }
        mViewBinding.searchOkBtn.clickWithTrigger {
            closeInputMethod()
            getMarketAppProjectList(1)
        }
        mViewBinding.searchET.setOnEditorActionListener { v, actionId, event ->
            LogUtil.e("initDate() called with: v = [$v], actionId = [$actionId], event = [$event]")
            // Fires on the keyboard search action, or on an unspecified action or Enter whose
            // event is absent or a key-down. An Enter key-up fails the last check, so one press
            // searches once.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) && (event == null || event.action == KeyEvent.ACTION_DOWN)) {
                closeInputMethod()
                // Cleared at once so old rows vanish during the search. The search button skips
                // this and relies on the page-1 response to clear the list.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                getMarketAppProjectList(1)
                return@setOnEditorActionListener true
            }
            false
        }
        mAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            LiveEventBus.get<ProjectListBean>("getproject").post(mList[position])
            finish()
        })

    }
}
