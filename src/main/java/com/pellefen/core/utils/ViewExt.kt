/*
 * View extension helpers: visibility switches, dp-to-px shorthand over DensityTools, rounded
 * clipping, an error-layout swap, and pager bindings for a counter TextView or a MagicIndicator.
 * The file's JvmName makes Java callers see them as static methods of ViewExtKt.
 */
@file:JvmName("ViewExtKt")

package com.pellefen.core.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * true → GONE, false → VISIBLE; setVisible is its inverse.
 */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout, unlike GONE.
 */
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Only GONE counts; an INVISIBLE view returns false.
 */
fun View.isGone(): Boolean = visibility == View.GONE

/**
 * Clips the view to a rounded rectangle of radius dp.
 */
fun View.setRoundCorner(radius: Int) {
    // The radius is converted once, at call time, e.g. 8 dp at density 3 → 24 px.
    val r = dip2px(radius).toFloat()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Read from the current size each time the outline is asked for, so the corners follow
            // later resizes.
            outline.setRoundRect(0, 0, view.width, view.height, r)
        }
    }
    // The outline only clips content when clipToOutline is on.
    clipToOutline = true
}

/**
 * Without this name, Int.dip2px() and dip2px(Int) below would both compile to static dip2px(int)
 * in ViewExtKt and clash.
 */
@JvmName("intDip2px")
fun Int.dip2px(): Int = DensityTools.dip2px(this)

fun dip2px(dpValue: Int): Int = DensityTools.dip2px(dpValue)

fun dip2px(dpValue: Float): Int = DensityTools.dip2px(dpValue)

/**
 * Shows errorRoot (and the chain of parents up to this view) and hides every other child of this
 * view, so the error layout replaces the page.
 */
fun View.showErrorLayout(errorRoot: View) {
    // Walks up from errorRoot; at each level it shows the child and hides its siblings. E.g.
    // errorRoot in container C in this view: errorRoot shown, C's other children hidden, C shown,
    // this view's other children hidden.
    var child: View = errorRoot
    while (child !== this) {
        child.visibility = View.VISIBLE
        // errorRoot must lie below this view. Otherwise the walk goes on up to the top ViewGroup,
        // hiding siblings on the way.
        val parent = child.parent as? ViewGroup ?: break
        for (i in 0 until parent.childCount) {
            val sibling = parent.getChildAt(i)
            if (sibling !== child) sibling.visibility = View.GONE
        }
        child = parent
    }
    visibility = View.VISIBLE
}

/**
 * Makes this TextView a "position/count" indicator of pager.
 */
fun TextView.bindViewPager(pager: ViewPager2, count: Int) {
    // The modulo keeps a looping pager's large index in range, e.g. count 3 and item 4 give 4 % 3
    // + 1 = 2, "2/3". maxOf avoids dividing by zero when count is 0.
    text = "${pager.currentItem % maxOf(count, 1) + 1}/$count"
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            text = "${position % maxOf(count, 1) + 1}/$count"
        }
    })
}

/**
 * Forwards the pager's scroll events to indicator.
 */
fun ViewPager2.bindMagicIndicator(indicator: MagicIndicator) {
    // Forwards all three events, so the indicator follows drag offsets as well as page selection.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }
    })
}
