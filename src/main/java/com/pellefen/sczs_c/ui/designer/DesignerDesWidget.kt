/*
 * Shows a designer description split across two text views, with an optional "more" link. setData
 * uses StaticLayout to count how many characters fit on a 330dp first line. Those characters go
 * into introduceText10 and the rest go into introduceText11. When the rest also overflows a 245dp
 * line, moreIntroduce1 is shown and its clicks go to the caller's listener.
 */
package com.pellefen.sczs_c.ui.designer

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.setGone
import com.pellefen.sczs_c.databinding.WidgetDesignerDescriptionBinding

class DesignerDesWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: WidgetDesignerDescriptionBinding = WidgetDesignerDescriptionBinding.inflate(LayoutInflater.from(context))
    private val textPaint13 //apply是一个扩展函数，可以用来执行初始化或者其他一些必要的函数，这里是改变画笔属性
            :TextPaint
    private val textPaint12 : TextPaint
    /**
     * The paint fields are assigned after initView runs, so initView must not read them.
     */
    init {
        addView(binding.root)
        initView()
        // 13dp converted to pixels; textPaint13 is the default paint for getLines and
        // getLineMaxNumber.
        textPaint13 = TextPaint().apply {
            textSize = DensityTools.dip2px(13, context).toFloat()
        }
        textPaint12 = TextPaint().apply {
            textSize = DensityTools.dip2px(12, context).toFloat()
        }
    }

    fun  setData(data:String,onClickListener: View.OnClickListener?=null){
        "data#length--->${data.length}".logE()
        val introduceText10Paint = binding.introduceText10.paint
        // This measures with the first view's own paint, so the split follows that view's text
        // size. Example: for 100 characters of which 40 fit in 330dp, lineMaxNumber is 40 and
        // overflow is 60.
        val lineMaxNumber = getLineMaxNumber(data, introduceText10Paint,  DensityTools.dip2px(330, context))
        "introduceText10#getLineMaxNumber--->${lineMaxNumber}".logE()
        val overflow = data.length-lineMaxNumber
        "cha#value--->${overflow}".logE()
        binding.introduceText10.text = data.substring(0,lineMaxNumber)
        // Empty data gives 0 from getLineMaxNumber, so overflow is 0. The else branch then puts
        // all the data in the first view and calls setGone(true) on the second view and the link.
        if (overflow > 0){
            binding.introduceText10.text = data.substring(0,lineMaxNumber)
            val str2 = data.substring(lineMaxNumber)
            "str2===data.substring(lineMax1)====>${str2}".logE()
            "str2#length--->${str2.length}".logE()
            val secondLinePaint = binding.introduceText11.paint
            // Continuing the example, if 35 of the 60 remaining characters fit in 245dp,
            // secondOverflow is 25 and the link appears. introduceText11 still receives all 60
            // characters.
            val secondLineMax = getLineMaxNumber(str2, secondLinePaint,  DensityTools.dip2px(245, context))
            "introduceText11#getLineMaxNumber===>${secondLineMax}".logE()
            val secondOverflow = str2.length - secondLineMax
            "cha2#value===>${secondOverflow}".logE()
            binding.introduceText11.setGone(false)
            binding.introduceText11.text = str2
            if (secondOverflow>0){
                binding.moreIntroduce1.setGone(false)
                // With a null listener the click does nothing.
                binding.moreIntroduce1.clickWithTrigger {
                    onClickListener?.onClick(it)
                }
            }
        }else{
            binding.introduceText10.text = data
            binding.introduceText11.setGone(true)
            binding.moreIntroduce1.setGone(true)
        }

    }

    private fun getTextWidth() {

    }
    // 得到文本在给定宽度下所占的高度
    private fun getLines(text: String,boundedWidth: Int=DensityTools.dip2px(83,context)): Float {
        // Wraps at boundedWidth (default 83dp) with a line spacing multiplier of 1, no extra
        // spacing and no font padding.
        val staticLayout = StaticLayout(text, textPaint13, boundedWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        return staticLayout.height.toFloat()
    }

    /**
     * 返回当前行展示完最大的字符数
     */
    private fun getLineMaxNumber(text: String?,paint: TextPaint=textPaint13,maxWidth:Int): Int {
        if (text == null || "" == text) {
            return 0
        } else {
            val mLayout =
                StaticLayout(
                    text,
                    paint,
                    maxWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )
            // getLineEnd(0) is the offset just past the first line, so it equals the number of
            // characters that fit, including any trailing whitespace that ends the line.
            return mLayout.getLineEnd(0)
        }

    }

    /**
     * 返回当前宽度时第一行最多展示的字数
     */

    private fun getLineMax(text: String?, paint: TextPaint=textPaint13,maxWidth:Int): Int {
        if (text == null || "" == text) {
            return 0
        } else {
            val mLayout =
                StaticLayout(
                    text,
                    paint,
                    maxWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )
            // Same measurement as getLineMaxNumber.
            return mLayout.getLineEnd(0)
        }

    }
    private fun initView(){

    }
}
