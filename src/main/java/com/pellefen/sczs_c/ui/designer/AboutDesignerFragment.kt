/*
 * Builds a designer's profile summary from a view model: the designer id and a type string come
 * from fragment arguments, initDate asks the view model to load everything for that id, and the
 * observers in initListener fill each section as its LiveData emits. The album section uses the
 * picture count to choose between a single-image tile and a six-image grid. The works and notes
 * sections each get a horizontal list whose release gesture opens the full list screen. Sections
 * without data are hidden, and a separate boolean flag toggles the empty layout.
 */
package com.pellefen.sczs_c.ui.designer

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.FragmentAboutDesignerLayoutBinding
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.designer.article.MyArticleListActivity
import com.pellefen.sczs_c.ui.works.MyWorkListActivity
import com.pellefen.sczs_c.ui.works.MyWorkListBean
import com.pellefen.sczs_c.ui.works.WorkDetailActivity

class AboutDesignerFragment : BaseFragment<AboutDesignerFragmentViewModel, FragmentAboutDesignerLayoutBinding>() {

    /**
     * Falls back to an empty string when there are no arguments or no "type" key; the value is
     * read once, on first access.
     */
    private val mType: String by lazy { arguments?.getString("type") ?: "" }
    /**
     * The designer id passed to getAllData and to every screen opened from here; it is an empty
     * string if newInstance got no idKey.
     */
    private val accountId: String by lazy { arguments?.getString("idKey") ?: "" }

    /**
     * Inflated lazily with the fragment's layoutInflater, so the view tree is created on first
     * access of the binding.
     */
    override val mViewBinding: FragmentAboutDesignerLayoutBinding by lazy {
        FragmentAboutDesignerLayoutBinding.inflate(
            layoutInflater
        )
    }


    /**
     * Registers containerLoadsir with no extra callbacks and switches it straight to the content
     * state, so real content shows before any data arrives.
     */
    private fun initLoadSir() {
        setLoadSir(
            mViewBinding.containerLoadsir, arrayOf(),
        )
        showContent()
    }

    /**
     * Does nothing while mLoadService is null, that is before setLoadSir has run; otherwise the
     * switch to the empty callback is posted through mHandler rather than run inline.
     */
    override fun showEmpty() {
        mLoadService?.let {
            mHandler.post {
                it.showCallback(EmptyNewCallback::class.java)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, idKey: String = "", type: String = "") =
            AboutDesignerFragment().apply {
                // These keys must match the ones the lazy mType and accountId properties read
                // back.
                arguments = Bundle().apply {
                    putString("type", type)
                    putString("idKey", idKey)
                }
            }
    }

    override fun initView() {
        // Both album tiles open the same album screen; the responseDetail observer decides which
        // of the two is visible.
        mViewBinding.item1CSL.clickWithTrigger {
            DesignerAlbumActivity.start(requireActivity(), accountId)
        }
        mViewBinding.item6CSL.clickWithTrigger {
            DesignerAlbumActivity.start(requireActivity(), accountId)
        }
        initLoadSir()
    }

    override fun initDate() {
        // Single request; its results arrive through the LiveData fields observed in initListener.
        mViewModel.getAllData(accountId)
    }

    override fun initListener() {
        mViewModel.responseDetail.observe(this) {
            it?.let {
                // A null detail is ignored. Example: pictureNumber "12" parses to 12 and gives the
                // six-image grid, "3" gives the single tile, and "0" hides the whole album
                // section.
                val allCount = StringConvertUtil.parseLong(it.pictureNumber)
                mViewBinding.albumNumTV.text = "发布了${allCount}张照片"
                // Corner rounding is reapplied on every emission, to both tiles, whichever one
                // ends up visible.
                mViewBinding.item1CSL.setRoundCorner(8)
                mViewBinding.item6CSL.setRoundCorner(8)
                if (allCount > 0) {
                    mViewBinding.albumTV.visibility = View.VISIBLE
                    mViewBinding.albumNumTV.visibility = View.VISIBLE
                    // The grid reads url[0] through url[5], so it relies on the url list holding
                    // at least six entries whenever the count is above 5.
                    if (allCount > 5) {
                        // INVISIBLE, unlike GONE, keeps the hidden tile's space in the layout.
                        mViewBinding.item1CSL.visibility = View.INVISIBLE
                        mViewBinding.item6CSL.visibility = View.VISIBLE

                        mViewBinding.img0.loadImage(
                            requireContext(),
                            it.url[0].url,
                            errorImg = com.pellefen.scj.R.mipmap.error_486x714,
                        )
                        mViewBinding.img1.loadImage(
                            requireContext(),
                            it.url[1].url,
                            errorImg = com.pellefen.scj.R.mipmap.error_486x714,
                        )
                        mViewBinding.img2.loadImage(
                            requireContext(),
                            it.url[2].url,
                            errorImg = com.pellefen.scj.R.mipmap.error_486x714,
                        )
                        mViewBinding.img3.loadImage(
                            requireContext(),
                            it.url[3].url,
                            errorImg = com.pellefen.scj.R.mipmap.error_486x714,
                        )
                        mViewBinding.img4.loadImage(
                            requireContext(),
                            it.url[4].url,
                            errorImg = com.pellefen.scj.R.mipmap.error_486x714,
                        )
                        mViewBinding.img5.loadImage(
                            requireContext(),
                            it.url[5].url,
                            errorImg = com.pellefen.scj.R.mipmap.error_486x714,
                        )
                    } else {
                        // This branch reads only url[0], so it needs at least one entry in the url
                        // list.
                        mViewBinding.item1CSL.visibility = View.VISIBLE
                        mViewBinding.item6CSL.visibility = View.INVISIBLE

                        mViewBinding.img10.loadImage(
                            requireContext(),
                            it.url[0].url,
                            errorImg = com.pellefen.scj.R.mipmap.error_486x714,
                        )
                    }

                } else {
                    // A count of zero or less hides the header, the count text and both tiles.
                    mViewBinding.albumTV.visibility = View.GONE
                    mViewBinding.albumNumTV.visibility = View.GONE
                    mViewBinding.item1CSL.visibility = View.GONE
                    mViewBinding.item6CSL.visibility = View.GONE
                }

            }
        }
        mViewModel.responseMyWorkList.observe(this) {
            it?.let {
                // A null or empty children list hides the works section entirely, whatever total
                // says.
                if (!it.children.isNullOrEmpty()) {
                    mViewBinding.worksCSL.visibility = View.VISIBLE
                    // The header shows a bold dark "作品" followed by the total in parentheses, in
                    // smaller grey text.
                    SpanUtils
                        .with(mViewBinding.worksTV).append("作品").setBold()
                        .setForegroundColor(Color.parseColor("#FF040B29")).setFontSize(17, true)
                        .append("（${it.total}）").setForegroundColor(Color.parseColor("#FF9C9EAA")).setFontSize(12, true)
                        .create()

                    // The layout manager and adapter are created anew on each emission, replacing
                    // any earlier list.
                    mViewBinding.worksRV.layoutManager =
                        LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                    // The adapter is handed it.children directly, the same list the click handler
                    // below indexes.
                    val adapter = object : CommonAdapter<MyWorkListBean>(
                        R.layout.item_work_156x167,
                        it.children,
                    ) {
                        override fun convert(
                            holder: BaseViewHolder,
                            bean: MyWorkListBean,
                            position: Int,
                        ) {
                            val imgUrl = bean.atlas
                            // Cover images load from bean.atlas with 6-unit rounding and fall back
                            // to the shared error image.
                            holder.getView<ImageView>(R.id.imgIV).loadRoundCornerImage(
                                requireContext(),
                                imgUrl,
                                roundingRadius = 6,
                                errorImg = com.pellefen.scj.R.mipmap.error_486x714,
                            )
                            holder.getView<TextView>(R.id.nameTV).stringText(bean.title)
                            holder.getView<View>(R.id.itemCSL).setRoundCorner(6)
                        }
                    }
                    // The position indexes into the children list captured by this observer call,
                    // so it matches the adapter's rows only while that list is unchanged.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        WorkDetailActivity.start(requireActivity(), it.children[position].id)
                    }
                    mViewBinding.worksRV.adapter = adapter
                    // The "more" indicator appears only above 8 works; a total of 9 shows it and 8
                    // does not. Releasing the scroll opens the full works list for accountId.
                    mViewBinding.horizontalScrollView1.setShowMore(it.total > 8)
                    mViewBinding.horizontalScrollView1.setOnReleaseListener {
                        MyWorkListActivity.start(requireActivity(), accountId)
                    }
                } else {
                    mViewBinding.worksCSL.visibility = View.GONE
                }
            }
        }
        mViewModel.responseMyArticleList.observe(this) {
            it?.let {
                // Unlike the works header, this header is set even when the article list turns out
                // empty.
                SpanUtils
                    .with(mViewBinding.articleTV).append("笔记").setBold()
                    .setForegroundColor(Color.parseColor("#FF040B29")).setFontSize(17, true)
                    .append("（${it.articleNumber}）")
                    .setForegroundColor(Color.parseColor("#FF9C9EAA")).setFontSize(12, true)
                    .create()
                // A null or empty articleMobileVoList hides the notes section.
                if (!it.articleMobileVoList.isNullOrEmpty()) {
                    mViewBinding.articleCSL.visibility = View.VISIBLE
                    mViewBinding.articleRV.layoutManager =
                        LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

                    // toMutableList gives the adapter its own copy, while clicks still index the
                    // original articleMobileVoList.
                    val adapter =
                        object : CommonAdapter<ArticleMobileVo>(
                            R.layout.item_article_119x138,
                            it.articleMobileVoList.toMutableList(),
                        ) {
                            override fun convert(
                                holder: BaseViewHolder,
                                bean: ArticleMobileVo,
                                position: Int,
                            ) {
                                holder.getView<TextView>(R.id.nameTV).stringText(bean.title)
                                holder.getView<ImageView>(R.id.imgIV).loadRoundCornerImage(
                                    requireContext(),
                                    bean.url,
                                    roundingRadius = 6,
                                    errorImg = com.pellefen.scj.R.mipmap.error_486x714,
                                )
                                // Same 6-unit rounding as the works items, so both lists look
                                // alike.
                                holder.getView<View>(R.id.itemCSL).setRoundCorner(6)
                                "ArticleMobileVo====>bean.title+${bean.title}".logE()
                            }
                        }

                    // Opens the article whose articleId sits at the clicked position in the
                    // original list.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        ArticleDetailActivity.start(
                            requireActivity(),
                            it.articleMobileVoList[position].articleId
                        )
                    }
                    mViewBinding.articleRV.adapter = adapter
                    // articleNumber is a string, so it is parsed before the comparison; for
                    // example "9" shows the "more" indicator and "8" does not.
                    mViewBinding.horizontalScrollView2.setShowMore(StringConvertUtil.parseInt(it.articleNumber) > 8)
                    mViewBinding.horizontalScrollView2.setOnReleaseListener {
                        MyArticleListActivity.start(requireActivity(), accountId)
                    }
                } else {
                    mViewBinding.articleCSL.visibility = View.GONE
                }
            }
        }
        // True shows the empty layout's parentFL and false hides it; this is separate from the
        // LoadSir switch in showEmpty.
        mViewModel.responseEmpty.observe(this) {
            it?.let {
                "responseEmpty.value====>$it".logE()
                mViewBinding.emptyLay.parentFL.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}
