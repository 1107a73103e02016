/*
 * Bitmap helpers: turning any Drawable into a Bitmap, and shrinking a Bitmap's JPEG encoding until
 * it fits a size limit.
 */
package com.pellefen.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream

object BitmapUtil {

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable gives back its own bitmap, not a copy, so drawing on the result changes
        // the drawable too.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // A drawable with no intrinsic size, such as a plain colour, reports -1 and is drawn into
        // a 1×1 bitmap.
        val w = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * JPEG bytes of bitmap, the quality (then the size) lowered until they fit in maxKb.
     */
    @JvmStatic
    fun compressBitmapToByteArray(bitmap: Bitmap, maxKb: Int): ByteArray {
        var bmp = bitmap
        var quality = 100
        val out = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // Quality steps 100, 90 … 10 first; only at 10 are both sides halved, e.g. 2000×1000
        // becomes 1000×500, keeping quality 10. If a side would fall below 1 px, the loop stops
        // right after reset(), so the result is an empty array; a maxKb of 0 or less ends the same
        // way.
        while (out.size() > maxKb * 1024) {
            out.reset()
            if (quality > 10) {
                quality -= 10
            } else {
                val w = bmp.width / 2
                val h = bmp.height / 2
                if (w < 1 || h < 1) break
                bmp = Bitmap.createScaledBitmap(bmp, w, h, true)
            }
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        return out.toByteArray()
    }
}
