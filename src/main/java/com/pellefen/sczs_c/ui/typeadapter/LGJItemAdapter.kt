/*
 * Binds home-page detail items into stacked cards of a StackCardLayoutManager, loading each card's
 * image with Glide and setting its description text. Clicks and page changes go through the layout
 * manager, not through the item views. Every bind re-registers two lambdas with the manager, and
 * these forward to the callbacks stored by setOnPagerClickAndChange. That setter must run before
 * the manager reports a position change or a front-card tap.
 */
package com.pellefen.sczs_c.ui.typeadapter

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.LgjItemLayoutBinding
import com.pellefen.sczs_c.ui.newhome.NewHomeBean
import com.pellefen.sczs_c.widget.StackCardLayoutManager

class LGJItemAdapter(
    val mContext: Context,
    val cardLayoutManager: StackCardLayoutManager
) :
    BaseBindingQuickAdapter<NewHomeBean.Data.Children.Detail, LgjItemLayoutBinding>(
        LgjItemLayoutBinding::inflate, R.layout.lgj_item_layout
    ) {
    /**
     * Both callbacks are lateinit and read without an isInitialized check, so a listener that
     * fires before setOnPagerClickAndChange throws UninitializedPropertyAccessException.
     */
    private lateinit var onClick: (NewHomeBean.Data.Children.Detail) -> Unit
    private lateinit var onPagerChange: (Int) -> Unit

    fun setOnPagerClickAndChange(
        click: (NewHomeBean.Data.Children.Detail) -> Unit,
        change: (Int) -> Unit
    ) {
        this.onClick = click
        this.onPagerChange = change
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: LgjItemLayoutBinding,
        item: NewHomeBean.Data.Children.Detail
    ) {
        // The dark backing image is a fixed resource that is reloaded on every bind, whatever the
        // item holds.
        binding.blackBack.loadImage(mContext, R.mipmap.big_black)
        // A new RequestOptions is built on each bind. The placeholder also serves as the error
        // image, and the HIGH priority and AUTOMATIC disk caching apply only to this card's
        // request.
        val options = RequestOptions()
        options.error(R.mipmap.placeholder_middel)
        options.placeholder(R.mipmap.placeholder_middel)
        options.priority(Priority.HIGH)
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // A null or empty path shows the placeholder instead of loading.
        if (!item.resourcePath.isNullOrEmpty()) {
            Glide.with(mContext).load(item.resourcePath).apply(options).into(binding.lgjImage)
        } else {
            binding.lgjImage.setImageResource(R.mipmap.placeholder_middel)
        }
        binding.lgjImageTxt.text = item.worksDescribe
        binding.csl.setRoundCorner(8)
        // This runs on every bind; the layout manager keeps the last one and fires it for the
        // front card, so the click handler opens the item at the front card's position.
        cardLayoutManager.setOnPositionChangeListener({
            onPagerChange(it)
        }, {
            // getItem is indexed by currentPosition when the tap happens, not by the item captured
            // at bind time.
            onClick(getItem(cardLayoutManager.currentPosition))
        })
    }
}
