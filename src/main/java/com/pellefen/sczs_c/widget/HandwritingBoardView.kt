package com.pellefen.sczs_c.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Signature pad: draws the finger's strokes on a Canvas; the signature can be taken as a
 * Bitmap, as PNG bytes or saved to a PNG file.
 */
class HandwritingBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
        strokeWidth = 4f * context.resources.displayMetrics.density
    }
    private val path = Path()
    private var cacheBitmap: Bitmap? = null
    private var cacheCanvas: Canvas? = null
    private var lastX = 0f
    private var lastY = 0f

    /** True once something has been drawn since the last [clear]. */
    var hasSign = false
        private set

    var penColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
        }

    var penWidth: Float
        get() = paint.strokeWidth
        set(value) {
            paint.strokeWidth = value
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) return
        val old = cacheBitmap
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (old != null) canvas.drawBitmap(old, 0f, 0f, null)
        cacheBitmap = bitmap
        cacheCanvas = canvas
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cacheBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
                hasSign = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                path.lineTo(x, y)
                cacheCanvas?.drawPath(path, paint)
                path.reset()
                hasSign = true
            }
            else -> return false
        }
        invalidate()
        return true
    }

    /** Wipes the board. */
    fun clear() {
        path.reset()
        cacheBitmap?.eraseColor(Color.TRANSPARENT)
        hasSign = false
        invalidate()
    }

    /** The signature as drawn (transparent background), or null before the view has a size. */
    fun getBitmap(): Bitmap? = cacheBitmap?.copy(Bitmap.Config.ARGB_8888, false)

    /** The signature encoded as PNG bytes. */
    fun getPngBytes(): ByteArray? {
        val bitmap = getBitmap() ?: return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    /** Writes the signature as a PNG file at [path]; returns the file, or null when there is nothing to write. */
    fun save(path: String): File? {
        val bitmap = getBitmap() ?: return null
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
