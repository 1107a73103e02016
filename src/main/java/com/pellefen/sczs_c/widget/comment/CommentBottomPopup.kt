/*
 * A bottom-sheet popup that lists the comments on one piece of content and lets the user post a
 * comment or a reply. onCreate binds the layout, wires the view-model observers and click
 * handlers, then requests page 1. Each load-more bumps the page and refetches, and the list
 * observer replaces the list on page 1 or appends on later pages. Tapping a comment while the
 * popup shows switches to reply mode and stores the target ids in commentBean, which sendComment
 * reads. A global layout listener detects the soft keyboard and lifts the input row above it.
 */
package com.pellefen.sczs_c.widget.comment

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.showSoftInput
import com.pellefen.core.ext.hideSoftInput
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.bean.CommentListBean
import com.pellefen.sczs_c.databinding.CommentBottomPopupLayoutBinding
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.utilkt.dp2px
import com.pellefen.sczs_c.widget.CustomSpaceDecoration
import com.pellefen.sczs_c.widget.comment.bean.CommentBean

/**
 * contentId and contentType select which comments are fetched and where new ones are posted;
 * contentName is only passed along when sending.
 */
class CommentBottomPopup(
    val mContext: Context,
    val contentId: String,
    val contentName: String,
    val contentType: Int

) :
    BottomPopupView(mContext) {

    /**
     * Keyboard state seen on the last layout pass that moved the input row; comparing it with the
     * new reading limits repositioning to changes.
     */
    private var isSoftInputShowing = false
    /**
     * Last measured keyboard height in px, kept across layout passes.
     */
    private var softInputHeight = 0
    private var softInputHeightChanged = false
    /**
     * Updated only when the gap below the visible frame is exactly the navigation bar height or
     * zero; any other gap, such as an open keyboard, keeps the previous value.
     */
    private var isNavigationBarShow = false

    private lateinit var binding: CommentBottomPopupLayoutBinding

    private val mViewModel: CommentBottomPopupViewModel by lazy { CommentBottomPopupViewModel() }

    /**
     * Sent with every comment; item clicks set REPLY_COMMENT and setCommentMode sets it back.
     */
    private var replyMode: ReplyMode = ReplyMode.NORMAL_REPLY

    /**
     * One instance is kept so that onShow and dismiss remove the same listener that was added.
     */
    private val layoutListener = globalLayoutListener()

    /**
     * Shared draft. Reply clicks overwrite commentId and replyAccountId, and setCommentMode does
     * not clear them.
     */
    private val commentBean by lazy {
        CommentBean(
            contentId = contentId,
            contentType = contentType,
            contentName = contentName
        )
    }

    private val commentAdapter: CommentAdapter by lazy {
        CommentAdapter(mContext)
    }

    /**
     * Also decides whether the list observer replaces or appends, and is reset to 1 after a
     * successful post.
     */
    private var defaultPage: Int = 1
    private var defaultSize: Int = 10


    /**
     * Called for list clicks that arrive while the popup is not showing, so it must be registered
     * before then.
     */
    private lateinit var commentItemClick:()->Unit
    fun registerCommentItemClick(c:()->Unit){
        commentItemClick=c
    }

    private lateinit var commentEditClick:()->Unit
    fun registerCommentEditTextClick(c:()->Unit){
        commentEditClick=c
    }

    override fun onCreate() {
        super.onCreate()
        // binding must exist before startObserve and initList, because both read it.
        binding = CommentBottomPopupLayoutBinding.bind(popupImplView)
        startObserve()
        initList()
    }

    /**
     * 初始化adapter
     */
    private fun initList() {
        binding.popupRlv.apply {
            commentAdapter.setEmptyView(com.pellefen.core.R.layout.empty_layout)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = commentAdapter
            setHasFixedSize(true)
            // Ensures the 20dp bottom spacing is added only once to this RecyclerView.
            if (binding.popupRlv.itemDecorationCount == 0) {
                binding.popupRlv.addItemDecoration(
                    CustomSpaceDecoration(
                        bottom = this@CommentBottomPopup.dp2px(20)
                    )
                )
            }
        }
        mViewModel.getCommentList(contentId, contentType, defaultPage, defaultSize)
        // Pull-to-refresh is off, so only load-more fetches more pages.
        binding.popupSmartRefreshLayout.setEnableRefresh(false)
        binding.popupSmartRefreshLayout.setOnLoadMoreListener {
            // For example, after page 1 the first load-more requests page 2 with size 10.
            defaultPage++
            mViewModel.getCommentList(contentId, contentType, defaultPage, defaultSize)
            // Ends the loading indicator after 1000 ms, even if finishRefresh never fires.
            binding.popupSmartRefreshLayout.finishLoadMore(1000)
        }
    }

    private fun startObserve() {
        mViewModel.apply {
            commentList.observe(this@CommentBottomPopup) {
                if (it.children.isEmpty()) {
                    commentAdapter.setEmptyView(com.pellefen.scj.R.layout.empty_layout)
                }
                // Page 1 replaces the whole list, and later pages are added after the existing
                // items.
                if (defaultPage == 1) {
                    commentAdapter.setList(it.children)
                } else {
                    commentAdapter.addData(it.children)
                }
                // Load-more is switched off once the response marks the last page.
                binding.popupSmartRefreshLayout.setEnableLoadMore(!it.isLastPage!!)
            }
            // After a post succeeds, the list restarts from page 1 so the new comment appears.
            replyContent.observe(this@CommentBottomPopup) {
                defaultPage = 1
                mViewModel.getCommentList(contentId, contentType, defaultPage, defaultSize)
            }

            // Replaces the child replies under the comment whose id was last stored by a reply
            // click.
            replyComment.observe(this@CommentBottomPopup) {
                commentAdapter.updateChildComment(commentBean.commentId, it.toMutableList())
            }

            finishRefresh.observe(this@CommentBottomPopup) {
                binding.popupSmartRefreshLayout.finishLoadMore()
            }
        }

        CommentClickUtil.setCommentClickListener(object : CommentClickUtil.CommentClickInterface {
            override fun commentChildItemClick(
                item: CommentListBean.Data.Children.ReplyResp,
                commentId: String
            ) {
                // Clicks arriving while this popup is not showing go to the registered callback
                // instead of starting a reply.
                if (isShow()) {
                    binding.commentReplyEt.hint =
                        "回复" + item.replyAccount + "："
                    replyMode = ReplyMode.REPLY_COMMENT
                    // The keyboard is requested only when the layout listener has not already seen
                    // it open.
                    if (!isSoftInputShowing) {
                        binding.commentReplyEt.showSoftInput()
                    }

                    // For a child reply, the thread id is the parent comment's id and the target
                    // is the reply's author.
                    commentBean.commentId = commentId
                    commentBean.replyAccountId = item.replyAccountId
                } else {
                    commentItemClick()
                }
            }

            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
                if (isShow()) {
                    binding.commentReplyEt.hint = "回复" + item.account + "："
                    replyMode = ReplyMode.REPLY_COMMENT
                    if (!isSoftInputShowing) {
                        binding.commentReplyEt.showSoftInput()
                    }

                    // For a top-level comment, the thread is that comment itself and the target is
                    // its author.
                    commentBean.commentId = item.commentId
                    commentBean.replyAccountId = item.accountId
                } else {
                    commentItemClick()
                }
            }

            override fun avatarClick(userId: String) {
                if (isShow()) {
                    DesignerActivity.start(mContext, userId)
                } else {
                    commentItemClick()
                }
            }

            override fun clickCommentEdit() {
                commentEditClick()
            }
        })

        // Returning false leaves the editor's default handling of the action in place.
        binding.commentReplyEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val msg = binding.commentReplyEt.text.toString()
                if (msg.isNotEmpty()) {
                    sendComment(msg)
                }
            }
            false
        }

        // Same path as the keyboard's send action; empty text is ignored.
        binding.commentSendTv.clickWithTrigger {
            val msg = binding.commentReplyEt.text.toString()
            if (msg.isNotEmpty()) {
                sendComment(msg)
            }
        }
        binding.commentReplyEt.doOnTextChanged { _, _, _, _ -> }

        // onShow removes and re-adds this listener, so only one registration stays active.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    }

    //根据软键盘高度上移输入框
    private fun globalLayoutListener() = ViewTreeObserver.OnGlobalLayoutListener {
        // Example: the root is 2000 high and the navigation bar 100. A frame bottom of 1900 marks
        // the bar as shown, giving realHeight 1900 and no keyboard. A later frame bottom of 1100
        // leaves the flag true, so the keyboard height is 800.
        val rootViewHeight = binding.root.height
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        if (rootViewHeight - rect.bottom == ImmersionBar.getNavigationBarHeight(mContext)) {
            isNavigationBarShow = true
        } else if (rootViewHeight - rect.bottom == 0) {
            isNavigationBarShow = false
        }
        val realHeight = rootViewHeight - if (isNavigationBarShow) {
            ImmersionBar.getNavigationBarHeight(mContext)
        } else {
            0
        }
        val isSoftInputShow = realHeight > rect.bottom
        val softInputH: Int = if (isSoftInputShow) {
            realHeight - rect.bottom
        } else {
            0
        }

        if (isSoftInputShow) {
            if (softInputHeight != softInputH) {
                softInputHeightChanged = true
                softInputHeight = softInputH
            } else {
                softInputHeightChanged = false
            }
        }
        val location = IntArray(2)
        binding.root.getLocationOnScreen(location)
        // The row is repositioned only when the keyboard appears or hides, or when its height
        // changes while it is open.
        if (isSoftInputShowing != isSoftInputShow || (isSoftInputShow && softInputHeightChanged)
        ) {
            // This is how far the root's bottom on screen lies below the visible frame. For
            // example, a root at top 0 and 2000 high with a frame bottom of 1100 gives 900, so
            // etRoot moves up 900px.
            val viewOffset = location[1] + binding.root.height - rect.bottom
            ImmersionBar.getNavigationBarHeight(mContext)
            binding.etRoot.translationY = -viewOffset.toFloat()
            "isSoftInputShow = $isSoftInputShow , softInputHeight = $softInputH , viewOffset = $viewOffset".logE(
                TAG
            )
            isSoftInputShowing = isSoftInputShow
        }
    }

    /**
     * Stores the text, posts it with the current mode and target ids, then returns the input to
     * normal mode.
     */
    private fun sendComment(msg: String) {
        commentBean.content = msg
        mViewModel.sendComment(
            replyMode, commentBean.content, commentBean.contentId,
            commentBean.contentName,
            commentBean.contentType, commentBean.commentId, commentBean.replyAccountId
        )
        setCommentMode()
        commentBean.logE("commentBean")
    }

    /**
     * Clears the typed text and restores the default hint, so a tap outside the input discards the
     * draft.
     */
    private fun setCommentMode() {
        binding.commentReplyEt.hint = "留下点什么～"
        replyMode = ReplyMode.NORMAL_REPLY
        binding.commentReplyEt.setText("")
        binding.commentReplyEt.hideSoftInput()
    }

    /**
     * Removing first keeps repeated showings from stacking duplicate listeners.
     */
    override fun onShow() {
        super.onShow()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * The listener is detached before the popup's own dismissal runs.
     */
    override fun dismiss() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.dismiss()
        binding.commentReplyEt.hideSoftInput()
    }

    override fun onDismiss() {
        binding.commentReplyEt.hideSoftInput()
        super.onDismiss()
    }

    /**
     * A press outside both the input and the send button closes the keyboard and resets the draft.
     * The event still reaches super either way.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN && !touchEventInView(
                binding.commentReplyEt, ev.x, ev.y
            ) && !touchEventInView(
                binding.commentSendTv, ev.x, ev.y
            )
        ) {
            binding.commentReplyEt.hideSoftInput()
            setCommentMode()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Uses window coordinates and measured size, and all four edges count as inside.
     */
    private fun touchEventInView(view: View, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y <= bottom && y >= top && x >= left && x <= right
    }

    companion object {
        private const val TAG = "DEV"
    }

    /**
     * XPopup inflates this layout into popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId() = R.layout.comment_bottom_popup_layout


}
