/*
 * Shows modal confirm dialogs over an activity through the XPopup library, in two variants. The
 * first is built from a custom center layout that only its own buttons can close. The second uses
 * the library's confirm popup, which back presses and outside touches can also close. Both use a
 * flag stored as a string extra on the activity's intent: it is set before showing and reset to
 * empty in the popup's onDismiss callback, so a second request while one is open returns early.
 * When the activity is a FragmentActivity, each shown popup is also dismissed from a lifecycle
 * observer when the activity is destroyed.
 */
package com.pellefen.core.widget.xpop

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.XPopupCallback
import com.pellefen.core.R
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty

object XpopUtil {

    /**
     * Nothing is returned; a call that hits the null check or the open-popup flag shows nothing
     * and calls no listener.
     */
    fun showCommonPopViewCanNotCancel(
        activity: Activity?,
        title: String? = "提示",
        content: String? = "空空如也~",
        cancelTxt: String? = "取消",
        confirmTxt: String? = "确认",
        isHideCancel: Boolean,
        confirmListener: com.lxj.xpopup.interfaces.OnConfirmListener? = null,
        cancelListener: OnCancelListener? = null,
        gravity: Int = Gravity.CENTER
    ) {
        if (activity == null) return
        // Only one popup per activity at a time; the flag is cleared on dismiss
        if (!activity.intent.getStringExtra(ACT_XPOP_TAG).isNullOrEmpty()) return
        // The flag is written before the popup is built, and both methods read the same key, so an
        // open popup of either kind blocks the other.
        activity.intent.putExtra(ACT_XPOP_TAG, "true")
        // Keeps the view returned by show() so the destroy observer below can close this exact
        // popup.
        val dismissPop = XPopup.Builder(activity)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    // An empty value passes the isNullOrEmpty check above, so the next request for
                    // this activity can show again.
                    activity.intent.putExtra(ACT_XPOP_TAG, "")
                }

                // dismissOnBackPressed(false) also turns off back, and
                // dismissOnTouchOutside(false) turns off outside taps, leaving the two buttons as
                // the only way to close this popup.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return true
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }

            }).isViewMode(true)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .isDestroyOnDismiss(true)
            .isTouchThrough(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                object : CustomCenterPopup(activity) {
                    override fun getImplLayoutResId(): Int {
                        // The same layout is passed to asConfirm in showCommonPopViewCanCancel, so
                        // both variants share one look.
                        return R.layout.pop_center_confirm
                    }

                    override fun initView(rootView: BasePopupView) {
                        // Lookups use the ids of that layout; if the title view is missing, the
                        // safe call skips it.
                        rootView.findViewById<TextView>(R.id.tv_title)?.run {
                            this.text = title
                        }
                        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
                        tvContent.gravity = gravity
                        tvContent?.text = content
                        val tvCancel = rootView.findViewById<TextView>(R.id.tv_cancel)
                        val tvConfirm = rootView.findViewById<TextView>(R.id.tv_confirm)
                        val divider2 = rootView.findViewById<View>(R.id.xpopup_divider2)
                        tvCancel?.text = cancelTxt
                        tvConfirm?.text = confirmTxt
                        // A null or empty cancel text, or isHideCancel, hides the cancel button
                        // and its divider, leaving only confirm.
                        if(TextUtils.isEmpty(cancelTxt) || isHideCancel){
                            tvCancel?.run {
                                this.visibility = View.GONE
                            }
                            divider2?.visibility = View.GONE
                        }
                        // Each listener runs before dismiss() is called, and the flag is only
                        // cleared in onDismiss, so a popup requested from inside a listener
                        // returns early.
                        tvCancel.clickWithTrigger {
                            cancelListener?.onCancel()
                            rootView.dismiss()
                        }
                        tvConfirm.clickWithTrigger {
                            confirmListener?.onConfirm()
                            rootView.dismiss()
                        }
                    }
                }
            )
            .show()
        (activity as? FragmentActivity)?.run {
            this.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    dismissPop?.dismiss()
                }
            })
        }
    }

    /**
     * Unlike the first variant, title, content and both listeners are non-null, and the popup also
     * closes on a back press or an outside tap.
     */
    fun showCommonPopViewCanCancel(
        activity: Activity?,
        title: String,
        content: String,
        cancelTxt: String? = "取消",
        confirmTxt: String? = "确认",
        isHideCancel: Boolean,
        confirmListener: OnConfirmListener,
        cancelListener: OnCancelListener
    ) {
        if (activity == null) return
        // Only one popup per activity at a time; the flag is cleared on dismiss
        if (!activity.intent.getStringExtra(ACT_XPOP_TAG).isNullOrEmpty()) return
        activity.intent.putExtra(ACT_XPOP_TAG, "true")
        val dismissPop = XPopup.Builder(activity)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    activity.intent.putExtra(ACT_XPOP_TAG, "")
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    // Returning false leaves back handling to dismissOnBackPressed(true), so a
                    // back press can close the popup.
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }

            }).isViewMode(true)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .isDestroyOnDismiss(true)
            .isTouchThrough(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asConfirm(
                title,
                content,
                cancelTxt,
                confirmTxt,
                {
                    // These two lambdas adapt the caller's listeners to the ones asConfirm takes,
                    // with confirm first and cancel second.
                    confirmListener.onConfirm()
                },
                {
                    cancelListener.onCancel()
                }
                , isHideCancel, R.layout.pop_center_confirm
            )
            .show()
        (activity as? FragmentActivity)?.run {
            // This is the same destroy hook as the first variant; it closes the popup kept in
            // dismissPop when the activity is destroyed.
            this.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    dismissPop?.dismiss()
                }
            })
        }
    }
}
