/*
 * Shows project archive records under two rows of tabs: category tabs built from ConstructDocBean
 * items, and sub-tabs built from the chosen category's where.list. initDate asks the view model
 * for the categories. Its observer fills topTapList and adds the category tabs. Choosing a
 * category rebuilds the sub-tab row, and choosing a sub-tab records its index and requests page 1
 * through projectfilesList. Pages arrive in the responseProjectfiles observer, which merges them
 * into mList for the adapter. The tab listeners, the refresh handlers and the popup all share
 * checkedTopPos, checkedBottomPos, mPage and mLoadedPage, so any selection change must update
 * these positions before a request is built.
 */
package com.pellefen.sczs_c.ui.main.mine.construct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.dip2px
import com.pellefen.core.widget.xpop.CustomPartShadowPopup
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityConstructDocBinding
import com.pellefen.sczs_c.ui.main.mine.bean.ConstructDocBean
import com.pellefen.sczs_c.ui.main.mine.bean.ProjectfileBean
import com.pellefen.sczs_c.ui.main.mine.bean.WhereListBean
import com.pellefen.sczs_c.ui.main.operator
import com.pellefen.sczs_c.widget.FlowLayoutManager
import java.lang.reflect.Field

class ConstructDocActivity : BaseActivity<ConstructDocViewModel, ActivityConstructDocBinding>() {
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            type: String = "",
        ) {
            // The caller's type string travels as the "type" extra, and initView reads it back
            // into JUMP_TYPE.
            val bundle = Bundle().apply {
                putString("type", type)
            }

            val options: Bundle? =
                getDefaultOptions(
                    context,
                )

            val intent =
                Intent(context, ConstructDocActivity::class.java).apply {
                    // A launch from a context that is not an Activity, such as an application or
                    // service context, needs FLAG_ACTIVITY_NEW_TASK, or Android refuses to start
                    // the activity.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtras(bundle)
                }

            ActivityCompat.startActivity(context, intent, options)
        }

        /**
         * These are matched against JUMP_TYPE and against sub-tab names when the sub-tab row is
         * built for the first time.
         */
        const val SHUN = "工期顺延"
        const val YAN = "验收单"
    }

    /**
     * This is the index into topTapList of the selected category tab, and every request and popup
     * reads the category through it.
     */
    var checkedTopPos = 0

    /**
     * This is the index of the selected sub-tab within the current category's where.list, and
     * projectfilesList uses it to pick the fromCode.
     */
    var checkedBottomPos = 0

    override val mViewBinding: ActivityConstructDocBinding by lazy {
        ActivityConstructDocBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is created over mList itself, so clearing or appending to mList followed by
     * notifyDataSetChanged is how rows change.
     */
    lateinit var mAdapter: CommonAdapter<ProjectfileBean>

    internal var mAddressPopupView: BasePopupView? = null

    internal val mList = ArrayList<ProjectfileBean>()

    var JUMP_TYPE = ""

    /**
     * This is true only until the sub-tab row has been built once, so the JUMP_TYPE preselection
     * applies to the first build alone.
     */
    var isFirstAdd = true

    override fun initView() {
        setTitle("项目档案")

        // A missing extra becomes the text "null" through the template, and that text matches
        // neither SHUN nor YAN.
        JUMP_TYPE = "${getIntent().getStringExtra("type")}"

        mAdapter = object : CommonAdapter<ProjectfileBean>(R.layout.item_construct_doc, mList) {
            override fun convert(holder: BaseViewHolder, bean: ProjectfileBean, position: Int) {
                holder.getView<View>(R.id.bg_server).clickWithTrigger {
                    // The row opens its target through operator only when isShowBtn is set, which
                    // matches the visibility of go_detail_tv below.
                    if (mList[position].isShowBtn) {
                        operator(
                            mList[position].fromCode,
                            mList[position].contractType,
                            mList[position].sn,
                            mList[position].title,
                            mList[position].url,
                            false,
                            null,
                            false,
                            "${mList[position].taskid}"
                        )
                    }
                }
                holder.setText(R.id.name_tv, bean.title)
                holder.setText(R.id.contract_type_tv, bean.textListAdd)
                holder.setText(R.id.date_tv, bean.createTime)
                holder.setText(R.id.status_tv, bean.stateName)
                holder.setVisible(R.id.go_detail_tv, bean.isShowBtn)
            }
        }
        mViewBinding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    checkedTopPos = tab.position
                    // The sub-tab row is rebuilt from scratch for each category. Any sub-tab added
                    // with selected true is selected, which runs the sub-tab listener and loads
                    // page 1.
                    mViewBinding.tabLayoutClass.removeAllTabs()
                    if (isFirstAdd) {
                        when (JUMP_TYPE) {
                            // On the first build with SHUN or YAN, the selection comes from the
                            // sub-tab's name containing that text, not from the server's selected
                            // flag.
                            SHUN -> {
                                topTapList.get(checkedTopPos).where.list.forEach {
                                    addNewTab(
                                        it.fromName,
                                        it.fromName.contains(ConstructDocActivity.SHUN)
                                    )
                                }
                            }

                            YAN -> {
                                topTapList.get(checkedTopPos).where.list.forEach {
                                    addNewTab(
                                        it.fromName,
                                        it.fromName.contains(ConstructDocActivity.YAN)
                                    )
                                }
                            }

                            else -> {
                                topTapList.get(checkedTopPos).where.list.forEach {
                                    addNewTab(it.fromName, it.selected)
                                }
                            }
                        }

                        isFirstAdd = false
                    } else {
                        // Later builds use the stored selected flags, which the sub-tab listener
                        // keeps up to date, so returning to a category restores its last sub-tab.
                        topTapList.get(checkedTopPos).where.list.forEach {
                            addNewTab(it.fromName, it.selected)
                        }
                    }

                    var tabTextView: TextView? = null
                    try {
                        // TabLayout's tab view keeps its label in a field named "textView", read
                        // here by reflection so it can be bolded. If the lookup throws, the error
                        // is logged and the label keeps its style.
                        val textViewField: Field = tab.view.javaClass.getDeclaredField("textView")
                        textViewField.isAccessible = true
                        tabTextView = textViewField.get(tab.view) as TextView
                    } catch (e: Exception) {
                        e.toString().logE()
                    }

                    tabTextView?.isActivated = true
                    tabTextView?.isSelected = true
                    tabTextView?.typeface = Typeface.DEFAULT_BOLD
                    tabTextView?.setTextColor(Color.parseColor("#000000"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                ("onTabUnselected--->position===" + checkedTopPos).logE()
                var tabTextView: TextView? = null
                try {
                    // This mirrors the selected case and returns the leaving tab's label to normal
                    // weight and grey.
                    val textViewField: Field? = tab?.view?.javaClass?.getDeclaredField("textView")
                    textViewField?.isAccessible = true
                    tabTextView = textViewField?.get(tab?.view) as TextView
                } catch (e: Exception) {
                    e.toString().logE()
                }
                tabTextView?.isActivated = false
                tabTextView?.isSelected = false
                tabTextView?.typeface = Typeface.DEFAULT
                tabTextView?.setTextColor(Color.parseColor("#666666"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        mViewBinding.tabLayoutClass.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The sub-tab's custom view is recoloured by hand to show the selected chip style.
                tab?.customView?.findViewById<TextView>(R.id.tab)
                    ?.setBackgroundResource(R.drawable.black_2)
                tab?.customView?.findViewById<TextView>(R.id.tab)
                    ?.setTextColor(Color.parseColor("#ffffffff"))

                if (tab != null) {
                    checkedBottomPos = tab.position
                    // Only the tapped index keeps selected true. For example, tapping index 2 of
                    // four sub-tabs leaves false, false, true, false.
                    for (i in 0 until topTapList[checkedTopPos].where.list.size) {
                        topTapList[checkedTopPos].where.list[i].selected = i == tab.position

                        val tag =
                            "${topTapList[checkedTopPos].where.list[i].fromName + "=" + tab.position + "=isSelect===>" + topTapList[checkedTopPos].where.list[i].selected}"
                        tag.logE()
                    }

                    // The expand icon that opens the popup appears only when a category has more
                    // than five sub-tabs. For example, 6 shows it and 5 hides it.
                    if (topTapList[checkedTopPos].where.list.size > 5) {
                        mViewBinding.popShowIv.visibility = View.VISIBLE
                    } else {
                        mViewBinding.popShowIv.visibility = View.GONE
                    }
                    // Every sub-tab change restarts paging at page 1, so the observer clears the
                    // old rows.
                    projectfilesList(1)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab)
                    ?.setBackgroundResource(R.drawable.f2f2f2_2)
                tab?.customView?.findViewById<TextView>(R.id.tab)
                    ?.setTextColor(Color.parseColor("#ff000000"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        initLoadSir()
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // Before the categories load, topTapList is empty and checkedTopPos 0 is out of range,
            // so the spinner is closed at once instead of indexing the list.
            if (checkedTopPos >= topTapList.size) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            mPage = 1
            projectfilesList(mPage)
        }

        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The same guard stops load-more from indexing an empty category list.
            if (checkedTopPos >= topTapList.size) {
                mViewBinding.smartRefreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // Requests the page after the last one that loaded, so a failed page is asked for again.
            projectfilesList(mLoadedPage + 1)
        }
    }

    /**
     * mPage is the page last requested, while mLoadedPage is the page last returned by a response.
     */
    private var mPage: Int = 1
    private var mLoadedPage: Int = 1

    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        // showContent is called right after setLoadSir so the list is visible before any data
        // arrives.
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
    }

    /**
     * This holds the categories in server order, and a tab's position in tabLayout is the matching
     * index here.
     */
    private var topTapList = ArrayList<ConstructDocBean>()

    /**
     * 自定义tab
     * @param name [String]
     * @param selected [Boolean]
     */
    fun addTopTab(name: String, selected: Boolean = false) {
        // Category tabs use the default tab view and are styled through the same reflective
        // "textView" lookup as the listener.
        val tab: TabLayout.Tab = mViewBinding.tabLayout.newTab()
        tab.text = name

        var tabTextView: TextView? = null
        try {
            val textViewField: Field? = tab.view?.javaClass?.getDeclaredField("textView")
            textViewField?.isAccessible = true
            tabTextView = textViewField?.get(tab.view) as TextView
        } catch (e: Exception) {
            e.toString().logE()
        }

        if (selected) {
            tabTextView?.typeface = Typeface.DEFAULT_BOLD
        } else {
            tabTextView?.typeface = Typeface.DEFAULT
        }
        // Adding with selected true selects the tab and fires the category listener, which builds
        // the sub-tab row.
        mViewBinding.tabLayout.addTab(tab, selected)

        hideToolTipText(tab)
    }


    /**
     * 自定义tab
     * @param name [String]
     * @param selected [Boolean]
     */
    fun addNewTab(name: String, selected: Boolean = false) {
        // Sub-tabs use an inflated custom view, so their colours are set on its R.id.tab text
        // rather than through reflection.
        val tab: TabLayout.Tab = mViewBinding.tabLayoutClass.newTab()

        val view = LayoutInflater.from(this)
            .inflate(R.layout.item_custom_tab_mine_order, null)
        view.findViewById<TextView>(R.id.tab).text = name
        tab.customView = view

        tab.customView?.setBackgroundResource(R.drawable.selector_mine_order_tab)
        mViewBinding.tabLayoutClass.addTab(tab, selected)

        hideToolTipText(tab)
    }

    private fun hideToolTipText(tab: TabLayout.Tab) {
        // This turns off the long-press on the tab view.
        tab.view.isLongClickable = false

        // The tooltip is cleared only on API levels above O, as the condition reads.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    override fun initDate() {
        mViewModel.projectfilesTitle()
        mViewModel.responseFilesTitle.observe(this) {
            if (it != null) {
                // A repeated response replaces the categories and tabs instead of appending to
                // them.
                if (topTapList.isNotEmpty()) {
                    topTapList.clear()
                    mViewBinding.tabLayout.removeAllTabs()
                }
                topTapList.addAll(it)

                // More than four categories switch the row to scrolling. For example, 5 categories
                // scroll while 4 share the width in fixed mode.
                if (topTapList.size > 4) {
                    mViewBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                } else {
                    mViewBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
                }

                it.forEach { item ->
                    addTopTab(item.name, item.selected)
                }
            }
        }

        mViewModel.responseProjectfiles.observe(this) {
            if (it != null) {
                showContent()
                // Load-more requests mLoadedPage + 1, so this records which page actually arrived.
                mLoadedPage = it.page
                if (it.page == 1) {
                    //如果是第一页数据清空集合
                    mList.clear()
                }

                // Each record's textList is flattened into one label as "key：value" lines. For
                // example, {a:1, b:2} builds "a：1\nb：2\n", and the final newline is then cut.
                for (i in it.children) {
                    // textListAdd is reset first so a record object seen again does not keep text
                    // from an earlier pass.
                    i.textListAdd = ""
                    if (i.textList.isNotEmpty()) {
                        for (con in i.textList) {
                            val text = "${con.key}：${con.value}\n"
                            i.textListAdd += text
                        }
                    }
                    // 去掉末尾换行
                    if (i.textListAdd.isNotEmpty()) {
                        i.textListAdd = i.textListAdd.substring(0, i.textListAdd.length - 1)
                    }
                }

                mList.addAll(it.children)
                mAdapter.notifyDataSetChanged()
                // 是否还有下一页
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                // The empty state is shown only when no rows remain after the merge, so an empty
                // later page keeps the earlier rows.
                if (mList.size == 0) {
                    showEmpty()
                }
            }
        }

        // One signal ends both the refresh and the load-more spinners, whichever one started the
        // request.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    fun projectfilesList(page: Int) {
        // mPage is stored before the call so the refresh handler and this method agree on the
        // current request.
        mPage = page
        // The request takes the category's menutype and the fromCode of the sub-tab at
        // checkedBottomPos.
        mViewModel.projectfilesList(
            mPage, topTapList.get(checkedTopPos).menutype,
            topTapList.get(checkedTopPos).where.list[checkedBottomPos].fromCode
        )
    }

    override fun initListener() {
        mViewBinding.popShowIv.clickWithTrigger {
            // The popup opens only when checkedTopPos points into the loaded categories.
            if (checkedTopPos < topTapList.size) {
                showAddressPopup(topTapList.get(checkedTopPos).where.list)
            }
        }
    }

    /**
     * 点击地址
     * @param dateList List<WhereListBean>
     */
    fun showAddressPopup(dateList: List<WhereListBean>) {
        // The popup is kept in mAddressPopupView so the item click and onDestroy can dismiss it.
        mAddressPopupView = XPopup.Builder(mActivity)
            .atView(mViewBinding.line1)
            .isViewMode(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#1A000000"))
            .popupPosition(PopupPosition.Bottom)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(object : CustomPartShadowPopup(mActivity) {
                override fun getImplLayoutResId(): Int {
                    return R.layout.pop_home_address
                }

                override fun initView(rootView: BasePopupView) {
                    // The recycler's constraint margins are set in code through dip2px before the
                    // flow layout is attached.
                    val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
                    val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(
                        8.dip2px(),
                        8.dip2px(),
                        16.dip2px(),
                        19.dip2px()
                    )

                    recyclerView.layoutManager = FlowLayoutManager()

                    // The adapter works on a copy made by toMutableList, so changes inside it do
                    // not touch the category's own list.
                    val adapter = object : CommonAdapter<WhereListBean>(
                        R.layout.item_custom_1,
                        dateList.toMutableList()
                    ) {
                        override fun convert(
                            holder: BaseViewHolder,
                            bean: WhereListBean,
                            position: Int,
                        ) {
                            val tab = holder.getView<TextView>(R.id.tab)
                            tab.text = bean.fromName
                            // The chip at checkedBottomPos is drawn with the selected style,
                            // matching the sub-tab row.
                            if (position == checkedBottomPos) {
                                tab.setBackgroundResource(R.drawable.black_2)
                                tab.setTextColor(Color.parseColor("#ffffff"))
                            } else {
                                tab.setBackgroundResource(R.drawable.f2f2f2_2)
                                tab.setTextColor(Color.parseColor("#000000"))
                            }
                        }
                    }

                    // A chip picks the sub-tab at the same position. Selecting it fires the
                    // sub-tab listener, which updates the flags and reloads page 1.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        mViewBinding.tabLayoutClass.selectTab(
                            mViewBinding.tabLayoutClass.getTabAt(
                                position
                            )
                        )
                        // The popup closes after the tab change has been made.
                        mAddressPopupView?.dismiss()
                    }
                    recyclerView.adapter = adapter
                }
            })

        mAddressPopupView?.show()
    }

    override fun onDestroy() {
        // The popup is dismissed before the activity is destroyed so it does not outlive its
        // window.
        mAddressPopupView?.dismiss()
        super.onDestroy()
    }
}
