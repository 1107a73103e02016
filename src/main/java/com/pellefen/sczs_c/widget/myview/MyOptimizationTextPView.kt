/*
 * Displays a text section, an optional heading above a list of lines in infoLL, with one
 * MyOptimizationTextView per OptimizationDataListBean. setData hides the heading for a null or
 * empty title and rebuilds the lines from each bean's key and value. setLineVisible controls the
 * divider line1.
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

class MyOptimizationTextPView : RelativeLayout {
    private var textTV: TextView? = null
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
            inflate(context, R.layout.item_optimization_text, this)
        textTV = v.findViewById<View>(R.id.textTV) as TextView
        allLV = v.findViewById<View>(R.id.infoLL) as LinearLayout
        line1 = v.findViewById(R.id.line1)


    }



    fun setData(title: String?, list: MutableList<OptimizationDataListBean>, context: Context){
        // A null or "" title collapses the heading with GONE, so the list moves up into its space.
        if(TextUtils.isEmpty(title)){
            textTV!!.visibility = View.GONE
        }else{
            textTV!!.visibility = View.VISIBLE
            textTV!!.text = title
        }
        // An empty list leaves the lines from the previous call in place. A non-empty one first
        // clears infoLL, so a call with 4 items followed by one with 1 item ends with 1 line.
        if(list.isNotEmpty()){
            allLV!!.removeAllViews()
            list.forEach {
                val v = MyOptimizationTextView(
                    context
                )

                // The last argument is 0, the value of View.VISIBLE, so each line shows its own
                // divider.
                v.setData(it.key, it.value,0)
                v.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                allLV!!.addView(v)
            }
        }
    }

    fun setLineVisible(d: Int){
        line1!!.visibility = d
    }
}
