/*
 * Renders one thumbnail cell per EditImgBean. An add tile shows only the add icon. An image shows
 * its rounded picture, a delete button, a tick that appears only in the activity's multi-select
 * mode and mirrors isSelect, and a space label when one is set.
 */
package com.pellefen.sczs_c.ui.upload.edit

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.sczs_c.R

class PhotoEditBodyAdapter(private val activity: PhotoEditActivity,
                           list: ArrayList<EditImgBean>
                       ):CommonAdapter<EditImgBean>(R.layout.item_editimg,list) {
    override fun convert(holder: BaseViewHolder, item: EditImgBean, position: Int) {
        holder.setVisible(R.id.addIM,item.isAdd)
            .setVisible(R.id.imageIV,!item.isAdd)
            .setVisible(R.id.xIV,!item.isAdd)
            .setVisible(R.id.gouIV,!item.isAdd&&activity.isMultiple)
            .setVisible(R.id.titleTV,!item.isAdd&&!TextUtils.isEmpty(item.spaceName))
            .setText(R.id.titleTV,item.spaceName)


        holder.getView<ImageView>(R.id.gouIV).isSelected = item.isSelect


        holder.getView<ImageView>(R.id.imageIV).loadRoundCornerImage(activity.mActivity,item.imgpath,4)







    }

}
