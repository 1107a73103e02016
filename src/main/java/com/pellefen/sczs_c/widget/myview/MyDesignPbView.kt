/*
 * A collapsible progress row for one stage. setTabData fills the header (name, finish date, status
 * text, status line color) and only stores the stage's explanation text and item list. Tapping
 * line1 the first time calls setListData, which shows the text and builds the item list. Later
 * taps only flip visibility through setVisible. isHave records that the list has been built, and
 * isShow records whether the row is expanded. setTabData must run before any tap, because the tap
 * reads the lateinit body and list fields.
 */
package com.pellefen.sczs_c.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.BaseApp
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DateUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean.DesignIngBody
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean.Stage

class MyDesignPbView : RelativeLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Set only by setTabData, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var projectStageId: String

    private lateinit var statusTV: TextView
    private lateinit var titleTV: TextView
    private lateinit var bodyTV: TextView
    private lateinit var timeTV: TextView
    private lateinit var arrIV: ImageView
    private lateinit var pbRV: RecyclerView
    /**
     * Stored by setTabData and only turned into rows on the first tap.
     */
    lateinit var list: ArrayList<DesignIngBody>
    private lateinit var bodyAdapter: CommonAdapter<DesignIngBody>
    lateinit var body: String
    /**
     * Set to true by setListData and flipped by setVisible; it is also passed to the arrow helper
     * to set the arrow's state.
     */
    var isShow = false//显示隐藏
    private lateinit var line1: View
    private lateinit var line2: View
    private lateinit var statusLine: View
    private lateinit var finifhIV: ImageView
    /**
     * Stays false until setListData has built the adapter once, so only the first tap builds the
     * list.
     */
    var isHave = false

    private fun init(context: Context) {
        val view = inflate(context, R.layout.item_designpb, this)
        titleTV = view.findViewById(R.id.titleTV)
        statusTV = view.findViewById(R.id.statusTV)
        finifhIV = view.findViewById(R.id.finifhIV)
        arrIV = view.findViewById(R.id.arrIV)
        timeTV = view.findViewById(R.id.timeTV)
        bodyTV = view.findViewById(R.id.bodyTV)
        pbRV = view.findViewById(R.id.pbRV)
        line2 = view.findViewById(R.id.line2)
        line1 = view.findViewById(R.id.line1)
        statusLine = view.findViewById(R.id.statusLine)
        // Taps go build and expand, then collapse, then expand, and so on.
        line1.clickWithTrigger() {
            if (isHave) {
                setVisible()
            } else {
                // Uses the values that setTabData stored, so the widget must have been given a
                // stage first.
                setListData(body, list)
            }
        }
    }

    /**
     * Always leaves the row expanded, whatever isShow was before, and creates a new adapter on
     * each call.
     */
    fun setListData(body: String?, list: java.util.ArrayList<DesignIngBody>) {
        MyUtils.setArrow180Spin(arrIV, true)
        isShow = true
        isHave = true
        // A body that is only a newline counts as empty, so both the text and its divider are
        // hidden.
        if (body.isNullOrEmpty() || body == "\n") {
            bodyTV.visibility = View.GONE
            line2.visibility = View.GONE
        } else {
            line2.visibility = View.VISIBLE
            bodyTV.visibility = View.VISIBLE
            bodyTV.text = body
        }
        pbRV.visibility = View.VISIBLE
        bodyAdapter = object : CommonAdapter<DesignIngBody>(R.layout.item_designpblist, list) {
            override fun convert(holder: BaseViewHolder, t: DesignIngBody, position: Int) {
                holder.setText(R.id.titleTV, t.itemName)
                    .setText(R.id.timeTV, DateUtil.getDate(t.finishTime))
                    .setGone(R.id.line1, holder.layoutPosition == list.size - 1)
                    .getView<ImageView>(R.id.gouIV)
                    .setSelected(t.isFinish)
                holder.getView<TextView>(R.id.titleTV).isSelected = t.isFinish
                holder.getView<TextView>(R.id.timeTV).isSelected = t.isFinish
            }
        }
        pbRV.layoutManager =
            LinearLayoutManager(pbRV.context, LinearLayoutManager.VERTICAL, false)
        pbRV.adapter = bodyAdapter
        pbRV.setHasFixedSize(true)
    }

    /**
    1、已完成：显示完成图标，分割线颜色 black_b6b7b7
    2、进行中：状态选中，分割线颜色 yellow_a8a085
    3、未开始：分割线颜色 black_b6b7b7
     */
    fun setTabData(data: Stage) {
        titleTV.text = data.stageName
        timeTV.text = DateUtil.getDate(data.finishTime)
        projectStageId = data.projectStageId
        // Finished takes precedence over isCurrent, so a stage with both flags set shows 已完成.
        if (data.isFinish) {
            statusTV.text = "已完成"
            finifhIV.visibility = View.VISIBLE
            statusTV.isSelected = false
            statusLine.setBackgroundColor(
                BaseApp.CONTEXT.resources.getColor(
                    R.color.black_b6b7b7
                )
            )
        } else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            finifhIV.visibility = View.INVISIBLE
            if (data.isCurrent) {
                statusTV.text = "进行中"
                statusTV.isSelected = true
                statusLine.setBackgroundColor(
                    BaseApp.CONTEXT.resources.getColor(
                        R.color.yellow_a8a085
                    )
                )
            } else {
                statusTV.text = "未开始"
                statusTV.isSelected = false
                statusLine.setBackgroundColor(
                    BaseApp.CONTEXT.resources.getColor(
                        R.color.black_b6b7b7
                    )
                )
            }

        }
        // These are only stored here, and nothing appears until the row is tapped. The cast throws
        // ClassCastException if items is not an ArrayList at runtime.
        body = data.explain
        list = data.items as ArrayList<DesignIngBody>
    }

    /**
     * 设置隐藏显示
     */
    fun setVisible() {
        isShow = !isShow
        if (isShow) {
            // Checks the text already on bodyTV, not the body field, with the same newline-only
            // rule as setListData.
            if (bodyTV.text.isNullOrEmpty() || bodyTV.text == "\n") {
                bodyTV.visibility = View.GONE
                line2.visibility = View.GONE
            } else {
                bodyTV.visibility = View.VISIBLE
                line2.visibility = View.VISIBLE
            }

        } else {
            bodyTV.visibility = View.GONE
            line2.visibility = View.GONE
        }
        pbRV.visibility = if (isShow) View.VISIBLE else View.GONE
        MyUtils.setArrow180Spin(arrIV, isShow)
    }
}
