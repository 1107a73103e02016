/*
 * Renders one feed entry inside a FrameLayout, using either a normal-article layout or a moment
 * layout chosen once from an XML attribute. The constructor reads that attribute into type,
 * inflates only the matching binding and rounds its image group. setData then stores one of four
 * bean types in data and calls drawLayout, which fills text and visibility, while checkImageType,
 * called from it, picks an image arrangement from the image count and loads the images. Click
 * wiring runs last and forwards events to listeners held by articleClickUtil. The bean passed in
 * must match the inflated layout, because the other binding is a lateinit that was never set.
 */
package com.pellefen.sczs_c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.utils.WordUtil
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ArticleWidgetLayoutBinding
import com.pellefen.sczs_c.databinding.MomentWidgetLayoutBinding
import com.pellefen.sczs_c.ui.article.bean.ArticleListBean
import com.pellefen.sczs_c.ui.moment.bean.MomentArticleListBean
import com.pellefen.sczs_c.ui.newhome.NewHomeBean
import com.pellefen.sczs_c.ui.topic.TopicListBean

class ArticleWidget : FrameLayout {
    /**
     * Holds the bean from the last accepted setData call. It is lateinit, so the listener builders
     * check isInitialized first, and every fill helper branches on its runtime type.
     */
    private lateinit var data: Any
    /**
     * Set only in the constructor. It stays UNKNOWN when the attribute is absent or is neither 1
     * nor 2, and then neither binding is inflated.
     */
    private var type:ArticleWidgetType = ArticleWidgetType.UNKNOWN
    private val currentType = "normal"
    /**
     * Only one of these two bindings is assigned, depending on type, and reading the other one
     * throws.
     */
    private lateinit var normalBinding: ArticleWidgetLayoutBinding
    private lateinit var momentBinding: MomentWidgetLayoutBinding

    /**
     * Created on first use. Click lambdas ask it for the listener at click time, so a listener
     * registered after setData still receives clicks.
     */
    internal val articleClickUtil: ArticleClickUtil by lazy {
        ArticleClickUtil()
    }

    /**
     * NORMAL_ARTICLE and MOMENT_ARTICLE correspond to attribute values 1 and 2, as read in the
     * constructor.
     */
    enum class ArticleWidgetType {
        NORMAL_ARTICLE,
        MOMENT_ARTICLE,
        UNKNOWN
    }

    /**
     * These layout keys are returned by checkImageType and matched in drawLayout's when branches.
     * GRID4 and LINEAR are produced only for the moment layout.
     */
    companion object {
        private const val NORMAL = "normal"
        private const val GRID = "grid"
        private const val LINEAR = "linear"
        private const val GRID4 = "grid4"
        private const val UNKNOWN = "unknown"
    }

    /**
     * Both shorter constructors delegate to the three-argument one, passing null attributes and a
     * zero default style.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // 使用obtainStyledAttributes方法获取XML中的属性值
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ArticleWidget)
        // Index 0 is the first attribute of the ArticleWidget styleable. Checking hasValue leaves
        // type at UNKNOWN when the XML omits it.
        if (typedArray.hasValue(0)) {
            val index = typedArray.getInt(
                0,
                0
            )

            // For example, a value of 2 gives MOMENT_ARTICLE, and any value other than 1 or 2
            // leaves UNKNOWN.
            when (index) {
                1 -> type = ArticleWidgetType.NORMAL_ARTICLE
                2 -> type = ArticleWidgetType.MOMENT_ARTICLE
            }
        }
        // The values are already copied out, so the TypedArray is recycled before inflation.
        typedArray.recycle()


        // The layout is inflated without a parent and then added, so the root's own layout_*
        // attributes from XML are not applied and FrameLayout's default params are used instead.
        if (type == ArticleWidgetType.NORMAL_ARTICLE){
            normalBinding =
                ArticleWidgetLayoutBinding.inflate(LayoutInflater.from(context))
            addView(normalBinding.root)
        }else if (type == ArticleWidgetType.MOMENT_ARTICLE){
            momentBinding =
                MomentWidgetLayoutBinding.inflate(LayoutInflater.from(context))
            addView(momentBinding.root)
        }


        // Must run after inflation, because it reads the binding that was just created.
        initArticleView()
    }



    /**
     * Wires the avatar area and the whole root for the three normal-layout bean types. The third
     * clickItem argument is a fixed 1 for ArticleListBean, resourceType for NewHomeBean and -1 for
     * TopicListBean. Each lambda captures the bean that was current when this method ran.
     */
    private fun initNormalListener(){
        // This guard covers the case where setData has not been called yet, so there is nothing to
        // bind.
        if (!::data.isInitialized) return
        if (data is ArticleListBean.Data.Children){
            val dataBean = (data as ArticleListBean.Data.Children)
            normalBinding.userFl.clickWithTrigger {
                articleClickUtil.getArticleWidgetNormalClickListener<Any?>()?.clickAvatar(dataBean.user.userId)
            }
            normalBinding.root.clickWithTrigger {
                articleClickUtil.getArticleWidgetNormalClickListener<Any?>()?.clickItem(dataBean, dataBean.id, 1)
            }
        }else if (data is NewHomeBean.Data.Children){
            val dataBean = (data as NewHomeBean.Data.Children)
            normalBinding.userFl.clickWithTrigger {
                // When userInfo is null, the avatar click does nothing.
                dataBean.userInfo?.let { userInfo ->
                    articleClickUtil.getArticleWidgetNormalClickListener<Any?>()?.clickAvatar(userInfo.userId)
                }
            }
            normalBinding.root.clickWithTrigger {
                articleClickUtil.getArticleWidgetNormalClickListener<Any?>()?.clickItem(dataBean, dataBean.id, dataBean.resourceType) }
        }else if (data is TopicListBean){
            val dataBean = (data as TopicListBean)
            normalBinding.userFl.clickWithTrigger {
                articleClickUtil.getArticleWidgetNormalClickListener<Any?>()?.clickAvatar(dataBean.accountId)
            }
            normalBinding.root.clickWithTrigger {
                articleClickUtil.getArticleWidgetNormalClickListener<Any?>()?.clickItem(dataBean, dataBean.articleId, -1)
            }
        }
    }

    /**
     * Stores the listener in articleClickUtil. The click lambdas read it back with Any? as the
     * type argument, so T is not checked against the bean type.
     */
    fun <T> setArticleNormalClickListener(articleWidgetNormalClickListener: ArticleClickUtil.ArticleWidgetNormalClickListener<T>) {
        articleClickUtil.setArticleWidgetNormalClickListener(articleWidgetNormalClickListener)
    }

    fun <T> setArticleMomentClickListener(articleWidgetMomentClickListener: ArticleClickUtil.ArticleWidgetMomentClickListener<T>) {
        articleClickUtil.setArticleWidgetMomentClickListener(articleWidgetMomentClickListener)
    }


    /**
     * Wires the moment layout's root, user bar, follow, like and comment buttons. Apart from the
     * like button, each handler only forwards IDs and flags to the moment listener.
     */
    private fun initMomentListener(){
        if (!::data.isInitialized) return
        if (data is MomentArticleListBean.Data.Children){
            val dataBean = (data as MomentArticleListBean.Data.Children)
            momentBinding.root.clickWithTrigger {
                articleClickUtil.getArticleWidgetMomentClickListener<Any?>()?.clickItem(dataBean, dataBean.contentId, dataBean.contentType) }
            momentBinding.userInfoBar.clickWithTrigger { articleClickUtil.getArticleWidgetMomentClickListener<Any?>()?.clickAvatar(dataBean.accountId) }
            momentBinding.followBtn.clickWithTrigger { articleClickUtil.getArticleWidgetMomentClickListener<Any?>()?.clickFollow(dataBean.accountId, dataBean.isCare)
                }
            // The listener is told the pre-toggle isPraise value, and the state is then flipped
            // locally without waiting for a result. For example, with isPraise 0 and praiseNum 5,
            // the listener gets 0, then the bean becomes isPraise 1, the icon switches to
            // like_true and the text shows 6.
            momentBinding.likeBtn.clickWithTrigger {
                articleClickUtil.getArticleWidgetMomentClickListener<Any?>()?.clickLike(dataBean.isPraise, dataBean.contentType, dataBean.contentId)
                // Only 0 counts as not liked, so any other value takes the unlike path and
                // decrements the count.
                if (dataBean.isPraise == 0){
                    //点赞
                    dataBean.isPraise = 1
                    momentBinding.likeBtn.setDrawable(R.mipmap.like_true, true, false, false, false, 7)
                    dataBean.praiseNum += 1
                    momentBinding.likeBtn.text = dataBean.praiseNum.toString()
                }else{
                    //取消点赞
                    dataBean.isPraise = 0
                    momentBinding.likeBtn.setDrawable(R.mipmap.like_false, true, false, false, false, 7)
                    dataBean.praiseNum -= 1
                    momentBinding.likeBtn.text = dataBean.praiseNum.toString()
                }
            }
            // Passes only the content ID and type; the comment count shown is not changed here.
            momentBinding.commentBtn.clickWithTrigger {
                articleClickUtil.getArticleWidgetMomentClickListener<Any?>()?.clickComment(dataBean.contentId, dataBean.contentType)
            }
        }
    }



    /**
     * Rounds the image group of whichever layout was inflated. With type UNKNOWN, nothing happens.
     */
    private fun initArticleView() {
        if (type == ArticleWidgetType.NORMAL_ARTICLE){
            normalBinding.imageGroup.setRoundCorner(8)
        }else if (type == ArticleWidgetType.MOMENT_ARTICLE){
            momentBinding.imageGroup.setRoundCorner(8)

        }
    }

    /**
     * Any value that is not one of the four bean types is ignored, so the previous data, views and
     * listeners stay as they were. data is assigned first because both drawLayout and the listener
     * builders read it from the field.
     */
    fun <DATA> setData(data: DATA) {
        when (data) {
            is ArticleListBean.Data.Children -> {
                this.data = data
                drawLayout()
                initNormalListener()
            }
            is TopicListBean -> {
                this.data = data
                drawLayout()
                initNormalListener()
            }
            is MomentArticleListBean.Data.Children -> {
                this.data = data
                drawLayout()
                initMomentListener()
            }
            is NewHomeBean.Data.Children -> {
                this.data = data
                drawLayout()
                initNormalListener()
            }
        }

    }


    /**
     * Fills the inflated binding from data. Image loading happens inside checkImageType during
     * this pass, before the matching image views are shown or hidden.
     */
    private fun drawLayout() {
        when (data) {
            is ArticleListBean.Data.Children -> {
                with((data as ArticleListBean.Data.Children)) {
                    normalBinding.userAvatar.loadCircleImage(
                        context,
                        user.userImgUrl,
                        R.mipmap.normal_avatar,
                        errorImg = R.mipmap.normal_avatar
                    )
                    normalBinding.userName.text = user.userName

                    // userPro is hidden when identification is null or empty. Otherwise "1" gives
                    // the special tag text, and every other non-empty value gives the normal tag.
                    normalBinding.userPro.setGone(user.identification.isNullOrEmpty())
                    normalBinding.userPro.text =
                        if (user.identification == "1") WordUtil.getString(R.string.user_tag_special) else WordUtil.getString(
                            R.string.user_tag_normal
                        )

                    normalBinding.verticalLine.setGone(user.userLabels.isNullOrEmpty())
                    normalBinding.userTag.setGone(user.userLabels.isNullOrEmpty())
                    // Null labels are dropped and at most two names are joined. For example,
                    // labels A, null, B and C produce "A、B".
                    if (!user.userLabels.isNullOrEmpty()) {
                        normalBinding.userTag.text =
                            user.userLabels.filterNotNull().take(2).joinToString("、") { it.labelName }
                    }
                    normalBinding.releaseTime.text = publishDuration
                    // The bottom info row is hidden only when both the publish duration and the
                    // label list are empty.
                    normalBinding.userBottomInfo.setGone(publishDuration.isNullOrEmpty() and user.userLabels.isNullOrEmpty())
                    normalBinding.imageGroup.setGone(files.isNullOrEmpty())



                    // checkImageType both returns the layout key and loads the images for that
                    // key, so images are set before visibility changes.
                    if (!files.isNullOrEmpty()) {
                        val imageType = checkImageType(files.size)
                        "title = $title , size = ${files.size}".logE("HJR")
                        // Under NORMAL_ARTICLE, a non-empty list yields only NORMAL or GRID from
                        // checkImageType, so the else branch is reached only for UNKNOWN.
                        when (imageType) {
                            NORMAL -> {
                                normalBinding.normalIv.setGone(false)
                                normalBinding.gridIvGroup.setGone(true)
                                normalBinding.addTv.setGone(true)
                            }
                            GRID -> {
                                normalBinding.normalIv.setGone(true)
                                normalBinding.gridIvGroup.setGone(false)
                                normalBinding.addTv.setGone(false)
                            }
                            else -> {
                                normalBinding.normalIv.setGone(true)
                                normalBinding.gridIvGroup.setGone(true)
                                normalBinding.addTv.setGone(false)
                            }
                        }
                    }
                }


            }
            is TopicListBean -> {
                // Differs from the article branch: identification "2" gives the normal tag and any
                // other non-empty value gives empty text, only one label is shown, and neither
                // userBottomInfo nor addTv is toggled.
                with((data as TopicListBean)) {
                    normalBinding.userAvatar.loadCircleImage(
                        context,
                        user.userImgUrl,
                        R.mipmap.normal_avatar,
                        errorImg = R.mipmap.normal_avatar
                    )
                    normalBinding.userName.text = user.userName

                    normalBinding.userPro.setGone(user.identification.isNullOrEmpty())
                    normalBinding.userPro.text =
                        if (user.identification == "1") WordUtil.getString(R.string.user_tag_special) else (if (user.identification == "2") WordUtil.getString(R.string.user_tag_normal) else "")

                    normalBinding.verticalLine.setGone(user.userLabels.isNullOrEmpty())
                    normalBinding.userTag.setGone(user.userLabels.isNullOrEmpty())
                    if (!user.userLabels.isNullOrEmpty()) {
                        // Only the first label's name is shown, with no null filtering.
                        normalBinding.userTag.text = user.userLabels.first().labelName
                    }
                    normalBinding.releaseTime.text = publishDuration
                    normalBinding.imageGroup.setGone(files.isNullOrEmpty())
                    if (!files.isNullOrEmpty()) {
                        when (checkImageType(files.size)) {
                            NORMAL -> {
                                normalBinding.normalIv.setGone(false)
                                normalBinding.gridIvGroup.setGone(true)
                            }
                            GRID -> {
                                normalBinding.normalIv.setGone(true)
                                normalBinding.gridIvGroup.setGone(false)
                            }
                            else -> {
                                normalBinding.normalIv.setGone(true)
                                normalBinding.gridIvGroup.setGone(true) }
                        }
                    }

                }

            }
            is MomentArticleListBean.Data.Children -> {
                // Moment beans use imgUrl, name and userLableName directly, with no nested user
                // object.
                with((data as MomentArticleListBean.Data.Children)) {
                    momentBinding.userAvatar.loadCircleImage(
                        context,
                        imgUrl,
                        R.mipmap.normal_avatar,
                        errorImg = R.mipmap.normal_avatar
                    )
                    momentBinding.userName.text = name
                    // userLableName is treated as a non-null list. The tag text drops null names
                    // and joins at most two, in the same way as the article labels.
                    momentBinding.userTag.setGone(userLableName.isEmpty())
                    momentBinding.userTag.text = userLableName.filterNotNull().take(2).joinToString("、")
                    momentBinding.userPro.setGone(identification.isNullOrEmpty())
                    momentBinding.userPro.text =
                        if (identification == "1") WordUtil.getString(R.string.user_tag_special) else WordUtil.getString(
                            R.string.user_tag_normal
                        )

                    momentBinding.contentTv.text = content
                    momentBinding.releaseTime.text = lastTime

                    // The follow button's look comes from isCare. A follow click does not change
                    // isCare locally, so the button refreshes only on the next setData.
                    updateFollowBtn(isCare)

                    momentBinding.likeBtn.text = praiseNum.toString()
                    momentBinding.commentBtn.text = commentNum.toString()
                    // This uses the same 0-versus-other rule as the like toggle in
                    // initMomentListener, so a freshly bound item and a toggled one show the same
                    // icon.
                    momentBinding.likeBtn.setDrawable(
                        if (isPraise == 0) R.mipmap.like_false else R.mipmap.like_true,
                        true,
                        false,
                        false,
                        false,
                        7
                    )

                    momentBinding.titleTv.text = articleTitle
                    momentBinding.imageGroup.setGone(imgs.isNullOrEmpty())

                    if (!imgs.isNullOrEmpty()) {
                        // Moment counts map as follows: 1 gives bigIv, 2 gives LINEAR, 3 gives
                        // GRID and 4 or more gives GRID4.
                        when (checkImageType(imgs.size)) {
                            NORMAL -> {
                                momentBinding.bigIv.setGone(false)
                                momentBinding.linearIvGroup.setGone(true)
                                momentBinding.gridIvGroup.setGone(true)
                                momentBinding.grid4IvGroup.setGone(true)
                                // In every branch the overflow badge and the dark overlay appear
                                // only when there are more than four images. For example, 6 images
                                // show them, and setGrid4ImageData sets the number to 2.
                                momentBinding.moreNumLl.setGone(imgs.size - 4 <= 0)
                                momentBinding.alphaBlack.setGone(imgs.size - 4 <= 0)
                            }
                            GRID -> {
                                momentBinding.bigIv.setGone(true)
                                momentBinding.linearIvGroup.setGone(true)
                                momentBinding.gridIvGroup.setGone(false)
                                momentBinding.grid4IvGroup.setGone(true)
                                momentBinding.moreNumLl.setGone(imgs.size - 4 <= 0)
                                momentBinding.alphaBlack.setGone(imgs.size - 4 <= 0)
                            }
                            GRID4 -> {
                                momentBinding.bigIv.setGone(true)
                                momentBinding.linearIvGroup.setGone(true)
                                momentBinding.gridIvGroup.setGone(true)
                                momentBinding.grid4IvGroup.setGone(false)
                                momentBinding.moreNumLl.setGone(imgs.size - 4 <= 0)
                                momentBinding.alphaBlack.setGone(imgs.size - 4 <= 0)
                            }
                            LINEAR -> {
                                momentBinding.bigIv.setGone(true)
                                momentBinding.linearIvGroup.setGone(false)
                                momentBinding.gridIvGroup.setGone(true)
                                momentBinding.grid4IvGroup.setGone(true)
                                momentBinding.moreNumLl.setGone(imgs.size - 4 <= 0)
                                momentBinding.alphaBlack.setGone(imgs.size - 4 <= 0)
                            }
                            else -> {
                                momentBinding.bigIv.setGone(true)
                                momentBinding.linearIvGroup.setGone(true)
                                momentBinding.gridIvGroup.setGone(true)
                                momentBinding.grid4IvGroup.setGone(true)
                                momentBinding.moreNumLl.setGone(imgs.size - 4 <= 0)
                                momentBinding.alphaBlack.setGone(imgs.size - 4 <= 0)
                            }
                        }

                    }

                }
            }
            is NewHomeBean.Data.Children -> {
                with((data as NewHomeBean.Data.Children)) {
                    // When userInfo is null, the avatar, name, tags, time and bottom row are left
                    // untouched, so they keep whatever an earlier setData wrote.
                    if (userInfo != null) {
                        normalBinding.userAvatar.loadCircleImage(
                            context,
                            userInfo.userImgUrl,
                            R.mipmap.normal_avatar,
                            errorImg = R.mipmap.normal_avatar
                        )
                        normalBinding.userName.text = userInfo.userName

                        normalBinding.userPro.setGone(userInfo.identification.isNullOrEmpty())
                        normalBinding.userPro.text =
                            if (userInfo.identification == "1") WordUtil.getString(R.string.user_tag_special) else WordUtil.getString(
                                R.string.user_tag_normal
                            )

                        normalBinding.verticalLine.setGone(userInfo.userLabels.isNullOrEmpty())
                        normalBinding.userTag.setGone(userInfo.userLabels.isNullOrEmpty())
                        if (!userInfo.userLabels.isNullOrEmpty()) {
                            normalBinding.userTag.text =
                                userInfo.userLabels.filterNotNull().take(2).joinToString("、") { it.labelName ?: "" }
                        }
                        normalBinding.releaseTime.text = publishDuration
                        normalBinding.userBottomInfo.setGone(publishDuration.isNullOrEmpty() and userInfo.userLabels.isNullOrEmpty())
                    }
                    // For this bean, images come from details, and the grid and normal helpers
                    // read resourcePath rather than url.
                    normalBinding.imageGroup.setGone(details.isNullOrEmpty())
                    if (!details.isNullOrEmpty()) {
                        when (checkImageType(details.size)) {
                            NORMAL -> {
                                normalBinding.normalIv.setGone(false)
                                normalBinding.gridIvGroup.setGone(true)
                                normalBinding.addTv.setGone(true)
                            }
                            GRID -> {
                                normalBinding.normalIv.setGone(true)
                                normalBinding.gridIvGroup.setGone(false)
                                normalBinding.addTv.setGone(false)
                            }
                            else -> {
                                normalBinding.normalIv.setGone(true)
                                normalBinding.gridIvGroup.setGone(true)
                                normalBinding.addTv.setGone(false)
                            }
                        }
                    }
                }


            }
        }

    }

    /**
     * A careType of 0 applies the not-followed background, text and follow icon, while 1 applies
     * the followed background and text and calls setDrawable with no arguments. Any other value
     * leaves the button as it was.
     */
    private fun updateFollowBtn(careType: Int) {
        if (careType == 0) {
            "修改为未关注".logE("HJR")
            momentBinding.followBtn.setBackgroundResource(R.drawable.radius_11_e9e)
            momentBinding.followBtn.text = "关注"
            momentBinding.followBtn.setDrawable(R.mipmap.follow_icon, true)
        }else{
            if (careType == 1) {
            "修改为关注".logE("HJR")
            momentBinding.followBtn.setBackgroundResource(R.drawable.radius_11_f5f)
            momentBinding.followBtn.text = "已关注"
           momentBinding.followBtn.setDrawable()
        }
        }

    }


    // Picks the image layout for the given count and fills the matching image views.
    private fun checkImageType(size: Int): String {
        // Traced by count: for NORMAL_ARTICLE, 1 or 2 images give NORMAL and 3 or more give GRID;
        // for the moment type, 1 gives NORMAL, 2 gives LINEAR, 3 gives GRID and 4 or more give
        // GRID4. Zero or a negative count returns UNKNOWN without loading anything.
        when {
            size <= 0 -> return UNKNOWN
            size == 1 -> {
                setNormalImageData()
                return NORMAL
            }
            size == 2 -> {
                // With two images in the normal layout, only the first image is shown, and
                // setNormalImageData puts the rest into the count badge.
                if (type == ArticleWidgetType.NORMAL_ARTICLE) {
                    setNormalImageData()
                    return NORMAL
                } else {
                    setLinearImageData()
                    return LINEAR
                }

            }
            size == 3 -> {
                setGridImageData()
                return GRID
            }
            else -> {
                if (type == ArticleWidgetType.NORMAL_ARTICLE) {
                    setGridImageData()
                    return GRID
                } else {
                    setGrid4ImageData()
                    return GRID4
                }

            }
        }
    }

    /**
     * Reads indexes 0 to 2, which relies on checkImageType calling this only for three or more
     * items. For the normal layout, the badge shows how many images lie beyond three; for example,
     * 5 files show 2.
     */
    private fun setGridImageData() {
        if (data is TopicListBean) {
            val dataBean = (data as TopicListBean)
            with(dataBean.files) {
                val leftIv = this[0]
                val rightIv = this[1]
                val bottomIv = this[2]

                normalBinding.gridIvLeft.loadImage(context, leftIv.url)
                normalBinding.gridIvRight.loadImage(context, rightIv.url)
                normalBinding.gridIvBottom.loadImage(context, bottomIv.url)
                normalBinding.floatingText.text = dataBean.title
                // With exactly three files, the badge is hidden and imageNum keeps its previous
                // text.
                normalBinding.moreNumLl.setGone(size - 3 <= 0)
                if ((size - 3) > 0) normalBinding.imageNum.text = (size - 3).toString()
            }
        } else if (data is ArticleListBean.Data.Children) {
            val dataBean = (data as ArticleListBean.Data.Children)
            // A null file list ends the method before any view is touched.
            val files = dataBean.files ?: return
            with(files) {
                if (files == null) return

                val leftIv = this[0]
                val rightIv = this[1]
                val bottomIv = this[2]

                normalBinding.gridIvLeft.loadImage(context, leftIv.url)
                normalBinding.gridIvRight.loadImage(context, rightIv.url)
                normalBinding.gridIvBottom.loadImage(context, bottomIv.url)
                normalBinding.floatingText.text = dataBean.title
                normalBinding.moreNumLl.setGone(files.size - 3 <= 0)
                if ((files.size - 3) > 0) normalBinding.imageNum.text = (files.size - 3).toString()
            }
        } else if (data is MomentArticleListBean.Data.Children) {
            val dataBean = (data as MomentArticleListBean.Data.Children)
            with(dataBean.imgs) {
                if (this == null) return

                val leftIv = this[0]
                val rightIv = this[1]
                val bottomIv = this[2]

                momentBinding.gridIvLeft.loadImage(context, leftIv.url)
                momentBinding.gridIvRight.loadImage(context, rightIv.url)
                momentBinding.gridIvBottom.loadImage(context, bottomIv.url)
            }

        }else if (data is NewHomeBean.Data.Children) {
            val dataBean = (data as NewHomeBean.Data.Children)
            // A null details list returns early, so the grid views keep their earlier images.
            val details = dataBean.details ?: return
            with(details) {
                if (this == null) return

                val leftIv = this[0]
                val rightIv = this[1]
                val bottomIv = this[2]
                details.logE("HJR")

                normalBinding.gridIvLeft.loadImage(context, leftIv.resourcePath)
                normalBinding.gridIvRight.loadImage(context, rightIv.resourcePath)
                normalBinding.gridIvBottom.loadImage(context, bottomIv.resourcePath)
                normalBinding.floatingText.text = dataBean.moduleName
                normalBinding.moreNumLl.setGone(details.size - 3 <= 0)
                if ((details.size - 3) > 0) normalBinding.imageNum.text = (details.size - 3).toString()
            }

        }
    }

    /**
     * Reached only for four or more moment images, and it reads indexes 0 to 3. moreImageNum is
     * updated only above four; for example, 7 images show 3, while with exactly 4 the old text
     * remains but drawLayout hides the badge.
     */
    private fun setGrid4ImageData() {
        if (data is MomentArticleListBean.Data.Children) {
            val dataBean = data as MomentArticleListBean.Data.Children
            with(dataBean.imgs) {
                if (this == null) return

                val leftIv = this[0]
                val rightIv = this[1]
                val bottomIv = this[2]
                val rightBottomIv = this[3]

                momentBinding.grid4IvLeftTop.loadImage(context, leftIv.url)
                momentBinding.grid4IvRightTop.loadImage(context, rightIv.url)
                momentBinding.grid4IvLeftBottom.loadImage(context, bottomIv.url)
                momentBinding.grid4IvRightBottom.loadImage(context, rightBottomIv.url)
                if (size - 4 > 0) momentBinding.moreImageNum.text =
                    (size - 4).toString()
            }
        }
    }

    /**
     * Reached only with exactly two moment images, which fill the left and right views.
     */
    private fun setLinearImageData() {
        if (data is MomentArticleListBean.Data.Children) {
            val dataBean = data as MomentArticleListBean.Data.Children
            with(dataBean.imgs) {
                if (this == null) return

                val leftIv = this[0]
                val rightIv = this[1]

                momentBinding.linearIvLeft.loadImage(context, leftIv.url)
                momentBinding.linearIvRight.loadImage(context, rightIv.url)
            }
        }
    }

    /**
     * Shows the first image of whichever bean is set. The normal layout also sets the floating
     * title and the count badge, which appears only with more than one image.
     */
    private fun setNormalImageData() {
        if (data is TopicListBean) {
            val dataBean = (data as TopicListBean)
            with(dataBean.files) {
                if (this == null) return
                val image = this[0]
                normalBinding.normalIv.loadImage(context, image.url)
                normalBinding.floatingText.text = dataBean.title
                normalBinding.moreNumLl.setGone(size - 1 <= 0)
                // For TopicListBean the badge counts the extra images, so 2 files show 1.
                if ((size - 1) > 0) normalBinding.imageNum.text = (size - 1).toString()
            }
        } else if (data is ArticleListBean.Data.Children) {
            val dataBean = (data as ArticleListBean.Data.Children)
            with(dataBean.files) {
                if (this == null) return

                val image = this[0]
                normalBinding.normalIv.loadImage(context, image.url)
                normalBinding.floatingText.text = dataBean.title
                normalBinding.moreNumLl.setGone(size - 1 <= 0)
                // For ArticleListBean the badge text is the full size, so 2 files show 2.
                if ((size - 1) > 0) normalBinding.imageNum.text = size.toString()
            }
        } else if (data is MomentArticleListBean.Data.Children) {
            val dataBean = (data as MomentArticleListBean.Data.Children)

            with(dataBean.imgs) {
                if (this == null) return

                val image = this[0]
                // The moment layout only loads the large image here. drawLayout sets its badge and
                // overlay from the four-image rule.
                momentBinding.bigIv.loadImage(context, image.url)
            }
        }else if (data is NewHomeBean.Data.Children) {
            val dataBean = (data as NewHomeBean.Data.Children)
            // For NewHomeBean, as with ArticleListBean, the badge shows the total number of
            // details once there is more than one; for example, 2 details show 2.
            val details = dataBean.details ?: return
            with(details) {
                if (this == null) return
                val dataDetail = details[0]

                dataDetail.resourcePath.logE("HJR")
                normalBinding.normalIv.loadImage(context, dataDetail.resourcePath)
                normalBinding.floatingText.text = dataBean.moduleName
                normalBinding.moreNumLl.setGone(details.size - 1 <= 0)
                if ((details.size - 1) > 0) normalBinding.imageNum.text = details.size.toString()
            }

        }
    }

}
