/*
 * Hosts two tabbed pages in a ViewPager2: the to-do list and the done list. Their tab titles come
 * from a parallel string list. Selecting a tab posts its position on the REFRESH_WAITTODO event
 * bus channel so the list pages can reload. The header text follows the view model's LiveData, and
 * the system bars are restyled each time the screen becomes visible.
 */
package com.pellefen.sczs_c.ui.main.dashboard.waitDoList

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseFragment
import com.pellefen.sczs_c.databinding.FragmentDashboardTempBinding
import com.pellefen.sczs_c.ui.main.dashboard.adapter.DashboardFragmentVP2Adapter

class DashboardTempFragment : BaseFragment<DashboardViewModel, FragmentDashboardTempBinding>() {
    override val mViewBinding: FragmentDashboardTempBinding by lazy { FragmentDashboardTempBinding.inflate(layoutInflater) }
    /**
     * Tab titles, where index i names the page at index i of mFragmentList, so both lists must be
     * filled in the same order.
     */
    private val mList = ArrayList<String>()
    private val mFragmentList = ArrayList<BaseFragment<*, *>>()
    private val mDashboardFragmentVP2Adapter by lazy {
        DashboardFragmentVP2Adapter(
            mFragment,
            mList,
            mFragmentList
        )
    }

    override fun initView() {
        mList.add("待办")
        mList.add("已办")


        mFragmentList.add(WaitToDoFragment())
        mFragmentList.add(HadDoneFragment())

        mViewBinding.pageVp2.adapter = mDashboardFragmentVP2Adapter
        mViewBinding.pageVp2.isUserInputEnabled = true

        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Posts the position as text, so selecting the second tab posts "1", which
            // HadDoneFragment treats as a refresh request; a null tab posts "null".
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //点击tabLayout的Item选项，刷新代办
                LiveEventBus.get<String>("REFRESH_WAITTODO").post(tab?.position.toString())

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.pageVp2) { tab, position ->


            tab.setText(mList[position])


        }.attach()
    }


    override fun initDate() {
        val textView: TextView = mViewBinding.textDashboardTv
        mViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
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
     * Showing and hiding through fragment transactions does not call onResume, so the same bar
     * styling is applied again here when the fragment becomes visible.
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

    override fun initListener() {
    }


}
