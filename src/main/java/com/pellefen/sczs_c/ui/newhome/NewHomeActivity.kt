/*
 * Hosts the five-tab bottom navigation in a navigation host and keeps the unread-message badge in
 * step with the message counts. initView sets up the NavController and creates the host when the
 * layout has none. initDate fetches the counts once. initListener then feeds the badge both from
 * this activity's own MessageViewModel and from the totals MessageFragment posts over
 * LiveEventBus.
 */
package com.pellefen.sczs_c.ui.newhome

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.utils.LogoutUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.widget.navigation.NavHostFragmentHideShow
import com.pellefen.sczs_c.databinding.ActivityNewHomeBinding
import com.pellefen.sczs_c.ui.messageui.MessageFragment
import com.pellefen.sczs_c.ui.messageui.MessageViewModel

/**
 * Staff/designer shell: 首页 (NewHomeFragment) / 圈子 (MomentFragment) / 百科 (EncyclopediaFragment) /
 * 消息 (MessageFragment) / 我的 (MineNewFragment). noReadNum shows the unread message total.
 */
class NewHomeActivity : BaseActivity<MessageViewModel, ActivityNewHomeBinding>() {

    override val mViewBinding: ActivityNewHomeBinding by lazy {
        ActivityNewHomeBinding.inflate(layoutInflater)
    }

    private lateinit var navController: NavController

    override fun initView() {
        // The cast is nullable, so a missing fragment falls through to the elvis branch.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_new_home) as NavHostFragment?
            ?: NavHostFragmentHideShow().also {
                // the container was declared without a nav host: add one with the graph
                supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment_activity_new_home, it)
                    .setPrimaryNavigationFragment(it).commitNow()
                // The graph is set only here; a host found in the layout keeps whatever graph it
                // already has.
                it.navController.setGraph(R.navigation.new_mobile_navigation)
            }
        navController = host.navController
        // With no tint list the menu icons are drawn in their own colours rather than the view's
        // tint.
        mViewBinding.navView.itemIconTintList = null
        mViewBinding.navView.setOnNavigationItemSelectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) {
                // launchSingleTop, together with popping back to the start destination (kept, not
                // inclusive), leaves at most the start tab and the chosen tab on the back stack.
                navController.navigate(
                    item.itemId, null,
                    NavOptions.Builder().setLaunchSingleTop(true)
                        .setPopUpTo(navController.graph.startDestination, false).build()
                )
            }
            // Returning true marks the tapped item as selected.
            true
        }
    }

    override fun initDate() {
        mViewModel.getUnreadNum()
    }

    override fun initListener() {
        // total() sums all four counts, so whichever reply arrives last leaves the full sum on the
        // badge.
        mViewModel.praiseNum.observe(this) { setBadge(mViewModel.total()) }
        mViewModel.commentNum.observe(this) { setBadge(mViewModel.total()) }
        mViewModel.followNum.observe(this) { setBadge(mViewModel.total()) }
        mViewModel.subscribeNum.observe(this) { setBadge(mViewModel.total()) }
        LiveEventBus.get<Int>(MessageFragment.REFRESH_MESSAGE_NUM).observe(this) {
            // A null event counts as 0, which hides the badge.
            setBadge(it ?: 0)
        }
    }

    /**
     * Same display rules as MessageFragment.setNum: hidden at 0 or below, "99+" above 99.
     */
    private fun setBadge(num: Int) {
        mViewBinding.noReadNum.visibility = if (num > 0) View.VISIBLE else View.GONE
        mViewBinding.noReadNum.text = if (num > 99) "99+" else num.toString()
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling that finishes the activity never runs
        // here.
        LogoutUtil.getInstence().exit(mActivity)
    }
}
