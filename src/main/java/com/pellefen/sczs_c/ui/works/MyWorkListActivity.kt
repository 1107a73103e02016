/*
 * Shows a paged list of works for one account: the signed-in user's own works when no id is
 * passed, or another account's works otherwise. Search text, accountId and two separate filter
 * groups are merged into every request sent to the view model. The inline list fills requestList
 * and the "more" popup fills requestMoreList. Pages come back through responseDynamic, where page
 * 1 replaces the list and later pages append to it. Each item's menu leads to edit, share or
 * delete, and a successful delete or a "refresh_my_works" event reloads from page 1.
 */
package com.pellefen.sczs_c.ui.works

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.bean.ScreenRequestBean
import com.pellefen.sczs_c.databinding.ActivityMyWorkCollectionBinding
import com.pellefen.sczs_c.toast
import com.pellefen.sczs_c.ui.article.ScreeningAdapter
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.ui.upload.upWorks.UpWorksActivity
import com.pellefen.sczs_c.util.ScreeningUtil
import com.pellefen.sczs_c.widget.TranslateTopAnimator
import com.pellefen.sczs_c.widget.myInterface.RecyclerViewInterface
import com.pellefen.sczs_c.widget.myInterface.SelectMoreResult
import com.pellefen.sczs_c.widget.myview.FootNomoreView
import com.pellefen.sczs_c.widget.xpop.BottomSpaceDecoration
import com.pellefen.sczs_c.widget.xpop.SelectMorePopup
import com.pellefen.sczs_c.widget.xpop.ShareBottomPopup
import com.pellefen.sczs_c.widget.xpop.WorkDeleteConfirmPopup
import com.pellefen.sczs_c.widget.xpop.WorkEditPop
import com.pellefen.sczs_c.wxapi.WxShareUtil

/**
 * description:作品发布列表
 */
class MyWorkListActivity : BaseLoadRefreshActivity<MyWorkListVM, ActivityMyWorkCollectionBinding>()
{
    /**
     * Read from the "idKey" extra. A missing extra becomes an empty string, which initView treats
     * as "my works". The value is sent unchanged with every list request.
     */
    private val accountId: String by lazy {
        intent.getStringExtra("idKey") ?: ""
    }

    override val mViewBinding: ActivityMyWorkCollectionBinding by lazy {
        ActivityMyWorkCollectionBinding.inflate(layoutInflater)
    }

    /**
     * Holds the first filter group ("type1"). Lazy, so it is only built when initDate attaches it
     * to styleRV.
     */
    private val screeningAdapter: ScreeningAdapter by lazy { ScreeningAdapter(mActivity) }

    /**
     * Filters chosen in the inline list. The list is cleared and refilled on every change, so it
     * never holds stale entries.
     */
    private val requestList = ArrayList<ScreenRequestBean>()

    /**
     * Filters chosen in SelectMorePopup. They are kept apart from requestList so that changing one
     * group leaves the other intact. getSearchContent concatenates the two.
     */
    val requestMoreList = ArrayList<ScreenRequestBean>()

    /**
     * initDate passes this to MyWorkAdapter, so initView must set it before initDate runs.
     */
    private var isMine = false

    companion object {
        @JvmStatic
        fun start(context: Context, id: String = "") {
            val bundle = Bundle()
            bundle.putString("idKey", id)
            val options: Bundle? =
                getDefaultOptions.invoke(context)
            val intent = Intent(context, MyWorkListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override fun initView() {
        // Viewing another account hides both filter controls, so only the signed-in user's list
        // can be filtered.
        if (accountId.isNullOrEmpty()) {
            isMine = true
            setTitle("我的作品")
        } else {
            isMine = false
            setTitle("作品")
        }
        if (!isMine) {
            mViewBinding.styleRV.visibility = View.GONE
            mViewBinding.moreTV.visibility = View.GONE
        }
        initLoadSir()
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDate() {
        mViewBinding.searchEDT.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                LogUtil.e("initDate() called with: v = [$v], actionId = [$actionId], event = [$event]")
                // The search runs once per action: on the keyboard action (no KeyEvent) or on key
                // down. Returning true consumes both the down and the up event.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        getSearchContent(1)
                    }
                    return true
                }
                return false
            }
        })
        // Only a change that leaves the box empty triggers a reload, which brings back the
        // unsearched list when the text is cleared. Typing non-empty text waits for the search
        // action.
        mViewBinding.searchEDT.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    s?.isEmpty() == true -> {
                        getSearchContent(1)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mViewBinding.styleRV.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = screeningAdapter
            setHasFixedSize(true)
            addItemDecoration(BottomSpaceDecoration())
            // The adapter reports the full selection map. It is converted to request beans and the
            // list restarts at page 1, because the earlier pages no longer match the filters.
            screeningAdapter.registerCheckFilter { map ->
                val list = ScreeningUtil.subRequestScreeningItem(map)
                requestList.clear()
                requestList.addAll(list)
                getSearchContent(1)
            }
        }

        // The adapter reports clicks by a view id string. Only "edtIV" is handled: it opens the
        // item menu anchored to the tapped view.
        mAdapter = MyWorkAdapter(mActivity, isMine, object : RecyclerViewInterface {
            override fun onClickView(position: Int, id: String, view: View) {
                when (id) {
                    "edtIV" -> {
                        showEditPop(mAdapter.data[position], view)
                    }
                }
            }

            override fun onClick(position: Int, id: String) {

            }
        })

        mViewBinding.contentRV.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        mViewBinding.toTopIV.clickWithTrigger {
            mViewBinding.contentRV.scrollToPosition(0)
        }
        mViewBinding.moreTV.clickWithTrigger(){
            // Before the getScreenItem observer has stored "type2" data, the button does nothing.
            // The popup is built once on the first click and reused, and toggle() shows or hides
            // it. popupInfo is set after construction because the animator needs the popup's
            // popupImplView.
            if (!screeningMoreData.isNullOrEmpty()){
                if (basePopupView==null){
                    basePopupView = SelectMorePopup(
                        mActivity, screeningMoreData!!.toMutableList(),
                        object : SelectMoreResult {
                            override fun backCall(map: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) {
                                val list = ScreeningUtil.subRequestScreeningItem(map)
                                requestMoreList.clear()
                                requestMoreList.addAll(list)
                                getSearchContent(1)
                                map.logE("ScreenMap")
                                list.logE("ScreenList")
                            }
                        })
                    basePopupView?.popupInfo = PopupInfo().apply {
                        isViewMode = true
                        customAnimator = TranslateTopAnimator(basePopupView?.popupImplView,350)
                        isLightNavigationBar = 1
                        isLightStatusBar = 1
                        shadowBgColor = Color.parseColor("#4D000000")
                        isDismissOnBackPressed = true
                        isDismissOnTouchOutside = true
                    }
                }
                basePopupView?.toggle()
            }

        }
        mViewBinding.collectionIV.clickWithTrigger(){
            "去收藏".toast()
        }

        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // The filter configuration and the first page of works are requested at the same time, so
        // the list can appear before the filters do.
        mViewModel.getScreenItem(38)
        getSearchContent(1)
    }

    override fun initListener() {
        // Any non-null payload reloads page 1. The string's content is not read.
        LiveEventBus.get("refresh_my_works",String::class.java).observe(this){
            if (it!=null){
                getSearchContent(1)
            }
        }
        // subScreeningData splits the result by key: "type1" feeds the inline list and "type2" is
        // stored for the popup.
        mViewModel.getScreenItem.observe(this) {
            screeningAdapter.setList(ScreeningUtil.subScreeningData(it)["type1"])
            screeningMoreData = ScreeningUtil.subScreeningData(it)["type2"]
        }

        // page == 1 replaces the data and removes any earlier "no more" footer; other pages
        // append. Load-more stays enabled unless isLastPage is exactly true, so a null flag counts
        // as "more to come". For example, page 2 with isLastPage true appends its items, disables
        // load-more and adds the footer. The footer is only added when the list is non-empty, so
        // an empty result shows the empty state alone.
        mViewModel.responseDynamic.observe(this){
            "responseDynamic==>$it".logE()
            it?.let {
                showContent()
                mPage = it.page
                if (it.page == 1) {
                    mAdapter.setList(it.children)
                    mAdapter.removeAllFooterView()
                } else {
                    mAdapter.addData(it.children)
                }
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                if (mAdapter.data.isEmpty()) {
                    showEmpty()
                }
                if (it.isLastPage == true && !mAdapter.data.isNullOrEmpty()) {
                    mAdapter.addFooterView(FootNomoreView(mActivity))
                }
            }
        }
        // Reloading from page 1 after a successful delete drops the removed item and resets
        // paging.
        mViewModel.responseDel.observe(this) {
            if (it == true) {
                getSearchContent(1)
            }
        }


    }


    /**
     * Pull-to-refresh always restarts at page 1 with the current search text and filters.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        getSearchContent(1)
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // mPage is set when a page arrives, so after a refresh to page 1 the next load-more
        // requests page 2, and a failed load-more asks for the same page again.
        getSearchContent(mPage + 1)
    }

    /**
     * Starts at 0 and is overwritten with the page number of each response.
     */
    private var mPage = 0
    private var screeningMoreData: List<ScreenItemBean.Data>? = null
    private var basePopupView: SelectMorePopup? = null
    /**
     * 获取作品列表
     */
    fun getSearchContent(page: Int) {
        val list = ArrayList<ScreenRequestBean>()
        list.addAll(requestList)
        list.addAll(requestMoreList)
        mViewModel.getSearchContent(
            page,
            mViewBinding.searchEDT.text.toString(),
            list,
            accountId
        )
    }

    //稿件列表适配器
    private lateinit var mAdapter: MyWorkAdapter

    /**
     * The menu depends on approvalStatus. Status 3 gives [分享, 删除]; any other value gives [编辑, 删除].
     * Delete is always offered. The callback matches on these label strings, so a label change
     * must be made in both places.
     */
    private fun showEditPop(bean: MyWorkListBean, view: View) {
        val list = ArrayList<Pair<String, Int>>()
        if (bean.approvalStatus != 3)
            list.add(Pair("编辑", R.mipmap.ic_work_edit))
        if (bean.approvalStatus == 3)
            list.add(Pair("分享", R.mipmap.ic_work_share))
        list.add(Pair("删除", R.mipmap.ic_work_delete))
        XPopup.Builder(mActivity)
            .hasShadowBg(false)
            .atView(view)
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetX(-DensityTools.dip2px(10))
            .asCustom(WorkEditPop(mActivity, list) { i, id ->
                when (id) {
                    "编辑" -> {
                        UpWorksActivity.start(mActivity, bean.id)
                    }

                    "删除" -> {
                        showDeletePop(bean)
                    }

                    "分享" -> {
                        showSharePop(bean)
                    }
                }
            })
            .show()
    }

    /**
     * Back press and outside taps are disabled, so the popup closes only through its own controls.
     * For index 0, the item's atlas image is loaded, or a bundled fallback when atlas is empty.
     * The loaded drawable is converted to a bitmap and passed to WxShareUtil.shareMiniProgram with
     * the item id and title. The share happens only once Glide delivers the resource.
     */
    private fun showSharePop(bean: MyWorkListBean) {
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareBottomPopup(mActivity) { i, id ->
                LogUtil.e("initListener() called with: position = [$i], id = [$id]")
                when (i) {
                    0 -> {
                        Glide.with(this@MyWorkListActivity).load(if (bean.atlas.isEmpty())
                            com.pellefen.scj.R.mipmap.error_1125x2046 else bean.atlas)
                            .optionalCenterCrop()
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    WxShareUtil.shareMiniProgram(
                                        "www.www.com",
                                        WxShareUtil.curentMiniType,
                                        2,
                                        bean.id,
                                        bean.title, bean.title,
                                        BitmapUtil.drawableToBitmap(resource)
                                    )
                                }

                                // Nothing else keeps the resource, so there is nothing to release
                                // here.
                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                            })
                    }
                    1 -> {
                        toast("朋友圈分享")
                    }
                    2 -> {
                        mViewBinding.searchEDT.postDelayed({
                            toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                        },500)
                    }
                }
            }).show()
    }

    /**
     * Back press and outside taps are disabled, so the user must choose in the dialog. Index 0
     * sends workDel for this item, and the outcome arrives through responseDel.
     */
    private fun showDeletePop(bean: MyWorkListBean) {
        XPopup.Builder(mActivity).isViewMode(true).maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true).isLightNavigationBar(false).isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(WorkDeleteConfirmPopup(mActivity) { i, id ->
                LogUtil.e("initListener() called with: position = [$i], id = [$id]")
                when (i) {
                    0 -> {
                        mViewModel.workDel(bean.id)
                    }
                }
            }).show()
    }

    /**
     * Registers contentRV as the area whose loading, empty and content states are switched, then
     * starts in the content state.
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.contentRV)
        showContent()
    }
}
