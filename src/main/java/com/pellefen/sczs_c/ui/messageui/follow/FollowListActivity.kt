package com.pellefen.sczs_c.ui.messageui.follow

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityMessagelistBinding
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.widget.myview.FootNomoreView
import android.widget.ImageView

class FollowListActivity : BaseActivity<FollowViewModel, ActivityMessagelistBinding>() {
    override val mViewBinding by lazy {
        ActivityMessagelistBinding.inflate(layoutInflater)
    }

    var mPage = 1
    /**
     * Selects what the responseRead observer updates: 0 means only the row at clickPosition, 1
     * means every row. A row click sets it to 0 and the all-read button sets it to 1.
     */
    private var clean = 0
    lateinit var mAdapter: CommonAdapter<FollowBean>
    /**
     * Index of the row whose child view was last tapped. The follow, read and
     * follow_account_succeed handlers all change the row at this index.
     */
    private var clickPosition = 0
    //粉丝列表list
    private val mList = arrayListOf<FollowBean>()
    override fun initView() {
        mAdapter = object : CommonAdapter<FollowBean>(R.layout.item_follow, mList) {
            override fun convert(holder: BaseViewHolder, bean: FollowBean, position: Int) {
                // The follow button shows only while isFans is 0, and the dot shows only while
                // readStatus is 1. Once a row's readStatus becomes 2, its dot disappears.
                holder.setText(R.id.nameTV, bean.fanAccountName)
                    .setVisible(R.id.tBtn, if (bean.isFans == 0) true else false)
                    .setText(R.id.bodyTV, "关注了您")
                    .setVisible(R.id.pointIV, if (bean.readStatus == 1) true else false)
                holder.getView<ImageView>(R.id.headIV).loadCircleImage(
                    mActivity,
                    bean.fanAccountUrl, 0, false, R.mipmap.head136
                )
            }
        }
        val recyclerView = mViewBinding.bodyRV
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
        recyclerView.setHasFixedSize(true)

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // The no-more footer is added again when a last page arrives, so it is removed first
            // to keep a single footer after a refresh.
            mAdapter.removeAllFooterView()
            getList(1)
        }

        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // mPage is advanced only when the next page arrives, so a failed load-more asks for
            // the same page again.
            mViewModel.getList(mPage + 1)
        }
        mViewModel.responseFollow.observe(this) {
            // Flips the clicked row's follow state locally instead of reloading the list. For
            // example, isFans 0 becomes 1, which hides that row's follow button.
            if (mList[clickPosition].isFans == 0) {
                mList[clickPosition].isFans = 1
            } else {
                mList[clickPosition].isFans = 0
            }
            mAdapter.setList(mList)
        }
        mViewModel.responseRead.observe(this) {
            // Both branches set readStatus to 2, either on one row or on all rows, which hides
            // their dots when the list is rebound.
            if (clean == 0) {
                mList[clickPosition].readStatus = 2
            } else {
                for (bean in mList) {
                    bean.readStatus = 2
                }
            }
            mAdapter.setList(mList)
        }
    }

    override fun initDate() {
        setTitle("互动消息")
        initLoadSir()
    }

    fun getList(page: Int) {
        // Records the requested page before the request, so a pull to refresh resets paging to 1.
        mPage = page
        mViewModel.getList(page)
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.smartRefreshLayout)
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
        getList(1)
    }

    override fun initListener() {
        getList(1)
        // Page 1 replaces the list and later pages append to it. For example, if page 2 comes back
        // with isLastPage true, its rows are appended, load-more is disabled and the no-more
        // footer is added.
        mViewModel.response.observe(this) {
            if (it != null) {
                showContent()
                if (it.page == 1) mList.clear()
                mPage = it.page
                mList.addAll(it.children)
                mAdapter.setList(mList)
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                // The empty state appears only when the combined list has no rows, not whenever a
                // single page is empty.
                if (mList.size == 0) showEmpty()
                if (it.isLastPage == true && mList.isNotEmpty()) {
                    mAdapter.addFooterView(FootNomoreView(mActivity))
                }
            }
        }
        // One signal ends both refresh and load-more, because the same request path serves both
        // gestures.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        mViewBinding.allReadBtn.clickWithTrigger {
            clean = 1
            // Marks all messages at once; the observer sees clean as 1 and clears every row's dot.
            mViewModel.modifyReadStatus("-1", "3", "1")
        }
        mAdapter.addChildClickViewIds(R.id.headIV, R.id.tBtn)
        mAdapter.setOnItemChildClickListener { adapter, view, clickPosition ->
            clean = 0
            this.clickPosition = clickPosition
            // Every tap on the avatar or the follow button first marks that row read, then does
            // the action for the view that was tapped.
            mViewModel.modifyReadStatus(mList[clickPosition].id, "3", "0")
            when (view.id) {
                R.id.tBtn -> {
                    mViewModel.setFollowStatus(mList[clickPosition].fanAccountId, if (mList[clickPosition].isFans == 0) 1 else 0)
                }
                R.id.headIV -> {
                    DesignerActivity.start(mActivity, mList[clickPosition].fanAccountId)
                }
            }
        }

        // Also flips isFans for the row at clickPosition, but redraws only that row through
        // setData instead of resetting the whole list.
        LiveEventBus.get("follow_account_succeed", String::class.java).observe(this) {
            if (mList[clickPosition].isFans == 0) {
                mList[clickPosition].isFans = 1
            } else {
                mList[clickPosition].isFans = 0
            }
            mAdapter.setData(clickPosition, mList[clickPosition])
        }
    }

    override fun showEmpty() {
        mLoadService?.apply {
            currentCallback.classes.javaClass.simpleName.logE("showEmpty")
            currentCallback.simpleName.logE("showEmpty")
            // The switch to the empty layout is posted to mHandler, so it runs in a later message
            // rather than inside the current observer call.
            mHandler.post {
                showCallback(EmptyNewCallback::class.java)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FollowListActivity::class.java))
        }
    }
}
