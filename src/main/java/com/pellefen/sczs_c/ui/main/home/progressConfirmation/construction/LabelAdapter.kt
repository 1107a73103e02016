/*
 * Turns each string of a list into a tag view for a flow layout. The flow layout asks for one view
 * per position, and each call inflates an item_label layout and writes the string into its title
 * text.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.pellefen.sczs_c.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class LabelAdapter(datas: List<String>?, var context: Activity) :
    TagAdapter<String>(datas) {

    override fun getView(parent: FlowLayout, position: Int, s: String): View {
        return createNewFlexItemView(s)
    }

    /**
     * 创建一个item
     */
    private fun createNewFlexItemView(content: String): RelativeLayout {
        // A new view is inflated on every call with no parent, so views are not reused.
        val layout: RelativeLayout =
            View.inflate(context, R.layout.item_label, null) as RelativeLayout
        layout.findViewById<TextView>(R.id.titleTV).text = content
        return layout
    }


}
