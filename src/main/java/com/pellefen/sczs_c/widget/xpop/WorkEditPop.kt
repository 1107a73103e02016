/*
 * Shows an attached menu of editing actions, each a label and drawable pair, in a vertical list.
 * Tapping a row passes its position and label to the RecyclerViewInterface callback and dismisses
 * the menu. doAttach then gives parentLL a top or bottom background, depending on whether the
 * popup opens above its target.
 */
package com.pellefen.sczs_c.widget.xpop

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.widget.xpop.CustomAttachPopup
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.widget.myInterface.RecyclerViewInterface

//编辑弹窗
class WorkEditPop(context: Context, private val list: MutableList<Pair<String, Int>>, private val mRecyclerViewInterface: RecyclerViewInterface) : CustomAttachPopup(context) {

    /**
     * This stays null until initView runs; the safe calls in doAttach skip the background change
     * in that case.
     */
    var parentLL: LinearLayout? = null

    override fun initView(rootView: BasePopupView) {
        //几个初始化操作
        parentLL = rootView.findViewById<LinearLayout>(R.id.parentLL)
        val mRecyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        //创建适配器
        val adapter = object : CommonAdapter<Pair<String, Int>>(R.layout.item_work_edit, list) {
            override fun convert(holder: BaseViewHolder, bean: Pair<String, Int>, position: Int) {
                // first is the row text and second is a drawable resource id shown in imgIV.
                holder.setText(R.id.nameTV, bean.first)
                holder.setImageResource(R.id.imgIV, bean.second)
            }
        }
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context, RecyclerView.VERTICAL, false)
        mRecyclerView.adapter = adapter
        mRecyclerView.setHasFixedSize(true)
        adapter.setOnItemClickListener { adapter, view, position ->
            mRecyclerViewInterface.onClick(position, list.get(position).first)
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        LogUtil.e("onShow() called===>super.isShowUpToTarget()===》${super.isShowUpToTarget()}")
    }

    override fun show(): BasePopupView {
        LogUtil.e("show() called===>super.isShowUpToTarget()===》${super.isShowUpToTarget()}")
        return super.show()
    }

    override fun doAttach() {
        super.doAttach()
        LogUtil.e("doAttach() called===>super.isShowUpToTarget()===》${super.isShowUpToTarget()}")
        // The check comes after super.doAttach, so it reads whatever state that call leaves. true
        // gives work_edit_top_bg, and false gives work_edit_bottom_bg.
        if (super.isShowUpToTarget()) {
            parentLL?.setBackgroundResource(R.mipmap.work_edit_top_bg)
        } else {
            parentLL?.setBackgroundResource(R.mipmap.work_edit_bottom_bg)

        }
    }

    //对应到 res 的 layout 中的 xml
    override fun getImplLayoutResId(): Int {
        return R.layout.pop_work_edit
    }
}
