/*
 * Shows the design progress schedule for the plan id passed as "idKey" and lets the user confirm
 * it or phone the customer manager. The first request in initListener and every pull-to-refresh
 * call designDetail. The listResponse observer set up in initDate passes each result to
 * setListData, which stores it in bean, toggles the delay and confirm areas, and rebuilds a
 * two-level, expanded node list for the adapter. Confirming calls submitProject, and its success
 * posts a home refresh event, opens DesignIngActivity2 and finishes this screen. mAdapter is
 * lateinit, so initView must run before initListener registers its click listener.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.sczs_c.databinding.ActivityScheduleBinding
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.DesignIngActivity2
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.adapter.ScheduleAdapter
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.adapter.ScheduleFirstNode
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.adapter.ScheduleSecondNode

/**
 * @description:设计详情：设计进度表
 */
class ScheduleActivity : BaseActivity<ScheduleViewModel, ActivityScheduleBinding>() {
    lateinit var mAdapter: ScheduleAdapter
    override val mViewBinding: ActivityScheduleBinding by lazy {
        ActivityScheduleBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Set only by setListData, so the call button checks isInitialized and does nothing when
     * tapped before the first response arrives.
     */
    private lateinit var bean: DesignDetail

    private lateinit var layoutManager: LinearLayoutManager

    private var popTitle: String? = null

    /**
     * Both lists are cleared at the start of each setListData, so a refresh replaces the rows
     * instead of appending to them.
     */
    private var listdata = mutableListOf<ScheduleBean>()
    private var finalList = mutableListOf<BaseNode>()

    /**
     * Flat row index of the current stage's header in the fully expanded list. For example, stages
     * with 2 and 3 items and current index 2 give 2 + 3 + 2 = 7.
     */
    private var currentNum = 0
    private var currentPosition = 0

    private lateinit var planId: String

    //step3:初始化视图
    override fun initView() {
        setTitle("设计进度计划")

        mAdapter = ScheduleAdapter()
        layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mViewBinding.recyclerviewRV.layoutManager = layoutManager
        mViewBinding.recyclerviewRV.adapter = mAdapter

    }

    //step4:初始化数据
    override fun initDate() {
        //获取参数
        planId = intent.getStringExtra("idKey") ?: "1"

        //获取设计详情
        mViewModel.listResponse.observe(this) { it ->
            setListData(it)
        }
        //确认提交成功后刷新首页
        mViewModel.submitResponse.observe(this) {
            // Tells listeners of "REFRESH_HOME" to reload; the posted value itself carries no
            // meaning here.
            LiveEventBus.get<Any>("REFRESH_HOME").post("111")
            "确认成功".toast()
            //然后进入下一步
            val context: Context = this
            val bundle = getDefaultOptions(context)
            val intent = Intent(context, DesignIngActivity2::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
            finish()
        }
    }

    //step5:初始化控件事件
    override fun initListener() {

        //step:设置smartRefreshLayout的参数
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // Closes the spinner at once, before the request completes; fresh data arrives later
            // through listResponse.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewModel.designDetail(planId)
        }
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))
        //step:列表内的组件的点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }

        mViewModel.apply {
            //step:网络请求
            designDetail(planId)
        }

        //底部提交按钮
        mViewBinding.apply {
            submitBtn.text = "确认"
            submitBtn.clickWithTrigger {
                // Success is handled by the submitResponse observer in initDate, which moves on to
                // the next screen.
                mViewModel.submitProject(planId)
            }

            callBtn.text = "联系客户经理"
            callBtn.clickWithTrigger {
                if (::bean.isInitialized && !TextUtils.isEmpty(bean.cusManagerMobile)) {
                    val uri =
                        Uri.parse(StringBuilder().append("tel:").append(bean.cusManagerMobile)
                            .toString())
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    startActivity(intent)
                }
            }
        }
    }

    private fun setListData(it: DesignDetail) {
        bean = it
        if(TextUtils.isEmpty(bean.delayReason)){
            mViewBinding.headV.setDelayTVVisible( false)
        }else{
            mViewBinding.headV.setDelayTVVisible( true)
            mViewBinding.headV.setData(bean.delayReason)
        }
        //状态为"0"时显示底部操作区
        if (null != bean.state) {
            // Only "0" shows the confirm area and txt1. Other states hide r1 but leave txt1 as it
            // was, and a null state changes neither.
            if (bean.state == "0") {
                mViewBinding.r1.visibility = View.VISIBLE
                mViewBinding.headV.setTxt1TVVisible( true)
            } else {
                mViewBinding.r1.visibility = View.GONE
            }
        }
        finalList.clear()
        listdata.clear()
        listdata.addAll(it.stages)
        val parentList = listdata
        currentNum = 0
        currentPosition = 0
        val listSize = parentList.size
        for (i in 0 until listSize) {
            val secondNodeList = arrayListOf<BaseNode>()
            val itemSize = parentList.get(i).items.size
            // If several stages are marked current, the last one wins; if none is, currentPosition
            // stays 0.
            if (parentList.get(i).isCurrent) {
                currentPosition = i
            }
            for (k in 0 until itemSize) {
                secondNodeList.add(
                    ScheduleSecondNode(
                        parentList.get(i).items.get(k).itemName,
                        parentList.get(i).items.get(k).finishTime,
                        parentList.get(i).items.get(k).isFinish
                    )
                )
            }
            val firstNode = ScheduleFirstNode(
                secondNodeList,
                parentList.get(i).stageName,
                parentList.get(i).num,
                parentList.get(i).explain,
                parentList.get(i).isFinish
            )
            //默认展开
            firstNode.isExpanded = true
            // Both flags are set so every stage starts expanded and shows its items.
            firstNode.isOpen = true
            finalList.add(firstNode)
        }
        mAdapter.setList(finalList)
        // Index 0 needs no summing, because the first header sits at row 0.
        if (currentPosition != 0) {
            for (i in 0 until currentPosition) {
                currentNum += listdata.get(i).items.size
            }
            currentNum += currentPosition
        } else {
            currentNum = 0
        }
    }
}
