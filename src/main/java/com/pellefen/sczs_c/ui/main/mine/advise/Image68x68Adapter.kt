package com.pellefen.sczs_c.ui.main.mine.advise

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.sczs_c.R

/**
 * Picked pictures of the feedback screens in a 68x68 grid. The entry flagged isAdd shows only the
 * add button; the others show the picture and its delete mark.
 */
class Image68x68Adapter : BaseQuickAdapter<UploadImgBean, BaseViewHolder>(R.layout.item_image68x68) {
    override fun convert(holder: BaseViewHolder, item: UploadImgBean) {
        holder.setGone(R.id.addIM, !item.isAdd)
        holder.setGone(R.id.imageIV, item.isAdd)
        holder.setGone(R.id.xIV, item.isAdd)
        if (!item.isAdd) {
            GlideUtil.loadCornerImageWithUrl(context, holder.getView<ImageView>(R.id.imageIV), item.imgpath, cornerDpValue = 4)
        }
    }
}
