/*
 * Shows a centred modal confirmation popup with a title, a scrolling body, an OK button and an
 * optional cancel button, and reports the user's choice through OkPopInterface. showPopup stores
 * the activity and callback, builds the PopupWindow and dims the activity background. Any
 * dismissal restores the background and calls onDismiss, and OK also calls onOk. showPopup must
 * run before onClick, because onClick uses the lateinit popup and callback that showPopup sets.
 */
package com.pellefen.sczs_c.widget.pop

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.pellefen.core.utils.ViewUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.myInterface.OkPopInterface

class PopOk : View, View.OnClickListener {
    private lateinit var posterPopupView: View
    private lateinit var mContext: Activity
    private lateinit var posterPopup: PopupWindow
    /**
     * Replaced on every showPopup call and read by onClick to deliver onOk.
     */
    lateinit var okPopInterface:OkPopInterface

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
    }

    fun showPopup(
            mcon: Activity,
            title: String,
            body: String,
            ok: String,
            cancel: String,
            okPopInterface: OkPopInterface
    ) {
        mContext = mcon
        this.okPopInterface = okPopInterface
        // Inflated without a parent, so the WRAP_CONTENT sizes given to the PopupWindow below set
        // the popup's size.
        posterPopupView = LayoutInflater.from(mContext).inflate(R.layout.pop_ok, null)
        posterPopup = PopupWindow(
                posterPopupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        val titleTV = posterPopupView.findViewById<TextView>(R.id.titleTV)
        val tvRulers = posterPopupView.findViewById<TextView>(R.id.bodyTV)
        val cancelBtn = posterPopupView.findViewById<TextView>(R.id.cancelBtn)
        val okBtn = posterPopupView.findViewById<TextView>(R.id.okBtn)
        val line2 = posterPopupView.findViewById<View>(R.id.line2)
        titleTV.text = title
        tvRulers.text = body
        // Lets a body longer than the TextView's height scroll inside the popup.
        tvRulers.movementMethod = ScrollingMovementMethod.getInstance()
        if (TextUtils.isEmpty(title)) {
            titleTV.visibility = View.GONE
        } else {
            titleTV.visibility = View.VISIBLE
        }
        // An empty cancel label hides both the button and its divider line2, leaving a single OK
        // button.
        if (TextUtils.isEmpty(cancel)) {
            cancelBtn.visibility = View.GONE
            line2.visibility = View.GONE
        } else {
            cancelBtn.visibility = View.VISIBLE
            line2.visibility = View.VISIBLE
            cancelBtn.text = cancel
        }
        okBtn.text = ok
        cancelBtn.setOnClickListener(this)
        okBtn.setOnClickListener(this)
        // Fades the background from 1 to 0.6. The dismiss listener runs the reverse, 0.6 to 1, so
        // the background always returns to full opacity.
        ViewUtil.setActivityBackgroundAlpha(mContext, 1f, 0.6f, 300)
        posterPopup.isFocusable = true
        // Touches outside the popup do not close it.
        posterPopup.isOutsideTouchable = false
        // Restore the activity background and notify the caller when the popup closes
        posterPopup.setOnDismissListener {
            ViewUtil.setActivityBackgroundAlpha(
                    mContext,
                    0.6f,
                    1f,
                    300
            )
            okPopInterface.onDismiss()
        }
        posterPopup.animationStyle = R.style.center_popwindow_anim_style
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0)
    }

    /**
     * Both buttons dismiss the popup, which fires the dismiss listener and its onDismiss. OK also
     * calls onOk after the dismiss call.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancelBtn -> {
                posterPopup.dismiss()
            }
            R.id.okBtn -> {
                posterPopup.dismiss()
                okPopInterface.onOk()
            }
        }

    }
}
