/*
 * Binds each MyWorkListBean to an ItemWorkMyBinding row of a works list. For every bound row it
 * sets the vertical margins from the row's position, shows the state panel only when isMine is
 * true, loads the cover, and fills the title, the rejection reason and the state text. Tapping the
 * row opens WorkDetailActivity with the item id, while tapping the edit icon passes the position
 * to recyclerViewInterface.
 */
package com.pellefen.sczs_c.ui.works

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ItemWorkMyBinding
import com.pellefen.sczs_c.widget.myInterface.RecyclerViewInterface

/**
 * 作品列表
 */
class MyWorkAdapter(
    val mContext: Context,
    private val isMine: Boolean = false,//是否是自己的
    private val recyclerViewInterface: RecyclerViewInterface,
) : BaseBindingQuickAdapter<MyWorkListBean, ItemWorkMyBinding>(
    ItemWorkMyBinding::inflate,
    R.layout.item_work_my
) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemWorkMyBinding,
        item: MyWorkListBean,
    ) {
        //对于第一个位置的数据，我们会进行单独处理。通过layoutParams调用setMargins方法设置上下为5dp.
        val itemCSL = holder.getView<ViewGroup>(R.id.itemCSL)
        // The cast throws ClassCastException if itemCSL's params are not
        // RecyclerView.LayoutParams.
        val layoutParams = itemCSL.layoutParams as RecyclerView.LayoutParams
        "itemCSL.layoutParams===>${layoutParams}".logE()
        //这样默认会包括第一项，所以我们需要判断当item位置等于0的时候，我们将top的值设置为0.
        // 因为是线性布局VERTICAL，所以我们只需要考虑上、下即可。当item位置等于（总item数-1），我们将底部设置为0.
        layoutParams.setMargins(
            0,
            if (holder.bindingAdapterPosition == 0) 0 else 5.dip2px(),
            0,
            if (holder.bindingAdapterPosition == data.size - 1) 0 else 5.dip2px())
        // Assigning the params back applies the new margins. With 3 items, for example, position 0
        // gets top 0 and bottom 5dp, position 1 gets 5dp on both sides, and position 2 gets top
        // 5dp and bottom 0.
        itemCSL.layoutParams = layoutParams

        binding.parentCSL.setRoundCorner(8)
        if (isMine) {
            binding.stateCSL.visibility = View.VISIBLE
        } else {
            binding.stateCSL.visibility = View.GONE
        }
        binding.coverIV.loadRoundCornerImage(
            mContext,
            item.atlas,
            0,
            com.pellefen.scj.R.mipmap.error_486x714,
            true
        )
        binding.titleTV.text = item.title
        binding.reasonTV.text = item.approvalRemarks
        // The reason is shown only for status 4 with non-empty remarks. Otherwise it stays hidden
        // even though its text was set.
        binding.reasonTV.visibility =
            if (!item.approvalRemarks.isNullOrEmpty() && item.approvalStatus == 4)
                View.VISIBLE
            else
                View.GONE
//        0:草稿，1:待审核，2:审核中，3:审核通过，4:审核未通过
        binding.stateTV.text = when (item.approvalStatus) {
            // Any status outside 0–4 leaves the state text empty.
            0 -> "草稿"
            1 -> "待审核"
            2 -> "审核中"
            3 -> "审核通过"
            4 -> "审核未通过"
            else -> ""
        }
        binding.parentCSL.clickWithTrigger {
            WorkDetailActivity.start(mContext, item.id)
        }
        // The position is read when the click happens, not when the row is bound.
        binding.edtIV.clickWithTrigger {
          recyclerViewInterface.onClickView(holder.bindingAdapterPosition,"edtIV",binding.edtIV)
        }
    }
}
