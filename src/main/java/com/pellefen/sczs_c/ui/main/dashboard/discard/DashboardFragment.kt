/*
 * Hosts two pages in a ViewPager2 with swiping turned off, so the radio group is the only way to
 * change page; each button maps to a fixed page index. initView fills the title and fragment lists
 * before attaching the adapter. initDate binds the view model's text to a TextView. Both onResume
 * and onHiddenChanged apply the same ImmersionBar status-bar and navigation-bar styling.
 */
package com.pellefen.sczs_c.ui.main.dashboard.discard

import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseFragment
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.FragmentDashboardBinding
import com.pellefen.sczs_c.ui.main.dashboard.adapter.DashboardFragmentVP2Adapter
import com.pellefen.sczs_c.ui.main.dashboard.waitDoList.DashboardViewModel
import com.pellefen.sczs_c.ui.main.dashboard.waitDoList.HadDoneFragment
import com.pellefen.sczs_c.ui.main.dashboard.waitDoList.WaitToDoFragment

class DashboardFragment : BaseFragment<DashboardViewModel, FragmentDashboardBinding>() {

    override val mViewBinding by lazy { FragmentDashboardBinding.inflate(layoutInflater) }

    private val mList = arrayListOf<String>()
    private val mFragmentList = arrayListOf<BaseFragment<*, *>>()
    /**
     * Lazy, so the adapter is built at its first use in initView, after both lists have been
     * filled; it keeps references to these same list objects.
     */
    private val mDashboardFragmentVP2Adapter by lazy {
        DashboardFragmentVP2Adapter(
            mFragment, mList, mFragmentList
        )
    }


    override fun initView() {
        mList.add("待处理")
        mList.add("进度通知")

        // Order matters here: index 0 is the page chosen by wait_to_do_rb and index 1 the page
        // chosen by progress_notice_rb.
        mFragmentList.add(WaitToDoFragment())
        mFragmentList.add(HadDoneFragment())

        mViewBinding.pageVp2.adapter = mDashboardFragmentVP2Adapter
        // Disables swiping so pages change only through the radio group listener below.
        mViewBinding.pageVp2.isUserInputEnabled = false

        mViewBinding.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.wait_to_do_rb -> {
                    // Passing false skips the scroll animation and jumps straight to the page.
                    mViewBinding.pageVp2.setCurrentItem(0, false)
                }

                R.id.progress_notice_rb -> {
                    mViewBinding.pageVp2.setCurrentItem(1, false)
                }
            }
        }
    }

    override fun initDate() {
        val textView = mViewBinding.textDashboardTv
        // Observed with viewLifecycleOwner so updates stop once the fragment's view is destroyed.
        mViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)

            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    /**
     * Reapplies the bar styling on becoming visible, because a fragment shown again after hide()
     * gets no onResume call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }
}
