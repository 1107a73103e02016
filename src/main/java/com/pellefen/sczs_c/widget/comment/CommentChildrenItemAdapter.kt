/*
 * Binds the reply rows shown under one parent comment: avatar, replier name, a styled reply line
 * and the reply time. Avatar and row clicks go to the shared listener obtained from
 * `CommentClickUtil`. `parentComment` must be assigned before any row is clicked, because the row
 * click reads its `commentId`.
 */
package com.pellefen.sczs_c.widget.comment

import android.content.Context
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.bean.CommentListBean
import com.pellefen.sczs_c.databinding.CommentChildrenItemLayoutBinding

class CommentChildrenItemAdapter(
    val mContext: Context
) : BaseBindingQuickAdapter<CommentListBean.Data.Children.ReplyResp,CommentChildrenItemLayoutBinding>(CommentChildrenItemLayoutBinding::inflate,R.layout.comment_children_item_layout) {
    /**
     * This is only read inside the row click handler, so an unassigned value fails at click time
     * rather than at bind time.
     */
    lateinit var parentComment: CommentListBean.Data.Children

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: CommentChildrenItemLayoutBinding,
        item: CommentListBean.Data.Children.ReplyResp
    ) {
        binding.commentChildrenAvatar.run {
            // The default avatar is used both as the placeholder and for a failed load.
            loadCircleImage(mContext,item.replyImgUrl,R.mipmap.normal_avatar,errorImg = R.mipmap.normal_avatar)
        }

        binding.commentChildrenUserName.text = item.replyAccount
        // Three spans are built: the prefix "回复 " and the content are in `black_040`, and the
        // replied-to name with a full-width colon is in `gray_9b9`. For example, a reply "hi" to A
        // renders as "回复 A：hi" with "A：" in gray.
        SpanUtils.with(binding.commentChildrenContent)
            .append("回复 ")
            .setForegroundColor(mContext.resources.getColor(R.color.black_040))
            .append(item.beReplyAccount+"：").setForegroundColor(mContext.resources.getColor(R.color.gray_9b9))
            .append(item.content).setForegroundColor(mContext.resources.getColor(R.color.black_040))
            .create()
        binding.commentChildrenTime.text = item.replyTime

        binding.commentChildrenAvatar.clickWithTrigger {
            CommentClickUtil.getCommentClickListener.avatarClick(item.replyAccountId)
        }
        binding.root.clickWithTrigger {
            // Passes the clicked reply together with the parent comment's id.
            CommentClickUtil.getCommentClickListener.commentChildItemClick(item,parentComment.commentId)
        }
    }
}
