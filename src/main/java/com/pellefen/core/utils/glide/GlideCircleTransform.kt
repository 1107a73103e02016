/*
 * Glide transformation that centre-crops to the target size, cuts the largest centred circle out
 * of the result, and can draw a ring around it. Equality, hash and disk-cache key all use the
 * border width and colour, so each look is cached on its own.
 */
package com.pellefen.core.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

/**
 * Center-crops, then crops to a circle with a border of borderWidth px in borderColor (a CenterCrop,
 * so it goes where GlideUtil takes one).
 */
class GlideCircleTransform(context: Context?, private val borderWidth: Int, private val borderColor: Int) :
    CenterCrop() {

    override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // CenterCrop first fits the image to outWidth × outHeight, e.g. 300 × 200.
        val toTransform = super.transform(pool, source, outWidth, outHeight)
        // The side of the largest centred square: for 300 × 200 it is 200, offset x = 50, y = 0.
        val size = minOf(toTransform.width, toTransform.height)
        val x = (toTransform.width - size) / 2
        val y = (toTransform.height - size) / 2
        val squared = Bitmap.createBitmap(toTransform, x, y, size, size)
        // Taken from Glide's pool so bitmaps are reused instead of allocated for every load.
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader fills the drawn circle with the squared image's pixels.
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        if (borderWidth > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.color = borderColor
            border.strokeWidth = borderWidth.toFloat()
            // The stroke is centred on its path, so the radius is cut by half the width to keep
            // the ring inside the bitmap, e.g. size 200, border 4 → radius 98, ring from 96 to
            // 100.
            canvas.drawCircle(r, r, r - borderWidth / 2f, border)
        }
        return result
    }

    /**
     * Glide keys cached results by this digest and by equals/hashCode, so both must cover every
     * field that changes the output.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideCircleTransform$borderWidth/$borderColor".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is GlideCircleTransform && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = ("GlideCircleTransform$borderWidth/$borderColor").hashCode()
}
