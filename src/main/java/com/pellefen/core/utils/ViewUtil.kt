/*
 * Small View helpers for activity screens. They fade the activity window's alpha with a
 * ValueAnimator, rotate an arrow ImageView, and debounce clicks through the shared lastClickTime.
 * They also render a view to a Bitmap, either by copying its drawing cache onto a white canvas or
 * by measuring and laying it out at a fixed size and drawing it onto a transparent canvas. Only
 * isFastDoubleClick keeps state between calls; the other methods are independent.
 */
package com.pellefen.core.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat

/**
 * @Des View工具类
 */
object ViewUtil {

    /**
     * Shared by every caller in the process. It is written only when isFastDoubleClick returns
     * false, so one timestamp debounces clicks on all views together.
     */
    var lastClickTime: Long = 0

    /**
     * 改变背景颜色渐变动画
     *
     * @param activity
     * @param from
     * @param to
     * @param duration
     */
    fun setActivityBackgroundAlpha(
        activity: Activity?,
        from: Float,
        to: Float,
        duration: Int
    ) {
        // A null, destroyed or finishing activity gets no animator at all, so nothing is started
        // against a window that is going away.
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        // The same lp object is reused by every frame: each update writes the new alpha into it
        // and assigns it back to activity.window.attributes, which is what applies it to the
        // window.
        val lp: WindowManager.LayoutParams = activity.window.attributes
        // For example, from = 1f, to = 0.5f and duration = 300 move the window alpha from fully
        // opaque down to half over 300 ms.
        val animator: ValueAnimator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration.toLong()
        animator.addUpdateListener { animation ->
            val value: Float = animation.animatedValue as Float
            lp.alpha = value
            // The activity can finish while the animation is still running, so the check is
            // repeated on every frame; after that point frames only change lp and no longer touch
            // the window.
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                activity.window.attributes = lp
            }
        }
        animator.start()
    }

    /**
     * 设置箭头指向
     *
     * @param imageView
     * @param isAnimate
     */
    fun setArrow180Spin(imageView: ImageView, isAnimate: Boolean, value: Float = 0f) {
        // Both branches animate to an absolute angle over 200 ms with deceleration: -180° when
        // isAnimate is true and back to 0° otherwise. Calling again with the same flag therefore
        // leaves the arrow where it is.
        if (isAnimate) {
            ViewCompat.animate(imageView)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .rotation(-180f).start()
        } else {
            ViewCompat.animate(imageView)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .rotation(0f).start()
        }
    }

    /**
     * 双击操作
     */
    fun isFastDoubleClick(): Boolean {
        val currentTime: Long = System.currentTimeMillis()
        val timeD: Long = currentTime - lastClickTime
        // Example: lastClickTime = 1000 and now = 1300 give timeD = 300, so the call returns true.
        // A timeD of 0 or less, from the same millisecond or a clock set back, counts as a normal
        // click. Because a fast click returns before lastClickTime is updated, each later tap is
        // still measured against the last accepted click.
        if (0 < timeD && timeD < 500) {
            return true
        }
        lastClickTime = currentTime;
        return false
    }

    /**
     * Copies the view's drawing cache onto a new ARGB_8888 bitmap of the same size, painted white
     * first so transparent areas come out white. The copy is made before destroyDrawingCache,
     * which releases the cached bitmap. The view needs to have a size already, because the cache
     * is built from its current layout.
     */
    fun getBitmapByView(context: Context?, view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()

        val b: Bitmap = view.drawingCache
        val tempBitmap: Bitmap = Bitmap.createBitmap(b.width, b.height, Bitmap.Config.ARGB_8888)
        val tempCanvas: Canvas = Canvas(tempBitmap)
        tempCanvas.drawColor(Color.WHITE)
        tempCanvas.drawBitmap(b, 0F, 0F, null)
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = false
        // context is not used to build the bitmap; it only decides whether the copy is returned or
        // null.
        return if (context != null) tempBitmap else null
    }


    /**
     * EXACTLY specs force the measured size to the given numbers whatever the view's layout params
     * are, so width = 300 and height = 200 yield a 300×200 bitmap. This also works for a view that
     * is not attached to a window.
     */
    fun transViewToBitmap(view: View, width: Int, height: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        val measuredWidth: Int = view.measuredWidth
        val measuredHeight: Int = view.measuredHeight
        //生成一个图片
        val b: Bitmap = Bitmap.createBitmap(
            measuredWidth,
            measuredHeight, Bitmap.Config.ARGB_8888
        )
        val tempCanvas: Canvas = Canvas(b)
        tempCanvas.drawColor(Color.TRANSPARENT)
        // The view and its children must be laid out before draw, or children would have no
        // positions within the measured bounds.
        view.layout(0, 0, measuredWidth, measuredHeight)
        view.draw(tempCanvas)
        return b
    }
}
