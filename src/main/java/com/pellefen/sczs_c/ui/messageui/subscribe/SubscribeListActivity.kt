/*
 * Shows a paged list of subscription notices for topic and author updates in a pull-to-refresh
 * RecyclerView, and marks them read. initView builds the adapter over mList and ties refresh and
 * load-more to getList. initListener asks for page 1 and observes the view model's page responses,
 * which replace or extend mList and set load-more and the footer. Item clicks and the all-read
 * button set clean before calling modifyReadStatus, and the responseRead observer in initDate uses
 * clean and clickPosition to decide which loaded items to mark read.
 */
package com.pellefen.sczs_c.ui.messageui.subscribe

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityMessagelistBinding
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.inspiration.InspirationDetailActivity
import com.pellefen.sczs_c.ui.topic.TopicActivity
import com.pellefen.sczs_c.ui.works.WorkDetailActivity
import com.pellefen.sczs_c.widget.myview.FootNomoreView

class SubscribeListActivity : BaseActivity<SubscribeViewModel, ActivityMessagelistBinding>() {
    private val viewBindingDelegate = lazy { ActivityMessagelistBinding.inflate(layoutInflater) }
    override val mViewBinding: ActivityMessagelistBinding by viewBindingDelegate
    lateinit var mAdapter: CommonAdapter<SubscribeBean>
    override fun initView() {
        mAdapter = object : CommonAdapter<SubscribeBean>(R.layout.item_praise, mList) {
            override fun convert(holder: BaseViewHolder, item: SubscribeBean, position: Int) {
                var name = ""
                var content = ""
                // Type 8 shows the topic title with a '#' prefix and type 10 shows the account
                // name; any other type leaves name and content empty, so bodyTV shows only the
                // fixed prefix.
                when (item.messageType) {
                    8 -> {
                        name = "#" + item.title
                        content = "话题新增了一条动态"
                    }
                    10 -> {
                        name = item.accountName
                        content = "作者新增了一条动态"
                    }
                }
                // The unread dot is visible only while readStatus is 1; the responseRead observer
                // sets it to 2, which hides the dot on the next bind.
                holder.setText(R.id.nameTV, name).setText(R.id.timeTV, item.createTime).setText(R.id.bodyTV, "您关注的$content").setVisible(R.id.pointIV, item.readStatus == 1)
                holder.getView<ImageView>(R.id.headIV).loadCircleImage(
                    mActivity, item.imgUrl, 0, false, R.mipmap.head136
                )
                holder.getView<ImageView>(R.id.bodyIV).loadRoundCornerImage(
                    mActivity, item.titleUrl, 4, 0, false, com.pellefen.scj.R.mipmap.error174
                )
            }
        }
        mViewBinding.bodyRV.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // The footer is removed first so the no-more footer added for a previous last page
            // does not stay under a fresh first page.
            mAdapter.removeAllFooterView()
            getList(1)
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // mPage changes only when a response arrives, so after page 2 has loaded, load-more
            // asks for page 3.
            getList(mPage + 1)
        }
    }

    override fun initDate() {
        title = "互动消息"
        initLoadSir()
        mViewModel.responseRead.observe(this) {
            // clean holds the value set by the last trigger: 0 after an item click, which set
            // clickPosition, or 1 after the all-read button.
            if (clean == 0) {
                mList[clickPosition].readStatus = 2
            } else {
                mList.forEach {
                    it.readStatus = 2
                }
            }
            mAdapter.setList(mList)
        }
    }

    private val mList = ArrayList<SubscribeBean>()
    private var clickPosition = 0
    var mPage = 1

    fun getList(page: Int) {
        mViewModel.getList(page)
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.smartRefreshLayout)
        showContent()
    }

    override fun initListener() {
        getList(1)
        mViewModel.response.observe(this) {
            it?.let {
                showContent()
                mPage = it.page
                // Page 1 clears the list, so a refresh replaces the content and later pages append
                // to it.
                if (it.page == 1) {
                    mList.clear()
                }
                mList.addAll(it.children)
                mAdapter.setList(mList)
                // A null or false isLastPage keeps load-more enabled.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                if (mList.isEmpty()) showEmpty()
                // The footer shows the total count, so with a total of 12 it reads "- 共12篇 无更多 -".
                if (it.isLastPage == true && mList.isNotEmpty()) mAdapter.addFooterView(
                    FootNomoreView(
                        mActivity, "- 共" + it.total + "篇 无更多 -"
                    )
                )
            }
        }
        mViewModel.finishRefresh.observe(this) {
            // Both finish calls run because either a refresh or a load-more may have started the
            // request.
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        mViewBinding.allReadBtn.clickWithTrigger {
            clean = 1
            // clean is set before the request so that the responseRead observer marks every loaded
            // item read.
            mViewModel.modifyReadStatus("-1", "4", "1")
        }
        mAdapter.run {
            addChildClickViewIds(R.id.headIV, R.id.allrl)
            setOnItemChildClickListener { _, view, position ->
                clean = 0
                clickPosition = position
                // The read-status request is sent before navigating, and the local dot is cleared
                // only when responseRead fires.
                mViewModel.modifyReadStatus(mList[position].id, "3", "0")
                when (view.id) {
                    R.id.headIV -> {
                        // The avatar opens the topic for type 8 and the designer page for any
                        // other type, including 10.
                        if (mList[position].messageType == 8) {
                            TopicActivity.start(mActivity, mList[position].contentId)
                        } else {
                            DesignerActivity.start(mActivity, mList[position].beAccountId)
                        }
                    }
                    // Content types 1 to 4 each open a detail screen, and type 4 uses articleId
                    // instead of contentId; any other type opens nothing.
                    R.id.allrl -> when (mList[position].contentType) {
                        1 -> ArticleDetailActivity.start(mActivity, mList[position].contentId)
                        2 -> WorkDetailActivity.start(mActivity, mList[position].contentId)
                        3 -> InspirationDetailActivity.start(mActivity, mList[position].contentId)
                        4 -> ArticleDetailActivity.start(mActivity, mList[position].articleId)
                    }
                }
            }
        }
    }

    // 1 after marking all messages read, 0 after marking a single clicked item read
    private var clean = 0

    override fun onReloadClick() {
        super.onReloadClick()
        // A reload always starts again from page 1.
        getList(1)
    }

    override fun showEmpty() {
        mLoadService?.let { loadService ->
            loadService.currentCallback.classes.javaClass.simpleName.logE("showEmpty")
            loadService.currentCallback.simpleName.logE("showEmpty")
            // Showing the empty callback is posted to mHandler, so it runs on a later pass of the
            // handler's queue, not inside the observer call.
            mHandler.post {
                loadService.showCallback(EmptyNewCallback::class.java)
            }
        }
    }
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SubscribeListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
