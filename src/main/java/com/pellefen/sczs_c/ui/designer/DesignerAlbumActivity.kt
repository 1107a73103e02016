/*
 * Shows a designer's photo album as a paged list grouped by year, each year row holding a
 * three-column photo grid. getAlbumList asks the view model for a page using the account id from
 * the launch intent. The view model's responseDynamic LiveData returns the page, and the observer
 * replaces the list for page 1 or appends otherwise. Pull-to-refresh and load-more both go through
 * getAlbumList, which records the requested page in mPage. Tapping a photo opens a full-screen
 * viewer over that year's photos, and a long press there offers to save the image.
 */
package com.pellefen.sczs_c.ui.designer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.loadImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityDesignerAlbumBinding
import com.pellefen.sczs_c.utilkt.dp2px
import com.pellefen.sczs_c.widget.GridSpaceItemDecoration
import com.pellefen.sczs_c.widget.myview.FootNomoreView
import com.pellefen.sczs_c.widget.xpop.XPopupUtil

class DesignerAlbumActivity :
    BaseLoadRefreshActivity<DesignerAlbumModel, ActivityDesignerAlbumBinding>() {

    /**
     * Read once on first use. Falls back to "0" only when the extra is absent; start always puts
     * it, so start's default yields "".
     */
    private val accountId: String by lazy {
        intent.getStringExtra("idKey") ?: "0"
    }
    /**
     * Last page requested, not last page received. Load-more asks for mPage + 1, so after pages 1
     * and 2 the next request is 3.
     */
    private var mPage: Int = 1
    override val mViewBinding: ActivityDesignerAlbumBinding by lazy {
        ActivityDesignerAlbumBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mAdapter = object : CommonAdapter<ApprovedImgAllVo>(R.layout.item_album_first, arrayListOf()){
            override fun convert(holder: BaseViewHolder, bean: ApprovedImgAllVo, position: Int) {
                val textView = holder.getView<TextView>(R.id.yearTV)
                val layoutParams: ConstraintLayout.LayoutParams =
                    textView.layoutParams as ConstraintLayout.LayoutParams
                // The first year row gets a smaller top gap (10dp) than later rows (19dp).
                val top = if (position == 0) {
                    10.dip2px()
                } else {
                    19.dip2px()
                }
                layoutParams.setMargins(0, top, 0, 0)
                textView.layoutParams = layoutParams
                textView.text = bean.year
                ("bean.url.size======>"+bean.url.size).logE()
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                // The inner adapter uses this year's url list directly, so each bind gets a fresh
                // adapter over that year's photos.
                val photoAdapter = object : CommonAdapter<ApprovedImgVo>(R.layout.item_album_second, bean.url){
                    override fun convert(holder: BaseViewHolder, innerBean: ApprovedImgVo, position: Int) {
                        holder.getView<ImageView>(R.id.photoIV)
                            .loadImage(context, innerBean.url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                        holder.getView<ImageView>(R.id.photoIV).clickWithTrigger {
                            // Collects every photo url of the same year, so the viewer can page
                            // through the whole year starting at the tapped photo.
                            val list = arrayListOf<String>().apply {
                                bean.url.forEach {  item->
                                    this.add(item.url)
                                }
                            }
                            // position here is the inner adapter's index, which matches the
                            // photo's index in list.
                            MyUtils.showBigImage(mActivity,position,list,onPageChange = { },onLongClick = {activity,_,_,url ->
                                XPopupUtil.showSaveImagePopup(activity, url)
                            })
                        }

                    }
                }
                // Drop decorations left from an earlier bind of this recycled view
                var itemCount: Int = recyclerView.itemDecorationCount
                if (itemCount>0){
                    var i = 0
                    while (i< itemCount){
                        recyclerView.removeItemDecorationAt(i)
                        i++
                    }
                }
                recyclerView.layoutManager = GridLayoutManager(mActivity,3)
                // A new spacing decoration is added on every bind. Without the removal above,
                // recycled rows would pile up spacing.
                recyclerView.addItemDecoration(GridSpaceItemDecoration(3,recyclerView.dp2px(1),recyclerView.dp2px(1)))
                recyclerView.adapter = photoAdapter
            }
        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(
            mViewBinding.recyclerView.context,
            RecyclerView.VERTICAL,
            false
        )
        mViewBinding.recyclerView.apply {
            adapter = mAdapter
            setHasFixedSize(true)
        }
        getAlbumList(1)
    }

    override fun initDate() {
        setTitle("相册")
    }

    override fun initListener() {
        // A null value is ignored, so the view keeps its current state.
        mViewModel.responseDynamic.observe(this) {
            if (it == null) return@observe
            val pageListBean = it
            showContent()
            // The page number comes from the response. A refresh that returns page 1 discards
            // earlier pages rather than appending to them.
            if (pageListBean.page == 1) {
                mAdapter.setList(pageListBean.children)
            } else {
                mAdapter.addData(pageListBean.children)
            }
            // A null isLastPage counts as not last, so load-more stays on.
            mViewBinding.smartRefreshLayout.setEnableLoadMore(pageListBean.isLastPage != true)
            if (mAdapter.data.size == 0) {
                showEmpty()
            }
            // The footer is added only once per load cycle, because load-more is switched off once
            // the last page arrives. getAlbumList(1) removes it again on refresh.
            if (pageListBean.isLastPage==true){
                var data:MutableList<ApprovedImgAllVo>? = mAdapter.data
                if (data!=null&&data.isNotEmpty()){
                    mAdapter.addFooterView(FootNomoreView(mActivity))
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String = "") {
            val bundle = Bundle().apply {
                putString("idKey",id)
            }
            val options = getDefaultOptions(context)
            val intent = Intent(context, DesignerAlbumActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    private fun getAlbumList(page: Int) {
        // Clears the "no more" footer before a fresh first page so it doesn't stay above new data.
        if (page==1){
            mAdapter.removeAllFooterView()
        }
        mPage = page
        mViewModel.getDesignerPhotoAlbumList(accountId,page)
    }
    
    
    override fun loadMore(refreshLayout: RefreshLayout) {
        getAlbumList(mPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        getAlbumList(1)
    }

    /**
     * Must be assigned in initView before getAlbumList or the observer touch it.
     */
    lateinit var mAdapter : CommonAdapter<ApprovedImgAllVo>
}
