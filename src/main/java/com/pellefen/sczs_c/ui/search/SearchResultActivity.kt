/*
 * Shows search results for a keyword passed in the launching intent, split into four tabs that
 * each hold a SearchResultFragment built from the tab title and that keyword. initDate fills the
 * search box, builds the pages, the ViewPager2 adapter and the tab strip, then binds the strip to
 * the pager so swiping and tapping stay in step. When the keyboard's search action fires,
 * initListener writes the new text into the pages' arguments and posts it on an event bus key. The
 * fragments list is filled once and shared by the pager adapter and that listener.
 */
package com.pellefen.sczs_c.ui.search

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.ext.hideSoftInput
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivitySearchResultBinding
import com.pellefen.sczs_c.utilkt.dp2px
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class SearchResultActivity : BaseActivity<SearchActivityViewModel, ActivitySearchResultBinding>() {

    companion object {
        /**
         * Bus key that initListener posts each newly submitted keyword to.
         */
        const val SEARCH_KEYWORD_CHANGE = "SEARCH_KEYWORD_CHANGE"

        /**
         * Each title is both the label shown in the tab strip and the first argument given to
         * SearchResultFragment.newInstance for that page.
         */
        const val SEARCH_ALL = "全部"
        const val SEARCH_IDEA = "灵感"
        const val SEARCH_ARTICLE = "笔记"
        const val SEARCH_DESIGNER = "设计师"
    }

    private val fragmentMap = hashMapOf<String, SearchResultFragment>()
    /**
     * Kept in the same order as tabs, so pager position i and tab index i always name the same
     * page.
     */
    val fragments = mutableListOf<Fragment>()
    private val tabs = arrayOf(SEARCH_ALL, SEARCH_IDEA, SEARCH_ARTICLE, SEARCH_DESIGNER)

    private val keyWord by lazy {
        // Falls back to an empty string when the intent has no extras or no such key.
        intent?.extras?.getString("keyWord") ?: ""
    }

    // Inflated once and reused for the lifetime of the activity
    override val mViewBinding: ActivitySearchResultBinding by lazy {
        ActivitySearchResultBinding.inflate(layoutInflater)
    }

    /**
     * The pages read keyWord from the intent, not from the edit box, so filling the box before or
     * after building them does not change what they search for.
     */
    override fun initDate() {
        setStatusBar(this)
        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }

        mViewBinding.searchEdit.setText(keyWord)
        mViewBinding.searchContentDeleteIcon.clickWithTrigger {
            // Only the box is cleared; the pages keep their keyword until the next search action.
            mViewBinding.searchEdit.setText("")
        }

        initTabAndViewPager()
    }

    override fun initListener() {
        mViewBinding.searchEdit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val nowKeyWord = v.text.toString()
                // The new keyword goes out on the bus key to the pages made so far, and into every
                // page's arguments for the pages the pager makes or remakes later.
                fragments.forEach { it.arguments?.putString("keyWord", nowKeyWord) }
                LiveEventBus.get<String>(SEARCH_KEYWORD_CHANGE).post(nowKeyWord)
                mViewBinding.searchEdit.hideSoftInput()
            }
            // Returning false leaves the event unconsumed, so the default editor-action handling
            // still runs after the search is handled.
            false
        }
    }

    override fun initView() {

    }

    private fun initTabAndViewPager() {
        tabs.forEach {
            // For example, the second tab gives newInstance("灵感", keyWord).
            val fragment = SearchResultFragment.newInstance(it, keyWord)
            fragments.add(fragment)
            fragmentMap[it] = fragment
        }

        mViewBinding.searchVp.adapter = object : FragmentStateAdapter(mActivity) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment {
                // Returns the pre-built instance at that position rather than creating a new one.
                return fragments[position]
            }
        }

        val mCommonNavigator = CommonNavigator(mActivity)
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(this@SearchResultActivity)
                simplePagerTitleView.text = tabs[index]
                // 设置一个初始大小
                simplePagerTitleView.textSize = 14f
                // 未选中时颜色灰色
                simplePagerTitleView.normalColor = simplePagerTitleView.resources.getColor(R.color.gray_9b9)
                // 选中时颜色变化
                simplePagerTitleView.selectedColor = simplePagerTitleView.resources.getColor(R.color.black_040)
                simplePagerTitleView.clickWithTrigger{
                    // Moves the pager; the indicator then follows through the binding made at the
                    // end of this method.
                    mViewBinding.searchVp.currentItem = index
                }
                return simplePagerTitleView
            }

            // 指示器
            override fun getIndicator(context: Context): IPagerIndicator {


                val indicator = LinePagerIndicator(context).apply {
                    roundRadius = dp2px(1)
                    lineWidth = dp2px(21)
                    lineHeight = dp2px(2)
                    // In this mode the line is drawn at the fixed 21dp lineWidth instead of
                    // matching the title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    colors = resources.getColor(R.color.yellow_e57)
                }

                return indicator
            }
        }
        mViewBinding.magicIndicator.navigator = mCommonNavigator

        val titleContainer = mCommonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no color set, whose width is forced to 20dp, so it acts as a 20dp
        // gap placed only between titles, not before the first or after the last.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return dp2px(20)
            }
        }

        // Done last, after the navigator is attached to magicIndicator, so the binding joins the
        // finished tab strip to the pager.
        mViewBinding.searchVp.bindMagicIndicator(mViewBinding.magicIndicator)
    }

}
