/*
 * Lists comments in a vertical RecyclerView and forwards taps on the comment input to
 * CommentClickUtil's shared listener; callers fill the list through setData.
 */
package com.pellefen.sczs_c.widget.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.sczs_c.bean.CommentListBean.Data.Children
import com.pellefen.sczs_c.databinding.CommentLayoutBinding

class CommentWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context, attrs
) {

    private val commentItemAdapter: CommentAdapter by lazy {
        CommentAdapter(context)
    }

    /**
     * Inflated without a parent, so init has to add its root itself.
     */
    private val binding =
        CommentLayoutBinding.inflate(LayoutInflater.from(context))


    init {
        addView(binding.root)
        initView()
    }

    private fun initView() {
        val manager = LinearLayoutManager(context)
        binding.commentRlv.layoutManager = manager
        binding.commentRlv.adapter = commentItemAdapter
        binding.commentEt.clickWithTrigger{
            // The listener is looked up on each click, so one registered after the widget was
            // built still receives the tap.
            CommentClickUtil.getCommentClickListener.clickCommentEdit()
        }
    }

    /**
     * Passes the list straight to the adapter; the widget itself keeps no reference to it.
     */
    fun setData(data: MutableList<Children>) {
        commentItemAdapter.setList(data)
    }

}
