/*
 * Shows one construction progress node as a collapsible card: a header with name, finish date and
 * status, and a body with a description, a list of sub-steps, product tag groups and buttons that
 * open other screens. setTabData fills the header and stores the bean, the Activity and the child
 * list. setListData expands the body from a bean, and setVisible collapses it. Tapping the header
 * divider picks one of these two by isShow and reuses the stored bean and Activity, so setTabData
 * or setListData must run before the first tap.
 */
package com.pellefen.sczs_c.widget.myview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.BaseApp
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.DateUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.LabelAdapter
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing.ConstructionChildren
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing.ConstructionListBean
import com.pellefen.sczs_c.ui.main.mine.construct.ConstructDocActivity
import com.pellefen.sczs_c.ui.main.mine.order.MineOrderActivity
import com.pellefen.sczs_c.ui.main.web.EasyWebActivity
import com.zhy.view.flowlayout.TagFlowLayout

class MyConstructionPbView : RelativeLayout {

    /**
     * Each constructor ends in init, so every inflation path builds the same child views and click
     * handlers.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        // Passes this.context rather than the nullable parameter, because init needs a non-null
        // Context and the superclass has already stored it.
        init(this.context)
    }

    private lateinit var titleTV: TextView
    private lateinit var statusTV: TextView
    private lateinit var finifhIV: ImageView
    private lateinit var arrIV: ImageView
    private lateinit var timeTV: TextView
    private lateinit var bodyTV: TextView
    private lateinit var pbRV: RecyclerView
    private lateinit var line1: View
    private lateinit var line2: View
    private lateinit var line3: View
    private lateinit var line4: View
    private lateinit var line5: View
    private lateinit var line6: View
    private lateinit var statusLine: View
    private lateinit var idoBtn: TextView
    private lateinit var udoBtn: TextView
    private lateinit var allProductTV: TextView
    private lateinit var noOrderTV: TextView
    private lateinit var haveProductTV: TextView
    private lateinit var allProductFL: TagFlowLayout
    private lateinit var havaProductFL: TagFlowLayout
    private lateinit var gotoProductTV: TextView
    private lateinit var gotoProductBtn: View
    private lateinit var archivesTV: TextView
    private lateinit var gotoAcceptanceBtn: TextView
    private lateinit var gotoDeferredBtn: TextView
    /**
     * These two lists back the tag adapters. setListData clears and refills them on each
     * expansion, so they always hold the latest bean's products.
     */
    private val allProductListdata = arrayListOf<String>()
    private val havaProductListdata = arrayListOf<String>()

    private lateinit var labelAdapter: LabelAdapter
    private lateinit var labelHaveAdapter: LabelAdapter
    private lateinit var bodyAdapter: CommonAdapter<ConstructionChildren>

    /**
     * True once setListData has expanded the body, false after setVisible. The header click reads
     * it to choose between collapsing and expanding.
     */
    var isShow = false
    var isHave = false

    /**
     * Set by both setListData and setTabData. Every click handler reads it as the Activity that
     * starts the next screen.
     */
    private lateinit var mContext: Activity


    /**
     * Only setTabData assigns this. The row binder in setListData reads its size, so setTabData
     * must run before the rows are bound, or the lateinit access throws.
     */
    lateinit var list: ArrayList<ConstructionChildren>


    /**
     * The bean last passed to either setter. A header tap re-expands from it without the caller
     * supplying data again.
     */
    lateinit var dataBean: ConstructionListBean

    private fun init(context: Context) {
        // Inflating with this as the root attaches the layout directly under this RelativeLayout,
        // so every findViewById below searches the inflated card.
        val view = inflate(context, R.layout.item_constructionpb, this)
        titleTV = view.findViewById(R.id.titleTV)
        statusTV = view.findViewById(R.id.statusTV)
        finifhIV = view.findViewById(R.id.finifhIV)
        arrIV = view.findViewById(R.id.arrIV)
        timeTV = view.findViewById(R.id.timeTV)
        bodyTV = view.findViewById(R.id.bodyTV)
        pbRV = view.findViewById(R.id.pbRV)
        line2 = view.findViewById(R.id.line2)
        line1 = view.findViewById(R.id.line1)
        line3 = view.findViewById(R.id.line3)
        line4 = view.findViewById(R.id.line4)
        line6 = view.findViewById(R.id.line6)
        statusLine = view.findViewById(R.id.statusLine)
        allProductTV = view.findViewById(R.id.allProductTV)
        noOrderTV = view.findViewById(R.id.noOrderTV)
        haveProductTV = view.findViewById(R.id.haveProductTV)
        udoBtn = view.findViewById(R.id.udoBtn)
        idoBtn = view.findViewById(R.id.idoBtn)
        allProductFL = view.findViewById(R.id.allProductFL)
        havaProductFL = view.findViewById(R.id.havaProductFL)
        gotoProductTV = view.findViewById(R.id.gotoProductTV)
        line5 = view.findViewById(R.id.line5)
        gotoProductBtn = view.findViewById(R.id.gotoProductBtn)
        archivesTV = view.findViewById(R.id.archivesTV)
        gotoAcceptanceBtn = view.findViewById(R.id.gotoAcceptanceBtn)
        gotoDeferredBtn = view.findViewById(R.id.gotoDeferredBtn)



        // Tapping the header toggles between the collapsed and expanded detail section
        line1.clickWithTrigger {
            // Expanding calls setListData again, which rebuilds both the tag adapters and the
            // RecyclerView adapter from dataBean.
            if (isShow) {
                setVisible()
            } else {
                setListData(dataBean,mContext)
            }
        }


        gotoProductBtn.setOnClickListener {
            // The options bundle from getDefaultOptions is passed to ActivityCompat.startActivity
            // as the launch options, so it controls how the new screen is opened.
            val bundle = getDefaultOptions(mContext)
            ActivityCompat.startActivity(
                    mContext,
                    Intent(mContext, MineOrderActivity::class.java),
                    bundle
            )
        }

        idoBtn.setOnClickListener {
            val bundle = Bundle()
            // The web screen reads its title and page from the "title" and "url" extras. The
            // udoBtn handler follows the same pattern with its own values.
            bundle.putString("title", "我们要做的事")
            bundle.putString("url", "https://www.decor-app.example/home/ourDuty.html")
            val options = getDefaultOptions(mContext)
            val intent = Intent(mContext, EasyWebActivity::class.java)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(mContext, intent, options)
        }

        udoBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "您要配合的事")
            bundle.putString("url", "https://www.decor-app.example/home/cooperation.html")
            val options = getDefaultOptions(mContext)
            val intent = Intent(mContext, EasyWebActivity::class.java)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(mContext, intent, options)
        }

        gotoAcceptanceBtn.setOnClickListener {
            // Both document buttons open the same ConstructDocActivity and differ only in the
            // string argument.
            ConstructDocActivity.start(mContext,"验收单")
        }

        gotoDeferredBtn.setOnClickListener {
            ConstructDocActivity.start(mContext,"工期顺延")
        }


    }


    fun setListData(data: ConstructionListBean, mContext: Activity) {
        this.mContext = mContext
        dataBean = data
        // Passes true to match the expanded state. setVisible passes isShow, which is false by
        // then, so the arrow always follows the current state.
        MyUtils.setArrow180Spin(arrIV, true)
        isShow = true
        isHave = true
        bodyTV.visibility = View.VISIBLE
        pbRV.visibility = View.VISIBLE
        line2.visibility = View.VISIBLE
        line3.visibility = View.VISIBLE
        line4.visibility = View.VISIBLE

        idoBtn.visibility = View.VISIBLE
        udoBtn.visibility = View.VISIBLE
        line6.visibility = View.VISIBLE
        haveProductTV.visibility = View.VISIBLE
        gotoProductTV.visibility = View.VISIBLE
        allProductTV.visibility = View.VISIBLE
        allProductFL.visibility = View.VISIBLE


        archivesTV.visibility = View.VISIBLE
        gotoAcceptanceBtn.visibility = View.VISIBLE
        gotoDeferredBtn.visibility = View.VISIBLE


        // The text is set before the visibility check, so a null or empty description leaves the
        // text view hidden rather than shown blank.
        bodyTV.text = data.nodeStandardDes


        // This overrides the VISIBLE set a few lines above whenever the description is null or
        // empty.
        bodyTV.visibility = if (data.nodeStandardDes.isNullOrEmpty()) View.GONE else View.VISIBLE

        allProductListdata.clear()
        allProductListdata.addAll(data.orderPlac)
        // With no products in orderPlac, the whole product section is hidden, including the "no
        // order" hint and the order button. The ordered list is then never read.
        if (allProductListdata.size == 0) {
            allProductTV.visibility = View.GONE
            allProductFL.visibility = View.GONE
            line4.visibility = View.GONE
            haveProductTV.visibility = View.GONE
            havaProductFL.visibility = View.GONE

            noOrderTV.visibility = View.GONE
            gotoProductTV.visibility = View.GONE
            line5.visibility = View.GONE
            gotoProductBtn.visibility = View.GONE
        } else {
            // From here there is at least one product, so the order button is shown and the
            // all-products tags get a new adapter over the refilled list.
            gotoProductBtn.visibility = View.VISIBLE
            labelAdapter = LabelAdapter(allProductListdata, mContext)
            allProductFL.adapter = labelAdapter
            havaProductListdata.clear()
            havaProductListdata.addAll(data.orderPlaced)
            // For example, 3 products in orderPlac and 0 in orderPlaced show the all-products tags
            // and noOrderTV. 1 or more in orderPlaced show the ordered tags and line5 instead.
            if (havaProductListdata.size > 0) {
                havaProductFL.visibility = View.VISIBLE
                line5.visibility = View.VISIBLE
                noOrderTV.visibility = View.GONE
                labelHaveAdapter = LabelAdapter(havaProductListdata, mContext)
                havaProductFL.adapter = labelHaveAdapter
            } else {
                havaProductFL.visibility = View.GONE
                line5.visibility = View.GONE
                noOrderTV.visibility = View.VISIBLE
            }

        }

        val children = data.children

        // A new adapter is built on every expansion. It takes data.children cast to ArrayList,
        // while the divider check uses the separate list field.
        bodyAdapter = object : CommonAdapter<ConstructionChildren>(
                R.layout.item_constructionpblist, children as ArrayList<ConstructionChildren>
        ) {
            override fun convert(helper: BaseViewHolder, t: ConstructionChildren, position: Int) {
                // Sets the step name and hides the row's divider on the last position. With 4
                // items in list, only position 3 loses its line1.
                helper.setText(R.id.titleTV, t.nodeName)
                        .setGone(R.id.line1, helper.layoutPosition == this@MyConstructionPbView.list.size - 1)
                        .getView<ImageView>(R.id.gouIV).isSelected = t.isFinish
                // Both the tick icon and the title use the selected state to show finished steps.
                // Any look for that state comes from the row layout, not from this code.
                helper.getView<TextView>(R.id.titleTV).isSelected = t.isFinish
            }

        }
        pbRV.layoutManager = LinearLayoutManager(pbRV.context, LinearLayoutManager.VERTICAL, false)
        pbRV.adapter = bodyAdapter
        // setHasFixedSize tells the RecyclerView that adapter changes do not resize it, so it
        // skips some layout passes.
        pbRV.setHasFixedSize(true)
    }


    /**
     * Fills only the header. The body stays in whatever state it was in until the header is tapped
     * or setListData is called.
     */
    fun setTabData(data: ConstructionListBean, mContext: Activity) {
        dataBean = data
        this.mContext = mContext
        titleTV.text = data.nodeName
        // DateUtil.getDate turns the bean's finishTime into the text shown in timeTV.
        timeTV.text = DateUtil.getDate(data.finishTime)
        // Only -1, 0 and 1 are handled. Any other status leaves statusTV, finifhIV and statusLine
        // as the previous bind set them.
        when (data.status) {
            -1 -> {
                statusTV.text = "已完成"
                finifhIV.visibility = View.VISIBLE
                statusTV.isSelected = false
                statusLine.setBackgroundColor(BaseApp.CONTEXT.resources.getColor(R.color.black_b6b7b7))
            }

            0 -> {
                statusTV.text = "进行中"
                finifhIV.visibility = View.INVISIBLE
                // Only the in-progress state sets statusTV selected. The completed and not-started
                // branches both clear it and share the same line colour.
                statusTV.isSelected = true
                statusLine.setBackgroundColor(BaseApp.CONTEXT.resources.getColor(R.color.yellow_a8a085))
            }
            1 -> {
                statusTV.text = "未开始"
                finifhIV.visibility = View.INVISIBLE
                statusTV.isSelected = false
                statusLine.setBackgroundColor(BaseApp.CONTEXT.resources.getColor(R.color.black_b6b7b7))
            }
        }

        val children = data.children

        // Stores the children so the row binder in setListData can find the last position.
        list = children as ArrayList<ConstructionChildren>

    }

    /**
     * Collapses the body: it clears isShow and sets every detail view to GONE, including the
     * product views that setListData may have shown, then turns the arrow back.
     */
    fun setVisible() {
        isShow = false
        bodyTV.visibility = View.GONE
        pbRV.visibility = View.GONE
        line2.visibility = View.GONE
        line3.visibility = View.GONE
        line4.visibility = View.GONE
        idoBtn.visibility = View.GONE
        udoBtn.visibility = View.GONE
        allProductTV.visibility = View.GONE
        allProductFL.visibility = View.GONE

        archivesTV.visibility = View.GONE
        gotoAcceptanceBtn.visibility = View.GONE
        gotoDeferredBtn.visibility = View.GONE
        haveProductTV.visibility = View.GONE
        havaProductFL.visibility = View.GONE
        gotoProductTV.visibility = View.GONE
        line5.visibility = View.GONE
        line6.visibility = View.GONE
        gotoProductBtn.visibility = View.GONE
        noOrderTV.visibility = View.GONE
        MyUtils.setArrow180Spin(arrIV, isShow)
    }

}
