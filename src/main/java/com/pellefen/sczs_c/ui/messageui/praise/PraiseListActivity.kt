/*
 * Shows a paged list of like and favourite notifications. Each row is rendered with a coloured
 * sentence, and tapping a row marks it read and opens the person or content it refers to. Pages
 * flow from getList through the view model's response LiveData into mList, which the adapter
 * shares and is refreshed from after every change. Read-status replies come back on responseRead,
 * and the clean and clickPosition fields must be set before each modifyReadStatus call so the
 * observer knows whether to mark one row or all of them.
 */
package com.pellefen.sczs_c.ui.messageui.praise

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityMessagelistBinding
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.inspiration.InspirationDetailActivity
import com.pellefen.sczs_c.ui.works.WorkDetailActivity
import com.pellefen.sczs_c.widget.myview.FootNomoreView

class PraiseListActivity : BaseActivity<PraiseViewModel, ActivityMessagelistBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    PraiseListActivity::class.java
                )
            )
        }
    }

    /**
     * 0 means the next responseRead marks only the row at clickPosition; 1 means it marks every
     * row. Each click handler sets it just before sending its request.
     */
    private var clean = 0
    private var clickPosition: Int = 0

    override val mViewBinding: ActivityMessagelistBinding by lazy {
        ActivityMessagelistBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is built on this same list, and each mutation is followed by setList so the rows
     * redraw.
     */
    private val mList = ArrayList<PraiseBean>()
    lateinit var mAdapter: CommonAdapter<PraiseBean>

    /**
     * Holds the page number of the last response received, not the last one requested.
     */
    var mPage = 1

    override fun initView() {
        mAdapter = object : CommonAdapter<PraiseBean>(R.layout.item_praise, mList) {

            // The unread dot is visible only when readStatus is 1.
            override fun convert(holder: BaseViewHolder, item: PraiseBean, position: Int) {
                holder.setText(R.id.nameTV, item.accountName)
                    .setText(R.id.timeTV, item.createTime)
                    .setVisible(R.id.pointIV, item.readStatus == 1)

                // For example, messageType 1 with contentType 2 and title X reads 赞了您的作品“X”, with
                // the quoted title in gray. Codes outside the known ones give empty strings, so
                // only the quoted title remains.
                var body = ""
                 when (item.messageType) {
                    1->{
                        body= "赞了您的"
                    }
                    3->{
                        body= "收藏了您的"
                    }
                    else->{
                        body=""
                    }
                 }
                var type  =""
                when (item.contentType) {
                    1->{
                        type= "笔记"
                    }
                    2->{
                        type= "作品"
                    }
                    3->{
                        type= "灵感集"
                    }

                    else->{
                        type=""
                    }
                }
                SpanUtils.with(holder.getView<TextView>(R.id.bodyTV))
                    .append(body).setForegroundColor(resources.getColor(R.color.black_040))
                    .append(type).setForegroundColor(resources.getColor(R.color.black_040))
                    .append("“${item.title}”").setForegroundColor(resources.getColor(R.color.gray_9b9))
                    .create()
                holder.getView<ImageView>(R.id.headIV).loadCircleImage(
                    mActivity,
                    item.accountUrl,
                    placeholder = R.mipmap.head136
                )
                holder.getView<ImageView>(R.id.bodyIV).loadRoundCornerImage(mActivity, item.contentUrl, 4, placeholder = com.pellefen.scj.R.mipmap.error174)


            }
        }
        mViewBinding.bodyRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // The footer is removed first because the response observer adds it again whenever a
            // last page arrives.
            mAdapter.removeAllFooterView()
            getList(1)
        }

        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The page number advances only when the next page arrives, so a failed load-more asks
            // for the same page again.
            getList(mPage + 1)
        }
    }

    override fun initDate() {
        setTitle("互动消息")
        initLoadSir()
        mViewModel.responseRead.observe(this) {
            if (clean == 0){
                // Sets the flag on the shared bean itself, so the red dot is gone once setList
                // redraws the row.
                mList[clickPosition].readStatus = 2
            }else{
                for (i in mList) {
                    i.readStatus = 2
                }

            }
            mAdapter.setList(mList)
        }
    }


    fun getList(page: Int) {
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
        // The first request goes out before the observers below are registered; LiveData still
        // hands the latest value to an observer when it starts observing.
        getList(1)
        mViewModel.apply {
            response.observe(this@PraiseListActivity) {
                it?.let {
                    showContent()
                    // Page 1 replaces the list and later pages append to it. For example, 10 rows
                    // on page 1 and then 10 on page 2 gives 20 rows and mPage 2.
                    if (it.page == 1) {
                        mList.clear()
                    }
                    mPage = it.page
                    mList.addAll(it.children)
                    mAdapter.setList(mList)

                    // isLastPage is a nullable Boolean, and both null and false leave load-more
                    // enabled.
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)

                    // The empty view is checked after merging, so it appears only when the whole
                    // list is empty.
                    if (mList.size == 0) {
                        showEmpty()
                    }

                    if (it.isLastPage == true && mList.isNotEmpty()) {
                        mAdapter.addFooterView(FootNomoreView(mActivity))
                    }

                }
            }
        }

        // A single flag ends both the refresh and the load-more animations, since both requests
        // report through it.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        mViewBinding.allReadBtn.clickWithTrigger {
            clean = 1
            // With clean set to 1, the reply marks every loaded row as read.
            mViewModel.modifyReadStatus("-1", "1", "1")
        }
        mAdapter.addChildClickViewIds(R.id.headIV,R.id.allrl)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clean = 0
            clickPosition = position
            // The read request is sent for every child click, on the avatar or the row, and
            // navigation goes ahead without waiting for the reply.
            mViewModel.modifyReadStatus(mList[position].id, "3", "0")
            when (view.id) {
                R.id.headIV -> {
                    DesignerActivity.start(mActivity,mList[position].beAccountId)
                }
                R.id.allrl->{
                    // Uses the same content-type codes as the labels in convert: 1 opens an
                    // article, 2 a work and 3 an inspiration; any other code opens nothing.
                    when (mList[position].contentType) {
                        1->{
                            ArticleDetailActivity.start(mActivity,mList[position].contentId)
                        }
                        2->{
                            WorkDetailActivity.start(mActivity,mList[position].contentId)
                        }
                        3->{
                            InspirationDetailActivity.start(mActivity,mList[position].contentId)
                        }

                        else->{

                        }
                    }
                }
            }
        }
    }

    override fun showEmpty() {
        // Does nothing if mLoadService is null. It logs the current callback's class names and
        // then posts the switch to the empty view through mHandler, so it runs on a later message
        // rather than inline.
        mLoadService?.run {
            currentCallback.classes.javaClass.simpleName.logE("showEmpty")
            currentCallback.simpleName.logE("showEmpty")
            mHandler.post {
                showCallback(EmptyNewCallback::class.java)
            }
        }
    }
}
