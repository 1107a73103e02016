/*
 * Binds designer search results to rows, showing an avatar, a name, up to two label names and an
 * identification badge. A tap on a row opens DesignerActivity for that designer's userId, using
 * the Context passed to the constructor.
 */
package com.pellefen.sczs_c.ui.search.adapter

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.WordUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.SearchDesignerLayoutBinding
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.search.SearchDesignerBean

class SearchDesignerListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<SearchDesignerBean.Data.Children, SearchDesignerLayoutBinding>(SearchDesignerLayoutBinding::inflate, R.layout.search_designer_layout) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: SearchDesignerLayoutBinding,
        item: SearchDesignerBean.Data.Children
    ) {
        // normal_avatar is both the placeholder while the image loads and the fallback when
        // loading fails.
        binding.designerAvatar.loadCircleImage(mContext, item.userImgUrl, R.mipmap.normal_avatar, errorImg = R.mipmap.normal_avatar)

        binding.designerName.text = item.userName
        // The tag view hides when there are no labels. It is also updated on every bind, so a
        // recycled row never keeps old label text. Example: labels A, null, B, C give "A、B".
        binding.designerTag.setGone(item.userLabels.isNullOrEmpty())
        if (!item.userLabels.isNullOrEmpty()) {
            binding.designerTag.text = item.userLabels.filterNotNull().take(2)
                .joinToString(separator = "、") { it.labelName }
        }
        // The badge hides when identification is empty. Any non-empty value other than "1" shows
        // the normal tag text, and only "1" shows the special one.
        binding.designerIsPro.setGone(item.identification.isNullOrEmpty())
        binding.designerIsPro.text =
            if (item.identification == "1") WordUtil.getString(R.string.user_tag_special) else WordUtil.getString(R.string.user_tag_normal)
        binding.root.clickWithTrigger {
            DesignerActivity.start(mContext, item.userId)
        }
    }
}
