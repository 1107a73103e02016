/*
 * Binds check item rows (view type 2). It joins the responsible people into one line, fills a
 * nested horizontal image strip, hides empty fields and sets the pass-state icon.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.sczs_c.R

class AcceptanceListSecondProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_acceptancelist_second

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val node = data as AcceptanceListSecondNode
        // Each name is followed by one space, so beans named A and B give "A B ". No beans give an
        // empty string, which hides the member text and icon below.
        val sb = StringBuilder()
        for (bean in node.appPmcheckT2s) {
            sb.append(bean.personLiable).append(" ")
        }

        // Rows without images hide the strip instead of binding an adapter to it.
        if (node.uploadFile.isEmpty()) {
            helper.setGone(R.id.imgRV, true)
        } else {
            // 图片
            val imageAdapter = Img84x84Adapter(node.uploadFile as ArrayList<String>)
            val rv = helper.getView<RecyclerView>(R.id.imgRV)
            helper.setGone(R.id.imgRV, false)

            rv.let { recycler ->
                recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.HORIZONTAL, false)
                recycler.adapter = imageAdapter
                recycler.setHasFixedSize(true)
            }
            imageAdapter.setList(node.uploadFile)
        }

        helper.setText(R.id.bodyTV, node.nodeName)
            .setText(R.id.descTV, node.uploadDesc)
            .setText(R.id.memberTV, "负责人：$sb")
            .setText(R.id.timeTV, "计划完成时间：${node.deadline}")
            .setGone(R.id.descTV, TextUtils.isEmpty(node.uploadDesc))
            .setGone(R.id.memberTV, TextUtils.isEmpty(sb.toString()))
            .setGone(R.id.memberIV, TextUtils.isEmpty(sb.toString()))
            .setGone(R.id.timeTV, TextUtils.isEmpty(node.deadline))
            .setVisible(R.id.line1, !node.showLine)
            .setVisible(R.id.line2, !node.showFinal)
        val bodyTV = helper.getView<View>(R.id.bodyTV)
        // Selected unless the state is exactly "failed", so null or unknown states count as
        // selected.
        bodyTV.isSelected = !(node.isPassed == "failed")

        val gouIV = helper.getView<ImageView>(R.id.gouIV)
        // Any other value, including null, sets no image and leaves the view's current one.
        when (node.isPassed) {
            "failed" -> gouIV.setImageResource(R.mipmap.gou42x40f)
            "succeed" -> gouIV.setImageResource(R.mipmap.gou42x40t)
            "notinvolved" -> gouIV.setImageResource(R.mipmap.gou42x40g)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
    }
}
