/*
 * Renders a single text line that joins a title and a body, plus a divider whose visibility the
 * caller sets. MyOptimizationTextPView creates one per item.
 */
package com.pellefen.sczs_c.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellefen.sczs_c.R

class MyOptimizationTextView : RelativeLayout {
    private var titleTV: TextView? = null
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
            inflate(context, R.layout.item_optimization_texttxt, this)
        titleTV =  v.findViewById(R.id.titleTV)
        line1 = v.findViewById(R.id.line1)
    }


    /**
     * title and body are joined into one string, and Kotlin's nullable plus turns a null into the
     * text "null": "Rate: " with a null body shows "Rate: null". v goes straight to setVisibility.
     */
    fun setData(title: String?, body: String?, v: Int){
        titleTV!!.text = title+body
        line1!!.visibility = v
    }

}
