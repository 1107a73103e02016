/*
 * Header view that inflates header_designing into itself and shows a title and a body. Every
 * constructor calls init, which attaches the layout and finds both TextViews before setData can be
 * used.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import com.pellefen.sczs_c.R

class HeadDesignView : RelativeLayout {

    private var titleTV: TextView? = null
    private var bodyTV: TextView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val view = inflate(context, R.layout.header_designing, this)
        titleTV = view.findViewById(R.id.titleTV)
        bodyTV = view.findViewById(R.id.bodyTV)
    }

    fun setData(title: String = "", body: String = "") {
        // The !! throws if the layout has no titleTV or bodyTV. Calling setData with no arguments
        // clears both texts to "".
        titleTV!!.text = title
        bodyTV!!.text = body
    }

}
