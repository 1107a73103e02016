/*
 * Binds EditImgBean items into grid cells. An add item shows only the add icon; other items show
 * the image and delete icon, and the title appears when spaceName is non-empty. Each bind loads
 * the image with rounded corners, and while height is still empty it also decodes the image as a
 * Bitmap to record its pixel size on the item.
 */
package com.pellefen.sczs_c.ui.upload

import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.upload.edit.EditImgBean

class UpImageAdapter(layoutResId: Int) :
    BaseQuickAdapter<EditImgBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: EditImgBean) {
        helper.setVisible(R.id.addIM, item.isAdd)
            .setVisible(R.id.imageIV, !item.isAdd)
            .setVisible(R.id.xIV, !item.isAdd)
            .setVisible(
                R.id.titleTV,
                !TextUtils.isEmpty(item.spaceName)
            )
            .setText(R.id.titleTV, item.spaceName)

        // Runs after the visibility chain above, so isShow overrides it and hides both the delete
        // and add icons.
        if (item.isShow) {
            helper.setVisible(R.id.xIV, false).setVisible(R.id.addIM, false)
        }

        GlideUtil.loadCornerImageWithUrl(
            context,
            helper.getView<ImageView>(R.id.imageIV),
            item.imgpath,
            -1,
            -1,
            4
        )

        // Once a bind has filled height, later binds of the same item skip this extra decode. The
        // size is written to the item as strings, and the view is not refreshed.
        if (TextUtils.isEmpty(item.height)) {
            Glide.with(context)
                .asBitmap() //必须
                .load(item.imgpath)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        //这里我们拿到Bitmap了 可以拿去干自己该干的事了
                        item.height = bitmap.height.toString()
                        item.width = bitmap.width.toString()
                    }
                })
        }
    }

}
