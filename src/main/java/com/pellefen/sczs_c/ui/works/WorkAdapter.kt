/*
 * Binds each WorkListBean into an item_explore_inspiration card through the base adapter's
 * viewBindingConvert hook. It shows the item's first label, sizes the image to a fixed width with
 * the item's aspect ratio, and loads either the item URL or a placeholder image. Tapping the image
 * opens WorkDetailActivity for that item.
 */
package com.pellefen.sczs_c.ui.works

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ItemExploreInspirationBinding

class WorkAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<WorkListBean, ItemExploreInspirationBinding>(
        layoutResId =  R.layout.item_explore_inspiration,
        inflateBinding = ItemExploreInspirationBinding::inflate,
    ) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemExploreInspirationBinding,
        item: WorkListBean
    ) {
        // The gallery icon is hidden on every card.
        binding.galleryIV.visibility = View.GONE

        // Only the first label is shown. An empty label list hides the tag and clears its text, so
        // a recycled view keeps no old label.
        if (item.label.isNotEmpty()){
            binding.selectedTV.visibility = View.VISIBLE
            binding.selectedTV.text = item.label[0].labelName
        }else{
            binding.selectedTV.visibility = View.GONE
            binding.selectedTV.text = ""
        }

        // TODO 这里每个宽高居然不固定
        if (item.width>0.0 && item.height>0.0){
            binding.imgIV.layoutParams.width =
                DensityTools.dip2px(160,context)
            // This keeps the item's ratio. If dip2px returns 320, height 600 and width 400 give
            // 320 * 600 / 400 = 480 px.
            binding.imgIV.layoutParams.height =
                (DensityTools.dip2px(160,context) * item.height / item.width).toInt()

        }else{
            // When either size is zero or negative, the ratio can't be computed, so the view falls
            // back to match_parent by wrap_content.
            binding.imgIV.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            binding.imgIV.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        }

        // item.url is loaded only when worksVos is non-null and non-empty. Otherwise the error
        // mipmap is shown in its place.
        if (item.worksVos!=null && item.worksVos.size>0){
            binding.imgIV.loadRoundCornerImage(mContext, item.url,8,com.pellefen.scj.R.mipmap.error_486x714,true)

        }else{
            binding.imgIV.loadRoundCornerImage(mContext, com.pellefen.scj.R.mipmap.error_486x714,8,com.pellefen.scj.R.mipmap.error_486x714,true)
        }

        binding.imgIV.clickWithTrigger {
            // The detail screen is opened with this item's id.
            WorkDetailActivity.start(mContext,item.id)
        }


    }
}
