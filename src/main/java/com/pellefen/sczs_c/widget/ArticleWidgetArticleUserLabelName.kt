/*
 * Function object mapping an ArticleListBean user label to its labelName text for display.
 */
package com.pellefen.sczs_c.widget

import com.pellefen.sczs_c.ui.article.bean.ArticleListBean

object ArticleWidgetArticleUserLabelName : (ArticleListBean.Data.Children.User.UserLabel) -> CharSequence {
    override fun invoke(name: ArticleListBean.Data.Children.User.UserLabel): CharSequence =
        name.labelName
}
