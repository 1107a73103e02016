/*
 * Feeds LabelLists entries into a FlowLayout through the TagAdapter base class, building one row
 * view per label. Each row's LabelView receives its label and the shared LabelInterface callback.
 */
package com.pellefen.sczs_c.ui.other.editUser

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.widget.myview.LabelInterface
import com.pellefen.sczs_c.widget.myview.LabelView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class UserLabelAdapter(
    datas: MutableList<LabelLists>,
    var context: Activity,
    var labelInterface: LabelInterface
) : TagAdapter<LabelLists>(datas) {
    /**
     * Ignores parent and position, so each call inflates a new view.
     */
    override fun getView(parent: FlowLayout, position: Int, s: LabelLists): View {
        return createNewFlexItemView(s)
    }

    private fun createNewFlexItemView(item: LabelLists): RelativeLayout {
        // The cast needs the layout's root to be a RelativeLayout, or it throws
        // ClassCastException.
        val view = View.inflate(context, R.layout.item_userlabelitem, null) as RelativeLayout
        view.findViewById<LabelView>(R.id.label).setData(item, labelInterface)
        return view
    }
}
