/*
 * Lets a multi-line EditText scroll its own text inside a scrolling parent. While the text can
 * scroll, each touch makes the parent stop intercepting. On moves, the view checks whether scrollY
 * is at the top, at the bottom or in between. When that edge state changes in the drag direction,
 * it hands the gesture back to the parent or claims it again. Up and cancel always release the
 * parent.
 */
package com.pellefen.sczs_c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.pellefen.core.ext.logE
import kotlin.math.roundToInt

class ScrollEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    androidx.appcompat.widget.AppCompatEditText(
        context,
        attrs
    ) {

    @Volatile
    private var downY = 0

    @Volatile
    private var downX = 0

    @Volatile
    private var moveY = 0

    @Volatile
    private var upX = 0

    @Volatile
    private var upY = 0

    @Volatile
    private var isScrollUp = true

    @Volatile
    private var isScrollDown = true


    /**
     * The last flags hold the state last acted on, so the parent is only told again when the state
     * flips; both are reset to true on each down.
     */
    @Volatile
    private var lastScrollDown = true

    @Volatile
    private var lastScrollUp = true


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (canVerticalScroll()) {
            //设置当前触摸EditText高优先级
            parent.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_DOWN) {
                downY = event.rawY.roundToInt()
                downX = event.rawX.roundToInt()
                lastScrollUp = true
                lastScrollDown = true
            }
            if (event?.action == MotionEvent.ACTION_MOVE) {
                moveY = event.rawY.roundToInt()
                val scrollY: Int = scrollY
                // Scroll limit is content height minus the visible text area; for example, text
                // 500 tall in a view 200 tall with 20 padding at top and bottom gives 500 - 160 =
                // 340.
                val scrollYMax = layout.height - (height - compoundPaddingTop - compoundPaddingBottom)

                // An edge is seen only on exact equality, so a scrollY past scrollYMax counts as
                // the middle case.
                if (scrollY == 0) {
                    isScrollUp = false
                    isScrollDown = true
                } else if (scrollY == scrollYMax) {
                    isScrollDown = false
                    isScrollUp = true
                } else {
                    isScrollDown = true
                    isScrollUp = true
                }


                //解决滑动到边界后，重新交给父布局处理事件的问题
                if (downY - moveY < 0 && lastScrollUp != isScrollUp) {
                    // ---> 向上滑动
                    lastScrollUp = isScrollUp
                    if (isScrollUp) {
                        //我要自己处理
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        //不用我处理
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // A positive difference means the finger is now above where it went down; downY is
                // not updated on moves, so the direction is measured from the press point.
                if (downY - moveY > 0 && lastScrollDown != isScrollDown) {
                    // <--- 向下滑动
                    lastScrollDown = isScrollDown
                    if (isScrollDown) {
                        //我要自己处理
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        //不用我处理
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                "downY = $downY moveY = $moveY isScrollUp = $isScrollUp isScrollDown = $isScrollDown lastScrollUp = $lastScrollUp lastScrollDown = $lastScrollDown ".logE("hjr-scroll")


            }
            if (event?.action == MotionEvent.ACTION_UP) {
                upX = event.rawX.roundToInt()
                upY = event.rawY.roundToInt()
                parent.requestDisallowInterceptTouchEvent(false)
            }
            if (event?.action == MotionEvent.ACTION_CANCEL) {
                parent.requestDisallowInterceptTouchEvent(false)
            }


        }
        return super.onTouchEvent(event)
    }

    /**
     * Returns false when the content fits exactly; otherwise true if scrollY is above 0 or below
     * difference - 1. For example, difference 340 at scrollY 0 gives true, while content 50
     * shorter than the view (-50) or difference 1 at scrollY 0 gives false.
     */
    private fun canVerticalScroll(): Boolean {
        //滚动的距离
        val scrollY = this.scrollY
        //控件内容的总高度
        val scrollRange = layout.height

        //控件实际显示的高度
        val scrollExtent: Int = this.height - this.compoundPaddingTop - this.compoundPaddingBottom

        //控件内容总高度与实际显示高度的差值
        val scrollDifference = scrollRange - scrollExtent
        return if (scrollDifference == 0) {
            false
        } else scrollY > 0 || scrollY < scrollDifference - 1
    }
}
