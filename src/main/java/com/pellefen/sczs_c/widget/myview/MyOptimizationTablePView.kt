/*
 * Displays a table section with an optional caption, up to three column headers and one row per
 * data item. setData hides the caption when its text is null or empty and writes the headers from
 * titleName in order. It then rebuilds infoLL with a MyOptimizationTableView for each
 * OptimizationDataListBean, filled from projectStage, collectionRatio and collection.
 * setLineVisible controls the divider line8 separately.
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
import com.pellefen.sczs_c.ui.main.mine.contract.OptimizationDataTitileBean

class MyOptimizationTablePView : RelativeLayout {
    private var tableTV: TextView? = null
    private var allLV: LinearLayout? = null
    private var txt1: TextView? = null
    private var txt2: TextView? = null
    private var txt3: TextView? = null
    private var line8: View? = null

    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun init(context: Context){
        val v =
            inflate(context, R.layout.item_optimization_table, this)
        tableTV = v.findViewById<View>(R.id.tableTV) as TextView
        allLV = v.findViewById<View>(R.id.infoLL) as LinearLayout
        txt1 =  v.findViewById(R.id.txt1)
        txt2 =  v.findViewById(R.id.txt2)
        txt3 =  v.findViewById(R.id.txt3)
        line8 = v.findViewById(R.id.line8)


    }



    fun setData(t: String?, titleName: MutableList<OptimizationDataTitileBean>,
                list: MutableList<OptimizationDataListBean>, context: Context){
        if(TextUtils.isEmpty(t)){
            tableTV!!.visibility = View.GONE
        }else{
            tableTV!!.visibility = View.VISIBLE
            tableTV!!.text = t
        }
        // Headers are filled by position and only as far as titleName reaches. With two entries,
        // txt1 and txt2 get titleName[0] and titleName[1] while txt3 keeps its previous text;
        // entries past the third are ignored.
        if(titleName.isNotEmpty()){
            txt1!!.text = titleName[0].value
            if(titleName.size>1){
                txt2!!.text = titleName[1].value
                if(titleName.size>2){
                    txt3!!.text = titleName[2].value
                }
            }
        }
        // An empty list keeps the rows already shown. Otherwise infoLL is cleared before the new
        // rows are added, so repeated calls do not stack rows.
        if(list.isNotEmpty()){
            allLV!!.removeAllViews()
            list.forEach {
                val v = MyOptimizationTableView(
                    context
                )

                // The three bean fields fill the row's first, second and third columns in this
                // order.
                v.setData(it.projectStage, it.collectionRatio, it.collection)
                v.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                allLV!!.addView(v)
            }
        }

    }

    /**
     * d goes straight to setVisibility, so it takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setLineVisible(d: Int){
        line8!!.visibility = d
    }
}
