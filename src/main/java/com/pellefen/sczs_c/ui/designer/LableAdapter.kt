package com.pellefen.sczs_c.ui.designer

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellefen.sczs_c.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Designer profile tags for a TagFlowLayout. Null entries are dropped; data keeps the shown order.
 */
class LableAdapter(var context: Context, list: List<LabelLists?>) :
    TagAdapter<LabelLists>(list.filterNotNull()) {

    val data: List<LabelLists> = list.filterNotNull()

    override fun getView(parent: FlowLayout, position: Int, t: LabelLists): View {
        val layout = View.inflate(context, R.layout.item_label, null) as RelativeLayout
        layout.findViewById<TextView>(R.id.titleTV).text = t.labelName
        return layout
    }
}
