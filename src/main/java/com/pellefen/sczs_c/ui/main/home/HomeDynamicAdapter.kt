/*
 * Binds the home page's dynamic feed. Each DynamicItemBean becomes one row whose layout is picked
 * by its item type. convert first sets what every row shares: connector lines at the two ends of
 * the list, the detail jump, the stage icon, and the label, title and description texts. It then
 * branches on the view type for the date, the label colours and, for two of the types, a grid of
 * images that opens a full-size preview when tapped. Rows are recycled, so every branch sets or
 * hides each view it owns rather than relying on defaults.
 */
package com.pellefen.sczs_c.ui.main.home

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.main.operator

/**
 * The list passed in is handed to the base adapter as its data. Each bean's item type must match
 * one of the keys registered in init for its layout to be found.
 */
class HomeDynamicAdapter(data: MutableList<DynamicItemBean>) :

    BaseMultiItemQuickAdapter<DynamicItemBean, BaseViewHolder>(data) {


    /**
     * Five view types map to only two layouts. Types 1, 2 and 4 share the contract-signing layout,
     * and types 3 and 5 share the construction-broadcast layout, so both layouts must contain
     * every id that convert touches for those types.
     */
    init {
        //合同签署
        addItemType(1, R.layout.item_dynamic_contract_signing)
        addItemType(2, R.layout.item_dynamic_contract_signing)

        //施工播报
        addItemType(3, R.layout.item_dynamic_constructionbroadcast)

        addItemType(4, R.layout.item_dynamic_contract_signing)

        addItemType(5, R.layout.item_dynamic_constructionbroadcast)
    }

    /**
     * Called for each visible row, whether it is newly created or recycled. Nothing here keeps
     * state between calls, so the row is fully rebuilt from the bean each time.
     */
    override fun convert(holder: BaseViewHolder, bean: DynamicItemBean) {

        // Hides the connector above the first row and the one below the last row. With 3 items,
        // position 0 hides line1, position 2 hides line2 and position 1 shows both; with 1 item
        // both are hidden.
        if (holder.bindingAdapterPosition == 0) {
            holder.setVisible(R.id.line1, false)
        } else {
            holder.setVisible(R.id.line1, true)
        }
        if (holder.bindingAdapterPosition == data.size - 1) {
            holder.setVisible(R.id.line2, false)
        } else {
            holder.setVisible(R.id.line2, true)
        }

        //阶段图标
        val selectIV = holder.getView<ImageView>(R.id.ic_stage_iv)
        // The same LayoutParams object is resized and assigned back, so the new size is applied
        // when the row is recycled.
        val selectIVLP = selectIV.layoutParams
        //跳转详情按钮
        holder.setGone(R.id.go_detail_tv, bean.isJump == 0)
        if (bean.isJump == 1) {
            if (!bean.fromCode.isNullOrEmpty()) {
                holder.getView<View>(R.id.bg_server).clickWithTrigger {
                    // Forwards the bean's routing fields to operator, together with fixed literal
                    // arguments.
                    operator(
                        bean.fromCode,
                        bean.contractType,
                        bean.sn,
                        bean.title,
                        bean.url,
                        true,
                        "",
                        false,
                        bean.taskid,
                        true
                    )
                }
            } else {
                // Both empty branches still install a handler, so every path through convert sets
                // a click action on bg_server.
                holder.getView<View>(R.id.bg_server).clickWithTrigger {

                }
            }
        } else {
            holder.getView<View>(R.id.bg_server).clickWithTrigger {

            }
        }
        //判断状态图案
        if (bean.identification.equals("Hook", true)) {
            selectIVLP.width = dip2px(17f)
            selectIVLP.height = dip2px(17f)
            selectIV.layoutParams = selectIVLP
            selectIV.setImageResource(R.mipmap.ic_home_frag_item_select)
        } else if (bean.identification.equals("Flag", true)) {
            selectIVLP.width = dip2px(17f)
            selectIVLP.height = dip2px(17f)
            selectIV.layoutParams = selectIVLP
            selectIV.setImageResource(R.mipmap.ic_home_frag_item_flag)
        } else {
            selectIVLP.width = dip2px(12f)
            selectIVLP.height = dip2px(12f)
            selectIV.layoutParams = selectIVLP

            selectIV.setImageResource(R.mipmap.ic_home_frag_item_normal)
        }

        //标签
        holder.setGone(R.id.typeLabelTV, TextUtils.isEmpty(bean.typeLabel))
        holder.setText(R.id.typeLabelTV, bean.typeLabel)

        //名称
        holder.setGone(R.id.name_tv, TextUtils.isEmpty(bean.title))
        holder.setText(R.id.name_tv, bean.title)

        //描述
        holder.setGone(R.id.message_tv, TextUtils.isEmpty(bean.explain))
        holder.setText(R.id.message_tv, bean.explain)

        // Every branch sets the date and styles the label. Only a label exactly equal to the delay
        // text gets the delay background and its colour; all other labels get the broadcast style.
        // The else branch applies the same styling to any type outside 1 to 5.
        when (holder.itemViewType) {
            1 -> {
                //合同签署
                //时间
                holder.setText(R.id.date_tv, bean.createTime)
                if ("延期生效" == bean.typeLabel) {
                    holder.setBackgroundResource(R.id.typeLabelTV, R.mipmap.ic_home_dynamic_delay)
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFCD5C56"))
                } else {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV, R.mipmap.ic_home_dynamic_broadcast
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFA8A085"))
                }
            }
            2 -> {

                //合同签署
                //时间
                holder.setText(R.id.date_tv, bean.createTime)
                if ("延期生效" == bean.typeLabel) {
                    holder.setBackgroundResource(R.id.typeLabelTV, R.mipmap.ic_home_dynamic_delay)
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFCD5C56"))
                } else {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV, R.mipmap.ic_home_dynamic_broadcast
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFA8A085"))
                }
            }
            3 -> {

                //施工播报
                //时间
                holder.setText(R.id.date_tv, bean.createTime)
                if ("延期生效" == bean.typeLabel) {
                    holder.setBackgroundResource(R.id.typeLabelTV, R.mipmap.ic_home_dynamic_delay)
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFCD5C56"))
                } else {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV, R.mipmap.ic_home_dynamic_broadcast
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFA8A085"))
                }
                // The image section appears only when there are images. When the list is empty the
                // title, divider and grid are all hidden, so a recycled row does not keep showing
                // another bean's images.
                if (bean.imageList.size > 0) {
                    holder.setText(R.id.imagesTitleTV, "验收现场")
                    holder.setGone(R.id.line3, false)
                    holder.setGone(R.id.imagesTitleTV, false)
                    holder.setGone(R.id.customerManagerRV, false)
                    val customerManagerRV = holder.getView<RecyclerView>(R.id.customerManagerRV)
                    // A new 3-column GridLayoutManager and a new adapter are created on every
                    // bind. With 7 images, this gives rows of 3, 3 and 1.
                    customerManagerRV.layoutManager =
                        GridLayoutManager(customerManagerRV.context, 3)
                    customerManagerRV.adapter =
                        object : CommonAdapter<String>(
                            R.layout.item_dynamic_image, bean.imageList
                        ) {
                            // The inner holder shadows the outer one. position is the image's
                            // index within bean.imageList, not the feed row's position.
                            override fun convert(
                                holder: BaseViewHolder, innerBean: String, position: Int
                            ) {

                                //施工播报样式
                                GlideUtil.loadCornerImageWithUrl(
                                    this.context, holder.getView(R.id.selectIV), //加载的ImageView
                                    innerBean, -1,
                                    com.pellefen.scj.R.mipmap.error_249x252,
                                    2
                                )
                                // Writes each image URL through LogUtil.e every time an image cell
                                // is bound.
                                LogUtil.e(
                                    """
    ConstructionStage====>>>bean.getImgUrl()====>
    $innerBean
    """.trimIndent()
                                )

                                //监听 视图
                                val itemLayout = holder.getView<View>(R.id.itemLayout)
                                // Tapping any image opens the preview at that image's index.
                                // Tapping the third image passes position 2 along with the whole
                                // list.
                                itemLayout.clickWithTrigger() {
                                    if (bean.imageList.size > 0) {
                                        // The copy gives showBigImage its own ArrayList, separate
                                        // from bean.imageList.
                                        val list: ArrayList<String> = ArrayList()
                                        for (s in bean.imageList) {
                                            list.add(s)
                                        }
                                        //打开大图预览
                                        MyUtils.showBigImage(
                                            itemLayout.context, list, position
                                        )
                                    }
                                }


                            }
                        }


                } else {
                    holder.setText(R.id.imagesTitleTV, "")
                    holder.setGone(R.id.line3, true)
                    holder.setGone(R.id.imagesTitleTV, true)
                    holder.setGone(R.id.customerManagerRV, true)

                }
            }
            4 -> {

                //合同签署
                //时间
                holder.setText(R.id.date_tv, bean.createTime)
                if ("延期生效" == bean.typeLabel) {
                    holder.setBackgroundResource(R.id.typeLabelTV, R.mipmap.ic_home_dynamic_delay)
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFCD5C56"))
                } else {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV, R.mipmap.ic_home_dynamic_broadcast
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFA8A085"))
                }
            }
            5 -> {
                //施工播报
                //时间
                holder.setText(R.id.date_tv, bean.createTime)
                if ("延期生效" == bean.typeLabel) {
                    holder.setBackgroundResource(R.id.typeLabelTV, R.mipmap.ic_home_dynamic_delay)
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFCD5C56"))
                } else {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV, R.mipmap.ic_home_dynamic_broadcast
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFA8A085"))
                }
                //选址
                holder.setGone(R.id.addressTV, TextUtils.isEmpty(bean.position))
                // TextUtils.isEmpty hides the address when position is null or empty. The text is
                // set either way.
                holder.setText(R.id.addressTV, bean.position)

                // Unlike type 3, the grid is set up without checking the list size. With no images
                // the adapter simply has no cells, and the grid's visibility is left as the layout
                // defines it.
                val customerManagerRV = holder.getView<RecyclerView>(R.id.customerManagerRV)
                customerManagerRV.layoutManager = GridLayoutManager(customerManagerRV.context, 3)
                customerManagerRV.adapter =
                    object : CommonAdapter<String>(
                        R.layout.item_dynamic_image, bean.imageList
                    ) {
                        override fun convert(
                            holder: BaseViewHolder, innerBean: String, position: Int
                        ) {

                            //施工播报样式
                            GlideUtil.loadCornerImageWithUrl(
                                this.context, holder.getView(R.id.selectIV), //加载的ImageView
                                innerBean, -1,
                                com.pellefen.scj.R.mipmap.error_249x252,
                                2
                            )
                            LogUtil.e(
                                """
    ConstructionBroadcast====>>>bean.getImgUrl()====>
    $innerBean
    """.trimIndent()
                            )

                            //监听 视图
                            val itemLayout = holder.getView<View>(R.id.itemLayout)
                            // Behaves the same as the type 3 grid: the whole image list is copied
                            // and the preview opens at the tapped index.
                            itemLayout.clickWithTrigger() {
                                if (bean.imageList.size > 0) {
                                    val list: ArrayList<String> = ArrayList()
                                    for (s in bean.imageList) {
                                        list.add(s)
                                    }
                                    //打开大图预览
                                    MyUtils.showBigImage(
                                        itemLayout.context, list, position
                                    )
                                }
                            }


                        }
                    }
            }
            else -> {
                //时间
                holder.setText(R.id.date_tv, bean.createTime)
                if ("延期生效" == bean.typeLabel) {
                    holder.setBackgroundResource(R.id.typeLabelTV, R.mipmap.ic_home_dynamic_delay)
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFCD5C56"))
                } else {
                    holder.setBackgroundResource(
                        R.id.typeLabelTV, R.mipmap.ic_home_dynamic_broadcast
                    )
                    holder.setTextColor(R.id.typeLabelTV, Color.parseColor("#FFA8A085"))
                }
            }
        }
    }
}
