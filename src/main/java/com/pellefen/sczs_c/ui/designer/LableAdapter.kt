package com.pellefen.sczs_c.ui.designer

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellefen.core.utils.DensityTools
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
        val titleTV = layout.findViewById<TextView>(R.id.titleTV)
        // The sex tag (labelType 1, "1" man, "2" woman) is drawn as the 27dp icon that
        // DesignerActivity.getOneLineData sizes; years of service (labelType 3) read "N年".
        if (t.labelType == 1 && (t.labelName == "1" || t.labelName == "2")) {
            val icon = ContextCompat.getDrawable(context, if (t.labelName == "1") R.mipmap.designer_man_icon else R.mipmap.designer_woman_icon)!!
            icon.setBounds(0, 0, DensityTools.dip2px(27), DensityTools.dip2px(27))
            titleTV.setCompoundDrawables(icon, null, null, null)
        } else {
            titleTV.text = if (t.labelType == 3) "${t.labelName}年" else t.labelName
        }
        return layout
    }
}
