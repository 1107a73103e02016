/*
 * Callback that receives the chosen Value for each selected ScreenItemBean.Data entry.
 */
package com.pellefen.sczs_c.widget.myInterface

import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean

interface SelectMoreResult {
    fun backCall(map: HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>)
}
