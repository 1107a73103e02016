package com.pellefen.sczs_c.ui.newhome

import android.content.Context
import android.widget.ImageView
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadImage
import com.pellefen.sczs_c.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter(val mContext: Context) : BaseBannerAdapter<NewHomeBean.Data.Children.Detail>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.top_banner_item
    }

    /**
     * A blank or missing resourcePath clears banner_img instead of loading. Otherwise the image
     * is center-cropped into banner_img. Null holder or data is tolerated.
     */
    override fun bindData(holder: BaseViewHolder<NewHomeBean.Data.Children.Detail>?, data: NewHomeBean.Data.Children.Detail?, position: Int, pageSize: Int) {
        val findViewById = holder?.findViewById<ImageView>(R.id.banner_img)
        data?.let {
            if (!it.resourcePath.isNullOrEmpty()) {
                findViewById?.loadImage(mContext, it.resourcePath)
            } else {
                findViewById?.setImageDrawable(null)
            }
        }
    }

}
