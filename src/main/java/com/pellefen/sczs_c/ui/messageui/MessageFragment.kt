/*
 * Shows the unread counts of four message kinds and opens the matching list when a row's icon or
 * text is tapped. The counts come from MessageViewModel: each of its four LiveData values updates
 * one badge and then broadcasts the sum over LiveEventBus so the activity's tab badge follows.
 * Counts are fetched again whenever the fragment becomes visible, from onResume or
 * onHiddenChanged.
 */
package com.pellefen.sczs_c.ui.messageui

import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.sczs_c.databinding.FragmentMessageBinding
import com.pellefen.sczs_c.ui.messageui.comment.CommentListActivity
import com.pellefen.sczs_c.ui.messageui.follow.FollowListActivity
import com.pellefen.sczs_c.ui.messageui.praise.PraiseListActivity
import com.pellefen.sczs_c.ui.messageui.subscribe.SubscribeListActivity

/**
 * Staff 消息 tab: praise & favourite, comment, follow and subscribe rows with their unread counts;
 * each row opens its list. The total goes to the tab badge through [REFRESH_MESSAGE_NUM].
 */
class MessageFragment : BaseFragment<MessageViewModel, FragmentMessageBinding>() {

    companion object {
        /**
         * Event key also observed by NewHomeActivity, which shows the posted Int as its tab badge.
         */
        const val REFRESH_MESSAGE_NUM = "REFRESH_MESSAGE_NUM"
    }

    override val mViewBinding: FragmentMessageBinding by lazy {
        FragmentMessageBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun initDate() {
    }

    override fun initListener() {
        mViewBinding.run {
            praiseIV.clickWithTrigger { PraiseListActivity.start(mContext) }
            praiseTXT.clickWithTrigger { PraiseListActivity.start(mContext) }
            commentIV.clickWithTrigger { CommentListActivity.start(mContext) }
            commentTXT.clickWithTrigger { CommentListActivity.start(mContext) }
            followIV.clickWithTrigger { FollowListActivity.start(mContext) }
            followTXT.clickWithTrigger { FollowListActivity.start(mContext) }
            subscribeIV.clickWithTrigger { SubscribeListActivity.start(mContext) }
            subscribeTXT.clickWithTrigger { SubscribeListActivity.start(mContext) }
        }
        mViewModel.praiseNum.observe(viewLifecycleOwner) { setNum(mViewBinding.praiseTV, it) }
        mViewModel.commentNum.observe(viewLifecycleOwner) { setNum(mViewBinding.commentTV, it) }
        mViewModel.followNum.observe(viewLifecycleOwner) { setNum(mViewBinding.followTV, it) }
        mViewModel.subscribeNum.observe(viewLifecycleOwner) { setNum(mViewBinding.subscribeTV, it) }
    }

    /**
     * Zero or less hides the badge, and above 99 it reads "99+", so 120 shows "99+". The total is
     * posted after each single count. While the four replies arrive it grows in steps, counting
     * the ones not yet received as 0.
     */
    private fun setNum(tv: TextView, num: Int) {
        tv.visibility = if (num > 0) View.VISIBLE else View.GONE
        tv.text = if (num > 99) "99+" else num.toString()
        LiveEventBus.get<Int>(REFRESH_MESSAGE_NUM).post(mViewModel.total())
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still receives onResume along with its activity, so this check skips
        // fetching for a tab that is not shown.
        if (!isHidden) mViewModel.getUnreadNum()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers the tab being shown again, which does not go through onResume.
        if (!hidden) mViewModel.getUnreadNum()
    }
}
