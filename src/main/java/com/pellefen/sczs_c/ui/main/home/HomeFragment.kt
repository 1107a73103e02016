/*
 * Shows the home screen for one selected property of the customer. The view model loads the
 * houses, and saveCuscode picks the one whose code matches the stored code, or else the first. It
 * then fills the header and pages in that house's dynamic feed through the LiveData observers in
 * initDate. Scrolling fades the welcome text and switches the title and status bars between a
 * white-on-transparent and a black-on-white style through dealBlackFont; the address popup drives
 * the same method while it is open. LiveEventBus events and onHiddenChanged trigger reloads. A
 * customer letter popup is requested on the first house selection and can be confirmed only after
 * its text is scrolled to the end and the box is ticked.
 */
package com.pellefen.sczs_c.ui.main.home

import ando.file.core.FileUtils
import ando.file.selector.FileType
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.expandViewTouchDelegate
import com.pellefen.core.ext.getColor
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.getDrawable
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.loadsir.EmptyCallback
import com.pellefen.core.net.debu.DateUtil
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.BaseAlertDialogXBuilder
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.widget.MyScrollTextView
import com.pellefen.core.widget.xpop.CustomCenterPopup
import com.pellefen.core.widget.xpop.CustomPartShadowPopup
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.FragmentHomeBinding
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing.ConstructionIngActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.DesignIngActivity2
import com.pellefen.sczs_c.ui.main.mine.PayRecordActivity
import com.pellefen.sczs_c.ui.main.mine.TeamMemberActivity
import com.pellefen.sczs_c.ui.main.mine.construct.ConstructDocActivity
import com.pellefen.sczs_c.ui.main.mine.contract.MineContractActivity
import kotlinx.coroutines.Job

/**
 * 主页
 */

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Inflated with the fragment's layoutInflater on first access, so every use of mViewBinding
     * shares this one binding.
     */
    override val mViewBinding: FragmentHomeBinding by lazy {
        FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * Backing list shared with mAdapter. A page-1 response clears it and other pages append to it,
     * and the adapter sees the change only through notifyDataSetChanged.
     */
    private val mList = ArrayList<DynamicItemBean>()
    lateinit var mAdapter: HomeDynamicAdapter
    /**
     * Holds whichever popup was built last, the address picker or the letter popup, which
     * showLetterPopV also stores here. onDestroy and the letter-lookup response dismiss whatever
     * it holds at that moment.
     */
    var mAddressPopupView: BasePopupView? = null


    /**
     * Scroll-fade geometry, measured in the welcomeTv.post block of initView. originWelcomeTvHeght
     * is the welcome text's screen y at rest, and originHeght is the lower edge of the fade band.
     */
    var originHeght: Int = 0
    var originWelcomeTvHeght: Int = 0
    /**
     * originWeight is the title bar height, the band's upper edge, and originDenominator is the
     * band's size. They start at 1 so the band test fails and no division by zero happens before
     * the measurement runs.
     */
    var originWeight: Int = 1
    var originDenominator: Int = 1
    /**
     * Copied from the selected house in saveCuscode. Only "design" and "engineering" open a
     * progress screen from bgHomeStage; any other value makes the click do nothing.
     */
    var progressType: String = ""

    /**
     * mPage is the page last requested. mLoadedPage is the page whose response last arrived,
     * because the feed observer copies mPage into it.
     */
    var mPage = 1
    private var mLoadedPage = 1

    private val mHouseList = ArrayList<CusHouseBean>();
    /**
     * Starts from the MMKV value under "user_current_cuscode". saveCuscode writes it back, and the
     * CUSCODE_SAVE_HOME event can replace it before a reload.
     */
    var mCurrentCusCode = MmkvExt.getString("user_current_cuscode", "");

    /**
     * The style chosen by the scroll position. The address popup callbacks and onResume read it to
     * put the bars back after they override them.
     */
    var isStatusBarDarkFont = false


    /**
     * Makes saveCuscode request the customer letter only on its first call; later letter requests
     * come only from the REFRESH_HOME_LETTER event.
     */
    private var firstLetter = true

    override fun initView() {
        mViewModel.text.observe(viewLifecycleOwner) {
        }

        "dip2px(576)=====>${DensityTools.dip2px(576)}".logE(TAG)
        // Pixel threshold used below: the title bar turns dark once scrollY reaches this value
        // minus the title bar height.
        val dip576 = DensityTools.dip2px(576)


        // One array reused by the scroll listener and the post block; getLocationOnScreen fills
        // index 0 with x and index 1 with y.
        val locationOfViewInWindow = IntArray(2)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mViewBinding.newOverScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> }
        }

        // 滚动时渐隐欢迎语并切换标题栏样式
        mViewBinding.newOverScrollView.setOnScrollListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            LogUtil.e(
                TAG,
                "onScroll() called with: l = [" + scrollX + "], t = [" + scrollY + "], oldl = [" + oldScrollX + "], oldt = [" + oldScrollY + "]"
            )
            mViewBinding.welcomeTv.getLocationOnScreen(locationOfViewInWindow)
            LogUtil.e(TAG, "mViewBinding.welcomeTv.getLocationOnScreen()====>" + locationOfViewInWindow[0] + " ---> " + locationOfViewInWindow[1])
            LogUtil.e(TAG, "mViewBinding.welcomeTv.originWelcomeTvHeght()----->" + originWelcomeTvHeght)
            LogUtil.e(TAG, "mViewBinding.welcomeTv.originHeght()----->" + originHeght)
            LogUtil.e(TAG, "mViewBinding.welcomeTv.originWeight()----->" + originWeight)
            LogUtil.e(TAG, "mViewBinding.welcomeTv.originDenominator-*******>" + originDenominator)
            // Fades only while the text's y lies inside the band. With y at rest 400 and a title
            // bar 200 tall: originHeght = (400+200+100)/2 = 350 and the denominator is 150, so y =
            // 275 gives alpha (275-200)/150 = 0.5.
            if (locationOfViewInWindow[1] >= originWeight && locationOfViewInWindow[1] <= originHeght) {
                val f: Float = (locationOfViewInWindow[1] - originWeight).toFloat() / originDenominator
                LogUtil.e(TAG, "mViewBinding.welcomeTv.fffffffff()&&&&&&>>>>>$f");
                mViewBinding.welcomeTv.alpha = f
            } else {
                // Outside the band, alpha is reset to 1 only when scrollY is below
                // originWelcomeTvHeght - originHeght (50 in the example above); after a scroll
                // past the top of the band it keeps the last computed value.
                if (scrollY < originWelcomeTvHeght - originHeght) {
                    mViewBinding.welcomeTv.alpha = 1f
                }
            }

            // If 576dp converts to 1728px and the title bar is 200px tall, the bar is dark from
            // scrollY 1528 on. dealBlackFont runs on every scroll event, but its _isBlack guard
            // makes repeated calls with the same value return at once.
            if (dip576 - mViewBinding.bgTitle.height <= scrollY) {
                isStatusBarDarkFont = true
                dealBlackFont(true)
            } else {
                isStatusBarDarkFont = false
                dealBlackFont(false)
            }



        }

        // Grows the tap area of the house name by 30dp on each side.
        mViewBinding.houseNameTv.expandViewTouchDelegate(
            DensityTools.dip2px(30),
            DensityTools.dip2px(30),
            DensityTools.dip2px(30),
            DensityTools.dip2px(30)
        )

        mAdapter = HomeDynamicAdapter(mList)


        mViewBinding.recyclerView.layoutManager =
            LinearLayoutManager(mViewBinding.recyclerView.context, RecyclerView.VERTICAL, false)
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.recyclerView.setHasFixedSize(true)

        mViewBinding.myContractTv.clickWithTrigger {
            startActivityWithOptions<MineContractActivity>()
        }

        mViewBinding.payRecordTv.clickWithTrigger {
            startActivityWithOptions<PayRecordActivity>()
        }

        mViewBinding.constructDoc.clickWithTrigger {
            startActivityWithOptions<ConstructDocActivity>()
        }

        mViewBinding.serverTeamTv.clickWithTrigger {
            startActivityWithOptions<TeamMemberActivity>()
        }

        // Passes the live mHouseList, so the popup shows the houses from the latest response.
        mViewBinding.houseNameTv.clickWithTrigger {
            showAddressPopup(mHouseList)
        }

        mViewBinding.customerServiceIv.clickWithTrigger {
            "客服".toast()
        }

        // Routes by the selected house's progressType; the same field decides in saveCuscode
        // whether this view is visible at all.
        mViewBinding.bgHomeStage.clickWithTrigger {
            if (progressType.equals("design")) {
                startActivityWithOptions<DesignIngActivity2>()
            } else if (progressType.equals("engineering")) {
                startActivityWithOptions<ConstructionIngActivity>()
            }
        }


        // Pull-to-refresh reloads the houses rather than the feed. The house response runs
        // saveCuscode again, which asks for feed page 1.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getCusHouse()
        }

        // The page after the last one that arrived is asked for, so a failed load-more asks for
        // it again.
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            dynamiclist(mLoadedPage + 1);
        }

        // The payload "000" reloads through reFreshDate(false); any other payload uses the default
        // true.
        LiveEventBus.get("REFRESH_HOME", String::class.java).observe(this) { result ->
            if (result.equals("000")) {
                reFreshDate(false)
            } else {
                reFreshDate()
            }
        }

        // Only the payload "1" asks for the customer letter again.
        LiveEventBus.get("REFRESH_HOME_LETTER", String::class.java).observe(this) { flag ->
            if (flag.equals("1")) {
                customerLetter()
            }
        }

        // The code is stored before the reload, so the house observer in initDate selects the
        // house with this code when the list arrives.
        LiveEventBus.get("CUSCODE_SAVE_HOME", String::class.java).observe(this) { cuscode ->
            if (cuscode != null) {
                mCurrentCusCode = cuscode;
                reFreshDate(false)
            }
        }

        initLoadSir()



        // Posted so it runs after layout, when the welcome text has its screen position and
        // bgTitle has its height. The band's lower edge sits midway between the text's rest
        // position and the title bar height plus 100. The 2-second fade-in then raises alpha from
        // 0 to 1.
        mViewBinding.welcomeTv.post {
            mViewBinding.welcomeTv.getLocationOnScreen(locationOfViewInWindow)
            originWelcomeTvHeght = locationOfViewInWindow[1];
            originHeght =
                (originWelcomeTvHeght + mViewBinding.bgTitle.height + 100) / 2
            originWeight = mViewBinding.bgTitle.height
            originDenominator = originHeght - originWeight

            val animator = ObjectAnimator.ofFloat(mViewBinding.welcomeTv, View.ALPHA, 0f, 1f)
            animator.setDuration(2000);
            animator.start()

        }
    }

    /**
     * Inline with a reified type so that T::class.java can be used. NEW_TASK is added only when
     * the context is not an Activity, because starting an Activity from another kind of context
     * requires it. The transition options come from getDefaultOptions.
     */
    private inline fun <reified T : Activity> startActivityWithOptions() {
        val options = getDefaultOptions(requireContext())
        val context = requireContext()
        val intent = Intent(context, T::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ActivityCompat.startActivity(context, intent, options)
    }


    /**
     * Last style dealBlackFont applied. It starts false, so a first call with false returns
     * without touching the bars.
     */
    private var _isBlack = false;


    /**
     * The dark style sets a white title bar, black title and house texts, a black arrow and dark
     * status bar icons; the light style undoes these with a transparent bar and white text. Each
     * branch returns early when that style is already applied, and _isBlack changes only after a
     * real switch.
     */
    private fun dealBlackFont(isBlack: Boolean) {

        if (isBlack) {
            if (_isBlack) return;
            ImmersionBar.with(mFragment)
                .reset()
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .statusBarDarkFont(true)
                .init()
            mViewBinding.bgTitle.setBackgroundResource(R.color.white)
            mViewBinding.homeTitleTv.setTextColor(mViewBinding.homeTitleTv.getColor(R.color.black))
            mViewBinding.houseNameTv.setTextColor(mViewBinding.homeTitleTv.getColor(R.color.black))
            mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_black_down), null
            )

        } else {
            if (!_isBlack) return;
            ImmersionBar.with(mFragment)
                .reset()
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .statusBarDarkFont(false)
                .init()
            mViewBinding.bgTitle.setBackgroundResource(android.R.color.transparent)
            mViewBinding.homeTitleTv.setTextColor(mViewBinding.homeTitleTv.getColor(R.color.white))
            mViewBinding.houseNameTv.setTextColor(mViewBinding.homeTitleTv.getColor(R.color.white))
            mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_down), null
            )
        }
        _isBlack = isBlack
    }

    /**
     * Registers the recycler view with the load service, sets the empty-state message, and shows
     * the content state so the list is visible until a response arrives.
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView);
        mLoadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            val tvMessage: TextView? = view.findViewById(R.id.message_tv)
            tvMessage?.let {
                it.text = "暂无动态"
            }
        }
        showContent()
    }

    private fun reFreshDate(showLoading: Boolean = true) {
        "REFRESH_HOME====reFreshDate()>".logE()
        mViewModel.getCusHouse(showLoading)
    }


    /**
     * mPage is set before the request so the feed observer can record it as mLoadedPage when the
     * response comes back.
     */
    fun dynamiclist(page: Int) {
        mPage = page;
        mViewModel.dynamiclist(mPage)
    }



    /**
     * A new popup anchored under the house name is built on each call and stored in
     * mAddressPopupView so a row click can dismiss it. The adapter gets its own copy of dateList.
     */
    fun showAddressPopup(dateList: List<CusHouseBean>) {


        mAddressPopupView = XPopup.Builder(requireActivity())
            .atView(mViewBinding.houseNameTv)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView) {

                }

                // Closing the list restores the scroll-derived style: the light style with the
                // white down arrow, or in the dark style just the black down arrow.
                override fun onDismiss(popupView: BasePopupView) {
                    if (!isStatusBarDarkFont) {
                        dealBlackFont(false)
                        mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_down),
                            null
                        )
                    } else {
                        mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_black_down),
                            null
                        )
                    }
                }

                // Forces the dark style while the list is open, whatever the scroll position, and
                // shows the black up arrow in both cases.
                override fun beforeShow(popupView: BasePopupView) {
                    if (!isStatusBarDarkFont) {
                        dealBlackFont(true)
                        mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_black_up),
                            null
                        )
                    } else {
                        mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_black_up),
                            null
                        )
                    }
                }

                override fun beforeDismiss(popupView: BasePopupView) {

                }

                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return false
                }

                override fun onClickOutside(popupView: BasePopupView) {
                }

                override fun onDrag(
                    popupView: BasePopupView,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                }

                override fun onCreated(popupView: BasePopupView) {
                }
            })
            .isViewMode(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#1A000000"))
            .popupPosition(PopupPosition.Bottom)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(object : CustomPartShadowPopup(requireActivity()) {
                override fun getImplLayoutResId(): Int {
                    return R.layout.pop_home_address
                }

                override fun initView(rootView: BasePopupView) {
                    val mRecyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
                    // More than 4 houses caps the list at 4 rows of 80dp (320dp), so 6 houses
                    // scroll inside 320dp. With 4 or fewer, -2 (WRAP_CONTENT) lets the list take
                    // its natural height.
                    if (dateList.size > 4) {
                        mRecyclerView.layoutParams.height = DensityTools.dip2px(80 * 4)
                    } else {
                        mRecyclerView.layoutParams.height = -2
                    }

                    val mAdapter: BaseQuickAdapter<CusHouseBean, BaseViewHolder> =
                        object : CommonAdapter<CusHouseBean>(R.layout.item_pop_home_address, dateList.toMutableList()) {
                            override fun convert(holder: BaseViewHolder, bean: CusHouseBean, position: Int) {
                                holder.setText(R.id.title_tv, bean.propertyAddress)
                                holder.setText(
                                    R.id.stage_tv,
                                    if (bean.stageProgress.isNullOrEmpty()) bean.currentStage else bean.stageProgress
                                )

                                // Only the row whose code equals mCurrentCusCode shows the check
                                // image and its line; the other rows get a transparent image and a
                                // hidden line.
                                if (bean.cusCode.equals(mCurrentCusCode)) {
                                    holder.setImageResource(R.id.select_iv, R.mipmap.ic_select_home_address)
                                    holder.setGone(R.id.line, false)
                                } else {
                                    holder.setImageResource(R.id.select_iv, android.R.color.transparent)
                                    holder.setGone(R.id.line, true)
                                }

                                // The listener is set on every bind. position indexes the popup's
                                // copy, which matches mHouseList as long as that list has not
                                // changed since the popup opened; saveCuscode ignores positions
                                // past its end.
                                holder.getView<View>(R.id.item_view).clickWithTrigger {
                                    mAddressPopupView?.dismiss()
                                    saveCuscode(position);
                                }
                                // The stage text is hidden when isShow is 0 and shown for any
                                // other value.
                                holder.setGone(R.id.stage_tv, bean.isShow == 0)

                            }
                        }
                    mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
                    mRecyclerView.adapter = mAdapter
                    mRecyclerView.setHasFixedSize(true);

                }
            })

        mAddressPopupView?.show()
    }


    /**
     * A centred, modal popup: back and outside taps do not close it and it is destroyed on
     * dismiss. It is stored in mAddressPopupView so the letter-lookup response can close it.
     */
    private fun showLetterPopV(bean: CustomerLetterBean) {
        bean.toString().logE();
        val asCustom = XPopup.Builder(requireActivity())
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView) {

                }

                override fun onDismiss(popupView: BasePopupView) {
                }

                override fun beforeShow(popupView: BasePopupView) {
                }

                override fun beforeDismiss(popupView: BasePopupView) {

                }

                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return true
                }

                override fun onClickOutside(popupView: BasePopupView) {

                }

                override fun onDrag(
                    popupView: BasePopupView,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                }

                override fun onCreated(popupView: BasePopupView) {
                }
            })
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(object : CustomCenterPopup(requireActivity()) {
                override fun getImplLayoutResId(): Int {
                    return R.layout.pop_letter
                }

                // Kept per popup. It becomes true once the body text has reached its end, and
                // stays true after that.
                private var scrollToBottom = false

                @SuppressLint("SetTextI18n")
                override fun initView(rootView: BasePopupView) {
                    val titleTV = rootView.findViewById<TextView>(R.id.titleTV)
                    val topTitleTV = rootView.findViewById<TextView>(R.id.topTitleTV)
                    val bodyTV = rootView.findViewById<MyScrollTextView>(R.id.bodyTV)
                    val goTv = rootView.findViewById<TextView>(R.id.goTv)

                    titleTV.text = bean.title
                    topTitleTV.text = bean.banner
                    val serverAgreeCheckBox = rootView.findViewById<CheckBox>(R.id.serverAgreeCheckBox);
                    // "\r\n\t" is replaced before "\r\n" so that a line break followed by a tab
                    // keeps one tab and not two. The later tab expansion then turns "a\r\n\tb"
                    // into "a<br />\t\t\t\tb". Text inside strong tags is also wrapped in a black
                    // font.
                    var htmlStr = "${bean.context}"
                        .replace("<strong>", "<strong><font color=\"#000000\">")
                        .replace("</strong>", "</font></strong>")
                        .replace("\r\n\t", "<br />\t")
                        .replace("\r\n", "<br />\t")
                        .replace("\t", "\t\t\t\t")
                    // Html.fromHtml(String, int) exists from API 24.
                    val html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY)
                    } else Html.fromHtml(htmlStr)

                    "cc===>${html}".logE()

                    // Appends, after the letter body, the project address, the confirmation date,
                    // the company name and the letter title, each after its grey label text.
                    SpanUtils.with(bodyTV)
                        .append(html)
                        .append("\n工程名称：")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .append("${bean.projectAddress}")
                        .setForegroundColor(Color.parseColor("#ff000000"))
                        .setBold()
                        .append("\n我于")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .append(DateUtil.getYearMonthAndDay(bean.confirmationTime))
                        .setForegroundColor(Color.parseColor("#ff000000"))
                        .setBold()
                        .append("，收到")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .append("${bean.companyName}")
                        .setForegroundColor(Color.parseColor("#ff000000"))
                        .setBold()
                        .append("<<${bean.title}>>")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .create()
                    // The movement method lets the TextView scroll its own text, and the next line
                    // keeps the scrollbar visible so the user can see there is more.
                    bodyTV.movementMethod = ScrollingMovementMethod.getInstance()

                    bodyTV.isScrollbarFadingEnabled = false;

                    // 滚动到底部且已勾选后才可确认
                    goTv.isEnabled = false

                    // Text that fits without scrolling already counts as read to the bottom.
                    bodyTV.post {
                        if (!bodyTV.canScrollVertically(1)) {
                            scrollToBottom = true
                            if (serverAgreeCheckBox.isChecked) {
                                goTv.isEnabled = true
                            }
                        }
                    }

                    // Runs on each scroll of the body. When it can no longer scroll down, the end
                    // is marked reached and the button is enabled if the box is already ticked.
                    bodyTV.setOnScrollListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                        if (!scrollView.canScrollVertically(1)) {
                            LogUtil.e("MyScrollTextView", "canScrollVertically*****到底啦！！！！！！！！！！！！！！")
                            scrollToBottom = true
                            if (serverAgreeCheckBox.isChecked) {
                                goTv.isEnabled = true;
                            }
                        }
                    }

                    // Unticking always disables the button; ticking enables it only when the end
                    // has been reached.
                    serverAgreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked && scrollToBottom) {
                            goTv.isEnabled = true;
                        } else {
                            goTv.isEnabled = false;
                        }
                    }

                    // Checks the tick again before sending the confirmation. The
                    // responseLetterLookups observer then dismisses this popup.
                    goTv.clickWithTrigger {
                        if (!serverAgreeCheckBox.isChecked) {
                            "请勾选已阅读并明确知晓详细内容".toast()
                            return@clickWithTrigger
                        }
                        mViewModel.letterLookups()
                    }
                }
            })

        mAddressPopupView = asCustom

        mAddressPopupView?.show()
    }

    /**
     * Positions at or past the end of mHouseList are ignored. Otherwise the code is stored in the
     * field and in MMKV, and REFRESH_WAITTODO is posted. Then the header is updated, feed page 1
     * is requested, and on the first call only the customer letter is requested too.
     */
    fun saveCuscode(position: Int) {
        if (position >= mHouseList.size) return;
        mCurrentCusCode = "${mHouseList.get(position).cusCode}"
        mCurrentHouseBean = mHouseList.get(position);
        mCurrentCusCode.mmkvStore("user_current_cuscode")
        LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")

        mCurrentHouseBean?.let {
            progressType = "${it.progressType}"
            mViewBinding.houseNameTv.text = it.propertyName
            var currentStageStr = it.currentStage.let { it ?: "" } //状态
            // A null stage becomes "", and longer stages are cut to 4 characters plus "...":
            // "ABCDEF" shows as "ABCD...".
            if (currentStageStr.length > 4) {
                mViewBinding.projectStatusTv.text = currentStageStr.substring(0, 4) + "..."
            } else {
                mViewBinding.projectStatusTv.text = currentStageStr
            }

            mCurrentHouseBean?.currentStage.mmkvStore("designing_title")

            mViewBinding.stageNameTv.text = it.stageProgress
            // The progress entry is shown only when isShow is 1 and progressType is non-empty;
            // every other case hides it.
            if (it.isShow == 1) {
                if (it.progressType.isNullOrEmpty()) {
                    //隐藏查看进展
                    mViewBinding.bgHomeStage.visibility = View.GONE
                } else {
                    mViewBinding.bgHomeStage.visibility = View.VISIBLE
                }
            } else {
                mViewBinding.bgHomeStage.visibility = View.GONE
            }
        }

        // Restarts paging at page 1; the page-1 response clears the list before the new items are
        // added.
        dynamiclist(1)

        if (firstLetter) {
            customerLetter();
            firstLetter = false
        }

    }

    private fun customerLetter() {
        mViewModel.customerLetter()
    }


    override fun initListener() {
    }


    /**
     * The house last chosen by saveCuscode.
     */
    private var mCurrentHouseBean: CusHouseBean? = null
    private var job: Job? = null


    /**
     * Dismisses whichever popup mAddressPopupView holds at destruction.
     */
    override fun onDestroy() {
        mAddressPopupView?.dismiss()
        job?.cancel()

        super.onDestroy()
    }

    override fun initDate() {
        mViewModel.getCusHouse()

        // Replaces mHouseList with the response. When a code is stored, the house with that code
        // is selected: for houses [A, B, C] with B stored, saveCuscode(1) runs. With no match,
        // index 0 is selected; saveCuscode ignores it if the list is empty. With no code stored,
        // index 0 is selected only when the list is non-empty.
        mViewModel.response.observe(this) {
            it?.let {
                this.mHouseList.clear()
                this.mHouseList.addAll(it)
                if (!mCurrentCusCode.isNullOrEmpty()) {
                    for (i in 0 until mHouseList.size) {
                        if (mCurrentCusCode.equals(mHouseList.get(i).cusCode)) {
                            saveCuscode(i)
                            return@let
                        }
                    }

                    saveCuscode(0)
                    return@observe
                }
                if (mHouseList.size > 0) {
                    saveCuscode(0)
                }
            }
        }

        // Marks the requested page as loaded and shows or hides the last-update label. Page 1
        // replaces the list and later pages append to it. Load-more stays enabled unless
        // isLastPage is exactly true, so null counts as more pages. An empty list switches to the
        // empty state.
        mViewModel.responseDynamic.observe(this) {
            it?.let {
                showContent()
                mLoadedPage = mPage
                if (it.lastUpdatedTime.isNullOrEmpty()) {
                    mViewBinding.lastUpdataTv.visibility = View.GONE
                    mViewBinding.lastUpdataTv.text = ""
                } else {
                    mViewBinding.lastUpdataTv.visibility = View.VISIBLE
                    mViewBinding.lastUpdataTv.text = "最近一次动态更新" + it.lastUpdatedTime
                }
                if (it.page == 1) {
                    mList.clear()
                }
                mList.addAll(dealWithImgs(it.children))

                mAdapter.notifyDataSetChanged()
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)

                if (mList.size == 0) {
                    showEmpty()
                }

            }
        }

        // Ends the refresh and the load-more animations together, whichever one was running.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }


        // Showing the popup is deferred through mHandler.post, and it is shown only when isConfirm
        // is 0, that is, when the letter is not yet confirmed.
        mViewModel.responseCustomerLetter.observe(this) {
            it?.let {
                it.toString().logE()
                mHandler.post {
                    if (it.isConfirm == 0) {
                        showLetterPopV(it)
                    }
                }
            }
        }


        mViewModel.responseLetterLookups.observe(this) {
            it?.let {
                mAddressPopupView?.dismiss()
            }

        }
        // Runs on every initDate, so the dialog can appear each time the fragment loads its data
        // while notifications are off.
        checkPushSwitchStatus()

    }


    /**
     * Changes the items in place and returns the same list. For each item, every image path whose
     * lower-cased suffix appears in FileType.IMAGE.mimeTypeArray is added to item.imageList:
     * ["a.JPG", "b.pdf"] adds "a.JPG" when the array holds "jpg". Items with null or empty images
     * are left as they are.
     */
    private fun dealWithImgs(children: List<DynamicItemBean>): List<DynamicItemBean> {


        val fileTypeArray = FileType.IMAGE.mimeTypeArray

        children.forEach { item ->
            item.images?.let {
                if (it.size > 0) {
                    it.forEach { img ->
                        val fileNameSuffix = FileUtils.getFileNameSuffix(img)
                        fileTypeArray?.let { types ->
                            if (types.contains(fileNameSuffix.lowercase())) {
                                item.imageList.add(img)
                            }
                        }

                    }
                }
            }
        }
        return children
    }

    /**
     * When notifications are disabled, offers a dialog whose positive button opens the app
     * notification settings. From API 26 the package goes in EXTRA_APP_PACKAGE; on API 21 to 25 it
     * goes in the "app_package" and "app_uid" extras instead.
     */
    private fun checkPushSwitchStatus() {

        var notificationManagerCompat = NotificationManagerCompat.from(requireActivity())
        var areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()

        if (areNotificationsEnabled) {
            "已开启通知权限".logE()
        } else {
            "没有开启通知权限".logE()

            BaseAlertDialogXBuilder(requireActivity())
                .setMessage("${getString(R.string.app_name)}想要给您发送通知，请开启权限避免错过重要通知。")
                .setTitle("温馨提示")
                .setNegativeButton(android.R.string.cancel) { dialog: DialogInterface, _: Int ->
                    LogUtil.e("NegativeButton 被点击了=============================");
                    dialog.cancel()
                }
                .setPositiveButton("去开启") { dialog: DialogInterface, _: Int ->
                    LogUtil.e("PositiveButton 被点击了=============================");
                    val localIntent = Intent()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        localIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
                        localIntent.putExtra(
                            Settings.EXTRA_APP_PACKAGE,
                            requireContext().packageName
                        );
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        localIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
                        localIntent.putExtra("app_package", requireContext().packageName);
                        localIntent.putExtra("app_uid", requireContext().applicationInfo.uid);
                    }
                    requireActivity().startActivity(localIntent)
                    dialog.cancel()
                }
                .create()
                .show()
        }
    }

    /**
     * reset() clears the bar settings, so the status bar font is set again from the scroll-derived
     * isStatusBarDarkFont each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .statusBarDarkFont(isStatusBarDarkFont)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    /**
     * When the fragment becomes visible again, the bars are set up again and the house list is
     * reloaded, which selects a house again and reloads its feed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(isStatusBarDarkFont)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()

            //刷新我的房产
            mViewModel.getCusHouse()
        }
    }


    /**
     * Triple spaces are replaced before double spaces, so "a   b" becomes three &nbsp; instead of
     * two &nbsp; plus a plain space. A run of four spaces ends as three &nbsp; plus one plain
     * space.
     */
    fun fixDoubleSpaceIssue(htmlText: String): String {
        // 将连续的空格替换为 &nbsp;
        val fixedText = htmlText.replace("   ", "&nbsp;&nbsp;&nbsp;")
        return fixedText.replace("  ", "&nbsp;&nbsp;") // 连续两个空格
    }
}
