/*
 * Groups small helpers for view animations: a vertical slide animator returned unstarted, a
 * repeating rotation started and stopped through the view's own animation slot, and a fade in
 * followed by a fade out.
 */
package com.pellefen.core.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation

object AnimatorUtil {

    /**
     * 位移
     */
    fun topBarAnim(view: View, value: Float): Animator {
        // Animates translationY from its current value to value over 350 ms; the caller must start
        // the returned animator.
        val animator = ObjectAnimator.ofFloat(view, "translationY", value)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 350
        return animator
    }

    /**
     * 旋转动画
     */
    fun startInfiniteRotationAnimation(view: View) {
        // Pivots at half the view's width and height, so the view spins about its centre, one turn
        // per 1000 ms.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE  // 设置无限循环

        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                view.clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        view.startAnimation(rotateAnimation)
    }

    fun stopInfiniteRotationAnimation(view: View) {
        view.clearAnimation()
    }

    /**
     * 渐变动画
     */
    fun alphaAnimation(view: View) {
        val fadeIn: ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        val fadeOut: ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(fadeIn, fadeOut)
        // AnimatorSet duration applies to each child, so the fade in and the fade out each take
        // 800 ms, 1600 ms in all.
        animatorSet.duration = 800
        animatorSet.start()
    }
}
