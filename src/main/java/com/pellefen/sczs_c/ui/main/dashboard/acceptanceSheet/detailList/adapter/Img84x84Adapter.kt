/*
 * Shows a list of image URLs as rounded thumbnails and opens a large image view at the one that is
 * tapped.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.sczs_c.R
import com.pellefen.scj.R as ScjR

class Img84x84Adapter(val mList: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img84x84) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imgIV = holder.getView<ImageView>(R.id.imgIV)
        GlideUtil.loadCornerImageWithUrl(context, imgIV, item, -1, ScjR.mipmap.error_249x252, 2)
        imgIV.clickWithTrigger {
            // Passes mList with the holder's current position as the start index, so mList must be
            // in the same order as the adapter's data. The caller sets the same list for both.
            MyUtils.showBigImage(context, mList, holder.layoutPosition)
        }
    }
}
