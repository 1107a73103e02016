/*
 * Builds a row of star ImageViews from styled attributes, then shows and edits a rating on them.
 * The init block reads the attributes, adds one ImageView per star and calls setStar with the
 * starting value. Touches and outside callers both go through setStar, which rounds the value,
 * stores rating and repaints every star. The listener hears only changes made by touch, never
 * setStar calls from code.
 */
package com.pellefen.sczs_c.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import com.pellefen.sczs_c.R
import kotlin.math.ceil

/**
 * Star rating row (attributes of styleable RatingBar: starCount, starEmpty, starFill, starHalf,
 * starImageSize, starPadding, starStep, stepSize Half=0/Full=1, clickable). A tap or drag sets the
 * rating and reports it through [OnRatingChangeListener].
 */
class CustomRatingStar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingCount: Float)
    }

    private var starCount = 5
    private var starEmpty: Drawable? = null
    private var starFill: Drawable? = null
    private var starHalf: Drawable? = null
    private var starImageSize = 0f
    private var starPadding = 0f
    private var halfStep = false
    private var mClickable = true
    private var onRatingChangeListener: OnRatingChangeListener? = null
    var rating = 0f
        private set

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar)
        // At least one star is always created, even if the attribute is 0 or negative.
        starCount = a.getInt(R.styleable.RatingBar_starCount, 5).coerceAtLeast(1)
        starEmpty = a.getDrawable(R.styleable.RatingBar_starEmpty)
        starFill = a.getDrawable(R.styleable.RatingBar_starFill)
        starHalf = a.getDrawable(R.styleable.RatingBar_starHalf)
        starImageSize = a.getDimension(R.styleable.RatingBar_starImageSize, 0f)
        starPadding = a.getDimension(R.styleable.RatingBar_starPadding, 0f)
        val step = a.getFloat(R.styleable.RatingBar_starStep, 0f)
        // stepSize 0 means half steps; the default 1 and any other value mean whole stars.
        halfStep = a.getInt(R.styleable.RatingBar_stepSize, 1) == 0
        mClickable = a.getBoolean(R.styleable.RatingBar_clickable, true)
        a.recycle()
        for (i in 0 until starCount) {
            val iv = ImageView(context)
            // A size of 0 lets each star take its drawable's own size.
            val size = if (starImageSize > 0) starImageSize.toInt() else LayoutParams.WRAP_CONTENT
            val lp = LayoutParams(size, size)
            // The padding is the gap before each star after the first, so the row has no leading
            // space.
            if (i > 0) lp.leftMargin = starPadding.toInt()
            iv.layoutParams = lp
            iv.scaleType = ImageView.ScaleType.FIT_CENTER
            iv.setImageDrawable(starEmpty)
            addView(iv)
        }
        setStar(step)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        onRatingChangeListener = listener
    }

    /** Shows [value] stars (half stars when the step is Half). */
    fun setStar(value: Float) {
        var v = value.coerceIn(0f, starCount.toFloat())
        // The value is always rounded up: 2.3 becomes 2.5 with half steps and 3.0 with whole
        // steps. A negative value clamps to 0.
        v = if (halfStep) ceil(v * 2) / 2 else ceil(v)
        rating = v
        val full = v.toInt()
        for (i in 0 until childCount) {
            val iv = getChildAt(i) as ImageView
            iv.setImageDrawable(
                when {
                    i < full -> starFill
                    // With v = 2.5, full is 2, so star index 2 gets the half drawable, or the fill
                    // drawable if no half drawable was given.
                    i == full && v - full > 0f -> starHalf ?: starFill
                    else -> starEmpty
                }
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mClickable || !isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // While a finger is down or moving, the parent is asked not to take over the
                // gesture, so a drag along the row is not turned into a scroll. ACTION_UP releases
                // the parent again.
                parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    // A touch in the margin between stars matches no child and leaves the rating
                    // unchanged.
                    if (event.x >= child.left && event.x <= child.right) {
                        val half = halfStep && event.x < child.left + child.width / 2f
                        // With half steps, touching the left half of the third star (i = 2) gives
                        // 2.5 and the right half gives 3.
                        val value = if (half) i + 0.5f else i + 1f
                        if (value != rating) {
                            setStar(value)
                            // Fires only when the value changes, so dragging within one star
                            // reports once.
                            onRatingChangeListener?.onRatingChange(rating)
                        }
                        break
                    }
                }
            }
        }
        // Consuming every event, ACTION_DOWN included, is what keeps the later MOVE and UP events
        // coming to this view.
        return true
    }
}
