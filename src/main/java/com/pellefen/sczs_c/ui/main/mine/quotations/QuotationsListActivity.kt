/*
 * Shows a tabbed, paged list of quotations and opens a quotation's detail screen when a row is
 * tapped. initDate asks the view model for the tab list. Its observer rebuilds the tabs, and
 * adding the first tab as selected fires onTabSelected, which records checkedTopPos and calls
 * projectOrdersList(1) to request that tab's first page. The page observer fills mList, tracks the
 * loaded page and toggles load-more. Pull-to-refresh, load-more and the REFRESH_QUOTATION_LIST
 * event all go through projectOrdersList, which reads the shared checkedTopPos and topTapList.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityQuotationListBinding
import java.lang.reflect.Field

class QuotationsListActivity : BaseActivity<QuotationListViewModel, ActivityQuotationListBinding>() {
    override val mViewBinding: ActivityQuotationListBinding by lazy {
        ActivityQuotationListBinding.inflate(
            layoutInflater
        )
    }

    private var mAddressPopupView: BasePopupView? = null

    fun addNewTab(name: String, selected: Boolean = false) {
    }

    lateinit var mAdapter: CommonAdapter<QuotationsListBean>
    /**
     * Backing list shared with mAdapter; it is cleared only when page 1 arrives, so later pages
     * are appended to it.
     */
    val mList = arrayListOf<QuotationsListBean>()
    private var topTapList = arrayListOf<QuotationsTabBean>()

    var mPage = 1
    /**
     * Last page number that actually arrived from the view model, as opposed to mPage, which is
     * the last page requested.
     */
    private var mLoadedPage = 1
    var checkedTopPos = 0

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        mAdapter = object : CommonAdapter<QuotationsListBean>(R.layout.item_quotation_list, mList) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, bean: QuotationsListBean, position: Int) {
                holder.setText(R.id.name_tv, bean.title)
                holder.setText(R.id.product_money_tv, bean.quoteTotalAmount)
                holder.setText(R.id.date_tv, bean.createTime)
                // Hides the divider on the row that is currently last in the list.
                holder.setGone(R.id.line, position == mList.size - 1)
                (holder.getView<View>(R.id.bg_server)).clickWithTrigger {
                    val context: Context = this@QuotationsListActivity
                    // Both extras are passed as strings; taskId is turned into text by the string
                    // template.
                    val bundle = bundleOf(
                        Pair("idKey", bean.quoteID.toString()),
                        Pair("content", "${bean.taskId}")
                    )
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, QuotationsDetailActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }
            }
        }
        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        mViewBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Must be set before projectOrdersList, which looks up the tab's typeCode by
                    // this index.
                    checkedTopPos=tab.position
                    projectOrdersList(1)

                    val str = "${tab.text}".trim()
                    val wordContent = SpannableString(str) //实例化一个SpannableString对象
                    // **.设置字体样式为粗体
                    wordContent.setSpan(
                        StyleSpan(Typeface.BOLD), 0, str.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tab.text = wordContent

                }
            }

            @SuppressLint("NewApi")
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                ("onTabUnselected--->position===" + checkedTopPos).logE()

                var testView: TextView? = null
                try {
                    // If tab or its view is null, the !! throws and the catch logs it. testView
                    // then stays null and the four ?. calls below do nothing; the span reset
                    // further down still runs.
                    val field: Field = tab?.view?.javaClass?.getDeclaredField("textView")!!
                    field.isAccessible = true
                    testView = field.get(tab?.view) as TextView

                } catch (e: Exception) {
                    e.toString().logE()
                }

                // Puts the tab's inner text view back into a plain, unselected look with normal
                // weight and grey text.
                testView?.isActivated = false
                testView?.isSelected = false
                testView?.typeface = Typeface.DEFAULT
                testView?.setTextColor(Color.parseColor("#666666"))

                tab?.let {
                    val str = "${tab.text}".trim()
                    val wordContent = SpannableString(str)
                    // **.设置字体样式为正常
                    wordContent.setSpan(
                        StyleSpan(Typeface.NORMAL), 0, str.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    tab.text = wordContent
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        initLoadSir()

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // With no tabs loaded yet, for example after an empty tab response, a refresh retries
            // the tab request; otherwise it reloads page 1 of the current tab.
            if (topTapList.size == 0) {
                mViewModel.quotationsTab()
            } else {
                projectOrdersList(1)
            }

        }

        // The page after the last one that arrived is requested, so page 2 is requested after
        // page 1, and again page 2 if that request failed; projectOrdersList stores it in mPage.
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener { projectOrdersList(mLoadedPage + 1) }
    }


    override fun initDate() {
        setTitle("施工变更")
        mViewModel.quotationsTab()
        mViewModel.response.observe(this) { list ->
            list?.let {
                // Clears the old tabs before adding, so a repeated tab response, for example after
                // refresh, does not duplicate them.
                if (topTapList.isNotEmpty()) {
                    topTapList.clear()
                    mViewBinding.tabLayout.removeAllTabs()
                }

                topTapList.addAll(it)

                // Five or more tabs scroll; four or fewer share the width. For example, 5 tabs
                // give MODE_SCROLLABLE and 4 give MODE_FIXED.
                if (topTapList.size > 4)
                    mViewBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                else {
                    mViewBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
                }

                // topTapList is already filled here, so the selection fired by adding tab 0 finds
                // a valid index in projectOrdersList.
                topTapList.forEachIndexed { index, tabBean ->
                    addTopTab(tabBean.typeName, index == 0)
                }

                if (topTapList.size == 0) {
                    showEmpty()
                    mViewBinding.tabLayout.visibility = View.GONE
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    showContent()
                    mViewBinding.tabLayout.visibility = View.VISIBLE
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                }

            }
        }
        mViewModel.responseProjectOrders.observe(this) { bean ->
            bean?.let {
                // Page 1 replaces the list and later pages append to it. For example, 10 items on
                // page 1 and then 10 on page 2 leave 20 rows.
                if (it.page == 1) {
                    mList.clear()
                }
                mLoadedPage = it.page

                SpanUtils.with(mViewBinding.totalChangeAmountTV)
                    .append("变更金额合计：")
                    .setForegroundColor(Color.parseColor("#FF8F9092"))
                    .append("¥${it.totalChangeAmount}")
                    .setBold()
                    .setForegroundColor(Color.parseColor("#FF000000"))
                    .create()
                mList.addAll(it.children)
                mAdapter.setList(mList)
                // A null isLastPage counts as not last, so load-more stays enabled.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                if (mList.size == 0) {
                    showEmpty()
                    mViewBinding.bottomCL.visibility = View.GONE
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    showContent()
                    mViewBinding.bottomCL.visibility = View.VISIBLE
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                }
            }
        }
        // Stops both indicators, since the same request path serves refresh and load-more.
        mViewModel.finishRefresh.observe(this) { b ->
            if (b == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        mViewModel.loadNetSuccess.observe(this) { b ->
            if (b == false) {
                showFailure("")
            }
        }
    }

    override fun initListener() {

        // Only the payload "1" reloads; it requests page 1 of the currently selected tab.
        LiveEventBus.get("REFRESH_QUOTATION_LIST", String::class.java).observe(this) {
            if (it == "1") {
                projectOrdersList(1)
            }

        }
    }

    private fun initLoadSir() {
        //注册
        setLoadSir(mViewBinding.recyclerView)
        showContent()
    }

    private fun projectOrdersList(page: Int, showLoading: Boolean = true) {
        // mPage is updated even when no request is sent below.
        mPage = page
        // Guards against indexing an empty or shorter topTapList before tabs have loaded; in that
        // case nothing is requested.
        if (checkedTopPos < topTapList.size) {
            mViewModel.quotationsList(
                showLoading,
                mPage, topTapList[checkedTopPos].typeCode
            )
        }
    }

    /**
     * Builds a tab and sets its text weight through reflection on the tab view's inner textView,
     * so the first tab is bold at once. Passing selected to addTab also selects that tab, which
     * triggers onTabSelected.
     */
    @SuppressLint("NewApi")
    fun addTopTab(name: String, selected: Boolean = false) {
        val newTab = mViewBinding.tabLayout.newTab();
        newTab.setText(name)

        var testView: TextView? = null
        try {
            val field: Field = newTab.view?.javaClass?.getDeclaredField("textView")!!
            field.isAccessible = true
            testView = field.get(newTab.view) as TextView

        } catch (e: Exception) {
            e.toString().logE()
        }
        // Any reflection failure leaves testView null, and the tab keeps its default typeface.
        when (selected) {
            true -> testView?.typeface = Typeface.DEFAULT_BOLD
            false -> testView?.typeface = Typeface.DEFAULT
        }
        mViewBinding.tabLayout.addTab(newTab, selected)
        hideToolTipText(newTab)
    }

    private fun hideToolTipText(tab: TabLayout.Tab) {
        // Turning off long-click keeps the tab text from showing as a tooltip on a long press.
        tab.view.isLongClickable = false
        // The tooltip is cleared only on versions above O.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    override fun onDestroy() {
        mAddressPopupView?.dismiss()
        super.onDestroy()
    }

    /**
     * The base behaviour runs first, and then the call is logged for debugging.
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
