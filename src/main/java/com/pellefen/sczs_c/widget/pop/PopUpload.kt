/*
 * Shows a full-width popup from the pop_up layout at the bottom of the screen, offering a works
 * choice and an article choice. showPopup builds a new PopupWindow on each call and wires the
 * close button and the two choice buttons. Each choice button dismisses the window and then calls
 * the matching OkPopUpInterface method. The activity background alpha is changed when the popup
 * opens and changed back in the dismiss listener.
 */
package com.pellefen.sczs_c.widget.pop

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.ViewUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.myInterface.OkPopUpInterface

class PopUpload : View {
    /**
     * These lateinit fields are set only in showPopup, and reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Activity
    private lateinit var posterPopup: PopupWindow
    private lateinit var posterPopupView: View

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun showPopup(mcon: Activity, okPopUpInterface: OkPopUpInterface) {
        //初始化
        mContext = mcon
        posterPopupView = LayoutInflater.from(mContext).inflate(R.layout.pop_up, null)
        posterPopup = PopupWindow(posterPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        posterPopupView.findViewById<ImageView>(R.id.popxBtn).clickWithTrigger {
            posterPopup.dismiss()
        }
        posterPopupView.findViewById<TextView>(R.id.worksBtn).clickWithTrigger {
            posterPopup.dismiss()
            okPopUpInterface.gotoWorks()
        }
        posterPopupView.findViewById<TextView>(R.id.articleBtn).clickWithTrigger {
            posterPopup.dismiss()
            okPopUpInterface.gotoArticle()
        }

        //设置PopupWindow背景阴影
        ViewUtil.setActivityBackgroundAlpha(mContext, 1f, 0.6f, 300)
        posterPopup.isFocusable = true
        posterPopup.isOutsideTouchable = false
        // The X button, both choice buttons and a back press all close through this listener, so
        // the alpha call made on opening is reversed with its 1f and 0.6f arguments swapped.
        posterPopup.setOnDismissListener {
            ViewUtil.setActivityBackgroundAlpha(mContext, 0.6f, 1f, 300)
        }
        //设置PopupWindow动画
        posterPopup.animationStyle = R.style.center_popwindow_animbottom_style

        posterPopup.showAtLocation(posterPopupView, Gravity.BOTTOM, 0, 0)

    }
}
