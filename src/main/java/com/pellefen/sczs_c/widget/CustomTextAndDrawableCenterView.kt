package com.pellefen.sczs_c.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max

class CustomTextAndDrawableCenterView(context: Context?, attrs: AttributeSet) :
    AppCompatTextView(context!!, attrs) {

    private var drawableWidth = 10
    private var drawableHeight = 10
    /**
     * The file is looked up under the fonts/ folder of the app assets.
     */
    fun setTypeface(fileName:String){
        super.setTypeface(Typeface.createFromAsset(context.assets,"fonts/"+fileName))
    }

    /**
     * Recomputes horizontal padding on every draw. The same value goes on left and right: half
     * the view width left after text, left drawable and gap. Example: view width 300, text 100,
     * drawable 20, gap 8 gives 86.
     */
    override fun onDraw(canvas: Canvas?) {
        // 四周的 drawable，[0] 为 drawableLeft
        val drawables = compoundDrawables

        // 控件的宽度
        val fixWidth = width
        // 当前文本的长度
        var textWidth = 0f
        if (layout != null) {
            for (i in 0 until layout.lineCount) {
                // Uses the rightmost line edge, so multi-line text counts its widest line.
                textWidth = max(textWidth, layout.getLineRight(i))
            }
        }
        // 当前图片的长度
        var imgWidth = 0
        if (drawables[0] != null) {
            imgWidth = drawables[0].intrinsicWidth
        }
        //只要有文本，图片left和text之间就会有一段距离：getCompoundDrawablePadding()
        val pad =if (textWidth > 0 && drawables[0] != null) compoundDrawablePadding else 0
        //文本内容距离父布局的距离
         val leftDrawable = ((fixWidth - (textWidth + imgWidth + pad)) / 2).toInt()
        //设置padding
        if (leftDrawable != 0 && (leftDrawable != paddingLeft || leftDrawable != paddingRight)) setPadding(leftDrawable, 0, leftDrawable, 0)
        super.onDraw(canvas)
    }

}
