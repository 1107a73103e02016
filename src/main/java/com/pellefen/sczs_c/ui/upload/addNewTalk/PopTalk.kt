/*
 * Shows a full-width popup anchored at the top that lists TalkBean category names. The View
 * subclass only holds the popup and draws nothing itself. showPopup inflates pop_talk into a
 * focusable PopupWindow and wires the RecyclerView adapter. setLeftData then loads rows and shows
 * the popup. Tapping a row reports that row's categoryName and categoryId through
 * PopAddTalkInterface and then dismisses the popup.
 */
package com.pellefen.sczs_c.ui.upload.addNewTalk

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.myInterface.PopAddTalkInterface
import com.pellefen.sczs_c.ui.upload.upArticle.TalkBean

/**
 * Call showPopup before setLeftData or showPop, because both read lateinit fields that showPopup sets
 * and would otherwise throw.
 */
class PopTalk : View {
    private lateinit var mContext: Activity
    private lateinit var posterPopup: PopupWindow
    private lateinit var posterPopupView: View
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var bodyRV : RecyclerView
    /**
     * Backing list shared by the adapter and the click handler; the clicked position indexes it,
     * so it must match what the adapter shows.
     */
    private val lListData = ArrayList<TalkBean>()

    private lateinit var popAddTalkInterface:PopAddTalkInterface

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun showPopup(mcon: Activity, popAddTalkInterface: PopAddTalkInterface) {
        this.popAddTalkInterface = popAddTalkInterface
            this.mContext = mcon

            // Inflated with no parent, so the popup's size comes from the PopupWindow arguments
            // below.
            posterPopupView = LayoutInflater.from(mContext).inflate(R.layout.pop_talk, null)
            posterPopup = PopupWindow(
                posterPopupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        bodyRV = posterPopupView.findViewById(R.id.bodyRV)

            posterPopup.isFocusable = true
            posterPopup.isOutsideTouchable = false
            // Runs on every dismissal, including the one after a row tap.
            posterPopup.setOnDismissListener{
                popAddTalkInterface.onDismiss()
            }

//        adapter初始化
        setLAdapter()


    }

    /**
     * Calling this again builds a new adapter and listener over the same lListData.
     */
    fun setLAdapter() {
        lAdapter = object : CommonAdapter<TalkBean>(R.layout.item_talk, lListData) {
            override fun convert(holder: BaseViewHolder, t: TalkBean, position: Int) {
                holder.setText(R.id.titleTV,t.categoryName)
            }
        }
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        bodyRV.layoutManager = linearLayoutManager
        bodyRV.adapter = lAdapter

//        点击事件
        lAdapter.setOnItemClickListener { adapter, view, position ->
            popAddTalkInterface.onClickOk(lListData[position].categoryName, lListData[position].categoryId)
            // Dismissing after onClickOk fires the dismiss listener, so the interface receives
            // onClickOk and then onDismiss.
            posterPopup.dismiss()
        }
    }

    fun showPop() {
//        设置显示动画
        posterPopup.animationStyle = R.style.center_popwindow_animTop_style
//        顶部显示

        posterPopup.showAtLocation(
            posterPopupView,
            Gravity.TOP, 0, 0
        )
        // onShow is called only after showAtLocation has returned.
        popAddTalkInterface.onShow()
    }

    /**
     * Replaces the rows rather than appending: loading 3 beans and then 2 leaves 2 rows, and each
     * call shows the popup again.
     */
    fun setLeftData(listData: List<TalkBean>) {
        lListData.clear()
        lListData.addAll(listData)
        lAdapter.setList(lListData)

        showPop()

    }

    /**
     * Only setLAdapter assigns this, so reading it before showPopup throws.
     */
    lateinit var lAdapter: CommonAdapter<TalkBean>
}
