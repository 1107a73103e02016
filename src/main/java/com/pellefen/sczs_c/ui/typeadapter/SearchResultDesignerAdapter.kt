/*
 * Binds a designer search result into a row showing a circular avatar, the name, up to two labels
 * and a badge from the identification field. A tap on the row opens the designer page for
 * item.userId. The label and badge views are hidden by setGone when their source data is null or
 * empty.
 */
package com.pellefen.sczs_c.ui.typeadapter

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.WordUtil
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.SearchDesignerLayoutBinding
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.search.SearchResultBean

class SearchResultDesignerAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchResultBean.Data.User, SearchDesignerLayoutBinding>(
        SearchDesignerLayoutBinding::inflate,
        R.layout.search_designer_layout
    ) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchDesignerLayoutBinding,
        item: SearchResultBean.Data.User
    ) {

        // The same normal_avatar resource is passed as both the placeholder and errorImg.
        binding.designerAvatar.loadCircleImage(
            mContext,
            item.userImgUrl,
            R.mipmap.normal_avatar,
            errorImg = R.mipmap.normal_avatar
        )
        binding.designerName.text = item.userName

        binding.designerTag.setGone(item.userLabels.isNullOrEmpty())
        if (!item.userLabels.isNullOrEmpty()) {
            // Show at most the first two labels
            binding.designerTag.text = item.userLabels.filterNotNull()
                .take(2)
                .joinToString("\u3001") { it.labelName }
        }

        binding.designerIsPro.setGone(item.identification.isNullOrEmpty())
        // Only the exact string "1" selects the special tag text. Any other non-empty value, such
        // as "0", shows the normal tag.
        binding.designerIsPro.text = if (item.identification == "1") {
            WordUtil.getString(R.string.user_tag_special)
        } else {
            WordUtil.getString(R.string.user_tag_normal)
        }

        binding.root.clickWithTrigger {
            DesignerActivity.start(mContext, item.userId)
        }
        binding.root.clickWithTrigger {
            DesignerActivity.start(mContext, item.userId)
        }
    }
}
