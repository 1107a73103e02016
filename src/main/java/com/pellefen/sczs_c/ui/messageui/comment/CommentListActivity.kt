/*
 * Shows the user's comment notifications as a paged list loaded through CommentViewModel. A
 * pull-to-refresh reloads page 1, and a load-more asks for the page after mPage. The response
 * observer merges each page into mList, then switches load-more on or off and shows a "no more"
 * footer or the empty state. Tapping a row or its avatar asks to mark that row read, then opens
 * the commented content or the commenter's designer page. The all-read button asks to mark
 * everything read. The responseRead observer then updates readStatus in mList, using the clean
 * flag to choose one row or all rows.
 */
package com.pellefen.sczs_c.ui.messageui.comment

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityMessagelistBinding
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.inspiration.InspirationDetailActivity
import com.pellefen.sczs_c.ui.messageui.praise.PraiseBean
import com.pellefen.sczs_c.ui.works.WorkDetailActivity
import com.pellefen.sczs_c.widget.myview.FootNomoreView

/**
 * 功能描述： 评论
 */
class CommentListActivity : BaseActivity<CommentViewModel, ActivityMessagelistBinding>() {
    override val mViewBinding by lazy { ActivityMessagelistBinding.inflate(layoutInflater) }
    /**
     * This is built in initView, and initListener adds click ids and listeners to it. So initView
     * must run before initListener, or the lateinit access throws.
     */
    lateinit var mAdapter: CommonAdapter<PraiseBean>
    /**
     * This list is shared with the adapter. Each page is added to it, and clickPosition indexes
     * into it.
     */
    private val mList = ArrayList<PraiseBean>()
    var mPage = 1;
    /**
     * This holds the index of the last tapped row. The responseRead observer reads it when clean
     * is 0.
     */
    private var clickPosition = 0
    override fun initView() {
        mAdapter = object : CommonAdapter<PraiseBean>(R.layout.item_praise, mList) {

            override fun convert(holder: BaseViewHolder, bean: PraiseBean, position: Int) {
                holder.setText(R.id.nameTV, bean.accountName)
                    .setText(R.id.timeTV, bean.createTime)
                    .setVisible(R.id.pointIV, bean.readStatus == 1)

                // Type 3, and any unknown type, gives an empty label, so the text reads "评论了您的"
                // followed directly by the quoted title.
                val typeStr = when (bean.contentType) {
                    2 -> "作品"
                    1 -> "笔记"
                    else -> ""
                }
                val contentTV: TextView = holder.getView(R.id.bodyTV)
                SpanUtils.with(contentTV)
                    .append("评论了您的${typeStr}")
                    .setForegroundColor(resources.getColor(R.color.black_040))
                    .append("“${bean.title}”")
                    .setForegroundColor(resources.getColor(R.color.gray_9b9))
                    .create()

                val headIV: ImageView = holder.getView(R.id.headIV)
                headIV.loadCircleImage(
                    mActivity,
                    bean.accountUrl,
                    placeholder = R.mipmap.head136
                )

                val bodyIV: ImageView = holder.getView(R.id.bodyIV)
                bodyIV.loadRoundCornerImage(
                    mActivity,
                    bean.contentUrl,
                    4,
                    placeholder = com.pellefen.scj.R.mipmap.error174
                )
            }
        }

        mViewBinding.bodyRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // This drops the last-page footer so that a refreshed list doesn't end up with two of
            // them.
            mAdapter.removeAllFooterView()
            getList(1)
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {//上拉加载
            // mPage is advanced only when the next page arrives, so a failed load-more asks for
            // the same page again.
            mViewModel.getList(mPage + 1)
        }
    }

    override fun initDate() {
        setTitle("互动消息")
        initLoadSir()

        // When clean is 0, only the row at clickPosition becomes read; when clean is 1, every
        // loaded row does. Only the local copy changes, so rows not yet loaded aren't touched.
        mViewModel.responseRead.observe(this) {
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


    /**
     * This is set just before each modifyReadStatus call so the read observer knows whether that
     * call covered one row or all rows.
     */
    private var clean = 0
    fun getList(page: Int) {

        mPage = page
        mViewModel.getList(page)

    }

    private fun initLoadSir() {
        // No extra callbacks are registered, and the content state is shown at once, before any
        // data arrives.
        setLoadSir(
            mViewBinding.smartRefreshLayout,
            callbacks = arrayOf()
        )
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
        getList(1)
    }

    override fun initListener() {

        getList(1)

        mViewModel.response.observe(this) { data ->
            if (data != null) {

                showContent()
                // Page 1 replaces the list, and any other page is appended. Page 1 with 10 rows
                // plus page 2 with 10 rows gives 20 rows; a later refresh that returns 10 rows
                // leaves 10.
                if (data.page == 1) {
                    mList.clear()
                }
                mPage = data.page
                mList.addAll(data.children)
                mAdapter.setList(mList)
                // Load-more stays on unless isLastPage is exactly true, so a null value keeps it
                // on.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(data.isLastPage != true)

                if (mList.size == 0) {
                    showEmpty()
                }
                if (data.isLastPage == true) {
                    if (mList.isNotEmpty()) {
                        // The footer appears only on the last page of a non-empty list. An empty
                        // result shows the empty state instead.
                        mAdapter.addFooterView(FootNomoreView(mActivity))
                    }
                }

            }
        }
        mViewModel.finishRefresh.observe(this) { it0 ->
            if (it0 == true) {
                // Both animations are stopped whichever one started the request.
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        mViewBinding.allReadBtn.clickWithTrigger {
            clean = 1
            // The id "-1" is passed instead of a row id. clean is set first so the observer marks
            // every loaded row read.
            mViewModel.modifyReadStatus("-1", "2", "1")
        }

        mAdapter.addChildClickViewIds(R.id.headIV, R.id.allrl)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clean = 0
            // This is stored before the request so the read observer updates this row.
            clickPosition = position
            //更改状态为已读
            mViewModel.modifyReadStatus(mList[clickPosition].id, "3", "0")
            when (view.id) {
                R.id.allrl -> {
                    // Content types 3, 2 and 1 open the inspiration, work and article detail
                    // pages. Any other type is marked read but opens nothing.
                    when (mList[clickPosition].contentType) {
                        3 -> {//灵感
                            InspirationDetailActivity.start(
                                mActivity,
                                mList[clickPosition].contentId
                            )
                        }
                        2 -> {//作品

                            WorkDetailActivity.start(
                                mActivity,
                                mList[clickPosition].contentId
                            )
                        }
                        1 -> {//笔记
                            ArticleDetailActivity.start(
                                mActivity,
                                mList[clickPosition].contentId
                            )
                        }
                    }

                }
                R.id.headIV -> {
                    // The avatar opens the designer page of the row's beAccountId.
                    DesignerActivity.start(
                        mActivity,
                        mList[clickPosition].beAccountId
                    )
                }
            }

        }
    }

    override fun showEmpty() {
        // Without a load service there is no empty state to show, so the method returns.
        mLoadService?:return
        val loadService: LoadService<Any> = mLoadService!!
        val callback=loadService.currentCallback
        callback.classes.javaClass.simpleName.logE("showEmpty")
        callback.simpleName.logE("showEmpty")
        // Posting runs the switch after the current work on the main thread, such as the adapter
        // update in the response observer.
        mHandler.post {
            loadService.showCallback(EmptyNewCallback::class.java)
        }

    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
        ) {
            // No extras are passed, so the list always starts from page 1.
            val starter = Intent(context, CommentListActivity::class.java)
            context.startActivity(starter)
        }
    }
}
