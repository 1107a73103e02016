/*
 * Shows the construction schedule for one plan and lets the customer confirm or reject its delay.
 * initDate reads the plan id, observes listResponse and builds the list adapter with a result
 * footer. initListener uses mAdapter and planId from initDate, so it relies on initDate having run
 * first. It wires pull-to-refresh and both buttons, and issues the first loadDelay. Each response
 * goes through setListData, which fills the header, footer and rows; a confirmDelay success
 * arrives on listSgResponse, which posts a refresh event, opens ConstructionIngActivity and closes
 * this screen.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.schedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityScheduleBinding
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.noPass.NoPassActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing.ConstructionIngActivity
import com.pellefen.sczs_c.widget.myview.FooterConfirmResultView

class SgScheduleActivity :
    BaseActivity<SgScheduleViewModel, ActivityScheduleBinding>() {
    /**
     * Latest response; assigned only in setListData, so reading it before the first response
     * throws.
     */
    private lateinit var bean: SgScheduleBean
    override val mViewBinding: ActivityScheduleBinding by lazy { ActivityScheduleBinding.inflate(layoutInflater) }

    lateinit var mAdapter: CommonAdapter<SgSchBean>
    /**
     * Backing rows for the adapter, emptied and refilled on every response so the scroll search in
     * setListData sees the same rows as the list.
     */
    private var listdata = ArrayList<SgSchBean>()
    private lateinit var footerConfirmResultView: FooterConfirmResultView


    private lateinit var planId:String

    override fun initView() {
        setTitle("施工进度计划")
    }

    override fun initDate() {
        // Falls back to "1" when the launching intent carries no idKey extra.
        planId = intent.getStringExtra("idKey")?:"1"
        // Registered before initListener issues the first loadDelay request, so the first
        // response is rendered.
        mViewModel.listResponse.observe(this) {
            setListData(it)
        }
        mAdapter = object : CommonAdapter<SgSchBean>(R.layout.item_sgstage, listdata) {
            override fun convert(
                holder: BaseViewHolder,
                bean: SgSchBean,
                position: Int
            ) {
                // Each item layout holds both a milestone block and a plain block, and convert
                // shows exactly one of them per row.
                if (bean.isMilepost) {
                    // The description is hidden when empty, and the connector line is hidden on
                    // the first row (layoutPosition 0).
                    holder.setGone(R.id.milepostCL, false).setGone(R.id.nomilepostCL, true)
                        .setText(R.id.timeTV, bean.finishTime).setText(R.id.titleTV, bean.nodeName)
                        .setText(R.id.numTV, bean.nodeStandartSort)
                        .setText(R.id.bodyTV, bean.nodeStandardDes)
                        .setGone(R.id.bodyTV, TextUtils.isEmpty(bean.nodeStandardDes))
                        .setGone(R.id.line, holder.layoutPosition == 0)
                } else {
                    // Plain rows show name and finish time, and the check icon follows isFinish.
                    holder.setGone(R.id.milepostCL, true).setGone(R.id.nomilepostCL, false)
                        .setText(R.id.nameTV, bean.nodeName)
                        .setText(R.id.dayTV, bean.finishTime)
                        .setVisible(R.id.gouIV, bean.isFinish)
                }
            }
        }
        // The footer is added once here; later responses only change the views inside it.
        footerConfirmResultView = FooterConfirmResultView(mActivity)
        mAdapter.addFooterView(footerConfirmResultView)
        mViewBinding.recyclerviewRV.layoutManager = LinearLayoutManager(mActivity)
        mViewBinding.recyclerviewRV.adapter = mAdapter
    }

    override fun initListener() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewModel.loadDelay(planId)
        }
        // No load-more listener is set, so pulling up only shows this footer.
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))

        mAdapter.setOnItemClickListener { _, _, _ ->

        }
        // Initial load; its result is rendered by the observer registered in initDate.
        mViewModel.loadDelay(planId)

        //确认延期
        mViewBinding.submitBtn.text = "确认延期"
        mViewBinding.submitBtn.clickWithTrigger {
            // Sends an empty second argument; success is handled by the listSgResponse observer
            // below.
            mViewModel.confirmDelay(planId,"")
        }

        //拒绝延期
        mViewBinding.callBtn.text = "拒绝延期"
        mViewBinding.callBtn.clickWithTrigger {
            val context: Context = this@SgScheduleActivity
            val bundle = Bundle()
            // NoPassActivity receives the plan id under "content", along with isShow set to true.
            bundle.putString("content", planId)
            bundle.putBoolean("isShow", true)
            val options = getDefaultOptions.invoke(context)
            val intent = Intent(context, NoPassActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

        // Runs after a confirmDelay success and must not reuse bean, since it only navigates away.
        mViewModel.listSgResponse.observe(this) {
            "提交成功".toast()
            //通知其他页面刷新
            LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
            //跳回施工阶段那个界面
            val context: Context = this
            val options = getDefaultOptions.invoke(context)
            // The intent carries no extras, and finish() follows so this screen leaves the back
            // stack.
            val intent = Intent(context, ConstructionIngActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
            finish()
        }
    }

    private fun setListData(b:SgScheduleBean){
        this.bean = b
        // The delay banner appears only when delayInfo is non-empty and is hidden again on a later
        // response without it.
        if (TextUtils.isEmpty(this.bean.delayInfo)){
            mViewBinding.headV.setDelayTVVisible(false)
        }else{
            mViewBinding.headV.setDelayTVVisible(true)
            mViewBinding.headV.setData(this.bean.delayInfo)
        }
        this.bean.let {
            // A null status leaves r1 and the header text as they were; "0" shows both, while any
            // other value hides r1 but does not hide the header text.
            it.status?.let { s ->
                if (s == "0") {
                    mViewBinding.r1.visibility = View.VISIBLE
                    mViewBinding.headV.setTxt1TVVisible(true)
                } else {
                    mViewBinding.r1.visibility = View.GONE
                }

            }
        }

        // Null, empty or "-1" means no result yet, "1" means passed, and every other value is
        // treated as not passed.
        if (this.bean.conifrmState.isNullOrEmpty() || this.bean.conifrmState == "-1") {
            footerConfirmResultView.bgResult.visibility = View.GONE
        } else {
            footerConfirmResultView.bgResult.visibility = View.VISIBLE
            if (this.bean.conifrmState == "1") {
                //显示通过章
                footerConfirmResultView.warningTV.visibility = View.GONE
                footerConfirmResultView.chapterIV.isSelected = true
                footerConfirmResultView.reasonTV.text = "客户确认本次延期结果为通过"
            } else {
                //显示不通过章
                footerConfirmResultView.warningTV.visibility = View.VISIBLE
                footerConfirmResultView.chapterIV.isSelected = false
                // With no reason given, a fixed not-passed message is shown and the warning is
                // hidden.
                if (this.bean.refusedReason.isNullOrEmpty()) {
                    footerConfirmResultView.warningTV.visibility = View.GONE
                    footerConfirmResultView.reasonTV.text = "客户确认本次延期结果为不通过"
                } else {
                    // A reason beginning with the "客户确认本次" wording is a standard message, so no
                    // warning is shown; any other text, such as a custom objection, shows the
                    // warning.
                    if (this.bean.refusedReason.startsWith("客户确认本次")) {
                        footerConfirmResultView.warningTV.visibility = View.GONE
                    } else {
                        footerConfirmResultView.warningTV.visibility = View.VISIBLE
                    }
                    footerConfirmResultView.reasonTV.text = this.bean.refusedReason
                }
            }
        }
        // Set on every response, even when the result block above is hidden.
        footerConfirmResultView.timebTV.text = "确认日期：${this.bean.confirmTime}"

        listdata.clear()
        listdata.addAll(this.bean.list)
        mAdapter.setList(listdata)
        // Deferred until the new rows are laid out. The first current node wins: with current
        // nodes at indices 3 and 5, row 3 scrolls to the top, and with none the position is kept.
        mViewBinding.recyclerviewRV.post {
            for (i in 0 until listdata.size) {
                if (listdata[i].isCurrentNode) { //找到了
                    (mViewBinding.recyclerviewRV.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        i,
                        0
                    )
                    return@post
                }
            }
        }
    }

}
