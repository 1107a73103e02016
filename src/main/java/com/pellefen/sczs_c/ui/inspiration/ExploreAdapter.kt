/*
 * Binds each InspirationListBean into an item_explore_inspiration row through the view binding
 * that BaseBindingQuickAdapter inflates. For every item it shows a gallery badge when there are
 * several works and shows the first label as a tag. It also sizes the image from the item's stated
 * dimensions, loads it with rounded corners, and sends taps to either the work or the inspiration
 * detail screen depending on isWorks.
 */
package com.pellefen.sczs_c.ui.inspiration

import android.content.Context
import android.view.View
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ItemExploreInspirationBinding
import com.pellefen.sczs_c.ui.works.WorkDetailActivity

class ExploreAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<InspirationListBean, ItemExploreInspirationBinding>(
        ItemExploreInspirationBinding::inflate,
        R.layout.item_explore_inspiration
    ) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemExploreInspirationBinding,
        item: InspirationListBean
    ) {
        binding.galleryIV.visibility = if (item.worksVos.size > 1) View.VISIBLE else View.GONE
        if (item.label.isNotEmpty()) {
            binding.selectedTV.visibility = View.VISIBLE
            binding.selectedTV.text = item.label[0].labelName
        } else {
            binding.selectedTV.visibility = View.GONE
            // Clearing the text keeps a reused row from showing a label left over from an earlier
            // item.
            binding.selectedTV.text = ""
        }
        // Keep the image's aspect ratio at a fixed 160dp width when its size is known
        if (item.width > 0 && item.height > 0) {
            binding.imgIV.layoutParams.width = DensityTools.dip2px(160, context)
            // For example, if 160dp converts to 320px, a 300x600 item gets a height of 320 * 600 /
            // 300 = 640px.
            binding.imgIV.layoutParams.height =
                (DensityTools.dip2px(160, context) * item.height / item.width).toInt()
        } else {
            // These values are MATCH_PARENT and WRAP_CONTENT, and they are used whenever either
            // dimension is zero or negative.
            binding.imgIV.layoutParams.width = -1
            binding.imgIV.layoutParams.height = -2
        }
        binding.imgIV.loadRoundCornerImage(mContext, item.url, 8, com.pellefen.scj.R.mipmap.error_486x714, true)
        binding.imgIV.clickWithTrigger {
            // Only the exact string "1" opens the work screen, and any other value opens the
            // inspiration detail with the item's worksId.
            if ("1" == item.isWorks) {
                WorkDetailActivity.start(mContext, item.id)
            } else {
                InspirationDetailActivity.start(mContext, item.id, item.worksId)
            }
        }
    }
}
