/*
 * Binds each encyclopedia child section to one of two row layouts in a multi-type RecyclerView
 * adapter: card tabs, or an article summary with a row of participant avatars. convert picks the
 * path from the holder's view type. Card tabs are shown as a three-column grid or a horizontal
 * strip, chosen by showType, and both layouts fill their list through setCardAdapter. Holders are
 * recycled, so each bind removes every item decoration before adding one, which stops spacing from
 * stacking. Clicks on cards and avatars show a toast with the tapped item's text or user id.
 */
package com.pellefen.sczs_c.ui.encyclopedia

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.pellefen.core.utils.isGone
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.typeadapter.AppItemType
import com.pellefen.sczs_c.ui.typeadapter.ArticleUserListAdapter
import com.pellefen.sczs_c.ui.typeadapter.CardTabAdapter
import com.pellefen.sczs_c.utilkt.dp2px
import com.pellefen.sczs_c.widget.GridSpaceItemDecoration
import com.pellefen.sczs_c.widget.LeftSpaceDecoration

class EncyclopediaTypeAdapter(val mContext: Context) :
    BaseMultiItemQuickAdapter<EncyclopediaTypeBean.Data.Children, BaseViewHolder>() {

    /**
     * Each registered item type maps to one layout, and the when in convert handles exactly these
     * two values.
     */
    init {
        addItemType(AppItemType.ItemType.CARD_TAB.itemType, R.layout.card_tab_layout)
        addItemType(AppItemType.ItemType.ARTICLE_LIST.itemType, R.layout.article_list_layout)
    }

    override fun convert(holder: BaseViewHolder, item: EncyclopediaTypeBean.Data.Children) {
        when (holder.itemViewType) {
            AppItemType.ItemType.CARD_TAB.itemType -> {
                setCardTabs(holder, item)
            }
            AppItemType.ItemType.ARTICLE_LIST.itemType -> {
                setArticleList(holder, item)
            }
        }
    }

    private fun setCardTabs(holder: BaseViewHolder, item: EncyclopediaTypeBean.Data.Children) {
        // A showType other than "grid" or "linear" binds nothing, so the recycled row keeps
        // whatever the previous bind set.
        item.showType.let {
            if (it == "grid") {
                setGridTab(holder, item)
            } else if (it == "linear") {
                setLinearTab(holder, item)
            }
        }
    }

    private fun setLinearTab(holder: BaseViewHolder, item: EncyclopediaTypeBean.Data.Children) {
        val titleTv = holder.getView<TextView>(R.id.title_tv)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview)

        // The layout params are replaced on every bind, which gives linear card rows a fixed 23dp
        // top margin.
        holder.itemView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
            .apply {
                topMargin = dp2px(holder.itemView, 23)
            }
        // An empty title hides the TextView, but the text is still assigned.
        titleTv.setGone(item.title == "")
        titleTv.text = item.title
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // A recycled holder keeps its old decorations. Clearing them first leaves exactly one
        // LeftSpaceDecoration; without this the gaps would grow on each rebind.
        while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
        recyclerView.addItemDecoration(LeftSpaceDecoration(10))
        setCardAdapter(recyclerView, item)
    }

    private fun setCardAdapter(
        recyclerView: RecyclerView,
        item: EncyclopediaTypeBean.Data.Children
    ) {
        // A new adapter is built on every bind, so no card list or click handler carries over from
        // another row.
        val adapter = CardTabAdapter(mContext)
        recyclerView.adapter = adapter

        val list = arrayListOf<CardTabAdapter.CardTabBean>()
        item.data.forEach {
            // Each data entry becomes one card with its cid, image path and floating text, in the
            // same order.
            list.add(CardTabAdapter.CardTabBean(it.cid, it.imagePath, it.floatingText))
        }
        adapter.setList(list)
        adapter.setCardTabClick {
            ToastUtils.show(it.floatingText)
        }
    }

    private fun setArticleList(holder: BaseViewHolder, item: EncyclopediaTypeBean.Data.Children) {
        val titleTv = holder.getView<TextView>(R.id.title_tv)
        val articleListContent = holder.getView<LinearLayout>(R.id.article_list_content)
        val articleImage = holder.getView<ImageView>(R.id.article_image)
        val articleTitle = holder.getView<TextView>(R.id.article_title)
        val articleNum = holder.getView<TextView>(R.id.article_num)
        val articleUserListRlv = holder.getView<RecyclerView>(R.id.article_user_list_rlv)
        val articleUserListFl = holder.getView<FrameLayout>(R.id.article_user_list_fl)

        titleTv.setGone(item.title == "")
        titleTv.text = item.title

        // The 43dp top margin is applied only when there is no title.
        if (titleTv.isGone()) {
            holder.itemView.layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = dp2px(holder.itemView, 43)
                }
        }
        // This clips the content's children to its background outline, so images follow the
        // outline's shape.
        articleListContent.clipToOutline = true

        articleImage.loadImage(mContext, item.articleImage)
        articleTitle.text = item.articleTitle
        articleNum.text = "共收录·${item.articleNum}篇笔记"

        val adapter = ArticleUserListAdapter(mContext)
        // An empty joinNumData hides the avatar frame and returns early, so no avatar adapter,
        // decoration or footer is set up.
        articleUserListFl.setGone(item.joinNumData.isEmpty())
        if (articleUserListFl.isGone()) return
        // Show at most six avatars
        if (item.joinNumData.size > 6) {
            // For example, 9 participants show the first 6 avatars, while the footer still reports
            // all 9.
            adapter.setList(item.joinNumData.subList(0, 6))
        } else {
            adapter.setList(item.joinNumData)
        }

        articleUserListRlv.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        articleUserListRlv.adapter = adapter
        while (articleUserListRlv.itemDecorationCount > 0) articleUserListRlv.removeItemDecorationAt(0)
        articleUserListRlv.addItemDecoration(LeftSpaceDecoration(3))

        adapter.setAvatarClickListener {
            ToastUtils.show(it.userId)
        }
        // Because the adapter is new on each bind, only one footer is ever added to it.
        adapter.addFooterView(getFooterView(item.joinNumData.size))
    }

    private fun setGridTab(holder: BaseViewHolder, item: EncyclopediaTypeBean.Data.Children) {
        val titleTv = holder.getView<TextView>(R.id.title_tv)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview)
        titleTv.setGone(item.title == "")
        titleTv.text = item.title
        // The grid has three columns, and the decoration is given the same span count of 3 with
        // 10dp spacing in both directions.
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3, dp2px(recyclerView, 10),
                dp2px(recyclerView, 10)
            )
        )
        setCardAdapter(recyclerView, item)
    }

    /**
     * The footer text uses the full participant count, not the number of avatars shown.
     */
    private fun getFooterView(itemSize: Int): TextView {
        return TextView(mContext).apply {
            text = "${itemSize}人参与"
            setTextColor(Color.parseColor("#FF9B9DA9"))
            textSize = 11f
            gravity = Gravity.CENTER_VERTICAL
            // More participants than shown avatars: add the "more" icon
            if (itemSize > 6) {
                val drawable: Drawable = mContext.resources.getDrawable(R.mipmap.more_user_icon)
                // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                // size is set first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                this.setCompoundDrawables(drawable, null, null, null)
                compoundDrawablePadding = dp2px(this, 12)
            } else {
                // Without the icon, 12dp of left padding keeps the same gap that
                // compoundDrawablePadding gives in the icon case.
                setPadding(dp2px(this, 12), 0, 0, 0)
            }

        }
    }
}
