/*
 * Shows one designer's profile: a header that stretches on pull, a collapsing app bar, a two-page
 * tab pager, and follow and share buttons. The companion start methods put the account id, and
 * optionally a message id and type, into the intent. initDate reads the message extras, builds the
 * pager and the app-bar listener, then asks the view model for the account. initListener marks the
 * message read only if initDate has already copied messageId from the intent, and it observes
 * responseDetail, which fills the header, the tag row and the follow button. bean and
 * userAccountBean hold the last loaded account and gate the follow, share and detail-popup
 * actions.
 */
package com.pellefen.sczs_c.ui.designer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.WordUtil
import com.pellefen.core.utils.glide.GlideCircleTransform
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.core.utils.setGone
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityDesingerBinding
import com.pellefen.sczs_c.toast
import com.pellefen.sczs_c.widget.xpop.DesignerInfoPopup
import com.pellefen.sczs_c.widget.xpop.ShareBottomPopup
import com.pellefen.sczs_c.wxapi.WxShareUtil
import java.lang.reflect.Field
import kotlin.math.abs

@SuppressLint("SetTextI18n")
class DesignerActivity : BaseActivity<DesignerVM, ActivityDesingerBinding>() {
    /**
     * Filled from the intent in initDate. An empty messageId means the page was not opened from a
     * message, so no read-status update is sent.
     */
    private var messageId: String = ""
    private var messageType: String = ""
    /**
     * Resolved on first use. It falls back to "0" only when the extra is absent or null; an empty
     * id passed to start stays empty.
     */
    private val accountId: String by lazy { intent.getStringExtra("idKey") ?: "0" }
    override val mViewBinding: ActivityDesingerBinding by lazy {
        ActivityDesingerBinding.inflate(
            layoutInflater
        )
    }
    /**
     * 0 means not followed and 1 means followed. Tapping the button flips it, and each server
     * response overwrites it through userFollowBtnStatus.
     */
    var currentFollowStatus = 0
    /**
     * Indexed by tab position, so its order and size must match fragments: index 0 is the about
     * page and index 1 is the dynamic page.
     */
    private val titleTabs = arrayOf("主页", "动态")
    private val bgImg =
        "https://images.pexels.com/photos/13866908/pexels-photo-13866908.jpeg?auto=compress&cs=tinysrgb&w=1600"
    private val avatar = "https://cdn.pixabay.com/photo/2022/08/31/18/28/fox-7423990_640.jpg"
    /**
     * Built once, on the adapter's first call, and reused for the activity's life. The dynamic
     * fragment is told not to apply its own immersion bar because this page manages the status
     * bar.
     */
    private val fragments: MutableList<Fragment> by lazy {
        val dynamicFragment = DesignerDynamicFragment.newInstance(mActivity, accountId).also {
            it.needImmersionBar = false
        }
        mutableListOf(
            AboutDesignerFragment.newInstance(mActivity, accountId),
            dynamicFragment
        )
    }
    /**
     * Both fields are set to the same response object and stay null until the first non-null
     * responseDetail. bean gates sharing; userAccountBean gates following and the detail popup.
     */
    var bean: UserAccountBean? = null
    var userAccountBean: UserAccountBean? = null

    /**
     * Wires the pull-to-stretch header effect and ends any refresh or load-more when the view
     * model signals finishRefresh.
     */
    override fun initView() {
        //监听刷新状态，根据状态给views添加effect效果
        mViewBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(
                    header,
                    isDragging,
                    percent,
                    offset,
                    headerHeight,
                    maxDragHeight
                )
                LogUtil.e(
                    TAG,
                    "onHeaderMoving() called with: header = [" + header + "], isDragging = [" + isDragging + "], percent = [" + percent + "], offset = [" + offset + "], headerHeight = [" + headerHeight + "], maxDragHeight = [" + maxDragHeight + "]"
                )
                //通过offset计算header view下移offset/2的距离
                mViewBinding.mainCDL.translationY = offset.toFloat() / 2
                // Grows the cover from 1.0 at rest toward 2.5 at full drag. For example, offset
                // 200 with maxDragHeight 600 gives 200*1.5/600+1 = 1.5, while the content moves
                // down 100 px.
                val scale = (offset.toFloat() * 1.5f / maxDragHeight + 1)
                mViewBinding.topPicCSL.scaleX = scale
                mViewBinding.topPicCSL.scaleY = scale
            }
        })
        mViewBinding.smartHeader.setColorSchemeResources(R.color.colorPrimary)
        mViewBinding.smartHeader.setShowBezierWave(false)
        // In pure scroll mode the header can be dragged but starts no real load, so onRefresh
        // below just ends the refresh at once.
        mViewBinding.smartRefreshLayout.setEnablePureScrollMode(true)//开始纯滚动模式
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })

        // A single signal from the view model ends both refresh and load-more states, whichever is
        // running.
        mViewModel.finishRefresh.observe(this) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Runs the page setup before the data request, so the pager and app-bar listener exist when
     * the account arrives.
     */
    override fun initDate() {
        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""
        // Starts with a transparent status bar and the flag false. The app-bar listener switches
        // the flag to true only when the bar is fully collapsed.
        setStatusBar(this, android.R.color.transparent, false)
        initTabAndViewPager()
        initAppBarLayout()
        setCollapsingData()

        //获取信息
        mViewModel.getUserAccountEcho(accountId)
    }

    override fun initListener() {
        // Only pages opened through the four-argument start carry a messageId, so only they report
        // the message as read.
        if (!TextUtils.isEmpty(messageId)) {
            mViewModel.modifyReadStatus(messageId, messageType)
        }
        // Ignored until the account has loaded. The button is redrawn at once from the flipped
        // local value, without waiting for the server's reply.
        mViewBinding.followBtn.clickWithTrigger {
            if (userAccountBean != null) {
                currentFollowStatus = if (currentFollowStatus == 0) 1 else 0
                mViewModel.setFollowStatus(accountId, currentFollowStatus)
                userFollowBtnStatus(currentFollowStatus)
            }
        }
        mViewBinding.shareIcon.clickWithTrigger {
            showSharePop()
        }
        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }
        // Null emissions are skipped, so a failed load leaves the previous data on screen.
        mViewModel.responseDetail.observe(this) {
            if (it != null) {
                bean = it
                userAccountBean = it
                // Shows the nickname, or the account name when the nickname is null or empty.
                mViewBinding.userNameTV.text = if (it.nickName.isNullOrEmpty()) it.name else it.nickName
                GlideUtil.loadCircleImageWithUrl(
                    mActivity,
                    mViewBinding.userAvatar,
                    it.imgUrl,
                    errorResId = R.mipmap.ic_designer,
                    centerCrop = GlideCircleTransform(
                        mActivity,
                        DensityTools.dip2px(1),
                        Color.parseColor("#ffffff")
                    )
                )
                val text = it.introduction
                // The description widget receives a callback that opens the full detail popup.
                mViewBinding.desWidget.setData(text) {
                    showMoreInfoPop()
                }
                // Any non-empty identification shows the tag, but only "1" and "2" map to text.
                // Other values leave the tag visible with an empty label.
                if (it.identification.isNullOrEmpty()) {
                    mViewBinding.userProTagTV.visibility = View.GONE
                } else {
                    mViewBinding.userProTagTV.visibility = View.VISIBLE
                }
                mViewBinding.userProTagTV.text = when {
                    it.identification == "1" -> {
                        WordUtil.getString(R.string.user_tag_special)
                    }

                    it.identification == "2" -> {
                        WordUtil.getString(R.string.user_tag_normal)
                    }

                    else -> {
                        ""
                    }
                }
                // Builds the tag row in display order: sex (type 1), city (type 2) and years of
                // service (type 3) first, each with id "-1", then the user labels, then the admin
                // labels. For example, if only sex and city are set, the result is [sex, city,
                // user labels..., admin labels...].
                val labels = arrayListOf<LabelLists>()
                if (!it.labelLists.isNullOrEmpty()) {
                    labels.addAll(it.labelLists)
                }
                if (!it.adminLabelLists.isNullOrEmpty()) {
                    labels.addAll(it.adminLabelLists)
                }
                val extraData = arrayListOf<LabelLists>()

                if (!it.sex.isNullOrEmpty()) {
                    extraData.add(LabelLists("-1", it.sex, 1))
                }
                if (!it.city.isNullOrEmpty()) {
                    extraData.add(LabelLists("-1", it.city, 2))
                }
                if (!it.yearsService.isNullOrEmpty()) {
                    extraData.add(LabelLists("-1", it.yearsService, 3))
                }
                if (extraData.isNotEmpty()) {
                    labels.addAll(0, extraData)
                }
                //计算出一行的标签
                val firstLineLabels = getOneLineData(labels)
                // The whole tag row is hidden when nothing fits or no labels exist.
                mViewBinding.tagLl.setGone(firstLineLabels.isEmpty())
                if (firstLineLabels.isNotEmpty()) {
                    val lableAdapter = LableAdapter(mActivity, firstLineLabels)
                    mViewBinding.tagTFL.adapter = lableAdapter

                    // Only the appended placeholder has both an empty id and an empty name, so
                    // only it opens the detail popup. Returning true consumes every tag click.
                    mViewBinding.tagTFL.setOnTagClickListener { view, position, parent ->
                        if (lableAdapter.data[position].labelId.isNullOrEmpty() && (
                                lableAdapter.data[position].labelName
                            ).isNullOrEmpty()
                        ) {
                            showMoreInfoPop()
                        }
                        true
                    }
                }
                // INVISIBLE rather than GONE keeps the follow area's space in the layout when it
                // is hidden.
                if ("1" == it.isInterestButton) {
                    mViewBinding.followCSL.visibility = View.VISIBLE
                } else {
                    mViewBinding.followCSL.visibility = View.INVISIBLE
                }
                // Restores the follow state from the server value. Any parsed value other than 1
                // shows as not followed.
                userFollowBtnStatus(StringConvertUtil.parseInt(it.isInterest))
            }
        }
    }

    /**
     * Estimates pixel widths against a 290 dp budget. Type-1 tags cost a fixed 27+16+10 = 53 dp,
     * and every other tag costs 12 dp per character plus 26 dp of padding and margin. For example,
     * a sex tag followed by four-character labels (74 dp each) adds up to 53, 127, 201, 275, then
     * 349. The fifth tag overflows, so tags 0 to 3 are kept and the placeholder is appended.
     */
    private fun getOneLineData(onedata: MutableList<LabelLists>?): List<LabelLists> {
        // A null or empty input gives an empty list, which hides the tag row.
        if (onedata.isNullOrEmpty()) return arrayListOf()
        var end = -1
        var isEndLine = true//true为结束，判断你当前这条数据是否应该显示出来，如不能显示出来，则直接跳出循环
        val allowMaxWidth = DensityTools.dip2px(290)
        "allowMaxWidth===>$allowMaxWidth".logE()
        var endWidth = 0
        for ((index, labelLists) in onedata.withIndex()) {
            if (labelLists.labelType == 1) {
                endWidth += (DensityTools.dip2px(27)
                        + DensityTools.dip2px(8) * 2 //间隙
                        + DensityTools.dip2px(10)) //间隙
            } else {
                endWidth += (getTxtInTextWidth(labelLists.labelName)//文本宽度
                        + DensityTools.dip2px(8) * 2 //左右间隙
                        + DensityTools.dip2px(10)) //右边距
            }
            // The tag that crosses the budget is recorded as end but is itself excluded from the
            // result.
            if (endWidth > allowMaxWidth) {
                //已超出最大宽度，跳出循环，end 之前的标签可以显示
                isEndLine = false
                end = index
                break
            } else {
                end = index
            }
        }
        if (end == -1) return arrayListOf()
        val listdata = arrayListOf<LabelLists>()
        // In the overflow case, if the very first tag is too wide, the result holds only the
        // placeholder.
        if (!isEndLine) {
            for (i in 0 until end) {
                listdata.add(onedata[i])
            }
            // The placeholder has an empty id and an empty name, which is how the tag click
            // handler recognises it.
            listdata.add(LabelLists("", ""))
        } else {
            listdata.addAll(onedata)
        }
        return listdata

    }

    //按每个字 12dp 估算文本宽度
    fun getTxtInTextWidth(txt: String): Int {
        // Counts UTF-16 characters, so a five-character name is estimated at 60 dp whatever its
        // actual glyph widths.
        return DensityTools.dip2px(12) * txt.length
    }


    /**
     * Keeps currentFollowStatus in step with the button, so the next tap flips from whatever state
     * is shown.
     */
    private fun userFollowBtnStatus(isFollow: Int) {
        currentFollowStatus = isFollow
        if (1 == isFollow) {
            //已关注
            mViewBinding.followBtn.text = "已关注"
            mViewBinding.followBtn.setBackgroundResource(R.drawable.ffcdced3_20)
        } else {
            mViewBinding.followBtn.text = "关注"
            mViewBinding.followBtn.setBackgroundResource(R.drawable.black_192225_20)
        }
    }

    /**
     * The share sheet cannot be dismissed by back press or an outside tap, and it is destroyed
     * when dismissed.
     */
    private fun showSharePop() {
        //分享弹框
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShareBottomPopup(mActivity) { position, id ->
                    com.pellefen.core.utils.LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    // Choice 0 loads the account image first, or a bundled error image when imgUrl
                    // is empty. The mini-program share is sent only once the image is ready, using
                    // the account id, the displayed name and the introduction.
                    if (position == 0) {
                        val data = bean
                        if (data != null) {
                            // Glide.with(this) binds the request to this activity, so a load still
                            // pending when the activity is destroyed is cancelled and no share
                            // happens.
                            val obj = Glide.with(this)
                                .load(
                                    if (data.imgUrl.isEmpty()) com.pellefen.scj.R.mipmap.error_1125x2046
                                    else data.imgUrl
                                )
                                .optionalCenterCrop()
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        WxShareUtil.shareMiniProgram(
                                            "www.www.com",
                                            WxShareUtil.curentMiniType,
                                            4,
                                            accountId,
                                            mViewBinding.userNameTV.text.toString(),
                                            data.introduction,
                                            BitmapUtil.drawableToBitmap(resource)
                                        )
                                    }

                                    // The drawable is converted to a bitmap as soon as it arrives,
                                    // so there is nothing held here to release.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                }
                                )
                        }
                    } else if (position == 1) {
                        // Choice 1 only shows a toast.
                        this@DesignerActivity.toast(
                            "朋友圈分享"
                        )
                    } else if (position == 2) {
                        if (bean != null) {
                            // Choice 2 posts its toast through the share icon, so it shows on the
                            // main thread 500 ms later, and only if the account has loaded.
                            mViewBinding.shareIcon.postDelayed({
                                this@DesignerActivity.toast(
                                    "已将举报信息发送管理员后台，我们会在48小时内与您联系",
                                )
                            }, 500)
                        }
                    }
                }
            ).show()
    }

    /**
     * Does nothing before the account loads. Otherwise it opens a draggable detail popup that
     * closes on back press or an outside tap.
     */
    private fun showMoreInfoPop() {
        if (userAccountBean != null) {
            //展开设计师详情框
            XPopup.Builder(mActivity)
                .isViewMode(true)
                .maxWidth(DensityTools.dip2px(360))
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .enableDrag(true)
                .isLightStatusBar(false)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    DesignerInfoPopup(
                        mActivity, userAccountBean!!
                    ) { position, id ->

                    }
                ).show()
        }
    }

    /**
     * percent is |verticalOffset| / totalScrollRange: 0 when the bar is expanded and 1 when it is
     * collapsed. For example, offset -150 with range 300 gives 0.5, so the back and share icons
     * get black_040 at half alpha and the toolbar gets white at half alpha.
     */
    private fun initAppBarLayout() {
        mViewBinding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val percent: Float =
                    abs(verticalOffset * 1.0F) / appBarLayout!!.totalScrollRange
                // A zero scroll range gives 0/0 = NaN; returning early avoids tinting with a
                // meaningless alpha.
                if (percent.isNaN()) {
                    return
                }
                val changeColor =
                    changeAlpha(resources.getColor(R.color.black_040), percent)
                val shareD = mViewBinding.shareIV.drawable
                val backD = mViewBinding.backIV.drawable

                backD.setTint(changeColor)
                shareD.setTint(changeColor)

                // Only the fully collapsed state gets a flat white tab background and the
                // status-bar flag true. Every other position gets the rounded-top background and
                // the flag false.
                if (percent == 1f) {
                    //设置属性
                    mViewBinding.tabParentLayout.setBackgroundResource(R.color.white)
                    setStatusBar(this@DesignerActivity, android.R.color.transparent, true)
                } else {
                    //设置属性
                    mViewBinding.tabParentLayout.setBackgroundResource(R.drawable.radius_white_left_right_top_8)
                    setStatusBar(this@DesignerActivity, android.R.color.transparent, false)
                    // Near full expansion (5% or less) the back icon is forced to white over the
                    // cover image, while the share icon keeps its faded tint.
                    if (percent <= 0.05f) {
                        backD.setTint(resources.getColor(R.color.white))
                    }
                }

                val changeColor2 =
                    changeAlpha(resources.getColor(R.color.white), percent)
                mViewBinding.toolBar.setBackgroundColor(changeColor2)
            }

        })
    }

    /**
     * Attaches the pager and tabs, then keeps tab title styling in step with the selection.
     */
    private fun initTabAndViewPager() {
        // Returns the prebuilt instances from fragments instead of creating new ones.
        mViewBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }

        // Called once per tab when the mediator attaches. Position 0 starts bold and dark, and the
        // other tab starts regular and grey, matching the first page the pager shows.
        TabLayoutMediator(
            mViewBinding.tabLayout,
            mViewBinding.viewPager2
        ) { tab, position ->
            tab.text = titleTabs[position]
            var text: TextView? = null
            try {
                // Reads the tab view's private textView field by reflection. If that fails, text
                // stays null and the safe calls below skip the styling.
                val cls = tab.view.javaClass
                val tabViewField: Field = cls.getDeclaredField("textView")
                tabViewField.setAccessible(true);
                text = tabViewField.get(tab.view) as TextView
            } catch (e: Exception) {
                e.toString().logE()
            }
            if (position == 0) {
                text?.isActivated = true
                text?.isSelected = true
                text?.typeface = Typeface.DEFAULT_BOLD
                text?.setTextColor(Color.parseColor("#FF040B29"))
            } else {
                text?.isActivated = false
                text?.isSelected = false
                text?.typeface = Typeface.DEFAULT
                text?.setTextColor(Color.parseColor("#FF9B9DA9"))
            }
            // An empty tooltip suppresses the long-press tooltip on API 26 and above. Older
            // versions disable long click instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            } else {
                tab.view.isLongClickable = false
            }
        }.attach()
        // Restyles tabs on selection changes with the same fonts and colours as the initial setup,
        // so tapping and swiping give the same look.
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                LogUtil.e("onTabSelected() called with: tab = [$tab]")
                // Tabs without text are skipped.
                if (tab != null && tab.text != null) {
                    var text: TextView? = null
                    try {
                        val cls = tab.view.javaClass
                        val tabViewField: Field = cls.getDeclaredField("textView")
                        tabViewField.setAccessible(true);
                        text = tabViewField.get(tab.view) as TextView
                    } catch (e: Exception) {
                        e.toString().logE()
                    }
                    text?.isActivated = true
                    text?.isSelected = true
                    text?.typeface = Typeface.DEFAULT_BOLD
                    text?.setTextColor(Color.parseColor("#FF040B29"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                LogUtil.e("======onTabUnselected() called with: tab = [$tab]")
                if (tab != null && tab.text != null) {
                    var text: TextView? = null
                    try {
                        val cls = tab.view.javaClass
                        val tabViewField: Field = cls.getDeclaredField("textView")
                        tabViewField.setAccessible(true);
                        text = tabViewField.get(tab.view) as TextView
                    } catch (e: Exception) {
                        e.toString().logE()
                    }
                    text?.isActivated = false
                    text?.isSelected = false
                    text?.typeface = Typeface.DEFAULT
                    text?.setTextColor(Color.parseColor("#FF9B9DA9"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Keeps the RGB channels and scales only alpha, truncating toward zero. For example, opaque
     * white (alpha 255) at fraction 0.5 gives alpha 127.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red: Int = Color.red(color)
        val green: Int = Color.green(color)
        val blue: Int = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun setCollapsingData() {
    }


    /**
     * Two entry points: one takes only an account id, and the other also passes a message id and
     * type so the page marks that message read.
     */
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            id: String? = ""
        ) {
            val bundle = Bundle()
            bundle.putString("idKey", id)
            // Uses the shared default start options and starts through ActivityCompat.
            val options = getDefaultOptions(context)
            val intent = Intent(context, DesignerActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

        @JvmStatic
        fun start(context: Context, id: String? = "", messageId: String, messageType: String) {
            val bundle = Bundle()
            bundle.putString("idKey", id)
            bundle.putString("messageId", messageId)
            bundle.putString("messageType", messageType)
            val options = getDefaultOptions(context)
            val intent = Intent(context, DesignerActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

    }

}
