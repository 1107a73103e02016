package com.pellefen.sczs_c.widget

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.animator.PopupAnimator

/** Popup animator that slides the popup down from above its top edge and back up on dismiss. */
class TranslateTopAnimator(target: View?, duration: Int) : PopupAnimator(target, duration) {

    override fun initAnimator() {
        targetView.translationY = -targetView.measuredHeight.toFloat()
    }

    override fun animateShow() {
        targetView.animate().translationY(0f).setInterpolator(FastOutSlowInInterpolator())
            .setDuration(animationDuration.toLong()).withLayer().start()
    }

    override fun animateDismiss() {
        targetView.animate().translationY(-targetView.measuredHeight.toFloat())
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(animationDuration.toLong()).withLayer().start()
    }
}
