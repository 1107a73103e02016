/*
 * Binds each MyArticleListBean to an article card in a RecyclerView list. For every row it sets
 * edge-aware margins, picks a single cover or a three-image strip by file count, and shows the
 * title, an approval-status label and, for status 4, the remarks. isMine only toggles the status
 * block. Card taps open ArticleDetailActivity, while edit-icon taps go to the supplied
 * RecyclerViewInterface.
 */
package com.pellefen.sczs_c.ui.designer.article

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ItemArticleMyBinding
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.designer.MyArticleListBean
import com.pellefen.sczs_c.widget.myInterface.RecyclerViewInterface
import com.pellefen.scj.R as ScjR

class MyArticleAdapter(
    val mContext: Context,
    private val isMine: Boolean = false,
    private val recyclerViewInterface: RecyclerViewInterface,
) :
    BaseBindingQuickAdapter<MyArticleListBean, ItemArticleMyBinding>(
        ItemArticleMyBinding::inflate, R.layout.item_article_my
    ) {
    /**
     * Each visibility and text changed here is reassigned in every branch, so a recycled row keeps
     * nothing from its previous item.
     */
    override fun viewBindingConvert(
        holder: BaseBindingHolder, binding: ItemArticleMyBinding, item: MyArticleListBean
    ) {
        binding.apply {
            val itemCSL = holder.getView<ViewGroup>(R.id.itemCSL)
            // The params are changed and then assigned back below so the new margins take effect.
            val itemCSLParams = itemCSL.layoutParams as RecyclerView.LayoutParams
            "itemCSL.layoutParams===>${itemCSLParams}".logE()
            // Rows get 5dp above and below, except none above the first and none below the last;
            // e.g. with 3 items, position 1 gets 5dp/5dp and position 2 gets 5dp/0.
            itemCSLParams.setMargins(
                0,
                if (holder.bindingAdapterPosition == 0) 0 else 5.dip2px(),
                0,
                if (holder.bindingAdapterPosition == data.size - 1) 0 else 5.dip2px()
            )
            itemCSL.layoutParams = itemCSLParams
            parentCSL.setRoundCorner(8)
            if (isMine) {
                stateCSL.visibility = View.VISIBLE
            } else {
                stateCSL.visibility = View.GONE
            }
            // With no files, the placeholder becomes the single cover and the count text is
            // cleared.
            if (item.files.isNullOrEmpty()) {
                coverCSL.visibility = View.GONE
                coverIV.visibility = View.VISIBLE
                coverIV.loadRoundCornerImage(
                    mContext, ScjR.mipmap.error_486x714,
                    0,
                    ScjR.mipmap.error_486x714,
                    true
                )
                extraNumTV.text = ""
            } else {
                // The first file is loaded into the single cover even when the strip hides it
                // below.
                coverIV.loadRoundCornerImage(
                    mContext,
                    item.files[0].url, 0,
                    ScjR.mipmap.error_486x714,
                    true
                )
                if (item.files.size >= 3) {
                    coverCSL.visibility = View.VISIBLE
                    coverIV.visibility = View.GONE
                    img0.loadRoundCornerImage(
                        mContext,
                        item.files[0].url,
                        0,
                        ScjR.mipmap.error_486x714,
                        true
                    )
                    img1.loadRoundCornerImage(
                        mContext,
                        item.files[1].url,
                        0,
                        ScjR.mipmap.error_486x714,
                        true
                    )
                    img2.loadRoundCornerImage(
                        mContext,
                        item.files[2].url,
                        0,
                        ScjR.mipmap.error_486x714,
                        true
                    )
                    // 5 files shows "+2", the number outside the strip; exactly 3 shows "3".
                    if (item.files.size > 3) {
                        extraNumTV.text = "+" + (item.files.size - 3)
                    } else {
                        extraNumTV.text = item.files.size.toString()
                    }
                } else {
                    // One or two files keep the single cover and show the plain count.
                    coverCSL.visibility = View.GONE
                    coverIV.visibility = View.VISIBLE
                    extraNumTV.text = item.files.size.toString()
                }
            }
            titleTV.text = item.title
            // Codes 0 to 4 map to fixed labels; any other value shows an empty label.
            stateTV.text = when (item.approvalStatus) {
                0 -> "草稿"
                1 -> "待审核"
                2 -> "审核中"
                3 -> "审核通过"
                4 -> "审核未通过"
                else -> ""
            }
            reasonTV.text = item.approvalRemarks
            reasonTV.isGone =
                item.approvalRemarks.isNullOrEmpty() || item.approvalStatus != 4
            parentCSL.clickWithTrigger {
                // Status 3 opens the detail screen with true, every other status with false.
                if (item.approvalStatus == 3) {
                    ArticleDetailActivity.start(
                        true,
                        mContext,
                        item.articleId
                    )
                } else {
                    ArticleDetailActivity.start(
                        false,
                        mContext,
                        item.articleId
                    )
                }
            }
            edtIV.clickWithTrigger {
                // The position is read at tap time rather than bind time; the "edtIV" tag tells
                // the listener which view was tapped.
                recyclerViewInterface.onClickView(
                    holder.bindingAdapterPosition,
                    "edtIV",
                    edtIV
                )
            }
        }

    }

}
