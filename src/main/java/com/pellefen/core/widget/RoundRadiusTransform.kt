/*
 * Glide bitmap transformation that center-crops to the target size, paints the crop through a
 * clamped shader into a round rect, then repaints the unselected corners as squares. The corner
 * flags set by setNeedCorner feed both the drawing and key(). Through key() they also feed equals,
 * hashCode and the disk-cache digest, so the corners should be set before the transform is handed
 * to a load; a later call changes its cache identity.
 */
package com.pellefen.core.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Center-crops and rounds the chosen corners by roundingRadius px; the others stay square.
 */
class RoundRadiusTransform(private val roundingRadius: Int) : BitmapTransformation() {

    /**
     * All four corners are rounded unless setNeedCorner clears some of them.
     */
    private var leftTop = true
    private var rightTop = true
    private var leftBottom = true
    private var rightBottom = true

    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        this.leftTop = leftTop
        this.rightTop = rightTop
        this.leftBottom = leftBottom
        this.rightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val w = source.width
        val h = source.height
        // setHasAlpha(true) keeps the pixels outside the round rect transparent even if the pooled
        // bitmap came without alpha.
        val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = roundingRadius.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), r, r, paint)
        // square off the corners that stay sharp
        if (!leftTop) canvas.drawRect(0f, 0f, r, r, paint)
        // Example: w = 200 and r = 12 repaint x 188 to 200, y 0 to 12 with the image's own pixels,
        // covering the rounded top-right corner.
        if (!rightTop) canvas.drawRect(w - r, 0f, w.toFloat(), r, paint)
        if (!leftBottom) canvas.drawRect(0f, h - r, r, h.toFloat(), paint)
        if (!rightBottom) canvas.drawRect(w - r, h - r, w.toFloat(), h.toFloat(), paint)
        return result
    }

    /**
     * Example: radius 12 with only the top corners rounded gives
     * "RoundRadiusTransform12truetruefalsefalse".
     */
    private fun key() = "RoundRadiusTransform$roundingRadius$leftTop$rightTop$leftBottom$rightBottom"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundRadiusTransform && other.key() == key()

    override fun hashCode(): Int = key().hashCode()
}
