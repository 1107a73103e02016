/*
 * Builds the label chips for a flow layout: the layout asks getView for one view per LabelBean,
 * and each chip gets the same text style, padding and background, plus a leading icon picked by
 * the label's type.
 */
package com.pellefen.sczs_c.ui.article.articledetail

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.pellefen.core.ext.setDrawable
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.bean.LabelBean
import com.pellefen.sczs_c.bean.LabelType
import com.pellefen.sczs_c.utilkt.dp2px
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Only txtBold == true gives a bold typeface; false and null both use the default face.
 */
class TopicAdapter(
    val mContext: Context,
    val data: List<LabelBean>,//数据源
    val txtBold: Boolean? = true
) : TagAdapter<LabelBean>(data) {

    override fun getView(parent: FlowLayout, position: Int, t: LabelBean): View {
        // A new TextView is built on every call, so all styling has to be set here each time.
        var view = TextView(mContext)
        view.gravity = Gravity.CENTER
        view.textSize = 11f
        view.setTextColor(mContext.resources.getColor(R.color.black_040))
        view.typeface = if (txtBold == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // 8dp padding left and right and 7dp top and bottom, each converted to pixels by dp2px.
        view.setPadding(view.dp2px(8),view.dp2px(7),view.dp2px(8),view.dp2px(7))
        view.background = mContext.resources.getDrawable(R.drawable.topic_bg_shape)

        // Each type passes its own icon and size pair (TOPIC 7 by 9 dp, CATEGORY 8 by 6, NORMAL 8
        // by 9) with the same flags and 4 as the last argument; any other type gets no icon and
        // shows only text.
        when (t.labelType) {
            LabelType.TOPIC -> view.setDrawable(
                mContext.resources.getDrawable(R.mipmap.topic_start_icon),
                mContext.dp2px(7),
                mContext.dp2px(9),
                true,
                false,
                false,
                false,
                4
            )
            LabelType.CATEGORY -> view.setDrawable(
                mContext.resources.getDrawable(R.mipmap.category_start_icon),
                mContext.dp2px(8),
                mContext.dp2px(6),
                true,
                false,
                false,
                false,
                4
            )
            LabelType.NORMAL -> view.setDrawable(
                mContext.resources.getDrawable(R.mipmap.label_start_icon),
                mContext.dp2px(8),
                mContext.dp2px(9),
                true,
                false,
                false,
                false,
                4
            )
            else -> {}
        }
        view.text = t.labelName
        return view
    }
}
