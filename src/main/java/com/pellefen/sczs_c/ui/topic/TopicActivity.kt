/*
 * Shows one topic: a collapsing header filled from the view model's topic detail, a subscribe
 * toggle, a share popup, and two TopicFragment pages under tabs. start() puts the topic id, and
 * optionally a message id and type, into the intent extras. initDate reads the message extras,
 * builds the tabs and pager, hooks the app bar scroll effects, loads a header image and requests
 * the detail. initListener marks the message read, binds the clicks and observes responseDetail,
 * which fills the header and the subscribe button. The read-status call only fires if initDate has
 * already filled messageId, and pull-to-refresh requests the detail again.
 */
package com.pellefen.sczs_c.ui.topic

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
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityTopicBinding
import com.pellefen.sczs_c.toast
import com.pellefen.sczs_c.widget.xpop.ShareBottomPopup

class TopicActivity : BaseActivity<TopicViewModel, ActivityTopicBinding>(){

    companion object {
        @JvmStatic

        fun start(context: Context, id: String? = "") {
            val bundle = Bundle().apply {
                putString("idKey", id)
            }
            val options: Bundle? = getDefaultOptions(context)
            val intent = Intent(context, TopicActivity::class.java)
            if (context !is Activity) {
                //如果不是activity context intent需要两个条件
                //1. FLAG_ACTIVITY_NEW_TASK；
                //2. 申明taskAffinity属性
                //没有FLAG_ACTIVITY_NEW_TASK flag时taskAffinity属性无效
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

        @JvmStatic
        fun start(context: Context, id: String? = "", messageId: String, messageType: String) {
            val bundle = Bundle().apply {
                putString("idKey", id)
                putString("messageId", messageId)
                putString("messageType", messageType)
            }
            val options: Bundle? = getDefaultOptions(context)
            val intent = Intent(context, TopicActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    /**
     * Holds 0 or 1. It is flipped on each tap before any server result and overwritten whenever
     * responseDetail emits.
     */
    var currentFollowStatus=0

    private var messageId: String = ""
    private var messageType: String = ""

    override val mViewBinding: ActivityTopicBinding by lazy { ActivityTopicBinding.inflate(layoutInflater) }

    private val titleTabs:Array<String> = arrayOf("最新","精选")
    private val bgImg="https://images.pexels.com/photos/13866908/pexels-photo-13866908.jpeg?auto=compress&cs=tinysrgb&w=1600"
    private val avatar="https://cdn.pixabay.com/photo/2022/08/31/18/28/fox-7423990_640.jpg"

    /**
     * Created once. The order matches titleTabs, and the pager adapter hands back these same
     * instances from createFragment. Reading it also triggers the lazy topicId.
     */
    internal val fragments: MutableList<TopicFragment> by lazy {
        mutableListOf(TopicFragment.newInstance(mActivity, "2", topicId), TopicFragment.newInstance(mActivity, "1", topicId))
    }

    /**
     * A missing or null extra becomes "", so getTopicDetail and the fragments always receive a
     * non-null id.
     */
    private val topicId: String by lazy {
        intent.getStringExtra("idKey") ?: ""
    }


    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun initView() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            // Load more does nothing here. Only refresh reloads data, and only the header detail.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                mViewModel.getTopicDetail(topicId)
            }
        })

        mViewModel.finishRefresh.observe(this) {
            // Both finish calls run, so whichever animation is active stops.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun initDate() {

        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""

        // Light status bar icons, because the header image sits under the status bar while the app
        // bar is expanded.
        setStatusBar(this@TopicActivity, statusBarDarkFont = false)

        initTabAndViewPager()

        initAppBarLayout()

        setCollapsingData()

        // The result arrives through responseDetail, observed in initListener.
        mViewModel.getTopicDetail(topicId)

    }

    override fun initListener() {

        // Only when the activity was opened with a non-empty messageId, normally through the
        // second start overload.
        if (!TextUtils.isEmpty(messageId)) {
            mViewModel.modifyReadStatus(messageId,messageType)
        }


        mViewBinding.shareIcon.clickWithTrigger{

            showSharePop()
        }

        mViewBinding.backIcon.clickWithTrigger{

            finish()
        }


        // Null emissions are ignored, so the header keeps its previous content.
        mViewModel.responseDetail.observe(this) {
            if (it != null) {
                mViewBinding.userBg.loadImage(mActivity, it.topicCover)
                mViewBinding.nameTV.stringText(it.topicName)
                mViewBinding.toolBarTitleTV.stringText(it.topicName)
                mViewBinding.artivleNumTV.stringText("共收录·${it.contentCount}篇笔记")
                // Only 1 counts as subscribed in followBtnStatus. Any other parsed value shows the
                // unsubscribed style.
                currentFollowStatus = StringConvertUtil.parseInt(it.isSubscribe)
                followBtnStatus(currentFollowStatus)

                // This listener is set inside the observer, so it uses the latest detail. The
                // button flips before the request returns: 0 becomes 1, 1 is sent, and the
                // subscribed style shows at once.
                mViewBinding.followUserTV.clickWithTrigger{ _ ->
                    currentFollowStatus = if (currentFollowStatus == 0) 1 else 0
                    mViewModel.setSubscribeStatus(it.topicId,it.topicName,currentFollowStatus,4)
                    followBtnStatus(currentFollowStatus)
                }
            }
        }
    }

    /**
     * 1 gives the subscribed background, text and no drawable. Any other value gives the
     * unsubscribed background with the add icon.
     */
    internal fun followBtnStatus(isSubscribe: Int) {
        if (isSubscribe == 1) {
            mViewBinding.followUserTV.setBackgroundResource(R.drawable.white_66ffffff_11)
            mViewBinding.followUserTV.stringText("已订阅")
            mViewBinding.followUserTV.setDrawable()
        } else {
            mViewBinding.followUserTV.setBackgroundResource(R.drawable.radius_11_e9e)
            mViewBinding.followUserTV.stringText("订阅")
            mViewBinding.followUserTV.setDrawable(R.mipmap.add_30x30_white, true, false, false, false, 4)
        }
    }

    /**
     * The popup cannot be closed by back press or an outside touch, and it is destroyed on
     * dismiss. Positions 0 and 1 toast right away, position 2 toasts after 500 ms on shareIcon's
     * handler, and other positions do nothing.
     */
    private fun showSharePop() {
        //显示分享弹窗
        XPopup.Builder(mActivity).isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareBottomPopup(mActivity) {position, id  ->
                LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                when(position){
                    0 -> {
                        toast("微信分享")
                    }
                    1 -> {
                        toast("朋友圈分享")
                    }
                    2 -> {
                        //模拟发送成功
                        mViewBinding.shareIcon.postDelayed({
                            toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                        },500)
                    }
                }
            })
            .show()

    }



    /**
     * 加载顶部背景图
     */
    private fun setCollapsingData() {

        // The fixed bgImg shows first. When the detail arrives, the observer loads topicCover into
        // the same userBg view, replacing it.
        mViewBinding.userBg.loadImage(this, bgImg)

    }

    /**
     * 初始化 appbar
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun initAppBarLayout(){


        // The offset i runs from 0 when expanded to -totalScrollRange when collapsed, so fraction
        // runs from 0 to 1. If totalScrollRange is 0, fraction is 0/0, which is NaN, and the
        // update is skipped.
        mViewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val fraction = Math.abs(i * 1f) / appBarLayout.totalScrollRange
            "fraction===>$fraction".logE()
            if (fraction.isNaN()) return@OnOffsetChangedListener
            // changeAlpha doubles the fraction, so the icons reach the full black_040 color by
            // half collapse. For example, 0.25 gives half of the color's alpha.
            val changeAlpha = changeAlpha(resources.getColor(R.color.black_040), fraction)
            val shareDrawable: Drawable = mViewBinding.shareIV.drawable
            val backDrawable: Drawable = mViewBinding.backIV.drawable
            backDrawable.setTint(changeAlpha)
            shareDrawable.setTint(changeAlpha)

            // Only when fully collapsed does the status bar switch to dark icons over the now
            // opaque white toolbar.
            if (fraction == 1f) {
                setStatusBar(this, statusBarDarkFont = true)
            } else {
                setStatusBar(this, statusBarDarkFont = false)
                // Near the expanded state, only the back icon is forced to white. The share icon
                // keeps its faded tint.
                if (fraction <= 0.1f) {
                    backDrawable.setTint(resources.getColor(R.color.white))
                }
                // The toolbar title appears only past 72% collapse, so it does not overlap the
                // large name in the header.
                if (fraction > 0.72f) {
                    mViewBinding.toolBarTitleTV.visibility = View.VISIBLE
                } else {
                    mViewBinding.toolBarTitleTV.visibility = View.INVISIBLE
                }
            }
            // The toolbar background fades from transparent white to opaque white at the same
            // doubled rate as the icons.
            val changeAlpha2 = changeAlpha(resources.getColor(R.color.white), fraction)
            mViewBinding.toolBar.setBackgroundColor(changeAlpha2)
        })
    }

    private fun initTabAndViewPager(){

        mViewBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }


        // Tab 0 is the initially selected tab, so the mediator styles it as selected and the rest
        // as unselected. Later changes are handled by the selection listener below.
        TabLayoutMediator(
            mViewBinding.tabLayout, mViewBinding.viewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            com.pellefen.core.utils.LogUtil.e("initTabAndViewPager() called with: tab = [$tab], position = [$position]")
            tab.text = titleTabs[position]
            //如果要改tab字体大小颜色背景等，就只能通过反射的方式了
            //通过反射的方式实现
            var textView: TextView? = null
            try {
                //TabView 的 textView 字段是 private 的,需要借助反射获取
                val viewField = tab.view.javaClass.getDeclaredField("textView")
                //允许访问Private变量
                viewField.isAccessible = true
                //反射获得View对象
                textView = viewField[tab.view] as TextView
            } catch (e: Exception) {
                e.toString().logE()
            }
            //第一个 tab 设为选中样式，其余为未选中样式
            if (position == 0) {
                textView?.isActivated = true
                textView?.isSelected = true
                textView?.typeface = Typeface.DEFAULT_BOLD
                textView?.setTextColor(Color.parseColor("#FF040B29"))
            } else {
                textView?.isActivated = false
                textView?.isSelected = false
                textView?.typeface = Typeface.DEFAULT
                textView?.setTextColor(Color.parseColor("#FF9B9DA9"))
            }

            //以下是为了去掉切换时的toolTipsText
            if (Build.VERSION.SDK_INT >= 26) {
                tab.view.tooltipText = ""
            } else {
                tab.view.isLongClickable = false
            }

        }.attach()

        // Keeps the bold and regular styling in sync as selection moves. Tabs with null text are
        // skipped, which includes custom-view tabs from addNewTab, whose text is never set.
        mViewBinding.tabLayout.addOnTabSelectedListener(object :  TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                com.pellefen.core.utils.LogUtil.e("onTabSelected() called with: tab = [$tab]")
                if (tab != null && tab.text != null) {
                    var textView: TextView? = null
                    try {
                            //TabView 的 textView 字段是 private 的,需要借助反射获取
                            val viewField = tab.view.javaClass.getDeclaredField("textView")
                            //允许访问Private变量
                            viewField.isAccessible = true
                            //反射获得View对象
                        textView = viewField[tab.view] as TextView
                    } catch (e: Exception) {
                        e.toString().logE()
                    }

                    textView?.isActivated = true
                    textView?.isSelected = true
                    textView?.typeface = Typeface.DEFAULT_BOLD
                    textView?.setTextColor(Color.parseColor("#FF040B29"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                com.pellefen.core.utils.LogUtil.e("======onTabUnselected() called with: tab = [$tab]")

                if (tab != null && tab.text != null) {
                    var textView: TextView? = null
                    try {
                            //TabView 的 textView 字段是 private 的,需要借助反射获取
                            val viewField = tab.view.javaClass.getDeclaredField("textView")
                            //允许访问Private变量
                            viewField.isAccessible = true
                            //反射获得View对象
                        textView = viewField[tab.view] as TextView
                    } catch (e: Exception) {
                        e.toString().logE()
                    }

                    textView?.isActivated = false
                    textView?.isSelected = false
                    textView?.typeface = Typeface.DEFAULT
                    textView?.setTextColor(Color.parseColor("#FF9B9DA9"))
                }
            }

            // Reselecting leaves the styling unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }


        })
    }

    /**
     * Appends a tab whose label lives in a custom inflated view with its own selector background.
     * selected chooses whether the new tab becomes the current one.
     */
    fun addNewTab(name:String,selected:Boolean=false){

        val tab = mViewBinding.tabLayout.newTab()
        val view1: View =
            LayoutInflater.from(this).inflate(R.layout.item_custom_tab_mine_order, null)
        val tvTabView = view1.findViewById<TextView>(R.id.tab)
        tvTabView.text = name
        tab.customView = view1
        tab.customView?.setBackgroundResource(R.drawable.selector_mine_order_tab)
        mViewBinding.tabLayout.addTab(tab,selected)
        hideToolTipText(tab)
    }

    /**
     * Long click is always disabled. The tooltip is cleared only when SDK_INT is above O, that is
     * API 27 and up.
     */
    private fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        //去掉点击tab时弹出的标题提示
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    /**
     * Keeps the RGB values and scales alpha by twice the fraction, capped at 1. With alpha 255, a
     * fraction of 0.3 gives 0.6 and alpha 153, while 0.7 gives 1.4, capped to 1, and alpha 255.
     */
    private fun changeAlpha(color:Int, fraction: Float):Int{
        var fraction = fraction
        val red: Int = Color.red(color)
        val green: Int = Color.green(color)
        val blue: Int = Color.blue(color)
        fraction *= 2f
        if (fraction > 1) {
            fraction = 1f
        }
        val newAlpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(newAlpha, red, green, blue)
    }


}
