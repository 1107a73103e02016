/*
 * Renders one key/value row as two TextViews from item_optimization_infotxt.
 * MyOptimizationInfoPView creates one of these per list entry and fills it through setData.
 */
package com.pellefen.sczs_c.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellefen.sczs_c.R

class MyOptimizationInfoView : RelativeLayout {
    private var titleTV: TextView? = null
    private var bodyTV: TextView? = null

    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun init(context: Context){
        val v =
            inflate(context, R.layout.item_optimization_infotxt, this)
        titleTV =  v.findViewById(R.id.titleTV)
        bodyTV =  v.findViewById(R.id.bodyTV)
    }


    /**
     * Each call overwrites both texts, and a null argument leaves that TextView showing no text.
     */
    fun setData(title: String?, body: String?){
        titleTV!!.text = title
        bodyTV!!.text = body
    }

}
