/*
 * Badge tile view that reads key, icon, title and count from BadgeWidget XML attributes, inflates
 * its item layout and shows them at once. Title, icon and count can be replaced later through the
 * setters, and a click on the tile passes the stored key to the listener set most recently by
 * setOnBadgeViewListener or clickBadgeView.
 */
package com.pellefen.sczs_c.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.pellefen.core.utils.loadCircleImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.BadgeItemLayoutBinding

class BadgeWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var onBadgeViewClickListener: BadgeWidget.OnBadgeViewClickListener? = null
    private var badgeIcon = -1
    private var badgeTitle = ""
    /**
     * When the attribute is unset, -1 stays here and initBadgeView shows it as the text "-1".
     */
    private var badgeNum = -1
    private var badgeKey = ""

    private lateinit var binding: BadgeItemLayoutBinding

    init {
        // The numeric indexes below are positions within the R.styleable.BadgeWidget array.
        val array = context.obtainStyledAttributes(attrs, R.styleable.BadgeWidget)
        // An unset string attribute comes back null and is read as an empty string.
        badgeKey = array.getString(1) ?: ""
        badgeIcon = array.getResourceId(0, -1)
        badgeTitle = array.getString(2) ?: ""
        badgeNum = array.getInt(3, -1)
        array.recycle()
        binding = BadgeItemLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // The listener is read at click time, so one set after construction still gets clicks;
        // before any is set, clicks are ignored.
        binding.root.setOnClickListener { onBadgeViewClickListener?.clickBadgeView(badgeKey) }
        initBadgeView()
    }

    private fun initBadgeView() {
        setBadgeName(badgeTitle)
        setBadgeIcon(badgeIcon)
        setBadgeNum(badgeNum)
    }


    fun setBadgeNum(num: Int) {
        // Counts above 99 are capped, so 150 shows "99+" while 99 shows "99".
        binding.badgeNum.text = if (num > 99) "99+" else num.toString()
    }

    fun setBadgeName(name: String) {
        binding.badgeTitle.text = name
    }

    fun setBadgeIcon(imageUrl: String) {
        binding.badgeIcon.loadCircleImage(context, imageUrl)
    }

    fun setBadgeIcon(imageUrl: Int) {
        binding.badgeIcon.loadCircleImage(context, imageUrl)
    }

    fun setBadgeIcon(imageUrl: Drawable) {
        binding.badgeIcon.loadCircleImage(context, imageUrl)
    }

    /**
     * Wraps the lambda in a listener, installs it in place of any earlier one and returns it; the
     * default lambda ignores clicks.
     */
    fun clickBadgeView(
        onClickBadgeView: (String) -> Unit = {},
    ): OnBadgeViewClickListener {
        val listener = object : OnBadgeViewClickListener {
            override fun clickBadgeView(key: String) {
                onClickBadgeView.invoke(key)
            }
        }
        setOnBadgeViewListener(listener)
        return listener
    }

    fun setOnBadgeViewListener(onBadgeViewClickListener: OnBadgeViewClickListener) {
        this.onBadgeViewClickListener = onBadgeViewClickListener
    }

    interface OnBadgeViewClickListener {
        fun clickBadgeView(key: String)
    }
}
