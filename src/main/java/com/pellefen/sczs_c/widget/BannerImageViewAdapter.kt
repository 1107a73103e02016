/*
 * Base banner adapter that uses one fixed item layout. For each page it looks up that layout's
 * bannerImageView and hands it, with the page data, to the subclass's bindView. When the holder is
 * null, bindView receives a null image view.
 */
package com.pellefen.sczs_c.widget

import android.content.Context
import android.widget.ImageView

import com.pellefen.sczs_c.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

abstract class BannerImageViewAdapter<T>(val mContext: Context) : BaseBannerAdapter<T>() {
    override fun bindData(
        holder: BaseViewHolder<T>?,
        data: T,
        position: Int,
        pageSize: Int
    ) {
        val view = holder?.findViewById<ImageView>(R.id.bannerImageView)
        bindView(mContext, holder, data, position, pageSize, view)
    }

    abstract fun bindView(
        mContext: Context,
        holder: BaseViewHolder<T>?,
        data: T,
        position: Int,
        pageSize: Int,
        bannerImageView: ImageView?
    )

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_imageview_adapter_layout
    }
}
