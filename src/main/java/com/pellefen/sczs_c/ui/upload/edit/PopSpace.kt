/*
 * Builds and drives a two-level space picker popup: the left list shows first-level spaces, and
 * the right list shows second-level spaces grouped under title rows, each group ending with an
 * entry that opens AddNewSpaceActivity. The caller builds the popup with showPopup, fills the left
 * side with setLeftData, fills the right side with setRightData, and opens it with showPop. A left
 * click is only reported through onClickF and does not change the right list. The selection is
 * kept in the beans' isSelect flags plus selectTitle and selectId, which the OK button hands back
 * and the reset button clears. Showing and dismissing the popup switch the status and navigation
 * bar style through ImmersionBar.
 */
package com.pellefen.sczs_c.ui.upload.edit

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.myInterface.PopEditPhotoInterface
import com.pellefen.sczs_c.ui.upload.addNewSpace.AddNewSpaceActivity

/**
 * Holds the two-level space picker popup; it is never drawn as a View itself. showPopup must run
 * before showPop, setLeftData or setRightData, because they use lateinit fields that only showPopup sets.
 */
class PopSpace : View {
    /**
     * Created anew on every showPopup call; showPop and the OK button both act on whichever window
     * was built last.
     */
    private lateinit var posterPopup: PopupWindow

    /** 弹窗 [View] 布局*/
    private lateinit var posterPopupView: View

    /**
     * Receives every event the popup reports: show, dismiss, reset, OK and left-item clicks.
     */
    private lateinit var popEditPhotoInterface: PopEditPhotoInterface


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Public and lateinit, so reading it before showPopup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lAdapter: CommonAdapter<FirstSpaceBean>

    private lateinit var lRV: RecyclerView
    private lateinit var rRV: RecyclerView

    /**
     * The Activity given to showPopup; it is used for ImmersionBar, the layout managers and
     * starting AddNewSpaceActivity.
     */
    private lateinit var mContext: Activity


    /**
     * Both setLAdapter and setRAdapter assign this field, so afterwards it holds the right list's
     * manager, while each RecyclerView keeps its own instance.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var rAdapter: CommonAdapter<SecondSpaceBean>

    /**
     * These lists are handed to the adapters when they are created, then mutated in place and
     * passed to setList again to refresh the display.
     */
    private val lListData = ArrayList<FirstSpaceBean>()
    private val rListData = ArrayList<SecondSpaceBean>()

    /**父类ID*/
    private var parentIds = ""

    /**
     * Name of the chosen second-level space; an empty string means nothing is chosen.
     */
    internal var selectTitle = ""

    internal var selectId = ""

    /**
     * Each call inflates a new view and rebuilds both adapters, but lListData and rListData are
     * fields that persist, so data loaded by earlier calls appears in the new adapters.
     */
    fun showPopup(mcon: Activity, popEditPhotoInterface: PopEditPhotoInterface) {
        this.popEditPhotoInterface = popEditPhotoInterface
        mContext = mcon

        posterPopupView = LayoutInflater.from(mcon).inflate(R.layout.pop_space, null)
        posterPopup = PopupWindow(
            posterPopupView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT, true
        )

        lRV = posterPopupView.findViewById(R.id.lRV)
        rRV = posterPopupView.findViewById(R.id.rRV)

        // Reset clears only the right-side choice; the highlighted left row stays as it was.
        posterPopupView.findViewById<TextView>(R.id.resettingBtn).clickWithTrigger {
            selectTitle = ""
            selectId = ""
            rListData.forEach { it.isSelect = false }
            popEditPhotoInterface.onResetting()
            rAdapter.setList(rListData)
        }

        // Reports the current choice, which is two empty strings if nothing was picked or after a
        // reset.
        posterPopupView.findViewById<TextView>(R.id.okBtn).clickWithTrigger {
            popEditPhotoInterface.onClickOk(selectTitle, selectId)
            posterPopup.dismiss()

        }




        posterPopup.isFocusable = true // 使其聚焦
        posterPopup.isOutsideTouchable = false // 非PopupWindow区域不可触摸


        // Every way the popup closes runs this listener, restoring the bar style before notifying
        // the interface.
        posterPopup.setOnDismissListener {
            setImmersionBarB()
            popEditPhotoInterface.onDismiss()

        }

        // Both adapters need lRV and rRV, which must be found first.
        setLAdapter()
        setRAdapter()
    }

    fun setLAdapter() {
        lAdapter = object : CommonAdapter<FirstSpaceBean>(R.layout.item_spacef, lListData) {
            override fun convert(holder: BaseViewHolder, t: FirstSpaceBean, position: Int) {
                holder.setText(R.id.titleTV, t.spaceName)

                    .setVisible(R.id.imgIV, t.isSelect)

                // The title's selected state mirrors isSelect, so a state selector in the layout
                // can style the chosen row.
                holder.getView<TextView>(R.id.titleTV).isSelected = t.isSelect
            }

        }

        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        lRV.layoutManager = linearLayoutManager
        lRV.adapter = lAdapter


        // The interface receives the clicked name and id together with selectId, which still holds
        // the previous right-side choice. Only afterwards is the clicked row marked as the single
        // selected one.
        lAdapter.setOnItemClickListener { adapter, view, position ->
            lListData.forEach { it.isSelect = false }

            popEditPhotoInterface.onClickF(
                lListData[position].spaceName,
                lListData[position].id,
                selectId
            )
            lListData[position].isSelect = true
            lAdapter.setList(lListData)
        }
    }

    fun setRAdapter() {
        rAdapter =
            object : CommonAdapter<SecondSpaceBean>(R.layout.item_spaces, rListData) {
                override fun convert(holder: BaseViewHolder, t: SecondSpaceBean, position: Int) {
                    // Rows take three forms: title rows show only titleTV, add rows show bodyTV
                    // and addIV, and ordinary rows show bodyTV with gouIV checked by isSelect.
                    holder.setText(R.id.titleTV, t.spaceName)
                        .setText(R.id.bodyTV, t.spaceName)
                        .setVisible(R.id.titleTV, t.isTitle)
                        .setVisible(R.id.bodyTV, t.isTitle.not())
                        .setVisible(R.id.gouIV, t.isTitle.not() && t.isAdd.not())
                        .setVisible(R.id.addIV, t.isAdd)
                    holder.getView<ImageView>(R.id.gouIV).isSelected = t.isSelect

                }

            }

        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rRV.layoutManager = linearLayoutManager
        rRV.adapter = rAdapter


        // Title rows ignore clicks. The add entry opens AddNewSpaceActivity with its parentId and
        // parentName, and an ordinary row becomes the only selected row.
        rAdapter.setOnItemClickListener { adapter, view, position ->
            val add = rListData[position].isAdd
            if (add) {
                AddNewSpaceActivity.start(
                    mContext,
                    rListData[position].parentId,
                    rListData[position].parentName
                )


            } else if (rListData[position].isTitle.not()) {
                rListData.forEach { it.isSelect = false }
                rListData[position].isSelect = true
                rAdapter.setList(rListData)

                selectTitle = rListData[position].spaceName
                selectId = rListData[position].id
            }


        }
    }

    /** 显示[PopupWindow]*/
    fun showPop() {
        // The popup spans the full width and is pinned to the top of the window.
        posterPopup.animationStyle = R.style.center_popwindow_animTop_style
        posterPopup.showAtLocation(posterPopupView, Gravity.TOP, 0, 0)
        setImmersionBarW()
        popEditPhotoInterface.onShow()
    }


    /**获取左侧数据*/
    fun setLeftData(listData: MutableList<FirstSpaceBean>) {
        // The incoming beans are stored as they are and their isSelect flags are overwritten. The
        // list is never empty because "全部" is prepended, so the first row always ends up selected.
        // For example, 3 beans produce 4 rows with "全部" highlighted.
        lListData.clear()
        lListData.add(FirstSpaceBean("0", "全部", true))
        lListData.addAll(listData)
        if (lListData.isNotEmpty()) {
            lListData.forEach { it.isSelect = false }
            lListData[0].isSelect = true
        }
        lAdapter.setList(lListData)
    }


    /**获取右侧数据，每组后追加“自定义空间”入口*/
    fun setRightData(
        title: String,
        parentIds: String,
        listData: MutableList<SecondSpaceBean>,
        childId: String
    ) {

        this.parentIds = parentIds
        // The right list is fully replaced, but selectTitle and selectId keep their old values
        // unless childId matches a row below.
        rListData.clear()

        // "0" is the id of the "全部" entry added in setLeftData. Every group then gets a title row,
        // its children and a "自定义空间" entry. For example, groups with 3 and 1 children give
        // (1+3+1)+(1+1+1) = 8 rows.
        if (parentIds == "0") {
            listData.forEach {
                rListData.add(
                    SecondSpaceBean(
                        spaceName = it.spaceName,
                        isTitle = true,
                        childSpaces = ArrayList()
                    )
                )
                // Children are copied into new beans that carry the group's name as parentName, so
                // each copy starts unselected.
                it.childSpaces.forEach { cs ->
                    rListData.add(
                        SecondSpaceBean(
                            id = cs.id,
                            orderSort = cs.orderSort,
                            parentId = cs.parentId,
                            spaceName = cs.spaceName,
                            spaceType = cs.spaceType,
                            parentName = it.spaceName,
                            childSpaces = ArrayList()
                        )
                    )
                }

                // The add entry takes the group's own id as parentId, and AddNewSpaceActivity
                // receives it on click.
                val parentTitle = it.spaceName
                val parentId = it.id
                rListData.add(
                    SecondSpaceBean(
                        parentId = parentId,
                        spaceName = "自定义空间",
                        parentName = parentTitle,
                        isAdd = true,
                        childSpaces = ArrayList()
                    )
                )
            }
        } else {
            // A single group: a title row built from title, the given beans added as they are
            // (keeping their own isSelect), and an add entry whose parentId is parentIds.
            rListData.add(
                SecondSpaceBean(
                    spaceName = title,
                    isTitle = true,
                    childSpaces = ArrayList()
                )
            )
            rListData.addAll(listData)
            rListData.add(
                SecondSpaceBean(
                    parentId = parentIds,
                    spaceName =
                    "自定义空间",
                    parentName = title,
                    isAdd = true,
                    childSpaces = ArrayList()
                )
            )
        }
        rRV.smoothScrollToPosition(0)

        // Every row whose id equals childId is marked. If several rows match, the last one sets
        // selectTitle and selectId. An empty childId leaves the flags and the stored choice
        // untouched.
        if (!TextUtils.isEmpty(childId)) {
            rListData.forEach {
                if (it.id == childId) {
                    it.isSelect = true
                    selectTitle = it.spaceName
                    selectId = it.id
                }
            }

        }

        rAdapter.setList(rListData)


    }


    /** 显示[PopupWindow]时修改状态栏颜色 */
    fun setImmersionBarW() {
        // Both bar-style methods do nothing below API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // While the popup is shown, the status bar is white with dark text and the layout fits
            // the system windows.
            ImmersionBar.with(mContext)
                .statusBarColor(
                    android.R.color.white
                )
                .fitsSystemWindows(true)
                .statusBarDarkFont(true) // 深色字体
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }

    /** [PopupWindow]关闭后恢复状态栏和导航栏样式 */
    fun setImmersionBarB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // After dismissal, both bars return to transparent with light status-bar text, and the
            // layout no longer reserves space for the status bar.
            ImmersionBar.with(mContext)
                .transparentBar() // 透明状态栏和导航栏
                .statusBarDarkFont(false)   // 状态栏字体为亮色

                .navigationBarColor(R.color.transparent)    // 底部导航栏颜色
                .navigationBarDarkIcon(true)    // 底部导航栏图标为深色

                .fitsSystemWindows(false)   // 布局不预留状态栏空间
                .init()
        }
    }
}
