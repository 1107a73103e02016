/*
 * Shows a row of circular user avatars from JoinNumData items and forwards taps to a callback set
 * with setAvatarClickListener. The callback is optional: without it the avatars are only
 * displayed.
 */
package com.pellefen.sczs_c.ui.typeadapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.encyclopedia.EncyclopediaTypeBean

class ArticleUserListAdapter(val mContext: Context) :
    BaseQuickAdapter<EncyclopediaTypeBean.Data.Children.JoinNumData, BaseViewHolder>(R.layout.article_user_avatar_layout) {

    /**
     * Stays unassigned until setAvatarClickListener runs; convert checks isInitialized, so an
     * unset callback is never read.
     */
    private lateinit var avatarClick: (EncyclopediaTypeBean.Data.Children.JoinNumData) -> Unit

    fun setAvatarClickListener(c: (EncyclopediaTypeBean.Data.Children.JoinNumData) -> Unit) {
        this.avatarClick = c
    }

    override fun convert(
        holder: BaseViewHolder,
        item: EncyclopediaTypeBean.Data.Children.JoinNumData
    ) {
        holder.getView<ImageView>(R.id.user_avatar).loadCircleImage(mContext, item.avatar)
        // Rows bound before the listener is set get no click handler until they are bound again,
        // so set it before submitting data.
        if (::avatarClick.isInitialized) {
            holder.itemView.clickWithTrigger {
                avatarClick(item)
            }
        }
    }
}
