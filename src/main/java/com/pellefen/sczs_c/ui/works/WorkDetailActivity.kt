/*
 * Shows the detail page for one work. The launching Intent carries the work id and, optionally, a
 * message id and type; initDate asks the view model for the detail, and the observers registered
 * in initListener fill the page whenever their LiveData posts. Those observers build the header,
 * author block, tags, file sections, other and similar work strips, the comment preview and the
 * like/comment/star bar. The loaded detail is kept in workDetailBean and bean: until it arrives,
 * the comment popup, follow toggle and share callbacks return early. An app bar offset listener
 * fades the toolbar, icon tints and status bar style as the header collapses.
 */
package com.pellefen.sczs_c.ui.works

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.WordUtil
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.ext.toast
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.toast
import com.pellefen.sczs_c.bean.CommentListBean
import com.pellefen.sczs_c.bean.LabelBean
import com.pellefen.sczs_c.bean.LabelPageType
import com.pellefen.sczs_c.bean.LabelType
import com.pellefen.sczs_c.databinding.ActivityWorkDetailBinding
import com.pellefen.sczs_c.ui.article.articledetail.TopicAdapter
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.widget.BottomMenuWidget
import com.pellefen.sczs_c.widget.comment.CommentBottomPopup
import com.pellefen.sczs_c.widget.comment.CommentClickUtil
import com.pellefen.sczs_c.widget.xpop.ShareBottomPopup
import com.pellefen.sczs_c.widget.xpop.XPopupCallBack
import com.pellefen.sczs_c.wxapi.WxShareUtil
import kotlin.math.abs

/**
 * Screen state lives in fields filled by the detail response; the view model is reached through
 * mViewModel and the views through mViewBinding.
 */
class WorkDetailActivity : BaseActivity<WorkDetailVM, ActivityWorkDetailBinding>() {
    companion object {
        /**
         * Stores the id under "idKey", which initView reads back; a null id is stored as null and
         * becomes "" there. A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK, because
         * starting an activity from such a context needs a new task.
         */
        @JvmStatic
        fun start(context: Context, id: String? = "") {
            val params: Bundle = Bundle().apply {
                putString("idKey", id)
            }
            val options = getDefaultOptions(context)
            val intent = Intent(context, WorkDetailActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(params)
            ActivityCompat.startActivity(context, intent, options)
        }

        /**
         * Builds the same intent as the overload above, adding messageId and messageType; initDate
         * reads both, and a non-empty messageId makes initListener call modifyReadStatus once when
         * the page opens.
         */
        @JvmStatic
        fun start(context: Context, id: String? = "",messageId:String,messageType:String) {
            val params: Bundle = Bundle().apply {
                putString("idKey", id)
                putString("messageId",messageId)
                putString("messageType",messageType)
            }
            val options = getDefaultOptions(context)
            val intent = Intent(context, WorkDetailActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(params)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    private var mPage = 0


    /**
     * Set once in initView from "idKey"; it is the key for the detail, like, star and comment
     * requests and is passed along when sharing.
     */
    private var workId = ""

    private var messageId = ""
    private var  messageType = ""


    private lateinit var worksFileAdapter: WorkDetailAdapter

    /**
     * 0 means not followed and 1 means followed. It is seeded from isFollow only when the follow
     * button is shown, and each tap flips it locally before the request is sent.
     */
    private var currentFollowStatus = 0


    /**
     * Holds the same object as bean. It gates the comment popup and follow taps, and the author
     * click reads it at tap time.
     */
    private var workDetailBean:WorkDetailBean? = null

    /**
     * Backs the file sections. It is cleared and refilled only when a successful response has
     * files; otherwise the previous contents stay.
     */
    private val mList = ArrayList<WorksFileMutBean>()

    /**
     * Created on demand in showCommentAllPopup and reset to null when it is dismissed, so each
     * opening builds a new popup instance.
     */
    var commentBottomPopup: CommentBottomPopup? = null
    /**
     * Gets the same data as workDetailBean; the share popup reads it for the cover, title and
     * description and returns early while it is null.
     */
    var bean:WorkDetailBean?=null
    override val mViewBinding: ActivityWorkDetailBinding by lazy {
        ActivityWorkDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBar(mActivity)
        // A missing extra becomes "", so workId is never null for the requests below.
        workId = intent.getStringExtra("idKey") ?: ""
        setTitle("作品详情")
        // Registers the collapse listener before any data arrives, so the toolbar tint is already
        // handled on the first layout pass.
        initAppBarLayout()
        worksFileAdapter = WorkDetailAdapter()
        // The adapter starts out bound to the empty mList; the detail observer refills it later.
        worksFileAdapter.setList(mList)
        mViewBinding.worksFileRV.apply {
            val gridLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            layoutManager = gridLayoutManager
            adapter = worksFileAdapter
            setHasFixedSize(true)

        }
        mViewBinding.bottomMenu.initDefaultMenu()
        mViewBinding.bottomMenu.setOnMenuClickListener(object :
            BottomMenuWidget.OnMenuItemClickInterface {
            override fun menuItemClick(key: String, menuIcon: ImageView, menuNum: TextView) {
                // For like and star, the requested op is the inverse of the saved status: saved 0
                // sends 1 and saved 1 sends 0. The saved status and the icon change only when
                // allControlStatus posts again, not at tap time.
                when (key) {
                    "like" -> {
                        val itemStatus =
                            mViewBinding.bottomMenu.getItemStatus("like")
                        val opType = if (itemStatus == 0) {
                            1
                        } else {
                            0
                        }
                        // The 2 is the same value that showCommentAllPopup passes with workId to
                        // the comment calls.
                        mViewModel.setLikeStatus(workId, 2, opType)
                    }

                    "comment" -> {
                        showCommentAllPopup()
                    }

                    "star" -> {
                        val itemStatus =
                            mViewBinding.bottomMenu.getItemStatus("star")
                        val opType = if (itemStatus == 0) {
                            1
                        } else {
                            0
                        }
                        mViewModel.setStarStatus(workId, 2, opType)
                    }
                }
            }
        })

        // Every click in the inline comment preview opens the full comment popup, except an avatar
        // click, which opens that user's designer page.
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
        mViewBinding.moreCommentTv.clickWithTrigger{
            showCommentAllPopup()
        }
    }

    override fun initDate() {
        // initListener checks messageId before it calls modifyReadStatus, so that call depends on
        // this read having run first.
        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""
        mViewModel.getWorkDetail(workId)
    }

    override fun initListener() {
        if (!messageId.isEmpty()){
            mViewModel.modifyReadStatus(messageId,messageType)
        }
        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }
        mViewBinding.shareIcon.clickWithTrigger {
            showSharePop()
        }
        // Saving isPraise and isFavorite into the bottom menu is what lets the next tap compute
        // its opType; the icons switch between outline and filled based on whether the value is 0.
        mViewModel.allControlStatus.observe(this) {
            mViewBinding.bottomMenu.saveItemStatus("like", it.isPraise)
            mViewBinding.bottomMenu.saveItemStatus("star", it.isFavorite)

            mViewBinding.bottomMenu.getMenuItem("like")?.first?.loadImage(
                mActivity, if (it.isPraise == 0) R.mipmap.like_icon else R.mipmap.like_yes_icon
            )
            mViewBinding.bottomMenu.getMenuItem("star")?.first?.loadImage(
                mActivity, if (it.isFavorite == 0) R.mipmap.star_icon else R.mipmap.star_yes_icon
            )
        }
        // Only the children of the posted comment list are shown in the inline widget.
        mViewModel.commentList.observe(this) {
            mViewBinding.commentWidget.setData(it.children)
        }
        // Counts are written as plain text. With more than 3 comments the link reads "查看全部N条评论"
        // with a down arrow and stays enabled; for example, 4 gives "查看全部4条评论". With 3 or fewer it
        // shows the no-more text and is disabled, so tapping it does nothing.
        mViewModel.bottomMenuInfo.observe(this) {
            mViewBinding.bottomMenu.getMenuItem("like")?.second?.text =
                it.praiseNum.toString()
            mViewBinding.bottomMenu.getMenuItem("comment")?.second?.text =
                it.commentNum.toString()
            mViewBinding.bottomMenu.getMenuItem("star")?.second?.text =
                it.favoriteNum.toString()
            if (it.commentNum > 3) {
                SpanUtils.with(mViewBinding.moreCommentTv).append("查看全部${it.commentNum}条评论 ").appendImage(
                    R.mipmap.array_down_gray, 2
                ).create()
                mViewBinding.moreCommentTv.isEnabled = true
            } else {
                mViewBinding.moreCommentTv.text ="- 没有更多评论 -"
                mViewBinding.moreCommentTv.isEnabled = false
            }
        }
        // A null response is ignored. Code 200 fills the page from data, code 10001 shows the
        // error overlay, and any other code only toasts the message.
        mViewModel.responseDetail.observe(this){
            if (it!=null){
                if (it.errorCode==200){
                    it.data?.let {
                        this.bean=it
                       workDetailBean=it
                        // Only approvalStatus "3" shows the comments, share icon and bottom menu;
                        // any other value hides all four.
                        if (it.approvalStatus=="3"){
                            mViewBinding.commentWidget.visibility=View.VISIBLE
                            mViewBinding.moreCommentTv.visibility=View.VISIBLE
                            mViewBinding.shareIcon.visibility=View.VISIBLE
                            mViewBinding.bottomMenu.visibility=View.VISIBLE
                        }else{
                            mViewBinding.commentWidget.visibility=View.GONE
                            mViewBinding.moreCommentTv.visibility=View.GONE
                            mViewBinding.shareIcon.visibility=View.GONE
                            mViewBinding.bottomMenu.visibility=View.GONE
                        }
                        mViewBinding.userBg.loadImage(
                            mActivity,
                            it.coverPicture,placeholder = com.pellefen.scj.R.mipmap.error_486x714)
                        // The title cover view is shown only when the work has a title.
                        if (it.title.isNullOrEmpty()) {
                            mViewBinding.titleCoverIV.visibility = View.GONE
                        } else {
                            mViewBinding.titleCoverIV.visibility = View.VISIBLE
                        }
                        mViewBinding.titleTV.stringText(it.title)
                        mViewBinding.toolBarTitleTV.stringText(it.title)

                        mViewBinding.makeTimeTV.stringText(it.createTime)
                        mViewBinding.userAvatar.loadCircleImage(
                            mActivity,
                            it.accountImgUrl,placeholder =R.mipmap.ic_designer)

                        mViewBinding.userNameTV.stringText(it.accountName)

                        // The lambda reads workDetailBean when it is tapped, so it opens the
                        // author of the most recently loaded detail.
                        mViewBinding.authorCSL.clickWithTrigger {
                            DesignerActivity.start(mActivity, workDetailBean?.accountId ?: null)
                        }
                        // identification "1" and "2" each show a different tag text; any other
                        // value hides the tag.
                        val identification = it.identification
                        if (identification == "1") {
                            mViewBinding.userProTagTV.visibility = View.VISIBLE
                            mViewBinding.userProTagTV.stringText(
                                WordUtil.getString(R.string.user_tag_special))
                        } else if (identification == "2") {
                            mViewBinding.userProTagTV.visibility = View.VISIBLE
                            mViewBinding.userProTagTV.stringText(
                                WordUtil.getString(R.string.user_tag_normal))

                        } else {
                            mViewBinding.userProTagTV.visibility = View.GONE
                        }

                        // At most the first two account labels are shown, joined by "、"; for
                        // example, labels A, B and C display as "A、B".
                        if (!it.accountLabels.isNullOrEmpty()) {
                            mViewBinding.userDesTV.visibility = View.VISIBLE
                            if (it.accountLabels.size == 1) {
                                mViewBinding.userDesTV.stringText(it.accountLabels[0].labelName)
                            } else {
                                mViewBinding.userDesTV.stringText(
                                    it.accountLabels[0].labelName + "、${it.accountLabels[1].labelName}"
                                )
                            }
                        } else {
                            mViewBinding.userDesTV.visibility = View.GONE
                        }

                        // INVISIBLE instead of GONE keeps the button's space in the layout when
                        // following is not offered.
                        if ("1" == it.isInterestButton) {//是否显示关注按钮 1是 0否
                            mViewBinding.followUser.visibility = View.VISIBLE
                            // isFollow arrives as a string and is parsed to the 0/1 form that
                            // userFollowBtnStatus and the follow toggle use.
                            currentFollowStatus = StringConvertUtil.parseInt(it.isFollow)
                            userFollowBtnStatus(currentFollowStatus)
                        } else {
                            mViewBinding.followUser.visibility = View.INVISIBLE
                        }
                        mViewBinding.expandTV.visibility=if (it.worksDescribe.isNullOrEmpty()) View.GONE else View.VISIBLE
                        mViewBinding.expandTV.setContent(it.worksDescribe)
                        ("it.similarWorks.size----->${ it.similarWorks.size}").logE()
                        ("it.accountLabels.size----->${it.accountLabels.size}").logE()

                        // Each label becomes a LabelBean whose labelId is also its dataId, with
                        // properties carried in extra; setArticleTag then binds them to the tag
                        // view.
                        if (it.labels.isEmpty()) {
                            mViewBinding.tagLl.visibility=View.GONE
                        } else {
                            mViewBinding.tagLl.visibility=View.VISIBLE
                            //标签
                            val list= arrayListOf<LabelBean>()
                            it.labels.forEach { item->
                                list.add(
                                    LabelBean(
                                        labelName = item.labelName,
                                        labelId = item.labelId,
                                        labelType = LabelType.NORMAL,
                                        dataId = item.labelId,
                                        extra = item.properties,
                                        labelPageType = LabelPageType.WORKS))
                            }
                            setArticleTag(list)
                        }
                        // Each file group becomes one section titled with its two-digit zone
                        // number, "·" and its space; for example, index 0 with space S gives
                        // "01·S".
                        if (it.worksFiles.isNullOrEmpty().not()){
                            mList.clear()
                            it.worksFiles.indices.forEach { index->
                                mList.add(WorksFileMutBean(it.worksFiles[index].files.toMutableList(),"${getZoneNumber(index+1) + "·" + it.worksFiles[index].space}"))
                            }
                            worksFileAdapter.setList(mList)
                        }


                        // The strip shows at most the first 8 other works. setShowMore is true
                        // only when there are more than 8, and releasing the scroll then opens the
                        // author's full list. With 10 works, for example, 8 are shown and
                        // show-more is on.
                        if (it.otherWorks.isNullOrEmpty()) {
                            mViewBinding.otherWorksLl.visibility=View.GONE
                        } else {
                            mViewBinding.otherWorksLl.visibility=View.VISIBLE
                            // The layout manager and adapter are replaced on every response, so a
                            // later refresh rebuilds the strip from scratch.
                            mViewBinding.otherWorksRV.layoutManager =
                                LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                            val list = ArrayList<OtherWork>()
                            if (!it.otherWorks.isNullOrEmpty() && it.otherWorks.size > 8) {
                                list.addAll(it.otherWorks.asSequence().take(8).toList())
                            } else {
                                list.addAll(it.otherWorks)
                            }

                            mViewBinding.otherWorksRV.adapter = object :
                                CommonAdapter<OtherWork>(R.layout.item_work_156x167, list) {
                                override fun convert(
                                    holder: BaseViewHolder,
                                    bean: OtherWork,
                                    position: Int
                                ) {

                                    holder.getView<ImageView>(R.id.imgIV).loadRoundCornerImage(
                                        mActivity,
                                        bean.url,
                                        6,placeholder = com.pellefen.scj.R.mipmap.error_486x714
                                    )
                                    holder.getView<TextView>(R.id.nameTV).stringText(bean.title)
                                    holder.getView<View>(R.id.itemCSL).setRoundCorner(6)
                                    holder.getView<View>(R.id.itemCSL).clickWithTrigger {
                                        // Tapping a card starts another instance of this activity
                                        // for that work through the companion start.
                                        start(mActivity, bean.id)
                                    }

                                }

                            }
                            mViewBinding.horizontalScrollView1.setShowMore( it.otherWorks.size > 8)
                            mViewBinding.horizontalScrollView1.setOnReleaseListener {
                                MyWorkListActivity.start(mActivity, it.accountId)
                            }
                        }
                        // Uses the same 8-item cap as other works, but never shows more and does
                        // nothing on release.
                        if (it.similarWorks.isNullOrEmpty()) {
                            mViewBinding.similarWorksLl.visibility=View.GONE
                        } else {
                            val list = ArrayList<SimilarWork>()
                            if (!it.similarWorks.isNullOrEmpty() && it.similarWorks.size > 8) {
                                list.addAll(it.similarWorks.asSequence().take(8).toList())
                            } else {
                                list.addAll(it.similarWorks)
                            }
                            mViewBinding.similarWorksLl.visibility=View.VISIBLE
                            mViewBinding.similarWorksRV.layoutManager =
                                LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)

                            mViewBinding.similarWorksRV.adapter = object : CommonAdapter<SimilarWork>(
                                R.layout.item_work_156x167, list
                            ) {
                                override fun convert(
                                    holder: BaseViewHolder, bean: SimilarWork, position: Int
                                ) {

                                    holder.getView<ImageView>(R.id.imgIV).loadRoundCornerImage(
                                        mActivity,
                                        bean.url,
                                        6,placeholder = com.pellefen.scj.R.mipmap.error_486x714
                                    )
                                    holder.getView<TextView>(R.id.nameTV).stringText(bean.title)
                                    holder.getView<View>(R.id.itemCSL).setRoundCorner(6)
                                    holder.getView<View>(R.id.itemCSL).clickWithTrigger {
                                        start(mActivity, bean.id)
                                    }

                                }

                            }
                            mViewBinding.horizontalScrollView2.setShowMore(false)
                            mViewBinding.horizontalScrollView2.setOnReleaseListener { }
                        }


                    }
                }else if (it.errorCode==10001){
                    // The error overlay covers the page and gives its own back button, which
                    // finishes the activity.
                    mViewBinding.errorLayout.errorTitle.text="作品"
                    mViewBinding.errorLayout.errorBackIcon.clickWithTrigger {
                        finish()
                    }
                    mViewBinding.errorLayout.errorLayoutRoot.visibility= View.VISIBLE
                }else
                    it.message.toast(mActivity)
            }

        }

        // Taps are ignored until the detail has loaded. Otherwise the button is flipped and
        // redrawn at once, without waiting for the result of setFollowStatus.
        mViewBinding.followUser.clickWithTrigger {
            workDetailBean.let {
                if (it==null)
                    return@clickWithTrigger
                currentFollowStatus = if (currentFollowStatus == 0) 1 else 0
                mViewModel.setFollowStatus(it.accountId, currentFollowStatus)
                userFollowBtnStatus(currentFollowStatus)
            }

        }


    }

    /**
     * Only 0 and 1 change the button; any other value leaves its background, text and icon as they
     * were.
     */
    fun userFollowBtnStatus(isFollow: Int) {
        when (isFollow) {
            0 -> {
                //未关注
                mViewBinding.followUser.setBackgroundResource(R.drawable.radius_11_e9e)
                mViewBinding.followUser.setText("关注")
                mViewBinding.followUser.setDrawable(R.mipmap.follow_icon, true)
            }

            1 -> {
                //已关注
                mViewBinding.followUser.setBackgroundResource(R.drawable.radius_11_f5f)
                mViewBinding.followUser.setText("已关注")
                mViewBinding.followUser.setDrawable()
            }


        }
    }

    /**
     * A tag click opens WorkListActivity with that tag's name. Returning true tells the tag view
     * the click was handled.
     */
    private fun setArticleTag(labelList: MutableList<LabelBean>) {
        val topicAdapter = TopicAdapter(this, labelList, true)
        mViewBinding.articleTagRoot.adapter = topicAdapter
        mViewBinding.articleTagRoot.setOnTagClickListener { view, position, parent ->
            //选中后进入标签列表页
            WorkListActivity.start(mActivity, labelList[position].labelName)
            true
        }
    }

    /**
     * The popup can be closed only from inside itself, because back and outside touches are
     * disabled. It is destroyed on dismiss, so each call builds a new one.
     */
    fun showSharePop() {

        XPopup.Builder(mActivity).isViewMode(false).maxWidth(DensityTools.dip2px(360)).isDestroyOnDismiss(true)
            .isLightNavigationBar(false).isLightStatusBar(false).shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                ShareBottomPopup(mActivity) { index, status ->
                    when (index) {
                        // Index 0 loads the cover through Glide and passes the bitmap to
                        // shareMiniProgram along with workId, the shown title text and the
                        // description.
                        0 -> {

                            bean?.let {
                                // An empty cover falls back to a bundled image, so the share still
                                // gets a bitmap.
                                Glide.with(this@WorkDetailActivity).load(if (it.coverPicture.isEmpty()) com.pellefen.scj.R.mipmap.error_1125x2046
                                    else it.coverPicture).optionalCenterCrop().into(object :
                                    CustomTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        WxShareUtil.shareMiniProgram("www.www.com",WxShareUtil.curentMiniType,2,workId,mViewBinding.titleTV.text.toString(),it.worksDescribe, BitmapUtil.drawableToBitmap(resource))
                                    }


                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })
                            }


                        }

                        1 -> {
                            this@WorkDetailActivity.toast("朋友圈分享")
                        }

                        2 -> {
                            // Index 2 does nothing until the detail has loaded; after that it
                            // shows a toast with a 500 ms delay.
                            if (bean==null)
                                return@ShareBottomPopup
                            mViewBinding.shareIcon.postDelayed({
                                this@WorkDetailActivity.toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                            }, 500)
                        }
                    }

                }
            ).show()
    }
    /**
     * The fraction is |offset| / totalScrollRange: 0 when fully expanded and 1 when collapsed.
     * With a scroll range of 0 it is 0/0, which is NaN, so the listener returns before tinting
     * anything.
     */
    private fun initAppBarLayout() {
        mViewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val fraction = abs(1f * verticalOffset) / appBarLayout.totalScrollRange
            "fraction===>$fraction".logE()
            if (fraction.isNaN()) {
                return@OnOffsetChangedListener
            }
            // The icon tint is black_040 with its alpha scaled through changeAlpha, so the icons
            // darken as the header collapses.
            val color =
                changeAlpha(resources.getColor(R.color.black_040), fraction)
            val shareDrawable: Drawable = mViewBinding.shareIV.drawable
            val backDrawable: Drawable = mViewBinding.backIV.drawable
            backDrawable.setTint(color)
            shareDrawable.setTint(color)
            // Fully collapsed gives a square white tab background and dark status bar text; any
            // other position gives the rounded-top background and light status bar text.
            if (fraction == 1f) {
                mViewBinding.tabParentLayout.setBackgroundResource(R.color.white)
                setStatusBar(this, statusBarDarkFont = true)
            } else {
                mViewBinding.tabParentLayout.setBackgroundResource(R.drawable.radius_white_left_right_top_8)
                setStatusBar(this, statusBarDarkFont = false)
                // Near full expansion (fraction 0.1 or less), the back icon is tinted plain white
                // instead of the faded dark tint.
                if (fraction <= 0.1f) {
                    backDrawable.setTint(resources.getColor(R.color.white))
                }
                // The toolbar title appears only once more than 82% of the header has collapsed.
                if (fraction > 0.82f) {
                    mViewBinding.toolBarTitleTV.visibility=View.VISIBLE
                } else {
                    mViewBinding.toolBarTitleTV.visibility=View.INVISIBLE
                }
            }
            val barColor =
                changeAlpha(resources.getColor(R.color.white), fraction)
            mViewBinding.toolBar.setBackgroundColor(barColor)
        })
    }



    /**
     * alpha变化
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        // The alpha is scaled by fraction × 1.8, capped at 1, so full opacity is reached at a
        // fraction of about 0.556. For example, fraction 0.25 with alpha 255 gives 0.45 × 255 =
        // 114.75, which becomes 114.
        val f1 = fraction * 1.8f
        val toolbarAlpha = if (f1 > 1.0f) 1f else f1
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb((toolbarAlpha * Color.alpha(color)).toInt(), red, green, blue)
    }

    private fun getSearchContent(page: Int) {

    }

    /**
     * Pads to two digits: 3 gives "03" and 12 gives "12". Values of 100 or more keep all their
     * digits.
     */
    private fun getZoneNumber(num: Int): String {
        return if (num < 10) "0$num" else "" + num

    }

    fun showCommentAllPopup() {
        // Does nothing until the detail has loaded, because the popup needs the title.
        if (workDetailBean == null) return
        if (commentBottomPopup == null) commentBottomPopup = CommentBottomPopup(
            mActivity, workId, workDetailBean?.title.toString(), 2
        )
        // The comment list is fetched both when the popup shows and when it is dismissed, with the
        // same arguments, so the inline preview and counts are refreshed after the user leaves the
        // popup.
        XPopup.Builder(mActivity).setPopupCallback(object : XPopupCallBack() {
            override fun onPopupShow(popupView: BasePopupView?) {
                mViewModel.getCommentList(workId, 2, 1, 5)
            }

            override fun onPopupDismiss(popupView: BasePopupView?) {
                // Clearing the reference pairs with isDestroyOnDismiss: the next call builds a new
                // popup instead of reusing a destroyed one.
                if (commentBottomPopup != null) commentBottomPopup = null
                mViewModel.getCommentList(workId, 2, 1, 5)
            }
        }).autoFocusEditText(false).autoOpenSoftInput(false).moveUpToKeyboard(false).isDestroyOnDismiss(true)
            .isLightNavigationBar(false).isLightStatusBar(false).hasNavigationBar(ImmersionBar.hasNavigationBar(mActivity))
            .shadowBgColor(Color.parseColor("#4D000000")).asCustom(commentBottomPopup).show()
        // Both handlers are registered on the instance just shown and call back into this method.
        commentBottomPopup?.registerCommentEditTextClick {
            showCommentAllPopup()
        }
        commentBottomPopup?.registerCommentItemClick {
            showCommentAllPopup()
        }
    }

}
