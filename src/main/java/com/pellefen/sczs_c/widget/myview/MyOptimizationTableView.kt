/*
 * Renders one table row of three TextViews from item_optimization_tabletxt.
 * MyOptimizationTablePView creates one per data item and fills it through setData.
 */
package com.pellefen.sczs_c.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellefen.sczs_c.R

class MyOptimizationTableView : RelativeLayout {
    private var txt11: TextView? = null
    private var txt12: TextView? = null
    private var txt13: TextView? = null

    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun init(context: Context){
        val v =
            inflate(context, R.layout.item_optimization_tabletxt, this)
        txt11 = v.findViewById<View>(R.id.txt11) as TextView
        txt12 =  v.findViewById(R.id.txt12)
        txt13 =  v.findViewById(R.id.txt13)
    }



    /**
     * t1, t2 and t3 go to txt11, txt12 and txt13 respectively. Every call replaces all three, so
     * passing null for a column empties it rather than keeping the old value.
     */
    fun setData(t1: String?, t2: String?, t3: String?){
        txt11!!.text = t1
        txt12!!.text = t2
        txt13!!.text = t3
    }
}
