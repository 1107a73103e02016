/*
 * Builds each row of the home feed as one of four kinds (banner, idea card stack, quick entries or
 * article), choosing the layout and binder from the row's item type. convert dispatches each bound
 * row to a private binder. That binder fills the row's views from one NewHomeBean.Data.Children
 * and wires taps on its details to AppConst.homeRoute. The banner binder also ties the pager to
 * the lifecycle passed in at construction.
 */
package com.pellefen.sczs_c.ui.newhome

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.sczs_c.AppConst
import com.pellefen.sczs_c.R
import com.pellefen.core.ext.getScreenWidth
import com.pellefen.sczs_c.px2dp
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.typeadapter.AppItemType
import com.pellefen.sczs_c.ui.typeadapter.LGJItemAdapter
import com.pellefen.sczs_c.ui.typeadapter.QuickEntryItemAdapter
import com.pellefen.sczs_c.utilkt.dp2px
import com.pellefen.sczs_c.widget.ArticleClickUtil
import com.pellefen.sczs_c.widget.ArticleWidget
import com.pellefen.sczs_c.widget.HorizontalRecyclerView
import com.pellefen.sczs_c.widget.LeftSpaceDecoration
import com.pellefen.sczs_c.widget.StackCardLayoutManager
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

class HomeItemTypeAdapter(val mContext: Context, private val lifecycleOwner: LifecycleOwner) :
    BaseMultiItemQuickAdapter<NewHomeBean.Data.Children, BaseViewHolder>() {
    private var clickAvatarJump2Designer:((data:NewHomeBean.Data.Children)->Unit)? = null
    init {
        // Each row's item type must match one of these four registrations to get a layout; convert
        // relies on the same four values.
        addItemType(AppItemType.ItemType.BANNER.itemType,R.layout.home_banner_layout)
        addItemType(AppItemType.ItemType.IDEA_LIST.itemType,R.layout.lgj_layout)
        addItemType(AppItemType.ItemType.QUICK_ENTRY.itemType, R.layout.quick_entry_layout)
        addItemType(AppItemType.ItemType.ARTICLE.itemType, R.layout.home_article_layout)
    }
    fun addClickAvatarJump2DesignerListener(l:((data:NewHomeBean.Data.Children)->Unit)){
        clickAvatarJump2Designer= l
    }
    override fun convert(holder: BaseViewHolder, item: NewHomeBean.Data.Children) {
        // A view type other than these four binds nothing, so the row keeps whatever its layout
        // shows.
        when (holder.itemViewType) {
            AppItemType.ItemType.BANNER.itemType -> {
                setBannerData(holder, item)
            }
            AppItemType.ItemType.IDEA_LIST.itemType -> {
                setIdeaList(holder, item)
            }
            AppItemType.ItemType.ARTICLE.itemType -> {
                setArticle(holder, item)
            }
            AppItemType.ItemType.QUICK_ENTRY.itemType -> {
                setQuickEntry(holder, item)
            }
        }
    }

    private fun setQuickEntry(holder: BaseViewHolder, item: NewHomeBean.Data.Children) {
        holder.itemView.tag = "quick"
        val quickEntryRlv = holder.getView<RecyclerView>(R.id.quick_entry_rlv)
        val quickEntryTitle = holder.getView<TextView>(R.id.quick_entry_title)
        // Row views are recycled, so without this check every rebind would add another
        // LeftSpaceDecoration and widen the left gap each time.
        if (quickEntryRlv.itemDecorationCount == 0) {
            quickEntryRlv.addItemDecoration(LeftSpaceDecoration())
        }
        quickEntryTitle.text = item.moduleName
        // A fresh horizontal adapter and layout manager are attached on every bind, so the inner
        // list always shows this item's details.
        val itemTypeAdapter = QuickEntryItemAdapter(mContext)
        quickEntryRlv.layoutManager = LinearLayoutManager(quickEntryRlv.context, RecyclerView.HORIZONTAL, false)
        quickEntryRlv.adapter = itemTypeAdapter
        quickEntryRlv.setHasFixedSize(true)
        itemTypeAdapter.setList(item.details)
        itemTypeAdapter.registerClickItemListener {
            AppConst.homeRoute(mContext,it)
        }
    }

    private fun setIdeaList(holder: BaseViewHolder, item: NewHomeBean.Data.Children) {
        holder.itemView.tag = "idea"
        val lgjRv = holder.getView<HorizontalRecyclerView>(R.id.lgj_rlv)
        val lgjTitle = holder.getView<TextView>(R.id.lgj_title)
        val picCurrentNum = holder.getView<TextView>(R.id.picture_currentNum)
        val picMaxNum = holder.getView<TextView>(R.id.picture_max_num)
        // stackCount is capped at three visible cards: 2 details give 2, 5 give 3. With null
        // details the config's own default stays.
        val manager = StackCardLayoutManager(StackCardLayoutManager.StackConfig().apply {
            item.details?.let {
                stackCount = if (it.size < 3) it.size else 3
            }
            space = dp2px(mContext, 12)
            adjustSize = true
            cycle = true
        })
        val lgjItemAdapter = LGJItemAdapter(mContext, manager)
        lgjRv.layoutManager = manager
        lgjRv.adapter = lgjItemAdapter
        lgjItemAdapter.setList(item.details)
        lgjTitle.text = item.moduleName
        // The counter starts at "1" over the total, and the page-change callback below gets a
        // zero-based index, hence the +1 (index 0 shows "1").
        picMaxNum.text = "/" + item.details?.size
        picCurrentNum.text = "1"
        lgjItemAdapter.setOnPagerClickAndChange({
            AppConst.homeRoute(mContext,it)
        }, {
            picCurrentNum.text = (it + 1).toString()
        })
    }

    private fun setArticle(holder: BaseViewHolder, item: NewHomeBean.Data.Children) {
        holder.itemView.tag = "article"
        val articleWidget = holder.getView<ArticleWidget>(R.id.article_root)
        articleWidget.setData(item)
        val articleClickUtil = ArticleClickUtil()
        // One listener serves both the widget and the click helper. An item tap opens only the
        // first detail and does nothing when details are null or empty.
        val listener = object :
            ArticleClickUtil.ArticleWidgetNormalClickListener<NewHomeBean.Data.Children?> {
            override fun clickItem(data: NewHomeBean.Data.Children?, contentId: String, type: Int) {
                val details = data?.details
                if (details.isNullOrEmpty()) {
                    return
                }
                AppConst.homeRoute(mContext, details.first())
            }

            override fun clickAvatar(userId: String) {
                // The designer page opens only when this row has userInfo, but it uses the userId
                // passed by the widget, not one read from userInfo.
                item.userInfo?.run {
                    DesignerActivity.start(mContext, userId)
                }
            }
        }
        articleClickUtil.setArticleWidgetNormalClickListener(listener)
        articleWidget.setArticleNormalClickListener(listener)
    }

    private fun setBannerData(
        holder: BaseViewHolder,
        item: NewHomeBean.Data.Children
    ) {
        holder.itemView.tag = "banner"
        val viewPager: BannerViewPager<NewHomeBean.Data.Children.Detail> = holder.getView(R.id.bannerViewpager)
        val indicatorView: IndicatorView = holder.getView(R.id.bannerIndicator)
        val myBannerViewPagerAdapter = HomeBannerAdapter(mContext)
        // Without details the pager is left unconfigured and no listener is set.
        if (!item.details.isNullOrEmpty()) {
            // Slider width is the screen width split evenly across all banner pages
            val screenWidth = mContext.getScreenWidth()
            // For example, a 1080 px screen with 4 banners gives 270 px per slider; this is turned
            // into dp and back to px for the indicator.
            val singleWidth = screenWidth.toFloat() / item.details!!.size
            val singleWidthDp = mContext.px2dp(singleWidth)
            viewPager.registerLifecycleObserver(lifecycleOwner.lifecycle)
            viewPager.setIndicatorView(indicatorView)
            viewPager.setIndicatorSliderGap(0)
            viewPager.setIndicatorHeight(dp2px(viewPager,1))
            viewPager.setIndicatorSliderWidth(dp2px(viewPager,singleWidthDp))
            viewPager.setAdapter(myBannerViewPagerAdapter)
            // create must follow the adapter and indicator setup and come before refreshData.
            viewPager.create()
            viewPager.refreshData(item.details)
            viewPager.setOnPageClickListener { _, position ->
                val detail = item.details!![position]
                AppConst.homeRoute(mContext,detail)
            }
        }
    }
}
