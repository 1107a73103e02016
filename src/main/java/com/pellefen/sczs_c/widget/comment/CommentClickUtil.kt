/*
 * Keeps one comment click listener shared by the whole process and builds it from lambdas. Every
 * register or doOn call wraps its lambdas in an anonymous CommentClickInterface, stores it through
 * setCommentClickListener and returns it, so the latest call replaces any earlier listener.
 * CommentWidget reads it back through getCommentClickListener when its input is tapped, so a
 * listener must be registered before that tap.
 */
package com.pellefen.sczs_c.widget.comment

import com.pellefen.sczs_c.bean.CommentListBean.Data.Children
import com.pellefen.sczs_c.bean.CommentListBean.Data.Children.ReplyResp

object CommentClickUtil {
    /**
     * Lateinit, so reading it before any set call throws UninitializedPropertyAccessException.
     */
    private lateinit var commentClickInterface: CommentClickInterface
    // 通过方法注册点击事件
    fun registerCommentClickListener(
         doOnClickAvatar : (String) -> Unit = { _ -> },
        doOnClickItem : (Children,Int) -> Unit = {_,_ -> },
        doOnChildClickItem : (ReplyResp,String) -> Unit = {_,_ ->},
        doOnClickCommentEdit : () -> Unit = {}
    ): CommentClickInterface{
        // Every parameter defaults to a no-op, so callers name only the events they need;
        // registerCommentClickListener(doOnClickAvatar = { ... }) leaves item, reply and edit
        // clicks doing nothing.
        val listener = object : CommentClickInterface {
            override fun commentChildItemClick(item: ReplyResp, commentId: String) {
                doOnChildClickItem(item,commentId)
            }

            override fun commentItemClick(item: Children, position: Int) {
                doOnClickItem(item,position)
            }

            override fun avatarClick(userId: String) {
                doOnClickAvatar(userId)
            }

            override fun clickCommentEdit() {
                doOnClickCommentEdit()
            }
        }

        // Stored before returning, so this listener is live even if the caller ignores the
        // returned value.
        setCommentClickListener(listener)
        return listener
    }

    /**
     * Four events: a reply clicked with a comment id, a comment clicked with its list position, an
     * avatar clicked with a user id, and a tap on the comment input.
     */
    interface CommentClickInterface{
        fun commentChildItemClick(item: ReplyResp, commentId:String)
        fun commentItemClick(item: Children, position: Int)
        fun avatarClick(userId: String)
        fun clickCommentEdit()
    }

    fun setCommentClickListener(commentClickInterface: CommentClickInterface){
        CommentClickUtil.commentClickInterface = commentClickInterface
    }

    val getCommentClickListener: CommentClickInterface get() {
        return commentClickInterface
    }

    /**
     * Reacts only to avatar clicks, and the other three callbacks are empty; since it replaces the
     * shared listener, calling doOnClickAvatar and then doOnClickItem leaves avatar clicks
     * ignored.
     */
    fun doOnClickAvatar(action: (String) -> Unit): CommentClickInterface{
        val listener = object : CommentClickInterface{
            override fun avatarClick(userId: String) {
                action(userId)
            }

            override fun clickCommentEdit() {

            }

            override fun commentChildItemClick(item: ReplyResp, commentId: String) {

            }

            override fun commentItemClick(item: Children, position: Int) {

            }
        }

        setCommentClickListener(listener)
        return listener
    }

    /**
     * Same pattern, forwarding only commentItemClick with the item and its position.
     */
    fun doOnClickItem(action: (Children,Int) -> Unit): CommentClickInterface{
        val listener = object : CommentClickInterface{
            override fun commentItemClick(item: Children, position: Int) {
                action(item,position)
            }

            override fun avatarClick(userId: String) {
            }
            override fun clickCommentEdit() {

            }

            override fun commentChildItemClick(item: ReplyResp, commentId: String) {

            }
        }

        setCommentClickListener(listener)
        return listener
    }

    /**
     * Forwards only reply clicks with their comment id.
     */
    fun doOnChildClickItem(action: (ReplyResp, String) -> Unit): CommentClickInterface{
        val listener = object : CommentClickInterface{
            override fun commentChildItemClick(item: ReplyResp, commentId:String) {
                action(item, commentId)
            }
            override fun avatarClick(userId: String) {

            }
            override fun clickCommentEdit() {

            }
            override fun commentItemClick(item: Children, position: Int) {

            }
        }

        setCommentClickListener(listener)
        return listener
    }

    /**
     * Forwards only the input tap; handling it together with other events needs
     * registerCommentClickListener, since each helper call replaces the last.
     */
    fun doOnClickCommentEdit(action: () -> Unit): CommentClickInterface{
        val listener = object : CommentClickInterface{
            override fun avatarClick(userId: String) {

            }
            override fun clickCommentEdit() {
                action()
            }
            override fun commentChildItemClick(item: ReplyResp, commentId:String) {

            }
            override fun commentItemClick(item: Children, position: Int) {

            }
        }

        setCommentClickListener(listener)
        return listener
    }
}
