/*
 * Binds top-level comment rows in a load-more list, each showing its author, text and time with
 * its replies nested underneath. The first reply is drawn in a fixed single-comment view. Any
 * further replies go to a CommentChildrenItemAdapter kept per commentId and shown in a collapsible
 * list, which an open button toggles. Avatar, row and reply clicks are forwarded to
 * CommentClickUtil's listener. updateChildComment swaps a comment's replies and rebinds its row.
 */
package com.pellefen.sczs_c.widget.comment

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.bean.CommentListBean
import com.pellefen.sczs_c.databinding.CommentItemLayoutBinding
import com.pellefen.sczs_c.dp2px
import java.lang.ref.WeakReference

class CommentAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<CommentListBean.Data.Children, CommentItemLayoutBinding>(
        CommentItemLayoutBinding::inflate, R.layout.comment_item_layout
    ), LoadMoreModule {
    /**
     * Keeps one child adapter per commentId, so a recycled view bound to the same comment reuses
     * the same adapter; no entry is ever removed in this class.
     */
    private val childrenItemAdapterMap = hashMapOf<String, CommentChildrenItemAdapter>()
    private val childrenLayoutManagerMap = hashMapOf<String, LinearLayoutManager>()

    override fun viewBindingConvert(
        holder: BaseBindingHolder, binding: CommentItemLayoutBinding, item: CommentListBean.Data.Children
    ) {
        binding.commentAvatar.loadCircleImage(
            mContext,
            item.accountImgUrl,
            R.mipmap.normal_avatar,
            false,
            R.mipmap.normal_avatar,
        )
        binding.commentUserName.text = item.account
        binding.commentContent.text = item.content
        binding.commentTime.text = item.commentTime
        // Hides the whole reply area when the comment has no replies.
        binding.commentChildrenFl.setGone(item.replyRespList.isEmpty())

        // The adapter is created only the first time a given commentId is bound.
        if (childrenItemAdapterMap[item.commentId] == null) {
            childrenItemAdapterMap[item.commentId] = CommentChildrenItemAdapter(mContext)
        }

        if (childrenLayoutManagerMap[item.commentId] == null) {
            childrenLayoutManagerMap[item.commentId] = LinearLayoutManager(context)
        }

        WeakReference(LinearLayoutManager(mContext)).get().let { linearLayoutManager ->
            binding.commentChildrenRlv.layoutManager = linearLayoutManager
            binding.commentChildrenRlv.adapter = childrenItemAdapterMap[item.commentId]
            // parentComment is reassigned on every bind, so the child adapter always refers to the
            // item object currently bound.
            childrenItemAdapterMap[item.commentId]?.parentComment = item

            // Without this check, every rebind of a recycled view would stack another spacing
            // decoration.
            if (binding.commentChildrenRlv.itemDecorationCount == 0) {
                binding.commentChildrenRlv.addItemDecoration(CommonSpaceDecoration())
            }

            // With several replies, reply 0 fills the single view and the rest fill the nested
            // list; for example, 4 replies give one single view plus a list of replies 1 to 3.
            if (item.replyRespList.size > 1) {
                childrenItemAdapterMap[item.commentId]?.let {
                    setSingleChildComment(binding, item, holder)
                }

                // Bottom padding differs by case: 20dp when more replies follow, 17dp when there
                // is only one.
                binding.singleComment.root.setPadding(0, 0, 0, mContext.dp2px(20f))
                childrenItemAdapterMap[item.commentId]?.setList(
                    item.replyRespList.subList(1, item.replyRespList.size)
                )
            } else if (item.replyRespList.size == 1) {
                childrenItemAdapterMap[item.commentId]?.let {
                    setSingleChildComment(binding, item, holder)
                }
                binding.singleComment.root.setPadding(0, 0, 0, mContext.dp2px(17f))
            }

            // The label is computed from the expand view's current state, so a row rebound while
            // expanded shows the collapse text.
            binding.openChildComment.text = getOpenBtnText(!binding.commentExpand.isExpanded, item.replyRespList.size)
            binding.openChildComment.clickWithTrigger {
                // The flag is read before toggle(), so the pre-toggle expanded value equals the
                // post-toggle closed value that getOpenBtnText expects.
                val arrow = binding.commentExpand.isExpanded
                binding.commentChildrenRlv.height.logE("HJR")
                binding.commentExpand.toggle()
                binding.openChildComment.text = getOpenBtnText(arrow, item.replyRespList.size)
            }
        }

        binding.commentAvatar.clickWithTrigger {
            CommentClickUtil.getCommentClickListener.avatarClick(item.accountId)
        }

        binding.root.clickWithTrigger {
            // The position is read at click time, so it reflects any moves made after binding.
            CommentClickUtil.getCommentClickListener.commentItemClick(
                item, holder.bindingAdapterPosition
            )
        }
    }

    private fun setSingleChildComment(
        binding: CommentItemLayoutBinding, item: CommentListBean.Data.Children, holder: BaseBindingHolder
    ) {
        // The open button shows only when replies beyond the first exist; callers reach this
        // method only with at least one reply, so index 0 exists.
        binding.openChildCommentFl.setGone(item.replyRespList.size == 1)

        val replyResp = item.replyRespList[0]
        binding.singleComment.commentChildrenAvatar.loadCircleImage(
            mContext, replyResp.replyImgUrl, R.mipmap.normal_avatar, false, R.mipmap.normal_avatar
        )

        binding.singleComment.commentChildrenUserName.text = replyResp.replyAccount
        binding.singleComment.commentChildrenTime.text = replyResp.replyTime
        // Builds the reply prefix, then the replied-to account and a colon in gray, then the
        // content in black.
        SpanUtils.with(binding.singleComment.commentChildrenContent)
            .append("回复 ")
            .setForegroundColor(mContext.resources.getColor(R.color.black_040))
            .append("${replyResp.beReplyAccount}：")
            .setForegroundColor(mContext.resources.getColor(R.color.gray_9b9))
            .append(replyResp.content)
            .setForegroundColor(mContext.resources.getColor(R.color.black_040))
            .create()

        binding.singleComment.root.clickWithTrigger {
            CommentClickUtil.getCommentClickListener.commentChildItemClick(
                replyResp, item.commentId
            )
        }
        binding.singleComment.commentChildrenAvatar.clickWithTrigger {
            CommentClickUtil.getCommentClickListener.avatarClick(replyResp.replyAccountId)
        }
    }

    /***
     * 子评论列表 展开收起 文本
     * */
    fun getOpenBtnText(
        isClose: Boolean, num: Int
    ): SpannableStringBuilder {
        // isClose picks the down arrow and the view label, otherwise the up arrow and the collapse
        // label; the count is num - 1 because the first reply is already visible, so 5 replies
        // read as 4.
        val drawable = mContext.resources.getDrawable(if (isClose) R.drawable.arrow_down else R.drawable.arrow_up)
        drawable.setTint(mContext.resources.getColor(R.color.brown_a8a))
        return SpanUtils().append(
            "${if (isClose) "查看" else "收起"}${num - 1}条回复 ",
        ).setForegroundColor(mContext.resources.getColor(R.color.brown_a8a)).appendImage(
            drawable, 2
        ).create()
    }

    /**
     * 更新子回复相关数据
     * @param commentId 根评论id
     * */
    fun updateChildComment(
        commentId: String, mutableList: MutableList<CommentListBean.Data.Children.ReplyResp>
    ) {
        // An empty list is ignored, so the existing replies stay rather than being cleared.
        if (mutableList.isNotEmpty()) {
            // Each matching row's list is replaced in place and rebound, which hands the new
            // replies to the cached child adapter.
            data.forEachIndexed { index, children ->
                if (children.commentId == commentId) {
                    children.replyRespList.clear()
                    children.replyRespList.addAll(mutableList)
                    notifyItemChanged(index)
                }
            }
        }
    }
}
