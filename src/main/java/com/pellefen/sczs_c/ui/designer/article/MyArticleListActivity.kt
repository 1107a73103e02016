/*
 * Shows one account's articles as a paged list that can be searched by text and narrowed by
 * filters, and, when the screen is the owner's, lets each row be edited, shared or deleted. Every
 * trigger leads to getSearchContent: the search box, the inline filter row, the "more" filter
 * popup, pull-to-refresh, load-more, the event bus and a successful delete. It merges both filter
 * lists with the current text and accountId into one ViewModel request. The responseDynamic
 * observer then either replaces the list or appends to it, based on the page number that comes
 * back. Filter options arrive once from getScreenItem and are split into an inline group and a
 * popup group.
 */
package com.pellefen.sczs_c.ui.designer.article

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
import com.pellefen.core.utils.dip2px
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.bean.ScreenRequestBean
import com.pellefen.sczs_c.databinding.ActivityMyWorkCollectionBinding
import com.pellefen.sczs_c.toast
import com.pellefen.sczs_c.ui.article.ScreeningAdapter
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.ui.designer.MyArticleListBean
import com.pellefen.sczs_c.ui.upload.upArticle.UpArticleActivity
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

//我的文章
class MyArticleListActivity :
    BaseLoadRefreshActivity<MyArticleListVM, ActivityMyWorkCollectionBinding>() {
    /**
     * Inflated on first access, so the base class can read it when it sets the content view.
     */
    override val mViewBinding: ActivityMyWorkCollectionBinding by lazy {
        ActivityMyWorkCollectionBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context,
                  id:String?="") {
            val bundle = Bundle()
            bundle.putString("idKey", id)

            val makeSceneTransitionAnimation = getDefaultOptions(context)
            val startIntent = Intent(context, MyArticleListActivity::class.java)
            // Android requires a new task when an activity is started from a context that is not
            // an Activity, such as an application context.
            if (context !is Activity) {
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startIntent.putExtras(bundle)
            ActivityCompat.startActivity(context, startIntent, makeSceneTransitionAnimation)
        }
    }

    private lateinit var mAdapter: MyArticleAdapter
    /**
     * Number of the last page received from the server. It stays 0 until the first response
     * arrives.
     */
    private var mPage = 0
    /**
     * Built on the first tap of moreTV and reused after that, so the choices made in the popup
     * stay in place between openings.
     */
    private var basePopupView: SelectMorePopup? = null
    /**
     * Falls back to "0" when no extra was put. start() always puts one, and its default value is
     * "".
     */
    private val accountId by lazy {
        intent.getStringExtra("idKey")?:"0"
    }
    private val screeningAdapter by lazy {
        ScreeningAdapter(mActivity)
    }

    /**
     * The second filter group, used by the popup. It stays null until the getScreenItem response
     * arrives, and until then taps on moreTV do nothing.
     */
    private var screeningMoreData: MutableList<ScreenItemBean.Data>? = null

    /**
     * The inline filters and the popup filters are kept apart so each callback clears only its own
     * list. getSearchContent joins them on every request.
     */
    private val requestList: MutableList<ScreenRequestBean> = mutableListOf()
    val requestMoreList: MutableList<ScreenRequestBean> = mutableListOf()

    private var isMine = false

    override fun initView() {
        if(accountId.isNullOrEmpty()){
            isMine = true
            setTitle("我的笔记")
        }else{
            isMine = false
            setTitle("笔记")
        }
        // Only the owner's view keeps the filter row and the "more" button; other accounts see the
        // bare list.
        if(!isMine){
            mViewBinding.styleRV.visibility=View.GONE
            mViewBinding.moreTV.visibility=View.GONE
        }
        // The LoadSir wrapper is installed before any request, so the observers' showContent and
        // showEmpty calls have a target.
        initLoadSir()
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDate() {

        mViewBinding.searchEDT.setOnEditorActionListener { v, actionId, event ->

            LogUtil.e("initDate() called with: v = [" + v + "], actionId = [" + actionId + "], event = [" + event + "]")
            var isKeyDown =
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN);
            // Hardware Enter arrives as IME_NULL with a key-down and then a key-up event; only the
            // action without an event or the key-down searches, and returning true consumes both.
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH || isKeyDown) {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) getSearchContent(1)

                true;
            } else {
                false;
            }
        };

        mViewBinding.searchEDT.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtil.e("onTextChanged() called with: s = [" + s + "], start = [" + start + "], before = [" + before + "], count = [" + count + "]")
                // Clearing the box reloads page 1 without a text query, so there is no need to
                // press Enter after deleting the query.
                if (s?.isEmpty() == true) {
                    getSearchContent(1)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mViewBinding.styleRV.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = screeningAdapter
            setHasFixedSize(true)
            addItemDecoration(BottomSpaceDecoration())
        }
        // Each change to the inline filters turns the selection map into request beans, replaces
        // requestList with them and starts again from page 1.
        screeningAdapter.registerCheckFilter { map ->

            val list: MutableList<ScreenRequestBean> =
                ScreeningUtil.subRequestScreeningItem(map)
            requestList.clear()
            requestList.addAll(list)
            getSearchContent(1)

        }
        // isMine is passed to the adapter. Only the "edtIV" view id is handled here: it opens the
        // action menu for that row.
        mAdapter = MyArticleAdapter(mActivity, isMine, object : RecyclerViewInterface {
            override fun onClickView(position: Int, id: String, view: View) {
                when (id) {
                    "edtIV" -> {
                        // position indexes the adapter's current data, which holds every page
                        // loaded so far.
                        showEditPop(mAdapter.data[position], view)

                    }
                }

            }

            override fun onClick(position: Int, id: String) {
            }
        })
        mViewBinding.contentRV.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        mViewBinding.toTopIV.clickWithTrigger {
            mViewBinding.contentRV.scrollToPosition(0)
        }
        mViewBinding.moreTV.clickWithTrigger {
            val list = screeningMoreData
            // Leaves early until filter options have arrived or when the popup group is empty.
            if (list.isNullOrEmpty()) return@clickWithTrigger
            if (basePopupView == null) {
                basePopupView = SelectMorePopup(
                    mActivity, screeningMoreData!!,
                    object : SelectMoreResult {

                        override fun backCall(map: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) {

                            val list: MutableList<ScreenRequestBean> =
                                ScreeningUtil.subRequestScreeningItem(map)
                            // Only the popup's own filters are replaced; the inline selection in
                            // requestList stays as it is.
                            requestMoreList.clear()
                            requestMoreList.addAll(list)
                            getSearchContent(1)
                            map.logE("ScreenMap")
                            list.logE("ScreenList")
                        }

                    },
                )?.apply {

                    // The popup's settings are replaced with view mode, a 350 ms top-slide
                    // animation and a translucent shadow, and it can be closed with back or an
                    // outside touch.
                    popupInfo = PopupInfo()
                        .apply {
                            isViewMode = true
                            customAnimator =
                                TranslateTopAnimator(popupImplView, 350)

                            isLightNavigationBar = 1
                            isLightStatusBar = 1
                            shadowBgColor = Color.parseColor("#4D000000")
                            isDismissOnBackPressed = true
                            isDismissOnTouchOutside = true
                        }
                }
            }
            // Because the popup is reused, toggle opens it when it is hidden and closes it when it
            // is showing.
            basePopupView?.toggle()
        }

        mViewBinding.collectionIV.clickWithTrigger {
            "去收藏".toast()
        }

        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // The result is handled by the getScreenItem observer in initListener.
        mViewModel.getScreenItem(43)

        // First load. It uses empty filter lists and whatever text the box holds.
        getSearchContent(1)

    }



    override fun initListener() {
        // Any non-null string posted on "refresh_my_articles" reloads the list from page 1,
        // keeping the current filters and text.
        LiveEventBus.get("refresh_my_articles", String::class.java)
            .observe(this) {
                if (it != null) {
                    getSearchContent(1)
                }
            }
        mViewModel.getScreenItem.observe(this) {
            // The "type1" options fill the inline row and the "type2" options feed the "more"
            // popup. If a key is missing, the inline row gets null and the popup stays disabled.
            val screeningMap = ScreeningUtil.subScreeningData(it)
            screeningAdapter.setList(screeningMap["type1"])
            screeningMoreData = screeningMap["type2"]?.toMutableList()
        }

        mViewModel.responseDynamic.observe(this) {

            "responseDynamic==>$it".logE()
            // A null response is ignored and leaves the list as it is.
            if (it == null) return@observe

            showContent()
            mPage = it.page
            // Page 1 replaces the rows and drops the old footer; any other page appends. For
            // example, a page 1 of 10 rows followed by a page 2 of 10 rows gives 20 rows.
            if (it.page == 1) {
                mAdapter.setList(it.children)
                mAdapter.removeAllFooterView()
            } else {
                mAdapter.addData(it.children)
            }
            // Load-more is disabled only when isLastPage is true. A null value counts as "more
            // pages remain".
            mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
            // Checked after the update, so an empty page 2 still shows content when page 1 had
            // rows.
            if (mAdapter.data.size == 0) {

                showEmpty()
            }

            mAdapter.footerLayoutCount.logE("hjr-data-count")

             // The end-of-list footer is added only on the last page, and only when the list has
             // rows. It is removed only when a page-1 response arrives.
             if(it.isLastPage==true &&!mAdapter.data.isNullOrEmpty()){
                mAdapter.addFooterView(
                    FootNomoreView(mActivity)
                )
            }


        }
        // A successful delete reloads from page 1, so the deleted row disappears and the pages are
        // counted again.
        mViewModel.responseDel.observe(this) {
            if (it == true) {
                getSearchContent(1)
            }

        }
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // mPage advances only when a page arrives: after page 1, load more asks for page 2, then
        // 3, and a failed page is asked for again.
        getSearchContent(mPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        getSearchContent(1)
    }

    /**
     * LoadSir wraps contentRV with no extra callbacks, and the content state is shown at once so
     * the list is not hidden before data arrives.
     */
    private fun initLoadSir() {
        setLoadSir(
            mViewBinding.contentRV,
            callbacks = arrayOf()
        )
        this.showContent()
    }




    /**
     * Items with approvalStatus 3 get "share" and no "edit"; every other status gets "edit" and no
     * "share"; "delete" is always last. Status 3 gives [分享, 删除], and status 1 gives [编辑, 删除].
     */
    private fun showEditPop(bean: MyArticleListBean, view: View) {
        val data = ArrayList<Pair<String, Int>>().apply {
            if(bean.approvalStatus!=3){
                add(Pair("编辑", R.mipmap.ic_work_edit))
            }
            if(bean.approvalStatus==3){
                add(Pair("分享", R.mipmap.ic_work_share))
            }

            add(Pair("删除", R.mipmap.ic_work_delete))
        }

        // The menu is anchored to the tapped view and shifted 10 dp left. It has no shadow, and it
        // is destroyed on dismiss, so each tap builds a new one.
        XPopup.Builder(mActivity)
            .isViewMode(true)
            .atView(view)
            .offsetX(-dip2px(10))
            .maxWidth(dip2px(360))
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isLightStatusBar(false)
            .hasShadowBg(false)
            .shadowBgColor(Color.parseColor("#00000000"))
            .isLightNavigationBar(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(WorkEditPop(mActivity, data) { position, id ->
                when (id) {
                    "编辑" -> {
                        // Editing hands the article id to the upload screen; this list is not
                        // refreshed from here.
                        UpArticleActivity.start(mActivity, bean.articleId)
                    }

                    "删除" -> {
                        showDeletePop(bean)
                    }

                    "分享" -> {
                        showSharePop(bean)
                    }
                }
            }).show()
    }

    /**
     * The share sheet cannot be closed with back or an outside touch; it closes only through its
     * own actions.
     */
    private fun showSharePop(bean: MyArticleListBean) {
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(dip2px(360))
            .isDestroyOnDismiss(true)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .hasNavigationBar(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareBottomPopup(mActivity) { position, id ->
                LogUtil.e("initListener() called with: position = [" + position + "], id = [" + id + "]")
                // Position 0 shares a mini program, 1 only shows a toast and 2 shows a delayed
                // report notice.
                when (position) {
                    0 -> {
                        // With no files attached, nothing is shared.
                        if (bean.files.isNotEmpty()) {
                            // The first file's image is loaded, or a bundled drawable when its url
                            // is empty. The request is tied to this activity's lifecycle.
                            Glide.with(this@MyArticleListActivity)
                                .load(
                                    bean.files[0].url.ifEmpty { com.pellefen.scj.R.mipmap.error_1125x2046 }
                                )
                                .optionalCenterCrop()
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        // The share is sent only after the image is ready, because
                                        // the decoded bitmap is part of the share. The title fills
                                        // two arguments.
                                        bean.run {
                                            WxShareUtil.shareMiniProgram(
                                                "www.www.com",
                                                WxShareUtil.curentMiniType,
                                                1,
                                                articleId,
                                                title,
                                                title,
                                                BitmapUtil.drawableToBitmap(resource)
                                            )
                                        }

                                    }

                                    // Nothing holds the drawable after sharing, so there is
                                    // nothing to release here.
                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })
                        }

                    }

                    1 -> {
                        toast("朋友圈分享")
                    }

                    2 -> {
                        // The toast is posted on searchEDT with a 500 ms delay.
                        mViewBinding.searchEDT.postDelayed({
                            toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                        }, 500)

                    }
                }
            }).show()
    }

    /**
     * A confirmation dialog for deleting. Position 0 calls articleDel, and the outcome comes back
     * through responseDel, which reloads page 1 on success.
     */
    private fun showDeletePop(bean: MyArticleListBean) {
        XPopup.Builder(mActivity)
            .isViewMode(true)
            .maxWidth(dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(WorkDeleteConfirmPopup(mActivity) { position, id ->
                LogUtil.e("initListener() called with: position = [" + position + "], id = [" + id + "]")
                // Any other position leaves the article in place.
                if (position == 0) {
                    mViewModel.articleDel(bean.articleId)
                }
            }).show()
    }

    /**
     * A new list is built on every call: requestList comes first, then requestMoreList. For
     * example, 1 inline filter and 2 popup filters give 3 beans. The text is read when the call is
     * made, so load-more uses whatever the box holds at that moment.
     */
    fun getSearchContent(page: Int) {
        val against = mutableListOf<ScreenRequestBean>()
        against.addAll(requestList)
        against.addAll(requestMoreList)
        mViewModel.getSearchContent(
            page,
            mViewBinding.searchEDT.text.toString(),
            against,
            accountId,
        )

    }

}
