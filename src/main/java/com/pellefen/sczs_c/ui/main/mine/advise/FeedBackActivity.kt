/*
 * Sets up a two-page ViewPager2 with a TabLayout, pairing each fragment with the title at the same
 * index.
 */
package com.pellefen.sczs_c.ui.main.mine.advise

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.sczs_c.databinding.ActivityAdviceBinding

/**
 * 意见反馈: a "建议" tab (AdviseFragment) and a "投诉" tab (ComplaintFragment) in a pager.
 */
class FeedBackActivity : BaseActivity<BaseViewModel, ActivityAdviceBinding>() {
    override val mViewBinding: ActivityAdviceBinding by lazy {
        ActivityAdviceBinding.inflate(layoutInflater)
    }

    /**
     * The order must match the fragments list, because both are read by the same position.
     */
    private val titles = arrayListOf("建议", "投诉")

    override fun initView() {
        setTitle("意见反馈")
        // Both fragments are built once here, and the adapter hands out these same instances
        // instead of creating new ones per position.
        val fragments = arrayListOf<Fragment>(AdviseFragment(), ComplaintFragment())
        mViewBinding.pageVp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // attach() links the tabs and pages; without it the tab bar stays empty and does not
        // follow swipes.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.pageVp2) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initDate() {
    }

    override fun initListener() {
    }
}
