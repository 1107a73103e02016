/*
 * Shows one article's detail screen. The launchers put the article id and optional extras into the
 * intent; initView and initDate read them, wire the header and bottom menu, and ask the view model
 * for the article detail and the like/favorite status. Observers in initListener then fill the
 * banner, tags, text, author row and related-topic row from the detail, and update counts and
 * icons from the other view-model streams. Like, favorite and follow taps compute a new 0/1 status
 * and send it to the view model, and closing the comment popup re-requests counts and the first
 * comments. Each onStop posts the current like state and counts on the "momentList" event bus
 * channel.
 */
package com.pellefen.sczs_c.ui.article.articledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.WordUtil
import com.pellefen.core.utils.bindViewPager
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.showErrorLayout
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.toast
import com.pellefen.sczs_c.bean.CommentListBean
import com.pellefen.sczs_c.bean.LabelBean
import com.pellefen.sczs_c.bean.LabelPageType
import com.pellefen.sczs_c.bean.LabelType
import com.pellefen.sczs_c.bean.StatusNumBean
import com.pellefen.sczs_c.databinding.ActivityArticleDetailLayoutBinding
import com.pellefen.sczs_c.ui.article.articlelist.ArticleListActivity
import com.pellefen.sczs_c.ui.article.bean.ArticleDetailBean
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.topic.TopicActivity
import com.pellefen.sczs_c.util.LabelBuilder
import com.pellefen.sczs_c.utilkt.dp2px
import com.pellefen.sczs_c.widget.BottomMenuWidget
import com.pellefen.sczs_c.widget.LeftSpaceDecoration
import com.pellefen.sczs_c.widget.BannerImageViewAdapter
import com.pellefen.sczs_c.widget.comment.CommentBottomPopup
import com.pellefen.sczs_c.widget.comment.CommentClickUtil
import com.pellefen.sczs_c.widget.xpop.ShareBottomPopup
import com.pellefen.sczs_c.widget.xpop.XPopupCallBack
import com.pellefen.sczs_c.widget.xpop.XPopupUtil
import com.pellefen.sczs_c.wxapi.WxShareUtil
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils

/**
 * Handlers that need the author, title or files go through articleData, which stays null until the
 * detail observer has run, so those taps do nothing before the first detail arrives.
 */
class ArticleDetailActivity :
    BaseActivity<ArticleDetailViewModel, ActivityArticleDetailLayoutBinding>() {
    companion object {
        /**
         * Launches with only the article id. FLAG_ACTIVITY_NEW_TASK is added when the context is
         * not an Activity, because Android requires a new task to start an activity from such a
         * context.
         */
        fun start(
            context: Context,
            id: String
        ) {
            // The "idKey" key must match the one read by articleId.
            val bundle = bundleOf("idKey" to id)
            val options = getDefaultOptions(context)
            // with(intent, block) runs the block with the built Intent as this, so the lambda
            // starts exactly that intent with the default transition options.
            with(
                Intent(context, ArticleDetailActivity::class.java).apply {
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtras(bundle)
                }, { ActivityCompat.startActivity(context, this, options) }
            )
        }
        //是否显示评论+收藏+转发等
        fun start(
            isShow:Boolean=true,
            context: Context,
            id: String
        ) {
            // "isShow" is read by approved. Passing false makes initView hide the bottom menu, the
            // inline comments, the more-comments text and the share icon.
            val bundle = bundleOf("idKey" to id,"isShow" to isShow)
            val options = getDefaultOptions(context)
            with(
                Intent(context, ArticleDetailActivity::class.java).apply {
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtras(bundle)
                }, { ActivityCompat.startActivity(context, this, options) }
            )
        }
        /**
         * The flag defaults to FLAG_ACTIVITY_SINGLE_TOP, and passing -1 adds no extra flag at all.
         */
        fun start(
            context: Context,
            id: String,
            flag:Int=Intent.FLAG_ACTIVITY_SINGLE_TOP
        ) {
            val bundle = bundleOf("idKey" to id)
            val options = getDefaultOptions(context)
            with(
                Intent(context, ArticleDetailActivity::class.java).apply {
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    if (flag!=-1){
                        addFlags(flag)
                    }

                    putExtras(bundle)
                }, { ActivityCompat.startActivity(context, this, options) }
            )
        }

        /**
         * Launch from a message: messageId and messageType are forwarded so initListener can mark
         * that message read. When id is null, getStringExtra returns null and articleId falls back
         * to "0".
         */
        fun start(
            context: Context,id: String?="",messageId: String,messageType: String
        ) {
            val bundle = bundleOf("idKey" to id,"messageId" to messageId,"messageType" to messageType)
            val options = getDefaultOptions(context)
            with(
                Intent(context, ArticleDetailActivity::class.java).apply {
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtras(bundle)
                }, { ActivityCompat.startActivity(context, this, options) }
            )
        }
    }


    /**
     * Inflated on first access, from the activity's own layoutInflater.
     */
    override val mViewBinding: ActivityArticleDetailLayoutBinding by lazy {
        ActivityArticleDetailLayoutBinding.inflate(layoutInflater)
    }
    /**
     * A missing id becomes "0", and that value is then sent with every view-model request.
     */
    private val articleId by lazy { intent.getStringExtra("idKey") ?: "0" }
    /**
     * Defaults to true, so launchers that never put "isShow" show the interactive parts.
     */
    private val approved by lazy { intent.getBooleanExtra("isShow", true) }
    //接收 需要修改数据
    private var messageId = ""
    /**
     * Both message fields stay empty unless the message launcher was used; they are filled in
     * initDate.
     */
    private var messageType = ""
    /**
     * Latest detail delivered by the view model; it is replaced on every new delivery.
     */
    private var articleData: ArticleDetailBean.Data? = null
    /**
     * Adapter for the related-topic row, created once and reused by every setTopicData call.
     */
    private val topicMoreAdapter by lazy { TopicMoreAdapter(mActivity) }//专题
    /**
     * Created on demand in showCommentAllPopup and set back to null on dismiss, so the next
     * opening builds a fresh popup.
     */
    private var commentBottomPopup: CommentBottomPopup? = null
    /**
     * Holds 0 for not following and 1 for following. It is seeded from user.isFollow and flipped
     * locally on each follow tap.
     */
    private var currentFollowStatus: Int = 0
    /**
     * One instance is reused for every onStop post, so each post carries the same object with
     * freshly written fields.
     */
    private val statusNumBean: StatusNumBean by lazy { StatusNumBean() }

    /**
     * Visibility depends only on the "isShow" extra; no server data is consulted here.
     */
    override fun initView() {
        setStatusBar(this)
        if (approved) {
            mViewBinding.bottomMenu.visibility = View.VISIBLE
            mViewBinding.commentWidget.visibility = View.VISIBLE
            mViewBinding.moreCommentTv.visibility = View.VISIBLE
            mViewBinding.shareIcon.visibility = View.VISIBLE
        }else{
            mViewBinding.bottomMenu.visibility = View.GONE
            mViewBinding.commentWidget.visibility = View.GONE
            mViewBinding.moreCommentTv.visibility = View.GONE
            mViewBinding.shareIcon.visibility = View.GONE
        }

    }

    /**
     * The message extras are read here, and initListener uses them to decide whether to mark a
     * message read.
     */
    override fun initDate() {
        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""
        setLoadSir(mViewBinding.root)
        mViewBinding.shareIcon.clickWithTrigger {
            showSharePopup()
        }
        mViewBinding.ivBack.clickWithTrigger { finish() }
        mViewBinding.followUser.clickWithTrigger {
            articleData?.user?.let {
                // Example: a status of 0 becomes 1, is sent to the view model, and the button
                // switches to "已关注" at once, without waiting for any reply.
                currentFollowStatus = if (0 == currentFollowStatus) 1 else 0
                mViewModel.setFollowStatus(it.userId, currentFollowStatus)
                userFollowBtnStatus(currentFollowStatus)
            }
        }
        mViewBinding.topBar.clickWithTrigger {
            articleData?.user?.let {
                DesignerActivity.start(mActivity, it.userId)
            }
        }
        mViewBinding.bottomMenu.initDefaultMenu()
        // The result arrives through allControlStatus in initListener, which stores it in the
        // bottom menu for later like/star taps.
        mViewModel.getAllControlStatus(articleId, 1)
        mViewBinding.bottomMenu.setOnMenuClickListener(object :
            BottomMenuWidget.OnMenuItemClickInterface {
            // For like and star, the status stored in the menu decides the request: a stored 0
            // sends 1, and any non-zero value sends 0. Icons and counts are not touched here; they
            // change only when the view model publishes new values.
            override fun menuItemClick(key: String, menuIcon: ImageView, menuNum: TextView) {
                when (key) {
                    "like" -> {
                        val itemStatus = mViewBinding.bottomMenu.getItemStatus("like")
                        mViewModel.setLikeStatus(articleId, 1, if (itemStatus == 0) 1 else 0)//赞
                    }
                    "comment" -> showCommentAllPopup()
                    "star" -> {
                        val itemStatus = mViewBinding.bottomMenu.getItemStatus("star")
                        mViewModel.setStarStatus(articleId, 1, if (itemStatus == 0) 1 else 0)//收藏
                    }
                }
            }
        })
        // Starts the detail request whose result drives the main articleDetail observer.
        mViewModel.getArticleDetail(articleId)
    }

    /**
     * Tag clicks are routed by labelType: NORMAL and CATEGORY both open the article list by label
     * name, while TOPIC opens the topic page by label id. Returning true marks each click as
     * handled.
     */
    private fun setArticleTag(labelList: List<LabelBean>) {
        mViewBinding.articleTagRoot.adapter = TopicAdapter(this, labelList)
        mViewBinding.articleTagRoot.setOnTagClickListener { view, pos, parent ->
            when (labelList[pos].labelType) {
                LabelType.NORMAL -> {
                    ArticleListActivity.start(mActivity, labelList[pos].labelName)
                }
                LabelType.CATEGORY -> {
                    ArticleListActivity.start(mActivity, labelList[pos].labelName)
                }
                LabelType.TOPIC -> {
                    TopicActivity.start(mActivity, labelList[pos].labelId)
                }
            }
            true
        }
    }

    /**
     * A retry from the load-state layout reloads only the detail, not the control status or the
     * comments.
     */
    override fun onReloadClick() {
        super.onReloadClick()
        mViewModel.getArticleDetail(articleId)
    }

    override fun initListener() {
        // Only a launch that carried a message id triggers the read-status update.
        if (!TextUtils.isEmpty(messageId))mViewModel.modifyReadStatus(messageId,messageType)
        // Content is shown and articleData stored before the views are filled. Tags are built in
        // the order category, article labels, then topic.
        mViewModel.articleDetail.observe(this, {
            it.logE("HJR")
            showContent()
            articleData = it
            setBanner(it.files)
            setArticleTag(
                LabelBuilder.Builder().addLabelInfo(it.categoryName, it.categoryId, LabelType.CATEGORY, LabelPageType.ARTICLE)
                    .addLabelInfo(it.labels.toMutableList(), LabelPageType.ARTICLE)
                    .addLabelInfo(it.topicName, it.topicId, LabelType.TOPIC, LabelPageType.ARTICLE)
                    .buildLabelList()
            )
            setContent(it)
            setUser(it.user)
            setTopicData(it.topicArticles)
        })
        mViewModel.articleDetailError.observe(this, {
            // Only errCode 10001 swaps in the error layout, whose back icon closes the screen; any
            // other error leaves the screen as it is.
            if (it.errCode == 10001) {
                mViewBinding.errorLayout.errorTitle.text = "笔记"
                mViewBinding.errorLayout.errorBackIcon.clickWithTrigger { finish() }
                mViewBinding.cRoot.showErrorLayout(mViewBinding.errorLayout.errorLayoutRoot)
            }
        }
        )
        // Writes the three counts into the menu texts. Example: commentNum 5 shows "查看全部5条评论 "
        // with an arrow and a clickable view, while 3 or fewer shows "- 没有更多评论 -" and disables the
        // view.
        mViewModel.bottomMenuInfo.observe(this, {
            mViewBinding.bottomMenu.getMenuItem("like")?.second?.text =
                "${it.praiseNum}"
            mViewBinding.bottomMenu.getMenuItem("comment")?.second?.text =
                "${it.commentNum}"
            mViewBinding.bottomMenu.getMenuItem("star")?.second?.text =
                "${it.favoriteNum}"
            if (it.commentNum > 3) {
                SpanUtils.with(mViewBinding.moreCommentTv)
                    // 创建一个 SpanUtils 对象 ，然后先普通描述
                    .append("查看全部${it.commentNum}条评论 ")
                    .setForegroundColor(resources.getColor(R.color.black_040))
                    .appendImage(R.mipmap.down_arrow_gray, 2)
                    .create()
                mViewBinding.moreCommentTv.isEnabled = true
            } else {
                mViewBinding.moreCommentTv.text = "- 没有更多评论 -"
                mViewBinding.moreCommentTv.isEnabled = false
            }
        })
        mViewModel.commentList.observe(this, { it1 ->
            mViewBinding.commentWidget.setData(it1.children)
        })
        // Stores the raw isPraise and isFavorite values so later taps toggle from them. A value of
        // 0 shows the outline icon, and any other value shows the filled one.
        mViewModel.allControlStatus.observe(this, { it1 ->
            mViewBinding.bottomMenu.saveItemStatus("like", it1.isPraise)
            mViewBinding.bottomMenu.saveItemStatus("star", it1.isFavorite)
            val likePair = mViewBinding.bottomMenu.getMenuItem("like")
            likePair?.first?.loadImage(
                mActivity,
                if (0 == it1.isPraise) R.mipmap.like_icon else R.mipmap.like_yes_icon
            )
            val starPair = mViewBinding.bottomMenu.getMenuItem("star")
            starPair?.first?.loadImage(
                mActivity,
                if (0 == it1.isFavorite) R.mipmap.star_icon else R.mipmap.star_yes_icon
            )
        })
        // Comment and reply taps and the edit box in the inline comment widget all open the full
        // comment popup; an avatar tap opens that user's designer page.
        CommentClickUtil.setCommentClickListener(object : CommentClickUtil.CommentClickInterface {
            override fun commentChildItemClick(item: CommentListBean.Data.Children.ReplyResp, commentId: String) {
                showCommentAllPopup()
            }

            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
                showCommentAllPopup()
            }

            override fun avatarClick(userId: String) {
                DesignerActivity.start(mActivity, userId)
            }

            override fun clickCommentEdit() {
                showCommentAllPopup()
            }

        })

        mViewBinding.moreCommentTv.clickWithTrigger {
            showCommentAllPopup()
        }
    }

    /**
     * The row is hidden for null or empty lists. Otherwise it is set up as a horizontal list with
     * a 10-unit left spacing decoration and filled with the given articles.
     */
    private fun setTopicData(topicArticles: List<ArticleDetailBean.Data.TopicArticle>?) {
        mViewBinding.moreTopicLl.setGone(topicArticles.isNullOrEmpty())
        if (topicArticles.isNullOrEmpty().not()) {
            mViewBinding.moreTopicRlv.layoutManager = LinearLayoutManager(
                mViewBinding.moreTopicRlv.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mViewBinding.moreTopicRlv.adapter = topicMoreAdapter
            mViewBinding.moreTopicRlv.setHasFixedSize(true)
            mViewBinding.moreTopicRlv.addItemDecoration(
                LeftSpaceDecoration(10)
            )
            topicMoreAdapter.setList(topicArticles)
        }
    }

    /**
     * The circular avatar falls back to normal_avatar both while loading and on error.
     */
    private fun setUser(user: ArticleDetailBean.Data.User) {
        mViewBinding.userAvatar.loadCircleImage(
            mActivity,
            user.userImgUrl,
            R.mipmap.normal_avatar,
            errorImg = R.mipmap.normal_avatar
        )
        mViewBinding.userName.text = user.userName
        // 创作者账号身份标识 普通用户和特殊用户
        mViewBinding.userProTag.setGone(user.identification.isNullOrEmpty())
        // Interpolation turns identification into a string before comparing, so only the value "1"
        // gives the special tag; any other non-empty value gives the normal tag.
        mViewBinding.userProTag.text =
            if ("${user.identification}" == "1") WordUtil.getString(R.string.user_tag_special)
            else WordUtil.getString(R.string.user_tag_normal)
        mViewBinding.userTag.setGone(user.userLabels.isNullOrEmpty())// 创作者标签；最多展示2个标签
        // Null labels are dropped and at most two names are joined; for example, [A, null, B, C]
        // gives "A、B".
        mViewBinding.userTag.text =
            user.userLabels.filterNotNull().take(2).joinToString("、") { it.labelName }
        // 是否关注创作者。1.已关注；0.未关注
        currentFollowStatus = user.isFollow
        userFollowBtnStatus(currentFollowStatus)
    }

    /**
     * Values other than 0 or 1 leave the button's look unchanged.
     */
    private fun userFollowBtnStatus(isFollow: Int) {
        when (isFollow) {
            0 -> {
                mViewBinding.followUser.setBackgroundResource(R.drawable.radius_11_e9e)
                mViewBinding.followUser.text = "关注"
                mViewBinding.followUser.setDrawable(R.mipmap.follow_icon, true)
            }
            1 -> {
                mViewBinding.followUser.setBackgroundResource(R.drawable.radius_11_f5f)
                mViewBinding.followUser.text = "已关注"
                mViewBinding.followUser.setDrawable()
            }
        }
    }

    private fun setContent(data:ArticleDetailBean.Data) {
        mViewBinding.articleTitle.text=data.title
        mViewBinding.contentTv.text = data.content
        mViewBinding.articleCreateTime.text = data.createTime
        // INVISIBLE rather than GONE keeps the button's space in the author row when
        // isInterestButton is not "1".
        mViewBinding.followUser.visibility = if (data.isInterestButton == "1") View.VISIBLE else View.INVISIBLE
    }

    private fun setBanner(files: List<ArticleDetailBean.Data.File>) {
        val indicatorNum = ImageView(mActivity)
        indicatorNum.scaleType = ImageView.ScaleType.CENTER_CROP
        indicatorNum.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The whole banner frame is hidden when the list of files is empty.
        mViewBinding.bannerFl.setGone(files.isEmpty())
        mViewBinding.bannerViewpager.apply {
            registerLifecycleObserver(lifecycle)
            setIndicatorView(mViewBinding.bannerIndicator)
            setIndicatorSliderGap(dp2px(6))
            setIndicatorHeight(dp2px(1))
            setIndicatorSliderWidth(dp2px(10))
            setIndicatorSliderColor(
                resources.getColor(R.color.gray_d8d),
                resources.getColor(R.color.black)
            )
            setIndicatorGravity(0)
            setAdapter(object :
                BannerImageViewAdapter<ArticleDetailBean.Data.File>(mActivity) {
                override fun bindView(
                    mContext: Context,
                    holder: BaseViewHolder<ArticleDetailBean.Data.File>?,
                    data: ArticleDetailBean.Data.File,
                    position: Int,
                    pageSize: Int,
                    bannerImageView: ImageView?
                ) {
                    // Only non-empty urls are loaded, and with FIT_CENTER so the whole image stays
                    // visible.
                    if (data.url.isNullOrEmpty().not()) {
                        bannerImageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                        bannerImageView?.loadImage(mContext, data.url)
                    }
                }
            }).setOnPageClickListener { _, position ->
                MyUtils.showBigImage(mActivity,position,
                    ArrayList(files.map{it.url}), {
                    mViewBinding.bannerViewpager.currentItem = it
                }){ activity, _, _, url ->
                    XPopupUtil.showSaveImagePopup(activity,url)
                }

            }.create(files)

        }
        // The banner hosts a ViewPager2 child, and the number indicator is bound to that pager
        // with the file count.
        mViewBinding.bannerViewpager.let {
            it.forEach { view ->
                if (view is ViewPager2) {
                    mViewBinding.bannerIndicatorNum.bindViewPager(view,files.size)
                }
            }
        }
    }

    /**
     * Sending before super.onStop means the list screen gets the state every time this screen
     * stops, not only when it finishes.
     */
    override fun onStop() {
        sendItemStatus()
        super.onStop()
    }

    /**
     * The counts are read back from the menu texts. If a menu item is missing, toString on the
     * null text gives the string "null". Any non-zero like status counts as liked.
     */
    private fun sendItemStatus() {
        val likeStatus = mViewBinding.bottomMenu.getItemStatus("like")
        val likeNum =
            mViewBinding.bottomMenu.getMenuItem("like")?.second?.text
        val commentNum =
            mViewBinding.bottomMenu.getMenuItem("comment")?.second?.text
        statusNumBean.id = articleId
        statusNumBean.likeNum = likeNum.toString()
        statusNumBean.commentNum = commentNum.toString()
        statusNumBean.isLike = likeStatus != 0
        LiveEventBus.get("momentList", StatusNumBean::class.java).post(statusNumBean)
    }

    private fun showSharePopup() {

        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
        .shadowBgColor(Color.parseColor("#4D000000"))
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false).asCustom(
                ShareBottomPopup(mActivity) { position: Int, id: String ->
                    LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    // Position 0 shares the image from the current banner page. getRealPosition
                    // converts the pager's current item into an index within files; getOrNull
                    // gives null when the index is out of range, and an empty path loads the
                    // fallback mipmap instead.
                    if (position == 0) {
                        articleData?.let {
                            val files = it.files
                       val real =  BannerUtils.getRealPosition(
                                mViewBinding.bannerViewpager.currentItem,
                                files.size
                            )
                            val path = files.getOrNull(real)?.url ?: ""
                            Glide.with(this)
                                .load(if (path.isEmpty()) com.pellefen.scj.R.mipmap.error_1125x2046 else path)
                                .optionalCenterCrop()
                                .into(object : CustomTarget<Drawable>() {

                                    // The share call runs only after the image has loaded and been
                                    // converted to a bitmap, so a failed load shares nothing.
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        WxShareUtil.shareMiniProgram(
                                            "www.www.com",
                                            WxShareUtil.curentMiniType,
                                            1,
                                            it.articleId,
                                            it.title,
                                            it.content,
                                            BitmapUtil.drawableToBitmap(resource)
                                        )
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        // 加载清除时的回调
                                    }
                                })
                        }

                    } else if (position == 1) {
                        // Position 1 only shows a toast.
                        toast("朋友圈分享")
                        //分享朋友圈
                    } else if (position == 2) {
                        // Position 2 shows its toast after 500 ms, and only once the detail has
                        // loaded.
                        if (articleData != null) {
                            mViewBinding.shareIcon.postDelayed({
                                toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                            }, 500)
                        }
                    }

                }).show()
    }

    /**
     * Does nothing until the detail has loaded. An existing popup instance is reused; otherwise a
     * new one is built with the article id and title.
     */
    private fun showCommentAllPopup() {
        articleData?.let {
            if (commentBottomPopup == null) commentBottomPopup = CommentBottomPopup(
                mActivity,
                articleId,
                it.title,
                1
            )
            XPopup.Builder(mActivity)
                .setPopupCallback(object : XPopupCallBack() {
                    // Counts are refreshed when the popup opens.
                    override fun onPopupShow(popupView: BasePopupView?) {
                        mViewModel.getBottomMenuInfo(it.articleId, 1)
                    }

                    // On dismiss the reference is cleared, since isDestroyOnDismiss(true) destroys
                    // the view. Counts and the first comments for the inline widget are then
                    // requested again.
                    override fun onPopupDismiss(popupView: BasePopupView?) {
                        if (commentBottomPopup != null) {
                            commentBottomPopup = null
                        }
                        mViewModel.getBottomMenuInfo(it.articleId, 1)
                        mViewModel.getCommentList(it.articleId, 1, 1, 3)
                    }
                })
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .hasNavigationBar(ImmersionBar.hasNavigationBar(mActivity))
                .shadowBgColor(Color.parseColor("#4D000000"))
                .asCustom(commentBottomPopup)
                .show()
            // The popup's edit-box and item callbacks reopen it through this method. While the
            // reference is still set, that call passes the same instance to asCustom again.
            commentBottomPopup?.registerCommentEditTextClick {
                showCommentAllPopup()
            }
            commentBottomPopup?.registerCommentItemClick {
                showCommentAllPopup()
            }
        }
    }

}
