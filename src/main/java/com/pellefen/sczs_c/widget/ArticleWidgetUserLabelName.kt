/*
 * Function object turning a NewHomeBean user-info label into its labelName text for display.
 */
package com.pellefen.sczs_c.widget

import com.pellefen.sczs_c.ui.newhome.NewHomeBean

object ArticleWidgetUserLabelName : (NewHomeBean.Data.Children.UserInfo.UserLabel) -> CharSequence {
    override fun invoke(name: NewHomeBean.Data.Children.UserInfo.UserLabel): CharSequence =
        name.labelName
}
