/*
 * Displays a section with an optional heading above a vertical list of key/value rows. setData
 * first sets the heading, then rebuilds infoLL with one MyOptimizationInfoView per
 * OptimizationDataListBean, filled from its key and value. setLineVisible toggles the divider
 * line1 on its own.
 */
package com.pellefen.sczs_c.widget.myview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.main.mine.contract.OptimizationDataListBean

class MyOptimizationInfoPView : RelativeLayout {
    private var infoTV: TextView? = null
    private var allLV: LinearLayout? = null
    private var line1: View? = null

    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun init(context: Context){
        val v =
            inflate(context, R.layout.item_optimization_info, this)
        infoTV = v.findViewById<View>(R.id.infoTV) as TextView
        allLV = v.findViewById<View>(R.id.infoLL) as LinearLayout
        line1 = v.findViewById(R.id.line1)



    }



    fun setData(title: String?, list: MutableList<OptimizationDataListBean>, context: Context){
        // TextUtils.isEmpty treats null and "" alike, so either one collapses the heading with
        // GONE and it takes no space.
        if(TextUtils.isEmpty(title)){
            infoTV!!.visibility = View.GONE
        }else{
            infoTV!!.visibility = View.VISIBLE
            infoTV!!.text = title

        }
        // An empty list skips the rebuild, so rows from an earlier setData stay on screen. A
        // non-empty list first clears infoLL, so rows are replaced rather than appended: a call
        // with 3 items and then one with 2 leaves 2 rows.
        if(list.isNotEmpty()){
            allLV!!.removeAllViews()
            list.forEach {
                val v = MyOptimizationInfoView(
                    context
                )

                v.setData(it.key, it.value)
                v.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                allLV!!.addView(v)
            }
        }

    }

    /**
     * d is passed straight to setVisibility, so it should be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    fun setLineVisible(d: Int){
        line1!!.visibility = d
    }
}
