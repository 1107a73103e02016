/*
 * Renders a work's files as a grid of one, two, three or six images, picked by each item's view
 * type, under a caption taken from the item's space field. convert loads the images for the item's
 * type, shows how many files lie beyond the grid, and sets each image to call showBigImage with
 * its own index. showBigImage turns the item's whole file list into URLs and opens a viewer at
 * that index, with a callback that shows the save-image popup for a URL. An item must carry at
 * least as many files as its grid has cells.
 */
package com.pellefen.sczs_c.ui.works

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.loadImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.widget.xpop.XPopupUtil

class WorkDetailAdapter() : BaseMultiItemQuickAdapter<WorksFileMutBean, BaseViewHolder>(null) {
    init {
        // Each type number equals the number of image cells in its layout, and convert reads that
        // many files.
        addItemType(1, R.layout.item_work_all_1)
        addItemType(2, R.layout.item_work_all_2)
        addItemType(3, R.layout.item_work_all_3)
        addItemType(6, R.layout.item_work_all_6)
    }


    override fun convert(holder: BaseViewHolder, item: WorksFileMutBean) {
        // Set before the type switch, so the caption is bound for every item, even one whose type
        // matches no branch below.
        holder.setText(R.id.spaceTV, item.space)
        when (holder.itemViewType) {
            1 -> {
                // Reads index 0 directly, so an empty worksFileList throws here; types 2, 3 and 6
                // likewise need at least 2, 3 and 6 files.
                holder.getView<ImageView>(R.id.img0).loadImage(context, item.worksFileList[0].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    // Passes the full list, not just the shown cells, so files past the grid can
                    // still be paged to in the viewer.
                    showBigImage(context, 0, item.worksFileList)
                }
            }

            2 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(context, item.worksFileList[0].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                holder.getView<ImageView>(R.id.img1).loadImage(context, item.worksFileList[1].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    showBigImage(context, 0, item.worksFileList)
                }
                holder.getView<ImageView>(R.id.img1).clickWithTrigger {
                    showBigImage(context, 1, item.worksFileList)
                }
            }

            3 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(context, item.worksFileList[0].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                holder.getView<ImageView>(R.id.img1).loadImage(context, item.worksFileList[1].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                holder.getView<ImageView>(R.id.img2).loadImage(context, item.worksFileList[2].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                // With 5 files this gives "+2"; with exactly 3 it sets an empty string, which
                // clears a count left by an earlier item in a recycled row.
                holder.setText(R.id.extraNumTV, if (item.worksFileList.size > 3) "+${item.worksFileList.size - 3}" else "")
                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    showBigImage(context, 0, item.worksFileList)
                }
                holder.getView<ImageView>(R.id.img1).clickWithTrigger {
                    showBigImage(context, 1, item.worksFileList)
                }
                holder.getView<ImageView>(R.id.img2).clickWithTrigger {
                    showBigImage(context, 2, item.worksFileList)
                }
            }

            6 -> {
                holder.getView<ImageView>(R.id.img0).loadImage(context, item.worksFileList[0].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                holder.getView<ImageView>(R.id.img1).loadImage(context, item.worksFileList[1].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                holder.getView<ImageView>(R.id.img2).loadImage(context, item.worksFileList[2].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                holder.getView<ImageView>(R.id.img3).loadImage(context, item.worksFileList[3].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                holder.getView<ImageView>(R.id.img4).loadImage(context, item.worksFileList[4].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                holder.getView<ImageView>(R.id.img5).loadImage(context, item.worksFileList[5].url, errorImg = com.pellefen.scj.R.mipmap.error_486x714)
                // Same rule for six cells: 9 files gives "+3", and 6 gives an empty string.
                holder.setText(R.id.extraNumTV, if (item.worksFileList.size > 6) "+${item.worksFileList.size - 6}" else "")
                holder.getView<ImageView>(R.id.img0).clickWithTrigger {
                    showBigImage(context, 0, item.worksFileList)
                }
                holder.getView<ImageView>(R.id.img1).clickWithTrigger {
                    showBigImage(context, 1, item.worksFileList)
                }
                holder.getView<ImageView>(R.id.img2).clickWithTrigger {
                    showBigImage(context, 2, item.worksFileList)
                }
                holder.getView<ImageView>(R.id.img3).clickWithTrigger {
                    showBigImage(context, 3, item.worksFileList)
                }
                holder.getView<ImageView>(R.id.img4).clickWithTrigger {
                    showBigImage(context, 4, item.worksFileList)
                }
                holder.getView<ImageView>(R.id.img5).clickWithTrigger {
                    showBigImage(context, 5, item.worksFileList)
                }
            }
        }
    }

    /**
     * URLs are added in list order, so pos points at the same file as the tapped cell.
     */
    private fun showBigImage(context: Context, pos: Int, list: List<File>) {
        val urls = ArrayList<String>()
        for (file in list) {
            urls.add(file.url)
        }
        // The first callback does nothing; the second ignores its middle two arguments and opens
        // the save popup for the given URL.
        MyUtils.showBigImage(context, pos, urls, { }, { activity, _, _, url ->
            XPopupUtil.showSaveImagePopup(activity, url)
        })
    }

}
