/*
 * Shows a project's progress plan: a horizontal strip of stages with, below it, the task items of
 * one stage. designprogress() fills tabResponse, whose observer animates the elapsed-days bar,
 * loads the stages and requests stagelist for the first stage flagged current. stagelist fills
 * bodyResponse, which replaces the items and the header text. Tapping a stage loads that stage's
 * items, and pull-to-refresh clears the stages and reloads everything. The adapters are lateinit
 * and are built in initView, so initListener depends on initView having run first.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.DateUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityDesigningBinding
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean.DesignIngBody
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean.Stage
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.ScheduleActivity
import com.pellefen.sczs_c.widget.CenterLayoutManager

/**
 * 进度计划
 */
class DesignIngActivity :
    BaseActivity<DesignIngViewModel, ActivityDesigningBinding>() {
    override val mViewBinding: ActivityDesigningBinding by lazy { ActivityDesigningBinding.inflate(layoutInflater) }
    private lateinit var tabAdapter: CommonAdapter<Stage>
    /**
     * Backing list shared with tabAdapter. Each tabResponse appends to it, so it must be cleared
     * before a reload, as refresh does, or the stages appear twice.
     */
    val tabListdata = ArrayList<Stage>()
    private lateinit var centerLayoutManager: CenterLayoutManager
    private lateinit var headTitleView: HeadDesignView
    private lateinit var bodyAdapter: CommonAdapter<DesignIngBody>
    /**
     * Backing list shared with bodyAdapter. Every bodyResponse clears and refills it.
     */
    val bodyListdata = ArrayList<DesignIngBody>()

    override fun initView() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f) // 设置状态栏深色字体
            .navigationBarDarkIcon(true) // 设置导航栏深色图标
            .navigationBarColor(android.R.color.transparent) // 背景色
            .init()

        initTabRV()
        initBodyRV()

        // The title comes from the MMKV key "designing_title" and falls back to the default text
        // when the key is absent.
        mViewBinding.toptitleTV.text =
            MmkvExt.getString("designing_title", "进度计划")

        setLoadSir(mViewBinding.allrl)
    }

    override fun initListener() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // The spinner is stopped at once, before the reload runs. The new data arrives later
            // through the observers in initDate.
            mViewBinding.smartRefreshLayout.finishRefresh()
            refresh()
        }
        //禁止上拉加载更多
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        // Picking a stage scrolls the strip to it and requests its items, for example position 2
        // requests stagelist(tabListdata[2].projectStageId). It does not change isCurrent, so the
        // current-stage styling stays where it was.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            centerLayoutManager.smoothScrollToPosition(mViewBinding.tabRV, RecyclerView.State(), position)
            tabAdapter.setList(tabListdata)
            mViewModel.stagelist(tabListdata[position].projectStageId)
        }

        // Initial load. Its result reaches the tabResponse observer.
        mViewModel.designprogress()
        //结束
        mViewBinding.finishBtn.clickWithTrigger { finish() }
        mViewBinding.txt2.clickWithTrigger {
            val context: Context = this@DesignIngActivity
            val bundle = getDefaultOptions.invoke(context)
            val intent = Intent(context, ScheduleActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
    }

    override fun initDate() {
        mViewModel.tabResponse.observe(this) {
            if (it != null) {
                showContent()
                mViewBinding.elapsedDayTV.text = "${it.elapsedDay}天"
                mViewBinding.planDayTV.text = "${it.planDay}天"
                //实现一个动画，进度条0到进度
                mViewBinding.dayPB.max = it.planDay
                mViewBinding.dayPB.progress = it.elapsedDay
                ValueAnimator.ofInt(0, it.elapsedDay).setDuration(800).apply {
                    addUpdateListener {
                        mViewBinding.dayPB.progress = (it.animatedValue as Int)
                    }
                }.start()

                // This appends rather than replaces, so it relies on refresh having cleared the
                // list.
                tabListdata.addAll(it.stages)
                tabAdapter.setList(tabListdata)
                // showContent has already run above, so an empty stage list switches the screen
                // back to the empty state.
                if(tabListdata.size == 0){
                    showEmpty()
                }
                // Only the first stage with isCurrent is used because of the break. If no stage is
                // current, no items are requested and the body keeps its previous content.
                for (i in tabListdata.indices) {
                    if (tabListdata[i].isCurrent) {
                        centerLayoutManager.smoothScrollToPosition(mViewBinding.tabRV, RecyclerView.State(), i)
                        tabAdapter.setList(tabListdata)
                        mViewModel.stagelist(tabListdata[i].projectStageId)
                        break
                    }
                }
            }else{
                showEmpty()
            }
        }
        //tab下标题内容
        mViewModel.bodyResponse.observe(this) {
            // Clearing first makes each response replace the items instead of adding to them.
            bodyListdata.clear() // 清空数据
            bodyListdata.addAll(it.items)
            headTitleView.setData(it.stageName, it.explain)
            bodyAdapter.setList(bodyListdata)
        }
    }

    fun initTabRV() {
        tabAdapter = object : CommonAdapter<Stage>(R.layout.item_designing_tab, tabListdata) {
            override fun convert(helper: BaseViewHolder, item: Stage, position: Int) {
                // The node numbers are 1-based. The left connector is hidden on the first stage
                // and the right connector on the last, so connectors only join neighbouring nodes.
                // Finished stages show the image instead of the number.
                helper.setText(R.id.titleTV, item.stageName)
                    .setText(R.id.timeTV, DateUtil.getDate(item.finishTime))
                    .setText(R.id.numTV, "${helper.layoutPosition + 1}")
                    .setVisible(R.id.line1, helper.layoutPosition != 0)
                    .setVisible(R.id.line2, helper.layoutPosition != tabListdata.size - 1)
                    .setVisible(R.id.imgIV, item.isFinish)
                    .setVisible(R.id.numTV, !item.isFinish)
                    .getView<TextView>(R.id.numTV).isSelected = item.isCurrent
                helper.getView<TextView>(R.id.titleTV).isSelected = item.isFinish
                helper.getView<TextView>(R.id.timeTV).isSelected = item.isFinish
                // Finished stages colour both connectors with #A8A085. The current stage colours
                // only its left connector and leaves the right one #D8D8D8. Not-started stages use
                // #D8D8D8 for both.
                if (item.isFinish) {//已完成
                    helper.setBackgroundColor(R.id.line1, Color.parseColor("#A8A085"))
                        .setBackgroundColor(R.id.line2, Color.parseColor("#A8A085"))
                } else if (item.isCurrent) {//当前
                    helper.setBackgroundColor(R.id.line1, Color.parseColor("#A8A085"))
                        .setBackgroundColor(R.id.line2, Color.parseColor("#D8D8D8"))
                } else {//未开始
                    helper.setBackgroundColor(R.id.line1, Color.parseColor("#D8D8D8"))
                        .setBackgroundColor(R.id.line2, Color.parseColor("#D8D8D8"))
                }
            }
        }

        centerLayoutManager = CenterLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.tabRV.layoutManager = centerLayoutManager
        mViewBinding.tabRV.adapter = tabAdapter
    }

    fun initBodyRV() {
        bodyAdapter = object : CommonAdapter<DesignIngBody>(R.layout.item_designing_body, bodyListdata) {
            override fun convert(helper: BaseViewHolder, item: DesignIngBody, position: Int) {
                helper.setText(R.id.titleTV, item.itemName)
                    .setText(R.id.timeTV, DateUtil.getDate(item.finishTime))
                    .setVisible(R.id.dottedlineIV,helper.layoutPosition != bodyListdata.size)
                    .getView<ImageView>(R.id.pointIV).isSelected = item.isFinish
                helper.getView<TextView>(R.id.titleTV).isSelected = item.isFinish
                helper.getView<TextView>(R.id.timeTV).isSelected = item.isFinish
            }
        }

        val bodyRV = mViewBinding.bodyRV
        bodyRV.layoutManager = LinearLayoutManager(bodyRV.context, LinearLayoutManager.VERTICAL, false)
        bodyRV.adapter = bodyAdapter
        bodyRV.setHasFixedSize(true)
        // This header shows the stage name and explanation that the bodyResponse observer passes
        // to setData.
        headTitleView = HeadDesignView(mActivity)
        bodyAdapter.addHeaderView(headTitleView)
    }

    /**
     * Only the stage list is cleared here. The items stay until the next bodyResponse replaces
     * them.
     */
    fun refresh(){
        tabListdata.clear()
        tabAdapter.setList(tabListdata)
        mViewModel.designprogress()
    }

}
