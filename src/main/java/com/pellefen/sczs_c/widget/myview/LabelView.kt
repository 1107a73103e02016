/*
 * Shows one user label as a row: it inflates item_userlabel into itself, and setData fills the row
 * from a LabelLists item and switches its add and remove icons. Clicks on the remove icon or the
 * whole row go to one LabelInterface callback, which receives a tag string and the item's
 * position.
 */
package com.pellefen.sczs_c.widget.myview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.other.editUser.LabelLists

class LabelView : RelativeLayout {
    private lateinit var view: View
    private lateinit var addBtn : ImageView
    private lateinit var titleTV :TextView
    private lateinit var xBtn : ImageView
    private lateinit var allrl :RelativeLayout

    var mContext: Activity? = null
    fun setMcontext(mcon: Activity?) {
        mContext = mcon
    }
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // The parameter here is nullable, so the view's own context (already set by super) is
        // passed to init instead.
        init(this.context)
    }

    private fun init(context: Context) {
        // Passing this as root attaches the layout to this view, so the lookups below find its
        // children.
        view = inflate(context, R.layout.item_userlabel, this)
         addBtn = view.findViewById(R.id.addBtn)
         titleTV = view.findViewById(R.id.titleTV)
         xBtn= view.findViewById(R.id.xBtn)
         allrl= view.findViewById(R.id.allrl)
    }

    /**
     * isAdd shows the add icon and clears the title's selected state, and isNew shows the remove
     * icon. Each call sets the click listeners again, so the latest item's position is the one
     * reported. The tags "xBtn" and "allrl" let the shared callback tell the two targets apart.
     */
    fun setData(item: LabelLists, labelInterface: LabelInterface){
        titleTV.text = item.labelName
        titleTV.isSelected = !item.isAdd
        addBtn.visibility = if(item.isAdd)View.VISIBLE else View.GONE
        xBtn.visibility =  if(item.isNew)View.VISIBLE else View.GONE
        xBtn.clickWithTrigger {
            labelInterface.labelClick("xBtn",item.position)
        }
        allrl.clickWithTrigger {
            labelInterface.labelClick("allrl",item.position)
        }

    }


}
