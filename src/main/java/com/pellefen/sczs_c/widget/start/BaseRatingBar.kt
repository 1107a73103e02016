/*
 * Builds one ImageView per star and turns a float rating into how much of each star is drawn. Each
 * star layers the empty drawable under a horizontally clipped copy of the filled one, and the clip
 * level follows that star's share of the rating. A touch goes to ratingAt, which maps an x
 * coordinate to a rating snapped to stepSize. setRating then clamps that value, redraws every star
 * and notifies the listener. initStars has to run before setRating, because setRating walks the
 * star list.
 */
package com.pellefen.sczs_c.widget.start

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import com.pellefen.sczs_c.R
import kotlin.math.ceil

/**
 * Row of stars (SimpleRatingBar style, attributes srb_*): the rating is set from code or by
 * tapping/dragging when clickable/scrollable, and reported to [OnRatingChangeListener].
 */
open class BaseRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean)
    }

    var numStars = 5
        private set
    private var rating = 0f
    private var minimumStars = 0f
    private var stepSize = 1f
    /**
     * A starWidth or starHeight of 0 means WRAP_CONTENT in initStars.
     */
    private var starWidth = 0
    private var starHeight = 0
    private var starPadding = 0
    private var emptyDrawable: Drawable? = null
    private var filledDrawable: Drawable? = null
    var isIndicator = false
    var isScrollable = true
    var isClickableStars = true
    var isClearRatingEnabled = true
    private var listener: OnRatingChangeListener? = null
    private val stars = ArrayList<ImageView>()

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar)
        numStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5).coerceAtLeast(1)
        stepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, 1f)
        minimumStars = a.getFloat(R.styleable.BaseRatingBar_srb_minimumStars, 0f)
        starPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, 0)
        starWidth = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, 0)
        starHeight = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, 0)
        emptyDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty)
        filledDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled)
        isIndicator = a.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, false)
        isScrollable = a.getBoolean(R.styleable.BaseRatingBar_srb_scrollable, true)
        isClickableStars = a.getBoolean(R.styleable.BaseRatingBar_srb_clickable, true)
        isClearRatingEnabled = a.getBoolean(R.styleable.BaseRatingBar_srb_clearRatingEnabled, true)
        val initial = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0f)
        a.recycle()
        // A zero step would make ratingAt divide by zero when rounding, so any step of zero or
        // less falls back to whole stars.
        if (stepSize <= 0f) stepSize = 1f
        initStars()
        // Runs after the stars exist so their levels get set; no listener is registered yet, so
        // nobody is notified.
        setRating(initial, false)
    }

    private fun initStars() {
        removeAllViews()
        stars.clear()
        for (i in 0 until numStars) {
            val iv = ImageView(context)
            val lp = LayoutParams(
                if (starWidth > 0) starWidth else LayoutParams.WRAP_CONTENT,
                if (starHeight > 0) starHeight else LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(starPadding, starPadding, starPadding, starPadding)
            iv.layoutParams = lp
            iv.scaleType = ImageView.ScaleType.FIT_CENTER
            // Every star gets its own mutated copy, so each clip level is set on a separate
            // drawable.
            val empty = emptyDrawable?.constantState?.newDrawable()?.mutate()
            val filled = filledDrawable?.constantState?.newDrawable()?.mutate()
            if (empty != null && filled != null) {
                iv.setImageDrawable(LayerDrawable(arrayOf(empty, ClipDrawable(filled, Gravity.START, ClipDrawable.HORIZONTAL))))
            } else {
                // With a single drawable there is nothing to clip, so setRating dims unfilled
                // stars to alpha 0.3 instead.
                iv.setImageDrawable(filled ?: empty)
            }
            addView(iv)
            stars.add(iv)
        }
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    fun getRating(): Float = rating

    fun setRating(rating: Float) = setRating(rating, false)

    private fun setRating(value: Float, fromUser: Boolean) {
        var r = value.coerceIn(0f, numStars.toFloat())
        if (r < minimumStars) r = minimumStars
        // Only unchanged user input is dropped; calls from code always redraw and notify, even
        // with the same value.
        if (rating == r && stars.isNotEmpty() && fromUser) return
        rating = r
        for (i in stars.indices) {
            // Star i's share of the rating. With a rating of 2.5, stars 0 and 1 get 1 (level
            // 10000), star 2 gets 0.5 (level 5000, half of the filled copy shown), and star 3 gets
            // 0.
            val part = (r - i).coerceIn(0f, 1f)
            val d = stars[i].drawable
            if (d is LayerDrawable && d.numberOfLayers > 1) {
                d.getDrawable(1).level = (part * 10000).toInt()
            } else {
                stars[i].alpha = if (part > 0f) 1f else 0.3f
            }
        }
        listener?.onRatingChange(this, rating, fromUser)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves an indicator's touches unconsumed.
        if (isIndicator) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (!isScrollable) return true
                parent?.requestDisallowInterceptTouchEvent(true)
                ratingAt(event.x)?.let { setRating(it, true) }
            }
            MotionEvent.ACTION_UP -> {
                // A tap counts on ACTION_UP; if the bar is scrollable, DOWN and MOVE may already
                // have changed the rating even when taps are off.
                if (!isClickableStars) return false
                val r = ratingAt(event.x) ?: return true
                setRating(r, true)
            }
        }
        return true
    }

    private fun ratingAt(x: Float): Float? {
        for (i in stars.indices) {
            val star = stars[i]
            if (x >= star.left - starPadding && x <= star.right + starPadding) {
                // 0 at the star's left edge and 1 at its right edge; points in the padding clamp
                // to those ends.
                val fraction = ((x - star.left) / star.width.coerceAtLeast(1)).coerceIn(0f, 1f)
                // Rounds up to the next step. With stepSize 0.5 and fraction 0.3, ceil(0.6) = 1
                // gives 0.5. With stepSize 1 the same fraction gives a full star. A fraction of
                // exactly 0 gives 0.
                val steps = ceil(fraction / stepSize) * stepSize
                return i + steps.coerceAtMost(1f)
            }
        }
        // Outside every star: past the last star gives the full rating, below x 0 gives zero, and
        // other misses return null, which leaves the rating unchanged.
        return if (stars.isNotEmpty() && x > stars.last().right) numStars.toFloat() else if (x < 0) 0f else null
    }
}
