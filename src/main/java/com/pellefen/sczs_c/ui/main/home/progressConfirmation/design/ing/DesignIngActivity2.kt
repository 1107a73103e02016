/*
 * Shows the design-progress screen: elapsed versus planned days with a progress bar, and one
 * MyDesignPbView per stage, where the current stage also gets its explanation and items.
 * initListener requests data through designprogress, and initDate observes tabResponse and
 * rebuilds the stage views each time a response arrives. Pull-to-refresh clears tabListdata before
 * requesting again, because the observer appends to that list. The title bar fades in and out as
 * the scroll offset crosses THRESHOLD_OFFSET, and isShow makes each fade run only once per
 * crossing.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.widget.NewOverScrollView
import com.pellefen.sczs_c.databinding.ActivityDesigning2Binding
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean.DesignIngBody
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.bean.Stage
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.ScheduleActivity
import com.pellefen.sczs_c.widget.myview.MyDesignPbView

class DesignIngActivity2 : BaseActivity<DesignIngViewModel, ActivityDesigning2Binding>() {

    /**
     * Lazy, so the binding is inflated the first time mViewBinding is read and the same instance
     * is reused afterwards.
     */
    private val mViewBindingDelegate = lazy { ActivityDesigning2Binding.inflate(layoutInflater) }
    override val mViewBinding get() = mViewBindingDelegate.value
    /**
     * Stages from the latest response; it is emptied only in refresh, so data is requested again
     * only after clearing it.
     */
    private val tabListdata = ArrayList<Stage>()
    var currentPosition: Int = 0
    var finishNum: Int = 0
    var THRESHOLD_OFFSET = 250
    var isShow = false
    override fun initView() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()   //必须调用方可应用以上所配置的参数
        // The title bar starts fully transparent, and the scroll listener below fades it in.
        mViewBinding.baseTitleBar.setAlpha(0f)
        mViewBinding.titleNametv.setText(MmkvExt.getString("designing_title", "进度计划"))
        val lv: NewOverScrollView = mViewBinding.scrollViewSV
        setLoadSir(lv)

    }

    override fun initListener() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // The refresh spinner is closed at once, before the new data arrives.
            mViewBinding.smartRefreshLayout.finishRefresh()
            refresh()
        }
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        // The initial load; the result is delivered through tabResponse, which initDate observes.
        mViewModel.designprogress()
        mViewBinding.backBtn.clickWithTrigger() {
            finish()
        }
        mViewBinding.txt2.clickWithTrigger() { //跳转到进度计划
            val context: Context = this@DesignIngActivity2
            val bundle: Bundle? = getDefaultOptions(context)
            val intent = Intent(context, ScheduleActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
        mViewBinding.line8.clickWithTrigger() {
        }

        // 向下滚动超过阈值时淡入标题栏，向上滚回阈值以内时淡出
        mViewBinding.scrollViewSV.setOnScrollListener { _, _, scrollY, _, oldScrollY ->
            if (!isShow && scrollY > oldScrollY && scrollY > THRESHOLD_OFFSET) {
                val animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 0f, 1f)
                animator.duration = 300
                animator.start()
                isShow = true
            } else if (isShow && scrollY < oldScrollY && scrollY < THRESHOLD_OFFSET) {
                val animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 1f, 0f)
                animator.duration = 300
                animator.start()
                isShow = false
            }
        }
    }


    override fun initDate() {
        mViewModel.tabResponse.observe(this) {
            if (it == null) {
                mViewBinding.nodataVV.visibility = View.VISIBLE
                mViewBinding.nodatTV.visibility = View.VISIBLE
            } else {
                showContent()
                mViewBinding.nodataVV.visibility = View.INVISIBLE
                mViewBinding.nodatTV.visibility = View.INVISIBLE
                // A response with elapsedDay 12 and planDay 30 shows 12天 and 30天.
                mViewBinding.elapsedDayTV.text = "${it.elapsedDay.toString()}天"
                mViewBinding.planDayTV.text = "${it.planDay.toString()}天"
                // The maximum is set before the progress, so 12 is measured against 30 rather than
                // the bar's previous maximum.
                mViewBinding.dayPB.max = it.planDay
                mViewBinding.dayPB.setProgress(it.elapsedDay)
                // This appends to the list, so without the clear in refresh a second response
                // would duplicate every stage.
                tabListdata.addAll(it.stages)
                // Reset on every response so the count reflects only the stages being rebuilt.
                finishNum = 0
                if (tabListdata.size > 0) {
                    mViewBinding.nodatTV.visibility = View.INVISIBLE
                    mViewBinding.nodataVV.visibility = View.INVISIBLE
                    // Old stage views are removed so the container matches tabListdata exactly.
                    mViewBinding.allLV.removeAllViews()
                    for (i in 0 until tabListdata.size) {
                        val data = tabListdata[i]
                        if (data.isFinish) {
                            finishNum++
                        }
                        val myDesignPbView = MyDesignPbView(mActivity)
                        myDesignPbView.setTabData(data)
                        myDesignPbView.layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        // Only the current stage receives its explanation and item list; if
                        // several stages are marked current, currentPosition keeps the last one.
                        if (tabListdata[i].isCurrent) { //当前节点
                            currentPosition = i
                            val explain = data.explain
                            val items = data.items as java.util.ArrayList<DesignIngBody>
                            myDesignPbView.setListData(explain, items)
                        }
                        mViewBinding.allLV.addView(myDesignPbView)
                    }
                    // For example, 2 finished out of 5 stages gives 设计进度(2/5).
                    mViewBinding.pbTV.text = "设计进度(${finishNum}/${tabListdata.size})"
                } else {
                    mViewBinding.nodataVV.visibility = View.VISIBLE
                    mViewBinding.nodatTV.visibility = View.VISIBLE
                }

            }


        }
    }

    /**
     * Clearing first keeps the observer's addAll from stacking the new stages onto the old ones.
     */
    fun refresh() {

        tabListdata.clear()
        mViewModel.designprogress()
    }

}
