/*
 * A popup for picking one item from a three-column grid and entering a decimal number, then
 * handing both to a PopProTypeInterface. showPopup inflates the layout and wires the close and OK
 * buttons, the dismiss listener, the number field's filter and watcher, and the adapter.
 * setTypeData then loads the items, preselects one by label, prefills the number and calls
 * showPop. The pick lives in each item's selected flag and in selectTitle, which OK reports along
 * with the field text. showPop fades the activity background alpha from 1 to 0.6, and dismissing
 * fades it back.
 */
package com.pellefen.sczs_c.widget.pop

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.CashierInputFilter
import com.pellefen.core.utils.ViewUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.myInterface.PopProTypeInterface
import com.pellefen.sczs_c.ui.upload.upWorks.HouseTypeBean

/**
 * Not drawn as a view itself; it only holds the popup. showPopup must run before showPop or
 * setTypeData, since both use lateinit fields it sets.
 */
class PopProType : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    lateinit var posterPopup: PopupWindow
    private lateinit var posterPopupView: View
    private lateinit var popProTypeInterface: PopProTypeInterface

    //设置列表信息和适配器
    private lateinit var typeRV: RecyclerView
    lateinit var typeAdapter: CommonAdapter<HouseTypeBean>
    private lateinit var linearLayoutManager: LinearLayoutManager

    private val typeListData = ArrayList<HouseTypeBean>()
    private lateinit var mContext: Activity
    /**
     * Holds the picked label. setTypeData only overwrites it when a label matches, so otherwise an
     * earlier pick is kept.
     */
    var selectTitle = ""

    lateinit var areaET: EditText

    fun showPopup(mcon: Activity, popProTypeInterface: PopProTypeInterface) {
        this.popProTypeInterface = popProTypeInterface
        mContext = mcon

        posterPopupView = LayoutInflater.from(mContext).inflate(R.layout.pop_protype, null)
        // 设置 PopupWindow 的属性
        posterPopup = PopupWindow(posterPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        typeRV = posterPopupView.findViewById(R.id.typeRV)
        areaET = posterPopupView.findViewById(R.id.areaET)
        posterPopupView.findViewById<ImageView>(R.id.popxBtn).clickWithTrigger {
            posterPopup.dismiss()
        }
        posterPopupView.findViewById<TextView>(R.id.okBtn).clickWithTrigger {
            // Both values may be empty strings when nothing was picked or typed. dismiss then
            // fires the listener below, so onDismiss follows onClickOk.
            popProTypeInterface.onClickOk(selectTitle, areaET.text.toString())
            posterPopup.dismiss()
        }

        posterPopup.isFocusable = true
        posterPopup.isOutsideTouchable = false

        // Runs on every dismiss, from either button or from a programmatic dismiss call, and
        // restores the background alpha dimmed by showPop.
        posterPopup.setOnDismissListener {
            ViewUtil.setActivityBackgroundAlpha(mContext, 0.6f, 1.0f, 300)
            popProTypeInterface.onDismiss()
        }

        areaET.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        areaET.filters = arrayOf<InputFilter>(CashierInputFilter())
        setTypeAdapter()

        areaET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(d: CharSequence, start: Int, before: Int, count: Int) {
                var text = d
                // A single character such as "." or "0" is left as typed.
                if (text.toString().length > 1) {
                    // a leading "." becomes "0."
                    if (".".equals(text.toString().trim { it <= ' ' }.substring(0, 1))) {
                        // For example, ".5" becomes "0.5". setText re-enters this watcher, but
                        // "0.5" then passes both checks unchanged.
                        text = "0$text"
                        areaET.setText(text)
                        areaET.setSelection(areaET.text.length)
                    }
                    // strip leading zeros unless the value is a decimal like "0.x"
                    if (text.toString().startsWith("0") && !".".equals(text.toString().substring(1, 2))) {
                        areaET.setText(text.toString().replaceFirst("^0*".toRegex(), ""))
                        areaET.setSelection(areaET.text.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Needs mContext and typeRV, so it only works after showPopup has assigned them.
     */
    fun setTypeAdapter() {
        typeAdapter = object : CommonAdapter<HouseTypeBean>(R.layout.item_protype, typeListData) {
            override fun convert(holder: BaseViewHolder, t: HouseTypeBean, position: Int) {
                holder.setText(R.id.titleTV, t.label).getView<TextView>(R.id.titleTV)
                    .apply {
                        isSelected = t.selected
                    }
            }
        }
        // GridLayoutManager extends LinearLayoutManager, so the field accepts it. The list shows
        // three items per row.
        linearLayoutManager = GridLayoutManager(mContext, 3)
        typeRV.layoutManager = linearLayoutManager
        typeRV.adapter = typeAdapter
        // Single choice: every flag is cleared before the tapped item is marked, and setList
        // rebinds so the TextView selected state follows.
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeListData.forEach {
                it.selected = false
            }
            selectTitle = typeListData[position].label
            typeListData[position].selected = true
            typeAdapter.setList(typeListData)
        }
    }

    fun showPop() {
        ViewUtil.setActivityBackgroundAlpha(mContext, 1f, 0.6f, 300)
        posterPopup.animationStyle = R.style.center_popwindow_anim_style
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0)
    }

    /**
     * addAll copies references, so the selected flags are set on the caller's own HouseTypeBean
     * objects.
     */
    fun setTypeData(listData: List<HouseTypeBean>, txt: String, num: String) {
        typeListData.clear()
        typeListData.addAll(listData)
        typeAdapter.setList(typeListData)

        typeListData.forEach {
            it.selected = false
            // An empty txt selects nothing. Every label that equals txt gets selected, and the
            // last match sets selectTitle.
            if (!TextUtils.isEmpty(txt) && it.label == txt) {
                it.selected = true
                selectTitle = it.label
            }
        }

        // An empty num leaves whatever text the field already had.
        if (!TextUtils.isEmpty(num)) {
            areaET.setText(num)
        }

        // Requires showPopup to have run, since showPop uses posterPopup, posterPopupView and
        // mContext.
        showPop()
    }
}
