/*
 * Shows a confirmed entry's number, title, state, member and deadline time, using views taken from
 * item_confirmed. init fills the nullable view fields from every constructor. setData then writes
 * the texts, and it hides the member and time rows when their values are missing.
 */
package com.pellefen.sczs_c.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.sczs_c.R

class MyConfirmedView : RelativeLayout {
    private var numTV :TextView? = null
    private var titleTV :TextView? = null
    private var stateTV:TextView? = null
    private var memberTV:TextView? = null
    private var timeTV:TextView? = null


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
        init(this.context)
    }

    /**
     * The fields start null and are set only here. setData dereferences them with !!, so it
     * depends on init having run first.
     */
    private fun init(context: Context) {
        val view = inflate(context, R.layout.item_confirmed, this)
          numTV= view.findViewById(R.id.numTV)
          titleTV = view.findViewById(R.id.titleTV)
          stateTV = view.findViewById(R.id.stateTV)
          memberTV = view.findViewById(R.id.memberTV)
          timeTV = view.findViewById(R.id.timeTV)


    }


    /**
     * A null or empty member or time makes its row INVISIBLE, not GONE, so the row keeps its space
     * and the layout does not shift. A non-empty time gets a fixed suffix: "18:00" is shown as
     * "18:00截止". num, title and state are written as given, and a null one shows as empty text.
     */
    fun setData(num:String?,title:String?,state:String?,member:String?,time:String?) {
        numTV!!.text = num
        titleTV!!.text = title
        stateTV!!.text = state
        memberTV!!.text = member
        if(member.isNullOrEmpty()){
            memberTV!!.visibility = View.INVISIBLE
        }else{
            memberTV!!.text = member
            memberTV!!.visibility = View.VISIBLE
        }

        if(time.isNullOrEmpty()){
            timeTV!!.visibility = View.INVISIBLE
        }else{
            timeTV!!.text = "${time}截止"
            timeTV!!.visibility = View.VISIBLE
        }

    }


}
