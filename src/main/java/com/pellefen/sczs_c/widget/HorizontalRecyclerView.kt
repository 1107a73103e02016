/*
 * Keeps horizontal drags inside this RecyclerView. On each move, if the step is wider than it is
 * tall, the view asks its parent not to intercept, and then normal dispatch runs.
 */
package com.pellefen.sczs_c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

//解决HorizontalRecyclerView和父容器滑动冲突
//思路比较简单直接获取滚动方向，如果是左右滚动就请求父容器不拦截，由自己消费
class HorizontalRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {

    private var mDownX = 0
    private var mDownY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x.toInt()
                mDownY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {

                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()

                if (abs(moveX - mDownX) > abs(moveY - mDownY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                // The reference point moves with each step, so only the latest step is compared,
                // not the whole drag: a step of dx 5 and dy 3 claims the gesture.
                mDownX = moveX
                mDownY = moveY

            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
