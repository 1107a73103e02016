/*
 * Derives the whole stack from one float offset: offset divided by itemWidth gives the front card
 * and how far it has slid away. fill rebuilds all visible cards from that on every layout, scroll
 * and snap frame, setting translation, scale, alpha and z. When scrolling stops,
 * onScrollStateChanged snaps the offset to a whole card. notifyPosition reports the front index
 * when it changes. itemWidth is known only after a card is measured, so a scrollToPosition before
 * that is stored and replayed in onLayoutChildren.
 */
package com.pellefen.sczs_c.widget

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Shows the items as a stack of cards: the current card in front, the next [StackConfig.stackCount]-1
 * peeking out [StackConfig.space] px to its right (smaller when [StackConfig.adjustSize]). A horizontal
 * swipe moves the front card away; on release it snaps to the nearest card. With
 * [StackConfig.cycle] the last card is followed by the first again.
 */
class StackCardLayoutManager(private val config: StackConfig) : RecyclerView.LayoutManager() {

    /**
     * fill reads these fields on each call, so a change shows on the next layout or scroll.
     */
    class StackConfig {
        var stackCount: Int = 3
        var space: Int = 0
        var adjustSize: Boolean = false
        var cycle: Boolean = false
        /** Scale step between two stacked cards when adjustSize is on. */
        var scaleStep: Float = 0.08f
    }

    /** Scroll offset in px; one card per item width. */
    private var offset = 0f
    /**
     * Set from the first child measured and kept afterwards; 0 means no card measured yet, which
     * disables snapping and position maths.
     */
    private var itemWidth = 0
    /**
     * The callback fires only when the index differs from this; it starts at 0, so arriving at
     * card 0 first reports nothing.
     */
    private var lastPosition = 0
    /**
     * Target saved while itemWidth is still 0; onLayoutChildren turns it into an offset after fill
     * has measured a card.
     */
    private var pendingPosition = RecyclerView.NO_POSITION
    private var snapAnimator: ValueAnimator? = null
    private var onPositionChange: ((Int) -> Unit)? = null
    private var onClick: (() -> Unit)? = null

    /**
     * onClick fires only for taps on the front card, because fill clears click listeners on the
     * cards behind it.
     */
    fun setOnPositionChangeListener(onChange: (Int) -> Unit, onClick: () -> Unit) {
        this.onPositionChange = onChange
        this.onClick = onClick
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = itemCount > 1

    /** Index of the front card. */
    val currentPosition: Int
        get() {
            if (itemCount == 0 || itemWidth == 0) return 0
            // Rounds to the nearest card and wraps into 0..itemCount-1, which also covers the
            // negative offsets cycle mode allows. E.g. with itemWidth 300, offset -350 and 5
            // items, p is -1 and the result is 4.
            val p = (offset / itemWidth).roundToInt()
            return ((p % itemCount) + itemCount) % itemCount
        }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offset = 0f
            return
        }
        // Without cycling, the offset is clamped first because the item count may have shrunk
        // since the last layout.
        if (!config.cycle) offset = offset.coerceIn(0f, maxOffset())
        fill(recycler)
        if (pendingPosition != RecyclerView.NO_POSITION && itemWidth != 0) {
            // The first fill has now set itemWidth, so the stored index can become an offset, and
            // fill runs again to show it.
            offset = (pendingPosition * itemWidth).toFloat()
            pendingPosition = RecyclerView.NO_POSITION
            if (!config.cycle) offset = offset.coerceIn(0f, maxOffset())
            fill(recycler)
            notifyPosition()
        }
    }

    private fun maxOffset(): Float = ((itemCount - 1) * itemWidth).toFloat()

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        // At least one card and no more than the items. The loop also tries slot count, an extra
        // back card that is needed only while the front card is part-way out.
        val count = minOf(maxOf(config.stackCount, 1), itemCount)
        // floorDiv rounds down for negative offsets, so fraction stays in 0 until 1. E.g. with
        // itemWidth 300 and offset -100, base is -1 and fraction is 200/300.
        val base = if (itemWidth == 0) 0 else Math.floorDiv(offset.toInt(), itemWidth)
        val fraction = if (itemWidth == 0) 0f else (offset - base * itemWidth) / itemWidth
        // back to front so the front card is drawn last
        for (i in count downTo 0) {
            val logical = base + i
            // Without cycling, slots before the first item or after the last stay empty.
            if (!config.cycle && (logical < 0 || logical >= itemCount)) continue
            if (i == count && fraction == 0f) continue
            val position = ((logical % itemCount) + itemCount) % itemCount
            val child = recycler.getViewForPosition(position)
            addView(child)
            // Reserves room for the peeking cards, so a card plus count-1 steps of space fits the
            // width.
            measureChildWithMargins(child, config.space * (count - 1), 0)
            val w = getDecoratedMeasuredWidth(child)
            val h = getDecoratedMeasuredHeight(child)
            if (itemWidth == 0) itemWidth = w
            val left = paddingLeft
            val top = paddingTop + (height - paddingTop - paddingBottom - h) / 2
            layoutDecorated(child, left, top, left + w, top + h)
            // The card's place in the stack, shrinking as the front card leaves. E.g. with space
            // 40, fraction 0.5 and i 1, depth is 0.5, the card shifts 20 px right and, with
            // adjustSize and scaleStep 0.08, scales to 0.96.
            val depth = i - fraction
            if (i == 0) {
                // The front card slides left by its full width and fades out as fraction goes from
                // 0 to 1.
                child.translationX = -fraction * w
                child.scaleX = 1f
                child.scaleY = 1f
                child.alpha = 1f - fraction
                child.setOnClickListener { onClick?.invoke() }
            } else {
                child.translationX = depth * config.space
                val scale = if (config.adjustSize) 1f - depth * config.scaleStep else 1f
                // Scaling about the middle of the right edge keeps each peeking strip's right edge
                // where translationX puts it.
                child.pivotX = w.toFloat()
                child.pivotY = h / 2f
                child.scaleX = scale
                child.scaleY = scale
                child.alpha = 1f
                child.setOnClickListener(null)
            }
            // Cards nearer the front get a higher z, so the front card draws above the rest.
            child.translationZ = (count - i).toFloat()
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemCount == 0) return 0
        var consumed = dx
        if (!config.cycle) {
            // Only non-cycle mode clamps; with cycle all of dx is used, and the offset may go
            // negative or past the last card.
            val target = (offset + dx).coerceIn(0f, maxOffset())
            consumed = (target - offset).toInt()
        }
        offset += consumed
        fill(recycler)
        return consumed
    }

    /**
     * A new drag cancels a running snap so the finger takes over; when scrolling stops, the offset
     * is rounded to a card.
     */
    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            snapAnimator?.cancel()
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            snap()
        }
    }

    override fun scrollToPosition(position: Int) {
        // With no width yet, the offset below becomes 0 and the stored position is applied after
        // layout.
        pendingPosition = if (itemWidth == 0) position else RecyclerView.NO_POSITION
        offset = (position * itemWidth).toFloat()
        requestLayout()
        notifyPosition()
    }

    private fun snap() {
        if (itemWidth == 0) return
        // Rounds to the nearest whole card. E.g. with itemWidth 300, offset 420 snaps to 300 and
        // offset 460 snaps to 600.
        val target = (offset / itemWidth).roundToInt() * itemWidth.toFloat()
        // When less than 1 px away, the offset is set directly instead of animated.
        if (abs(target - offset) < 1f) {
            offset = target
            notifyPosition()
            return
        }
        snapAnimator?.cancel()
        snapAnimator = ValueAnimator.ofFloat(offset, target).apply {
            duration = 200
            // Each frame sets the offset and requests a layout, which reruns fill through
            // onLayoutChildren.
            addUpdateListener {
                offset = it.animatedValue as Float
                requestLayout()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // This also runs when the animator is cancelled, so an interrupted snap still
                // reports its position.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    notifyPosition()
                }
            })
            start()
        }
    }

    private fun notifyPosition() {
        val p = currentPosition
        if (p != lastPosition) {
            lastPosition = p
            onPositionChange?.invoke(p)
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        // Stops the animator so it no longer writes offset or requests layouts once the view is
        // detached.
        snapAnimator?.cancel()
    }

}
