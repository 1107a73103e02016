/*
 * Shows construction progress as a day bar and a column of stage views. The view model is asked
 * for progress through getPmProgress, and its result comes back through tabResponse. The observer
 * appends that result to tabListdata, which refresh clears before it asks again. Each stage
 * becomes a MyConstructionPbView in allLV. The last stage with status 0 becomes clickView and
 * currentPosition. The title bar fades in and out as scrolling crosses THRESHOLD_OFFSET, and
 * isShow tracks which state it is in.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.widget.NewOverScrollView
import com.pellefen.sczs_c.databinding.ActivityDesigning2Binding
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.ScheduleActivity
import com.pellefen.sczs_c.widget.myview.MyConstructionPbView

class ConstructionIngActivity : BaseActivity<ConstructionIngViewModel, ActivityDesigning2Binding>() {
    override val mViewBinding by lazy { ActivityDesigning2Binding.inflate(layoutInflater)}
    /**
     * True while the title bar is shown, so the scroll listener does not restart the same fade on
     * every scroll event.
     */
    var isShow = false
    /**
     * Holds the stage entries from responses. The observer appends to it rather than replacing it.
     */
    private val tabListdata = ArrayList<ConstructionListBean>()

    /**
     * Stage view whose entry has status 0. A later status-0 entry overwrites an earlier one.
     */
    private var clickView: MyConstructionPbView?= null
    var finishNum = 0
    var currentPosition = 0 //当前阶段
    /**
     * Screen y of the scroll view, measured once by scrollByDistance. 0 means it has not been
     * measured yet.
     */
    private var nestedScrollViewTop = 0
    /**
     * Scroll offset in pixels. Scrolling down past it fades the title bar in, and scrolling back
     * under it fades the bar out.
     */
    var THRESHOLD_OFFSET = 250
    override fun initView() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
        // The title bar starts fully transparent, and only the scroll listener makes it visible.
        mViewBinding.baseTitleBar.alpha = 0f
        mViewBinding.titleNametv.text = MmkvExt.getString("designing_title","进度计划")
        mViewBinding.titleTV.setText("施工进度")
        val scrollViewSV: NewOverScrollView = mViewBinding.scrollViewSV
        setLoadSir(
			view = scrollViewSV,
		)
    }

    override fun initListener() {
        // The refresh indicator is closed at once, not when the data arrives.
        mViewBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            mViewBinding.smartRefreshLayout.finishRefresh()
            refresh()
        }
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        // The result of this request arrives through tabResponse, which initDate observes.
        mViewModel.getPmProgress()

        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }
        mViewBinding.txt2.clickWithTrigger {
            val context: Context = this@ConstructionIngActivity
            val bundle = getDefaultOptions(context)
            val intent = Intent(context, ScheduleActivity::class.java)
            // The NEW_TASK flag is added only when the context is not an Activity, as Android
            // needs a new task to start from such a context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
        mViewBinding.line8.clickWithTrigger {

        }

        mViewBinding.scrollViewSV.setOnScrollListener(object :NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // scrollY是从0开始的正值，向上滑动时scrollY增大
                // oldScrollY是上一次的值
                if (!isShow && scrollY > oldScrollY && scrollY > THRESHOLD_OFFSET) {
                    // 向上滑动超过阈值，显示toolbar
                    ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 0f, 1f)
                        .setDuration(300)
                        .start()
                    isShow = true
                } else if (isShow && scrollY < oldScrollY && scrollY < THRESHOLD_OFFSET) {
                    // 向下滑动超过阈值（scrollY较小），隐藏toolbar
                    ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 1f, 0f)
                        .setDuration(300)
                        .start()
                    isShow = false
                }
            }
        })

    }

    override fun initDate() {
        mViewModel.tabResponse.observe(this
        ) { bean ->
            if (bean == null) {
                showEmpty()
                return@observe
            }else{
                showContent()
                mViewBinding.elapsedDayTV.setText("${bean.completedDuration}天")
                mViewBinding.planDayTV.setText("${bean.durationTotal}天")
                // The bar's max is durationTotal and its progress is completedDuration. For
                // example, 12 elapsed days of 40 fill 30% of the bar.
                mViewBinding.dayPB.max = bean.durationTotal
                mViewBinding.dayPB.progress = bean.completedDuration
                // This appends, so the list holds only this response when refresh has cleared it
                // first.
                tabListdata.addAll(bean.list)
                if (tabListdata.size == 0) showEmpty()
                // Reset before counting so that counts from repeated responses don't add up.
                finishNum = 0
                if (tabListdata.size > 0){
                    // Old stage views are removed so that each response rebuilds allLV from
                    // scratch.
                    mViewBinding.allLV.removeAllViews()
                    for (i in 0 until tabListdata.size){
                        val bean: ConstructionListBean = tabListdata[i]
                        if (bean.isFinish) finishNum++
                        val view = MyConstructionPbView(mActivity)
                        view.setTabData(bean, mActivity)
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        view.setLayoutParams(LinearLayout.LayoutParams(-1, -2))
                        // Only a stage with status 0 gets its list data, and it becomes clickView
                        // and currentPosition.
                        if (tabListdata[i].status == 0){
                            clickView=view
                            currentPosition = i
                            view.setListData(bean,mActivity)
                        }
                        mViewBinding.allLV.addView(view)
                    }
                    // For example, 3 finished stages of 8 gives 施工进度(3/8).
                    mViewBinding.pbTV.text = "施工进度" +"(" + finishNum + "/"+ tabListdata.size +")"
                }else{
                    showEmpty()
                }
            }
        }

    }

    /**
     * 控制页面滑动的总距离
     * 默认scrollView的滑动距离是 滑动点到列表item底部区域， 加上一个标题区域80dp，让滑动到新项目真正显示出来，需要再加上一个标题区域滑动范围
     */
    fun scrollByDistance(dy: Int) {
        if (nestedScrollViewTop == 0){
            //只在第一次调用该方法的时候执行一次计算操作
            val location = IntArray(2)
            mViewBinding.scrollViewSV.getLocationOnScreen(location)
            nestedScrollViewTop = location[1]
        }
        // dy is a screen y, so subtracting the scroll view's top gives an offset inside it. For
        // example, dy 900 with top 200 gives 700.
        var nowDy = dy - nestedScrollViewTop
        // If dip2px(80) gives 240, then 700 becomes 460, while 200 stays 200 because it is not
        // above 240.
        if (nowDy > DensityTools.dip2px(80)) {
            //需要滑动置顶的总距离>80dp，说明有滑动标题的距离(多项目才有)，就减去这个标题距离；否则视为无
            nowDy -= DensityTools.dip2px(80)
        }
        // Both calls get the same nowDy. fling reads it as a velocity and smoothScrollBy reads it
        // as a distance.
        mViewBinding.scrollViewSV.fling(nowDy)
        mViewBinding.scrollViewSV.smoothScrollBy(0,nowDy)
    }
    fun refresh(){
        // Clearing first is needed because the observer appends to tabListdata. Without it, each
        // refresh would add the stages again.
        tabListdata.clear()
        mViewModel.getPmProgress()
    }
}
