/*
 * Creates a new ArticleClickUtil on every invoke, as a zero-argument function.
 */
package com.pellefen.sczs_c.widget

object ArticleWidgetArticleClickUtilFactory : () -> ArticleClickUtil {
    override fun invoke(): ArticleClickUtil = ArticleClickUtil()
}
