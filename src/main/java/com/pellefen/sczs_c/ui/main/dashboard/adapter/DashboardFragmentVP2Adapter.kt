/*
 * Feeds a ViewPager2 with prebuilt fragments. The page count comes from the title list, and each
 * page's fragment is taken from the fragment list at the same index.
 */
package com.pellefen.sczs_c.ui.main.dashboard.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pellefen.core.base.BaseFragment

class DashboardFragmentVP2Adapter(
    fragment: Fragment, private var mList: MutableList<String>, private val mFragmentList: List<BaseFragment<*, *>>
) :
    FragmentStateAdapter(fragment) {

    /**
     * Returns the stored instance rather than creating one. Positions run up to getItemCount, so
     * mFragmentList must be at least as long as mList.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        if (mList == null) {
            mList = mutableListOf()
        }
        return mList!!.size
    }
}
