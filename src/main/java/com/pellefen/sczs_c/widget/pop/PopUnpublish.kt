/*
 * Shows a centered dialog sized to its content with three choices over an Activity, and reports
 * the choice through UnpublishPopInterface. showPopup stores the Activity and callback, inflates a
 * new layout, wires the three buttons to onClick, dims the Activity and shows the window. onClick
 * calls onSave or onNoSave for the chosen button and closes the window; cancel only closes it.
 */
package com.pellefen.sczs_c.widget.pop

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.pellefen.core.utils.ViewUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.myInterface.UnpublishPopInterface

class PopUnpublish : View , View.OnClickListener {
    /**
     * These lateinit fields are first assigned in showPopup, so reaching onClick before that call
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Activity
    private lateinit var posterPopupView: View
    lateinit var unpublishPopInterface: UnpublishPopInterface
    private lateinit var posterPopup: PopupWindow

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
    /**
     * Each call replaces the stored Activity, callback and window with new ones.
     */
    fun showPopup(mcon: Activity, unpublishPopInterface: UnpublishPopInterface) {
        mContext = mcon
        this.unpublishPopInterface = unpublishPopInterface
        posterPopupView = LayoutInflater.from(mContext).inflate(R.layout.pop_unpublish, null)
        posterPopup = PopupWindow(
            posterPopupView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        val cancelBtn = posterPopupView.findViewById<TextView>(R.id.cancelBtn)
        val saveBtn = posterPopupView.findViewById<TextView>(R.id.saveBtn)
        val noSaveBtn = posterPopupView.findViewById<TextView>(R.id.noSaveBtn)
        cancelBtn.setOnClickListener(this)
        saveBtn.setOnClickListener(this)
        noSaveBtn.setOnClickListener(this)
        //设置背景颜色变暗
        ViewUtil.setActivityBackgroundAlpha(mContext, 1f,0.6f,300)
        posterPopup.isFocusable = true // 设置PopupWindow可获得焦点
        posterPopup.isOutsideTouchable = false //设置PopupWindow外部不可触摸
        // Whichever path closes the window, this fades the alpha back from 0.6 to 1; the callback
        // is not told about the close itself.
        posterPopup.setOnDismissListener { // PopupWindow消失后，恢复成原来的透明度
            ViewUtil.setActivityBackgroundAlpha(mContext,0.6f, 1f,300)
        }
        posterPopup.animationStyle = R.style.center_popwindow_anim_style
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0)
    }

    /**
     * Save and don't-save call the callback before dismissing, so it runs while the window is
     * still showing; cancel dismisses without any callback.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.saveBtn -> {
                unpublishPopInterface.onSave()
                posterPopup.dismiss()
            }
            R.id.cancelBtn -> posterPopup.dismiss()
            R.id.noSaveBtn -> {
                unpublishPopInterface.onNoSave()
                posterPopup.dismiss()
            }
        }
    }
}
