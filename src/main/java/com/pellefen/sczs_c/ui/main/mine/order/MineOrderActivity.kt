/*
 * Lists the user's orders, filtered by a two-level category choice and a search keyword, with
 * paging through pull-to-refresh and load-more. The view model first delivers the top categories
 * through response, and initDate turns them into the upper tab row. Selecting an upper tab
 * rebuilds the lower tab row from that entry's category list and asks for page 1. Every request
 * goes through projectOrdersList, which reads the shared checkedTopPos, checkedBottomPos and
 * keyword. Results come back through responseProjectOrders, which replaces or extends mList and
 * records mLoadedPage. When the lower row has more than five entries, a popup shows them as chips,
 * and picking one selects the matching lower tab.
 */
package com.pellefen.sczs_c.ui.main.mine.order

import android.app.Activity
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.widget.xpop.CustomPartShadowPopup
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityMineOrderBinding
import com.pellefen.sczs_c.ui.main.mine.bean.CategoryStateBean
import com.pellefen.sczs_c.ui.main.mine.bean.OrderListBean
import com.pellefen.sczs_c.widget.FlowLayoutManager

/**
 * Screen for the user's orders. View setup and listeners are in initView, and the view model
 * observers are in initDate.
 */
class MineOrderActivity : BaseActivity<MineOrderViewModel, ActivityMineOrderBinding>() {

    /**
     * lateinit, so reading it before initView assigns it throws. The order observer in initDate
     * calls setList on it.
     */
    lateinit var mAdapter: CommonAdapter<OrderListBean>
    /**
     * Kept so that a chip click and onDestroy can dismiss the popup. Each call to showAddressPopup
     * replaces it with a new popup.
     */
    var mAddressPopupView: BasePopupView? = null
    override val mViewBinding: ActivityMineOrderBinding by lazy { ActivityMineOrderBinding.inflate(layoutInflater) }
    private val mList = ArrayList<OrderListBean>()
    /**
     * Top categories from the titles response. Each entry's category list supplies the lower tab
     * row and the fromCode values sent with a request.
     */
    private val topTapList = ArrayList<CategoryStateBean>()
    /**
     * Copy of the category list of the selected top entry. It is what the chip popup shows and
     * what decides whether the popup button is visible.
     */
    private val bottomTapList = ArrayList<CategoryStateBean>()
    /**
     * checkedTopPos indexes topTapList, and checkedBottomPos indexes
     * topTapList[checkedTopPos].category.
     */
    var checkedTopPos = 0
    var checkedBottomPos = 0
    var keyword = ""
    /**
     * mPage is the page most recently requested, while mLoadedPage is the page the latest response
     * reported.
     */
    var mPage = 1
    private var mLoadedPage = 1

    override fun initView() {
        mViewBinding.popShowFL.clickWithTrigger {
            showAddressPopup(bottomTapList)
        }
        // Binds one order row. Its detail button opens OrderDetailActivity and passes the order
        // code under "content".
        mAdapter = object : CommonAdapter<OrderListBean>(R.layout.item_mine_order, mList) {
            override fun convert(holder: BaseViewHolder, bean: OrderListBean, position: Int) {
                holder.setText(R.id.name_tv, "品类：" + bean.category)
                holder.setText(R.id.order_no_tv, "订单编号：" + bean.orderCode)
                holder.setText(R.id.supplier_tv, "品牌：" + bean.brand)
                holder.setText(R.id.date_tv, bean.orderTime)
                holder.setText(R.id.status_tv, bean.orderState)
                holder.getView<TextView>(R.id.go_detail_tv).clickWithTrigger {
                    // 打开订单详情，订单编号放在 "content" 里
                    val context: Context = this@MineOrderActivity
                    val bundle = bundleOf("content" to bean.orderCode)
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }
            }
        }
        mViewBinding.recyclerView.let {
            // A vertical list of order cards. setHasFixedSize tells RecyclerView that content
            // changes do not resize the list itself.
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
            it.setHasFixedSize(true)
        }

        // Upper row: a selection rebuilds the whole lower row and reloads page 1.
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    checkedTopPos = tab.position

                    mViewBinding.tabLayoutClass.removeAllTabs()

                    bottomTapList.clear()
                    // Reset first so that the saved lower index is valid for the new, possibly
                    // shorter, category list.
                    checkedBottomPos = 0
                    if (topTapList[checkedTopPos].category.size > 0) {
                        bottomTapList.addAll(topTapList[checkedTopPos].category)
                        for (item in topTapList[checkedTopPos].category) {
                            // A tab added with selected true is selected at once, which fires the
                            // lower row's listener. That listener sets checkedBottomPos and also
                            // requests page 1.
                            addNewTab(item.fromName, item.selected)
                        }
                        // Position -1 means no entry came marked as selected, so the first lower
                        // tab is selected and its listener runs.
                        if (mViewBinding.tabLayoutClass.selectedTabPosition == -1) {
                            mViewBinding.tabLayoutClass.getTabAt(0)?.select()
                        }
                    }

                    // If the new top entry has no categories, the guard in projectOrdersList sends
                    // nothing and the old list stays on screen.
                    projectOrdersList(1)


                    // 加粗选中的tab
                    var tabTitle: TextView? = null
                    try {
                        // Reads the tab view's private textView field by reflection to restyle its
                        // title. If this throws, the error is logged, tabTitle stays null and all
                        // the styling below is skipped.
                        val field = tab.view::class.java.getDeclaredField("textView")
                        field.isAccessible = true
                        tabTitle = field.get(tab.view) as TextView
                    } catch (e: Exception) {
                        e.toString().logE()
                    }
                    tabTitle?.isActivated = true
                    tabTitle?.setSelected(true)
                    tabTitle?.typeface = Typeface.DEFAULT_BOLD
                    tabTitle?.setTextColor(Color.parseColor("#000000"))
                }

            }

            // Undoes the bold black styling of onTabSelected with a normal grey title, using the
            // same reflective lookup.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                "onTabUnselected--->position===${checkedTopPos}".logE()
                // 取消加粗未选中的tab
                var tabTitle: TextView? = null
                try {
                    val field = tab?.view?.javaClass?.getDeclaredField("textView")
                    field?.isAccessible = true
                    tabTitle = field?.get(tab?.view) as TextView
                } catch (e: Exception) {
                    e.toString().logE()
                }
                tabTitle?.isActivated = false
                tabTitle?.setSelected(false)
                tabTitle?.typeface = Typeface.DEFAULT
                tabTitle?.setTextColor(Color.parseColor("#666666"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Lower row: tabs use a custom view, so styling goes through its R.id.tab TextView: black
        // background with white text when selected, light background with black text when not.
        mViewBinding.tabLayoutClass.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tab_tv = tab?.customView?.findViewById<TextView>(R.id.tab)
                tab_tv?.setBackgroundResource(R.drawable.black_2)
                tab_tv?.setTextColor(Color.parseColor("#ffffffff"))

                tab?.let {
                    checkedBottomPos = tab.position
                    projectOrdersList(1)

                    // The popup button is shown only when the lower row has more than five
                    // entries. For example, six categories make it VISIBLE and five make it GONE.
                    if (bottomTapList.size > 5) {
                        mViewBinding.popShowFL.visibility = View.VISIBLE
                    } else {
                        mViewBinding.popShowFL.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tab_tv = tab?.customView?.findViewById<TextView>(R.id.tab)
                tab_tv?.setBackgroundResource(R.drawable.f2f2f2_2)
                tab_tv?.setTextColor(Color.parseColor("#ff000000"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        mViewBinding.searchEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke stores the whole text as keyword and reloads page 1 without the
            // loading indicator. An empty field sends an empty keyword.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    keyword = it.toString()
                    projectOrdersList(1, false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        initLoadSir()

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // With no valid top tab, projectOrdersList would send nothing and no finishRefresh
            // event would come, so the spinner is stopped here.
            if (checkedTopPos >= topTapList.size) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            projectOrdersList(1)
        }

        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The next page follows the last page that arrived. For example, after page 2,
            // load-more requests page 3, and again page 3 if that request failed.
            projectOrdersList(mLoadedPage + 1)
        }
    }

    override fun initDate() {
        setTitle("我的订单")

        // Asks for the top categories. The observer below builds the upper tabs when they arrive.
        mViewModel.projectOrdersTitle()
        mViewModel.response.observe(this) {
            it?.let {
                // A later titles response replaces the existing tabs instead of adding to them.
                if (topTapList.isNotEmpty()) {
                    topTapList.clear()
                    mViewBinding.tabLayout.removeAllTabs()
                }
                topTapList.addAll(it.state)
                // More than four top categories makes the row scrollable. For example, five gives
                // MODE_SCROLLABLE and four gives MODE_FIXED.
                if (topTapList.size > 4) {
                    mViewBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                } else {
                    mViewBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
                }

                for (item in topTapList) {
                    // A top entry marked selected is added as the selected tab, which fires the
                    // upper listener and builds the lower row.
                    addTopTab(item.fromName, item.selected)
                }
            }


        }

        mViewModel.responseProjectOrders.observe(this) {
            it?.let {
                // Page 1 replaces the list and any other page is appended to it. For example, ten
                // items on page 1 and then eight on page 2 leave eighteen items.
                if (it.page == 1) {
                    mList.clear()
                }
                // Load-more requests mLoadedPage + 1, so it continues from this value.
                mLoadedPage = it.page
                mList.addAll(it.children)
                mAdapter.setList(mList)

                // isLastPage true turns load-more off, while false or null keeps it on.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)

                // An empty result swaps the list for the empty state, and any items bring the
                // content back.
                if (mList.size == 0) {
                    showEmpty()
                } else {
                    showContent()
                }
            }
        }

        // A single event ends both the refresh and the load-more spinners, whichever one is
        // running.
        mViewModel.finishRefresh.observe(this@MineOrderActivity) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        mViewModel.loadNetSuccess.observe(this) {
            // Only an explicit false shows the failure state. true and null change nothing.
            if (it == false) {
                showFailure("")
            }
        }
    }

    /**
     * Registers the recycler view as the area that the load state views cover, then starts in the
     * content state.
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        showContent()
    }


    /**
     * page becomes mPage; a load-more continues from the last page that arrived. showLoading is
     * false only for keyword searches.
     */
    private fun projectOrdersList(page: Int, showLoading: Boolean = true) {
        mPage = page
        // Sends the request only when both saved indices fit the current lists. Before the titles
        // arrive topTapList is empty, so nothing is sent. checkedBottomPos is reset to 0 on a
        // top-tab change.
        if (checkedTopPos < topTapList.size && checkedBottomPos < topTapList[checkedTopPos].category.size) {
            // Sends the page, the fromCode of the selected top entry, the fromCode of its selected
            // category and the current keyword.
            mViewModel.projectOrdersList(
                showLoading,
                mPage,
                topTapList[checkedTopPos].fromCode,
                topTapList[checkedTopPos].category[checkedBottomPos].fromCode,
                keyword
            )
        }
    }

    /**
     * Adds one upper tab. The title font is set through the reflected textView before the tab is
     * added, and selected true makes it the current tab, which fires the upper listener.
     */
    fun addTopTab(name: String, selected: Boolean = false) {
        val tab: TabLayout.Tab = mViewBinding.tabLayout.newTab()
        tab.text = name
        var tabTitle: TextView? = null
        try {
            val field = tab.view?.javaClass?.getDeclaredField("textView")
            field?.isAccessible = true
            tabTitle = field?.get(tab.view) as TextView
        } catch (e: Exception) {
            e.toString().logE()
        }
        if (selected) {
            tabTitle?.typeface = Typeface.DEFAULT_BOLD
        } else {
            tabTitle?.typeface = Typeface.DEFAULT
        }
        mViewBinding.tabLayout.addTab(tab, selected)
        hideToolTipText(tab)
    }

    /**
     * Adds one lower tab whose title is the R.id.tab TextView in the inflated item layout. That
     * TextView is what the lower row's listener restyles.
     */
    fun addNewTab(name: String, selected: Boolean = false) {
        val tab: TabLayout.Tab = mViewBinding.tabLayoutClass.newTab()
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.item_custom_tab_mine_order, null)
        val tab_tv: TextView = view.findViewById(R.id.tab)
        tab_tv.text = name
        tab.customView = view
        tab.customView?.setBackgroundResource(R.drawable.selector_mine_order_tab)
        mViewBinding.tabLayoutClass.addTab(tab, selected)
        hideToolTipText(tab)
    }


    /**
     * Turns off long-click on the tab view. Above API 26 it also clears the tooltip text.
     */
    private fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        // 系统版本>26的可以直接设置
        if (Build.VERSION.SDK_INT > 26) {
            tab.view.tooltipText = ""
        }
    }

    /**
     * 显示分类选择弹窗
     */
    fun showAddressPopup(dateList: List<CategoryStateBean>) {
        mAddressPopupView = XPopup.Builder(mActivity)
            .atView(mViewBinding.line1)
            .isViewMode(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .animationDuration(200)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView) {}
                override fun beforeShow(popupView: BasePopupView) {
                    // The arrow turns from 0 to 180 degrees on show and from 180 to 360 on
                    // dismiss, so it ends upright. The next show starts again from 0.
                    var animator = ObjectAnimator.ofFloat(mViewBinding.popShowIv, "rotation", 0f, 180f).setDuration(200)
                    animator.interpolator = BounceInterpolator()
                    animator.start()
                }
                override fun onDismiss(popupView: BasePopupView) {}
                override fun beforeDismiss(popupView: BasePopupView) {
                    var animator = ObjectAnimator.ofFloat(mViewBinding.popShowIv, "rotation", 180f, 360f).setDuration(200)
                    animator.interpolator = BounceInterpolator()
                    animator.start()
                }
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}
                override fun onClickOutside(popupView: BasePopupView) {}
                override fun onDrag(
                    popupView: BasePopupView,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onCreated(popupView: BasePopupView) {}
            })
            .shadowBgColor(Color.parseColor("#1A000000"))
            .popupPosition(PopupPosition.Bottom)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(object : CustomPartShadowPopup(mActivity) {
                override fun initView(rootView: BasePopupView) {
                    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
                    (recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(
                            DensityTools.dip2px(8), DensityTools.dip2px(8),
                            DensityTools.dip2px(16), DensityTools.dip2px(19)
                        )
                    }

                    recyclerView.layoutManager = FlowLayoutManager()
                    val adapter =
                        object : CommonAdapter<CategoryStateBean>(R.layout.item_custom_1, dateList.toMutableList()) {
                            override fun convert(
                                holder: BaseViewHolder,
                                bean: CategoryStateBean,
                                position: Int
                            ) {
                                val tab_tv = holder.getView<TextView>(R.id.tab)
                                tab_tv.text = bean.fromName

                                // Chip positions match lower-tab positions because both come from
                                // the same category list in the same order.
                                if (position == checkedBottomPos) {
                                    tab_tv.setBackgroundResource(R.drawable.black_2)
                                    tab_tv.setTextColor(Color.parseColor("#ffffff"))
                                } else {
                                    tab_tv.setBackgroundResource(R.drawable.f2f2f2_2)
                                    tab_tv.setTextColor(Color.parseColor("#000000"))
                                }
                            }
                        }
                    // Selecting the lower tab at the same index runs its listener, which saves
                    // checkedBottomPos and reloads page 1. The popup is then dismissed.
                    adapter.setOnItemClickListener { _, _, position ->
                        mViewBinding.tabLayoutClass.selectTab(mViewBinding.tabLayoutClass.getTabAt(position))
                        mAddressPopupView?.dismiss()
                    }
                    recyclerView.adapter = adapter
                }

                override fun getImplLayoutResId(): Int {
                    return R.layout.pop_home_address
                }

            })
        mAddressPopupView?.show()
    }

    override fun onDestroy() {
        // Dismisses a popup that is still open before the activity is torn down.
        mAddressPopupView?.dismiss()
        super.onDestroy()
    }

    override fun initListener() {

    }

    /**
     * Runs the base loading view and then writes a debug log line with the message.
     */
    override fun showLoadingView(msg: String) {
        super.showLoadingView(msg)
        LogUtil.d("showLoadingView() called with: msg = [$msg]")
    }

    override fun dismissLoadingView() {
        super.dismissLoadingView()
        LogUtil.d("dismissLoadingView() called")
    }
}
