/*
 * Shows an optional title above a vertical stack of attachment rows, creating one
 * MyOptimizationAnnerView per bean, and exposes a divider whose visibility the caller sets. init
 * finds the views during construction, so setData and setLineVisible can be called as soon as the
 * view exists.
 */
package com.pellefen.sczs_c.widget.myview

import android.app.Activity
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

class MyOptimizationAnnerPView : RelativeLayout {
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

    private var infoTV: TextView? = null
    private var line8: View? = null
    private var allLV: LinearLayout? = null

    private fun init(context: Context) {
        val view = inflate(context, R.layout.item_optimization_annex, this)
        infoTV = view.findViewById(R.id.annexTV)
        allLV = view.findViewById(R.id.infoLL)
        line8 = view.findViewById(R.id.line8)
    }

    fun setData(title: String?, list: List<OptimizationDataListBean>, context: Activity) {
        // A null or empty title hides the title view entirely.
        if (TextUtils.isEmpty(title)) {
            infoTV!!.visibility = View.GONE
        } else {
            infoTV!!.visibility = View.VISIBLE
            infoTV!!.text = title
        }
        // An empty list leaves any earlier rows in place, because removeAllViews only runs when
        // the new list has items.
        if (!list.isEmpty()) {
            allLV!!.removeAllViews()
            list.forEach {
                // Each row receives the bean's title and url together with the activity.
                val anneView = MyOptimizationAnnerView(context)
                anneView.setData(it.title, it.url, context)
                // Rows fill the container's width and size their height to their content.
                anneView.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                allLV!!.addView(anneView)
            }
        }
    }

    /**
     * d is passed straight to visibility, so it should be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    fun setLineVisible(d: Int) {
        line8!!.visibility = d
    }
}
