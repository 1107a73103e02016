/*
 * Shows InspirationWorksMutBean items in one of four layouts, chosen by the item's view type 1, 2,
 * 3 or 6, each registered in init. convert rounds every card and makes it open the work detail for
 * item.worksId. It then loads as many images from worksVos as the layout has slots. The 3 and 6
 * layouts also show a "+N" count of the works beyond their slots. For each of these types,
 * worksVos must hold at least as many entries as the slots, because each slot reads its index
 * directly.
 */
package com.pellefen.sczs_c.ui.inspiration

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.works.WorkDetailActivity

class InspirationDetailAdapter() : BaseMultiItemQuickAdapter<InspirationWorksMutBean, BaseViewHolder>() {

    /**
     * Maps each view type number to the layout inflated for it.
     */
    init {
        addItemType(
            1,
            R.layout.item_inspiration_all_1
        )
        addItemType(2, R.layout.item_inspiration_all_2)
        addItemType(3, R.layout.item_inspiration_all_3)
        addItemType(6, R.layout.item_inspiration_all_6)
    }

    override fun convert(holder: BaseViewHolder, item: InspirationWorksMutBean) {
        // The styling and click handler are set on every bind, so a reused card always opens the
        // work of its current item.
        holder.getView<View>(R.id.itemCSL).setRoundCorner(10)
        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
            WorkDetailActivity.start(context, item.worksId)
        }
        // Types other than 1, 2, 3 and 6 get only the rounded, clickable card, with no images
        // loaded.
        when (holder.itemViewType) {
            1 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context, item.worksVos[0].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
            }

            2 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context, item.worksVos[0].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img1).loadImage(
                    context, item.worksVos[1].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
            }

            3 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context, item.worksVos[0].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img1).loadImage(
                    context, item.worksVos[1].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img2).loadImage(
                    context, item.worksVos[2].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
                holder.setText(
                    R.id.extraNumTV,
                    if (item.worksVos.size > 3) "+${item.worksVos.size - 3}" else ""
                )
            }

            6 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(
                    context, item.worksVos[0].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img1).loadImage(
                    context, item.worksVos[1].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img2).loadImage(
                    context, item.worksVos[2].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img3).loadImage(
                    context, item.worksVos[3].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img4).loadImage(
                    context, item.worksVos[4].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
                holder.getView<ImageView>(R.id.img5).loadImage(
                    context, item.worksVos[5].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714
                )
                // The same rule applies with six slots: 8 works show "+2", and exactly 6 show an
                // empty string.
                holder.setText(
                    R.id.extraNumTV,
                    if (item.worksVos.size > 6) "+${item.worksVos.size - 6}" else ""
                )
            }
        }
    }
}
