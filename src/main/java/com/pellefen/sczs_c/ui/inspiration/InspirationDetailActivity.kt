/*
 * Shows the detail page of one inspiration set: an image banner of its works on top, and a bottom
 * sheet holding the author, tags, follow button and related sets. initDate reads the intent and
 * calls getContent, which asks the view model for the detail and the bottom-menu counts. The
 * observers registered in initListener then fill the views: listResponse builds the banner once
 * and the author area, allControlStatus sets the like and collect icons, and bottomMenuInfo sets
 * the counters. Swiping the banner calls getContent again with the selected work's id, so the
 * related list follows the visible work. While the sheet is expanded, back collapses it instead of
 * closing the page.
 */
package com.pellefen.sczs_c.ui.inspiration

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.bindViewPager
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.WordUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityInspirationDetailBinding
import com.pellefen.sczs_c.px2dp
import com.pellefen.sczs_c.screenWidth
import com.pellefen.sczs_c.toast
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.works.WorkDetailActivity
import com.pellefen.sczs_c.utilkt.dp2px
import com.pellefen.sczs_c.widget.xpop.ShareBottomPopup
import com.pellefen.sczs_c.widget.xpop.XPopupUtil
import com.pellefen.sczs_c.wxapi.WxShareUtil
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils
import com.pellefen.sczs_c.widget.BannerImageViewAdapter
import android.graphics.drawable.Drawable

/**
 * 灵感集详情
 */
class InspirationDetailActivity :
        BaseActivity<InspirationDetailVM, ActivityInspirationDetailBinding>() {

    /**
     * Latest detail from listResponse; the share popup reads it and does nothing while it is null.
     */
    private var bean: InspirationDetailBean? = null //灵感集详情

    /**
     * Built from the bottomSheet view in initView; the back arrow and the back key collapse the
     * sheet through it.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Only non-empty when the page was opened from a message; initListener then asks the view
     * model to update that message's read status.
     */
    private var messageId = ""
    private var messageType = ""

    /**
     * Read once from the "idKey" extra, falling back to ""; every view-model call for this page
     * uses it.
     */
    private val mId by lazy { //灵感集id
        intent?.getStringExtra("idKey") ?: ""
    }

    /**
     * Initial work id from the "content" extra, filled only by the second start overload; the
     * message overload leaves it "".
     */
    private val worksId by lazy { //作品id
        intent?.getStringExtra("content") ?: ""
    }
    /**
     * Work the page is showing, set by getContent; when it is "" the first work of the response is
     * used. Example: opened with no "content" extra, getContent("") stores "", then listResponse
     * replaces it with worksVos[0].worksId.
     */
    private var currentWorksId = ""
    override val mViewBinding by lazy { ActivityInspirationDetailBinding.inflate(layoutInflater) }
    /**
     * True only while the sheet is fully expanded; onBackPressed reads it to pick between
     * collapsing and finishing.
     */
    private var EXPANDED = false
    /**
     * Written only by closeSheet, which sets it to 0.
     */
    private var oldState = 0


    /**
     * The callback shows topBarCSL2 only in STATE_EXPANDED and hides it while collapsed, dragging
     * or settling. EXPANDED changes only on the expanded and collapsed states, so during a drag it
     * still holds the last settled state.
     */
    override fun initView() {
        setStatusBar(mActivity)
        behavior = BottomSheetBehavior.from(mViewBinding.bottomSheet)
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogUtil.e("onStateChanged() called with: bottomSheet = [], newState = [${newState}]")

                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> { // 折叠状态
                        mViewBinding.topBarCSL2.visibility = View.INVISIBLE
                        EXPANDED = false
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> { // 完全展开状态
                        mViewBinding.topBarCSL2.visibility = View.VISIBLE
                        EXPANDED = true
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> { // 拖拽状态
                        mViewBinding.topBarCSL2.visibility = View.INVISIBLE

                    }
                    BottomSheetBehavior.STATE_SETTLING -> { // 正在前往稳定点状态
                        mViewBinding.topBarCSL2.visibility = View.INVISIBLE

                    }
                }
            }
        })
    }


    /**
     * Reads the message extras, then loads with the loading indicator for the initial work id.
     */
    override fun initDate() {
        messageId = intent?.getStringExtra("messageId") ?: ""
        messageType = intent?.getStringExtra("messageType") ?: ""
        getContent(worksId, true)
    }

    /**
     * 请求数据
     * @param worksId String 作品id
     * @param showLoading Boolean 是否显示加载
     */
    fun getContent(worksId: String = "", showLoading: Boolean = false) {
        // Stored before the request so that the listResponse observer and the see-all click use
        // the work that was asked for.
        this.currentWorksId = worksId
        // A new detail response reaches the listResponse observer; setBanner returns early on it,
        // so only the sheet contents change.
        mViewModel.getInspirationDetail(mId, worksId, showLoading)
        mViewModel.refreshBottomMenu(mId, 3)
    }


    @SuppressLint("SetTextI18n")
    override fun initListener() {

        // messageId is non-empty only after initDate has read it from the intent.
        if (!TextUtils.isEmpty(messageId)) {
            mViewModel.modifyReadStatus(messageId, messageType)
        }

        mViewBinding.backIV.clickWithTrigger {
            finish()
        }
        mViewBinding.backBlackIV.clickWithTrigger {
            closeSheet()
        }
        mViewBinding.shareIconIV.clickWithTrigger {//分享
            showSharePop()
        }
        mViewBinding.shareIconBlackIV.clickWithTrigger {//分享
            showSharePop()
        }
        //点赞
        mViewBinding.likeIV.clickWithTrigger {
            "小心心".toast()
        }
        //收藏
        mViewBinding.collectIV.clickWithTrigger {
            "收藏".toast()
        }
        // Created once and started with the empty allList; the listResponse observer later clears
        // and refills that same list and passes it back in.
        val adapter = InspirationDetailAdapter()
        adapter.setList(allList)
        mViewBinding.bottomSheetLayout.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            setHasFixedSize(true)
        }

        // Only errCode 10001 is handled; it shows the full-page error layout, whose back icon
        // finishes the activity. Any other error leaves the page as it is.
        mViewModel.detailError.observe(this) {
            if (it?.errCode == 10001) {
                mViewBinding.errorLayout.errorTitle.text = "灵感集"
                mViewBinding.errorLayout.errorBackIcon.clickWithTrigger { finish() }
                mViewBinding.errorLayout.errorLayoutRoot.visibility = View.VISIBLE
            }
        }

        // Runs on the first load and again after each getContent call made by a banner swipe.
        mViewModel.listResponse.observe(this) {
            it?.let { bean ->
                this.bean = bean

                // With no works, the banner and title stay untouched and currentWorksId keeps its
                // value.
                if (bean.worksVos.isNotEmpty()) {
                    // Keeps a work id chosen earlier and fills it in only when none was given.
                    if (currentWorksId.isNullOrEmpty()) {
                        currentWorksId = bean.worksVos[0].worksId
                    }
                    //设置图片
                    setBanner(bean.worksVos.toMutableList())
                    //设置title 描述
                    if (mViewBinding.bottomSheetLayout.titleTV.text.isNullOrEmpty()) {
                        // The title is written here only while empty, so the first work's
                        // description shows on first load; after that onPageSelected keeps it
                        // matched to the visible page.
                        mViewBinding.bottomSheetLayout.titleTV.stringText(bean.worksVos[0].spaceDescribe)
                    }
                }


                //获取接口状态
                mViewModel.getAllControlStatus(this.mId, 3)
                //详情
                mViewBinding.bottomSheetLayout.makeTimeTV.stringText(bean.createTime)
                // Top-bar title, separate from the sheet title set from the work description.
                mViewBinding.titleTV.text = bean.inspirationName
                //用户信息
                //头像
                mViewBinding.bottomSheetLayout.userAvatar.loadCircleImage(mActivity, bean.accountImgUrl, errorImg = R.mipmap.ic_designer)
                //昵称
                mViewBinding.bottomSheetLayout.userNameTV.stringText(bean.accountName)
                //进入设计师页面
                mViewBinding.bottomSheetLayout.authorCSL.clickWithTrigger {
                    // The click handler takes the accountId from the bean held when this observer
                    // last ran.
                    DesignerActivity.start(mActivity, bean.accountId)
                }
                //判断是否有设计师标签
                if (!bean.accountLabelName.isNullOrEmpty()) {
                    // At most two labels are shown. Example: ["A","B","C"] shows "A、B", and ["A"]
                    // shows "A".
                    mViewBinding.bottomSheetLayout.userDesTV.visibility = View.VISIBLE
                    //设计标签
                    if (bean.accountLabelName.size > 1) {
                        mViewBinding.bottomSheetLayout.userDesTV.stringText(bean.accountLabelName[0] + "、" + bean.accountLabelName[1])
                    } else {
                        mViewBinding.bottomSheetLayout.userDesTV.stringText(bean.accountLabelName[0])
                    }
                } else {
                    mViewBinding.bottomSheetLayout.userDesTV.visibility = View.GONE
                }

                // The follow button shows only when isInterestButton is "1"; otherwise it is
                // INVISIBLE and keeps its space in the layout.
                if ("1" == bean.isInterestButton) {
                    mViewBinding.bottomSheetLayout.followUser.visibility = View.VISIBLE
                    // Taken from the response so that the click toggle below starts from the
                    // server's state.
                    currentFollowStatus = bean.isFollow
                    userFollowBtnStatus(currentFollowStatus)
                } else {
                    mViewBinding.bottomSheetLayout.followUser.visibility = View.INVISIBLE

                }

                //关注
                mViewBinding.bottomSheetLayout.followUser.clickWithTrigger {
                    // Toggles between 0 and 1, sends the new state, and redraws the button without
                    // waiting for a reply. Example: 0 sends 1 and the button shows 已关注.
                    currentFollowStatus = if (currentFollowStatus == 0) 1 else 0
                    mViewModel.setFollowStatus(bean.accountId, currentFollowStatus)
                    userFollowBtnStatus(currentFollowStatus)
                }

                //1=特约设计师 2=普通设计师  其他不显示
                when (bean.identification) {
                    "1" -> {
                        // Only the values "1" and "2" show the tag; any other value, null
                        // included, hides it.
                        mViewBinding.bottomSheetLayout.userProTagTV.visibility = View.VISIBLE
                        mViewBinding.bottomSheetLayout.userProTagTV.stringText(WordUtil.getString(R.string.user_tag_special))
                    }
                    "2" -> {
                        mViewBinding.bottomSheetLayout.userProTagTV.visibility = View.VISIBLE
                        mViewBinding.bottomSheetLayout.userProTagTV.stringText(WordUtil.getString(R.string.user_tag_normal))
                    }
                    else -> {
                        mViewBinding.bottomSheetLayout.userProTagTV.visibility = View.GONE
                    }
                }

                //加载灵感集数据
                allList.clear()
                // The list always holds a single entry that pairs the other inspiration sets with
                // the current work id.
                allList.add(
                        InspirationWorksMutBean(bean.itemOtherInspiration, currentWorksId)
                )
                adapter.setList(allList)

                //进入作品详情
                mViewBinding.bottomSheetLayout.seeAllInsTV.clickWithTrigger {
                    // Falls back to the first work when no id has been chosen yet, then opens that
                    // work's detail page.
                    if (currentWorksId.isNullOrEmpty() && bean.worksVos.isNotEmpty()) {
                        currentWorksId = bean.worksVos[0].worksId
                    }
                    WorkDetailActivity.start(mActivity, currentWorksId)
                }
            }
        }

        //收藏、点赞、关注
        mViewModel.allControlStatus.observe(this) {
            // Copies the server's three flags into the fields before setLikeFollow, since that
            // method reads the fields when it picks icons and when it builds the toggles.
            it?.let {
                isFollow = it.isFollow
                isPraise = it.isPraise
                isFavorite = it.isFavorite
                setLikeFollow(isPraise, isFavorite, isFollow)
            }
        }

        //顶部、底部收藏点赞数量
        mViewModel.bottomMenuInfo.observe(this) { resultBean ->
            resultBean?.let { bean ->
                if (bean.favoriteNum == 0) {
                    // A count of 0 hides both the top and bottom number views; any other value
                    // shows it in both.
                    mViewBinding.collectNumTV.visibility = View.GONE
                    mViewBinding.collectBNumTV.visibility = View.GONE
                } else {
                    mViewBinding.collectNumTV.visibility = View.VISIBLE
                    mViewBinding.collectBNumTV.visibility = View.VISIBLE
                    mViewBinding.collectNumTV.text = bean.favoriteNum.toString() + ""
                    mViewBinding.collectBNumTV.text = bean.favoriteNum.toString() + ""
                }

                // Same rule for the like count: 0 hides both number views.
                if (bean.praiseNum == 0) {
                    mViewBinding.likeNumTV.visibility = View.GONE
                    mViewBinding.likeBNumTV.visibility = View.GONE
                } else {
                    mViewBinding.likeNumTV.visibility = View.VISIBLE
                    mViewBinding.likeBNumTV.visibility = View.VISIBLE
                    mViewBinding.likeNumTV.text = bean.praiseNum.toString() + ""
                    mViewBinding.likeBNumTV.text = bean.praiseNum.toString() + ""
                }
            }
        }
    }

    //0 未关注 1 已关注
    //0 文字：关注   图标：+号
    //1 文字：已关注 图标：无
    private var currentFollowStatus = 0 //当前关注状态，用于点击保存状态

    /**
     * Draws the follow button: 0 gives the plus icon with 关注, 1 gives no icon with 已关注. Any other
     * value leaves the button as it was.
     */
    private fun userFollowBtnStatus(followStatus: Int) {
        when (followStatus) {
            0 -> {
                mViewBinding.bottomSheetLayout.followUser.setBackgroundResource(R.drawable.radius_11_e9e)
                mViewBinding.bottomSheetLayout.followUser.text = "关注"
                mViewBinding.bottomSheetLayout.followUser.setDrawable(R.mipmap.follow_icon, true)

            }
            1 -> {
                mViewBinding.bottomSheetLayout.followUser.setBackgroundResource(R.drawable.radius_11_f5f)
                mViewBinding.bottomSheetLayout.followUser.text = "已关注"
                mViewBinding.bottomSheetLayout.followUser.setDrawable()
            }
        }
    }

    /**
     * Set from allControlStatus; the follow button itself uses currentFollowStatus.
     */
    private var isFollow = 0 //是否关注         0 未关注 1 已关注
    private var isPraise = 0 //是否点赞         0否 1是
    private var isFavorite = 0 //是否收藏       0否 1是
    /**
     * The icon branches and the click lambdas read the fields isPraise and isFavorite, not the
     * parameters. Each click sends the opposite of the stored value (0 sends 1, 1 sends 0) and
     * does not redraw the icons; the new state appears when allControlStatus is observed again.
     */
    private fun setLikeFollow(isPraise: Int, isFavorite: Int, isFollow: Int) {
        if (1 == this.isFavorite) {//是否收藏 0否 1是
            mViewBinding.collectBIV.setImageResource(R.mipmap.ic_inspiration_collection_yes)//底部
            mViewBinding.collectIV.setImageResource(R.mipmap.ic_star_54x51_black_select)//折叠栏
        } else {
            mViewBinding.collectBIV.setImageResource(R.mipmap.ic_inspiration_collection_no)//底部
            mViewBinding.collectIV.setImageResource(R.mipmap.ic_star_54x51_black)//折叠栏
        }
        // The bottom and top-bar collect icons send the same request, and the handlers are set
        // again on every allControlStatus update.
        mViewBinding.collectBIV.clickWithTrigger {//收藏
            mViewModel.setStarStatus(this@InspirationDetailActivity.mId, 3, if (this@InspirationDetailActivity.isFavorite == 0) 1 else 0)
        }
        mViewBinding.collectIV.clickWithTrigger {//收藏
            mViewModel.setStarStatus(this@InspirationDetailActivity.mId, 3, if (this@InspirationDetailActivity.isFavorite == 0) 1 else 0)
        }


        if (1 == this.isPraise) {//是否点赞 0否 1是
            mViewBinding.likeBIV.setImageResource(R.mipmap.ic_inspiration_like_yes)//点赞 底部
            mViewBinding.likeIV.setImageResource(R.mipmap.ic_heart_54x48_black_select)//点赞 折叠栏
        } else {
            mViewBinding.likeBIV.setImageResource(R.mipmap.ic_inspiration_like_no)//点赞 底部
            mViewBinding.likeIV.setImageResource(R.mipmap.ic_heart_54x48_black)//点赞 折叠栏
        }
        // Like toggles follow the same rule as collect, reading isPraise when clicked.
        mViewBinding.likeBIV.clickWithTrigger {//点赞
            mViewModel.setLikeStatus(this.mId, 3, if (this.isPraise == 0) 1 else 0)
        }
        mViewBinding.likeIV.clickWithTrigger {//点赞
            mViewModel.setLikeStatus(this.mId, 3, if (this.isPraise == 0) 1 else 0)
        }
    }

    /**
     * With the sheet expanded, back only collapses it; a second press finishes the activity.
     */
    override fun onBackPressed() {
        if (EXPANDED) {
            closeSheet()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Backing list for InspirationDetailAdapter; the listResponse observer clears and refills it.
     */
    private val allList = ArrayList<InspirationWorksMutBean>()
    private val itemList = ArrayList<ItemOtherInspiration>()

    /**
     * 关闭sheet
     */
    private fun closeSheet() {
        // Resets oldState before collapsing.
        oldState = 0
        // Dragging is turned back on before the state change that collapses the sheet.
        behavior?.isDraggable = true
        behavior?.apply { this.state = BottomSheetBehavior.STATE_COLLAPSED }
    }

    /**
     * 分享弹窗
     */
    private fun showSharePop() {
        // Built again on each call and destroyed on dismiss. Back and outside touches do not close
        // it, so it closes only through its own controls.
        XPopup.Builder(mActivity)
                .isViewMode(false)
                .maxWidth(dip2px(360))
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ShareBottomPopup(mActivity) { position, id ->
                    com.pellefen.core.utils.LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    // position picks the action from ShareBottomPopup: 0 shares to friends as a
                    // mini program, 1 and 2 only show a toast.
                    when (position) {
                        0 -> {//朋友
                            // Sharing needs a loaded detail with at least one work; otherwise
                            // nothing happens.
                            bean?.takeIf { it.worksVos.isNotEmpty() }?.let {
                                // The banner's currentItem is mapped into the range of the works
                                // list before indexing worksVos, so the visible work is the one
                                // shared.
                                var realPosition = BannerUtils.getRealPosition(mViewBinding.bannerViewpager.currentItem, it.worksVos.size)
                                // An empty url loads a bundled fallback image instead. The bitmap
                                // is needed before sharing, so the share call happens in
                                // onResourceReady.
                                Glide.with(this).load(if (it.worksVos[realPosition].url.length == 0) com.pellefen.scj.R.mipmap.error_1125x2046 else it.worksVos[realPosition].url).optionalCenterCrop().into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

                                        // Shares the set id, name and the visible work's
                                        // description, with the loaded image turned into a bitmap.
                                        WxShareUtil.shareMiniProgram("www.www.com", WxShareUtil.curentMiniType, 3, mId, it.inspirationName, it.worksVos[realPosition].spaceDescribe, BitmapUtil.drawableToBitmap(resource))
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })

                            }

                        }
                        // No share is made here, only a toast.
                        1 -> {//朋友圈
                            toast("朋友圈分享")
                        }
                        2 -> {//举报
                            // Needs a loaded detail; after 500 ms it only shows a confirmation
                            // toast and sends no request from this code.
                            bean?.let {
                                mViewBinding.shareIconIV.postDelayed({
                                    toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                                }, 500)
                            }
                        }
                    }

                }).show()

    }

    //----------------------------------------------  轮播图
    private val mImageList: MutableList<WorksVo> = mutableListOf()

    /**
     * Called on every listResponse but builds the banner only once, from the first response's
     * works.
     */
    private fun setBanner(imageList: MutableList<WorksVo>) {
        // Later responses from swipes return here, so the banner keeps its pages and its position.
        if (mImageList.isNotEmpty()) return

        mImageList.addAll(imageList)
        // The slider width is the screen width split evenly between the works. Example: 1080 px
        // with 4 works gives 270 px, turned into dp and back into px for setIndicatorSliderWidth.
        val indicatorWidthDp = this.px2dp((this.screenWidth.toFloat() / mImageList.size))
        //轮播图的Indicator
        mViewBinding.bannerViewpager.apply {
            // Registered with the activity lifecycle.
            registerLifecycleObserver(lifecycle)
            setIndicatorView(mViewBinding.bannerIndicator)//指示器
            // A gap of 0 lets the sliders tile the whole screen width with no space between them.
            val indicatorSliderGap: Int = 0
            setIndicatorSliderGap(indicatorSliderGap)
        }.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)


            }

            // On each page change the sheet title shows the new work's description, and getContent
            // reloads the related sets for that work without the loading indicator.
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Indexes mImageList directly with the page position.
                mViewBinding.bottomSheetLayout.titleTV.stringText(mImageList[position].spaceDescribe)
                // The resulting listResponse does not rebuild the banner because mImageList is
                // already filled.
                getContent(mImageList[position].worksId, false)

            }


            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
                .setIndicatorHeight(mViewBinding.bannerViewpager.dp2px(1))
                .setIndicatorSliderWidth(mViewBinding.bannerViewpager.dp2px(indicatorWidthDp))
                .setAdapter(object : BannerImageViewAdapter<WorksVo>(mActivity) {
                    // Works with a null or empty url load nothing into the image view.
                    override fun bindView(mContext: Context, holder: BaseViewHolder<WorksVo>?, data: WorksVo, position: Int, pageSize: Int, bannerImageView: ImageView?) {
                        if (!data.url.isNullOrEmpty()) {
                            bannerImageView?.loadImage(mContext, data.url)
                        }
                    }
                })
                .create(mImageList)
        //添加每个页面的点击事件
        mViewBinding.bannerViewpager.setOnPageClickListener { _, position ->
                    MyUtils.showBigImage(mActivity,
                            position,
                            ArrayList(mImageList.map {
                                it.url
                            }),
                            { index -> mViewBinding.bannerViewpager.currentItem = index },
                            { activity, _, _, url ->
                                XPopupUtil.showSaveImagePopup(activity, url)
                            })
                }
                .create(mImageList)

        //在轮播图的子View中查找ViewPager2，绑定页码显示
        val parent = mViewBinding.bannerViewpager
        // Finds the ViewPager2 among the banner's direct children and binds the page-number view
        // to it with the works count.
        for (index in 0 until parent.childCount) {//遍历寻找
            val child: View = parent.getChildAt(index)
            if (child is ViewPager2) {
                //page页底下设置指示器
                mViewBinding.bannerIndicatorNum.bindViewPager(child, mImageList.size)
            }
        }
    }


    /**
     * Both start overloads put the extras into a Bundle and start the activity with the options
     * from getDefaultOptions.
     */
    companion object {
        /**
         * @param context Context
         * @param messageId String   消息id
         * @param messageType String 消息类型
         */
        @JvmStatic
        fun start(context: Context, id: String? = "", messageId: String, messageType: String) {
            // For pages opened from a message: passes the set id and the message id and type, but
            // no "content" extra, so the first work is shown.
            val bundle = Bundle()
            bundle.putString("idKey", id)
            bundle.putString("messageId", messageId)
            bundle.putString("messageType", messageType)
            val options = getDefaultOptions(context)
            val intent = Intent(context, InspirationDetailActivity::class.java).apply {
                // A context that is not an Activity has no task to join, so Android needs
                // FLAG_ACTIVITY_NEW_TASK to start from it.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtras(bundle)
            }
            ActivityCompat.startActivity(context, intent, options)
        }

        /**
         * Passes the set id and the work id to show first, in "content"; a null or empty value
         * makes the page fall back to the first work.
         */
        @JvmStatic
        fun start(context: Context, id: String? = "", s: String? = "") {
            val bundle = Bundle()
            bundle.putString("idKey", id)
            bundle.putString("content", s)
            val options = getDefaultOptions(context)
            val intent = Intent(context, InspirationDetailActivity::class.java).apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtras(bundle)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
    }
}
