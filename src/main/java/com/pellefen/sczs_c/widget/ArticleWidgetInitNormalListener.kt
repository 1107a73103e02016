/*
 * Frame click handler that passes the home item's userInfo userId to the widget's normal listener
 * clickAvatar; without userInfo or a listener it does nothing.
 */
package com.pellefen.sczs_c.widget

import android.widget.FrameLayout

import com.pellefen.sczs_c.ui.newhome.NewHomeBean

class ArticleWidgetInitNormalListener(
    private val children: NewHomeBean.Data.Children,
    private val widget: ArticleWidget
) :
    (FrameLayout) -> Unit {

    override fun invoke(it: FrameLayout) {
        if (children.userInfo != null) {
            widget.articleClickUtil.getArticleWidgetNormalClickListener<Any?>()?.clickAvatar(children.userInfo!!.userId)
        }
    }
}
