/*
 * Binds each image path from the activity's bigListData to a full-size ImageView page in the
 * horizontal pager, loading it with the activity's context.
 */
package com.pellefen.sczs_c.ui.upload.edit

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.utils.loadImage
import com.pellefen.sczs_c.R

class PhotoEditBigAdapter(private val editActivity: PhotoEditActivity,
                          list: ArrayList<String>
):CommonAdapter<String>(R.layout.item_editphoto,list) {
    override fun convert(holder: BaseViewHolder, item: String, position: Int) {
        holder.getView<ImageView>(R.id.img1).loadImage(editActivity.mActivity,item)

    }

}
