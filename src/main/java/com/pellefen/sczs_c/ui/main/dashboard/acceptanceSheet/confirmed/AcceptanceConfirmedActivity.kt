/*
 * Shows one acceptance check record, picked by the "content" intent extra, and lets the customer
 * confirm or reject it. initListener starts the load through the view model's getCuspmchecks, and
 * the response observer set up in initDate fills every section from the returned record: headline,
 * pass and fail counts, check photos, numbered site records, rectification rows and, once
 * confirmed, the confirmation result. Confirming calls submitYsd; the listResponse observer then
 * thanks the user, may open the evaluation screen, posts a refresh event and closes. Fields such
 * as nodeName and isConfirmed copy the latest response so that later click handlers can read them.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.confirmed

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityAcceptanceBinding
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.AcceptanceListActivity
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.evaluate.EvaluateActivity
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.noPass.NoPassActivity
import com.pellefen.sczs_c.ui.main.home.auxiliaryMaterials.MaterialsListActivity

class AcceptanceConfirmedActivity :BaseActivity<AcceptanceConfirmedViewModel, ActivityAcceptanceBinding>() {

    override val mViewBinding: ActivityAcceptanceBinding by lazy {
        ActivityAcceptanceBinding.inflate(layoutInflater) }
    /**
     * Adapter for the horizontal strip of check photos; it is bound once in initDate to mList and
     * refilled on each response.
     */
    lateinit var mAdapter: CommonAdapter<String>
    /**
     * Adapter for the rectification rows, built anew inside every response callback over
     * bodyListdata.
     */
    lateinit var bodyAdapter: CommonAdapter<ToRectifiedPmCheck>
    /**
     * Reassigned for each bound rectification row that has files, so it only ever refers to the
     * most recently bound row's image adapter.
     */
    lateinit var mbodyImgAdapter: CommonAdapter<String>
    val mList = arrayListOf<String>()
    val mbodyImgList = arrayListOf<String>()
    /**
     * Shared scratch list that a row's files are copied into while that row is bound; it holds
     * only the last bound row's files.
     */
    val mbodyFileList = arrayListOf<FileData>()
    /**
     * Taken from the intent extra "content", falling back to "1", and sent with every load, submit
     * and navigation from this screen.
     */
    lateinit var checkid: String
    /**
     * Mirrors the latest response; the materials button reads it to decide whether to pass checkid
     * along.
     */
    var isConfirmed=false
    /**
     * Assigned only in the response observer, so the detail button and the submit observer rely on
     * at least one response having arrived before they read it.
     */
    lateinit var nodeName: String
    lateinit var nodeStandardName: String
    private val bodyListdata = arrayListOf<ToRectifiedPmCheck>()
    override fun initView() {
        ImmersionBar.with(this) .reset().statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true)
            .navigationBarColor(
                android.R.color.transparent
            ).init()
        // Registers the scroll view with the base class's load-state handling; showContent() in
        // the response observer switches it back to the content.
        setLoadSir(mViewBinding.scrollViewSV)
        // The title bar starts fully transparent, and the scroll listener fades it in and out.
        mViewBinding.baseTitleBar.alpha =0f
    }

    override fun initDate() {
        // Every later request uses this id, so it must be set before initListener triggers the
        // first load.
        checkid=intent.getStringExtra("content")?:"1"
        // Clicking a photo opens the full-size viewer over the whole mList, starting at the tapped
        // position.
        mAdapter=object : CommonAdapter<String>(R.layout.item_img84x84,mList){
            override fun convert(holder: BaseViewHolder, t: String, position: Int) {
                holder.getView<View>(R.id.imgIV).clickWithTrigger {
                    MyUtils. showBigImage(mActivity, mList, position)
                }
                GlideUtil.loadCornerImageWithUrl(mActivity, holder.getView(R.id.imgIV), t, -1, com.pellefen.scj.R.mipmap.error_249x252, 2)
            }

        }
        val imgRV = mViewBinding.imgRV
        imgRV.layoutManager = LinearLayoutManager(imgRV.context, LinearLayoutManager.HORIZONTAL, false)
        imgRV.adapter = mAdapter
        imgRV.setHasFixedSize(true)
        // Runs on every successful load, including pull-to-refresh, so each branch below sets both
        // the shown and the hidden state rather than assuming a fresh layout.
        mViewModel.response.observe(this) {
            showContent()
            isConfirmed=it.isConfirmed
            // Once the record is confirmed, the pass and reject buttons and their divider are
            // hidden, so no second confirmation can be started from this screen.
            mViewBinding.fBtn.visibility=if (it.isConfirmed) View.GONE else View.VISIBLE
            mViewBinding.tBtn.visibility=if (it.isConfirmed) View.GONE else View.VISIBLE
            mViewBinding.line5.visibility=if (it.isConfirmed) View.GONE else View.VISIBLE
            // The materials entry (button, arrow, labels, count and icon) is shown or hidden as
            // one group, and its count text is cleared when hidden.
            mViewBinding.materialsBtn.visibility=if (it.isShowMaterial)View.VISIBLE else View.GONE
            mViewBinding.materialsArrIV.visibility=if (it.isShowMaterial)View.VISIBLE else View.GONE
            mViewBinding.txt19.visibility=if (it.isShowMaterial)View.VISIBLE else View.GONE
            mViewBinding.materialsTV.visibility=if (it.isShowMaterial)View.VISIBLE else View.GONE
            mViewBinding.materialsIV.visibility=if (it.isShowMaterial)View.VISIBLE else View.GONE
            mViewBinding.txt18.visibility=if (it.isShowMaterial)View.VISIBLE else View.GONE
            mViewBinding.materialsTV.text=if (it.isShowMaterial)it.materialNum else ""
            // The "项目开工" node gets a fixed headline and ceremony wording; every other node shows
            // the number of completed days and the node name.
            if (it.nodeName == "项目开工") {
                mViewBinding.titleTV.stringText("这是您家正式 ")
                mViewBinding.titleEndTV.text=" 的日子"
                mViewBinding.numTV.text="开工"
                mViewBinding.txt3.text="项目经理与您一同完成了"
                mViewBinding.stateTV.text="开工仪式"
            }else{
                mViewBinding.titleTV.text="这是您家装修的第 "
                mViewBinding.titleEndTV.text=" 天"
                mViewBinding.numTV.text=it.completedDuration.toString()
                mViewBinding.txt3.text="星河服务团队与您一同完成了"
                mViewBinding.stateTV.text=it.nodeName
            }
            // With a "符合" result, txt9 and txt10 appear only when some items still failed; with
            // any other result they and txt14 are hidden.
            if (it.checkResult == "符合") {
               mViewBinding.txt14.text="可推进下一阶段工作"
               mViewBinding.txt13.text="本阶段施工"
                if (it.notPassedCount>0){
                    mViewBinding.txt9.visibility=View.VISIBLE
                    mViewBinding.txt10.visibility=View.VISIBLE
                }else{
                    mViewBinding.txt9.visibility=View.GONE
                    mViewBinding.txt10.visibility=View.GONE
                }
            }else{
                mViewBinding.txt9.visibility=View.GONE
                mViewBinding.txt10.visibility=View.GONE
                mViewBinding.txt14.visibility=View.GONE
                mViewBinding.txt13.text="此次施工验收"
            }
            // The rectification list and its heading are shown only when notPassedCount is
            // positive, whatever the rectification list itself holds.
            if (it.notPassedCount>0){
                mViewBinding.txt8.visibility=View.VISIBLE
                mViewBinding.bodyRV.visibility=View.VISIBLE
            }else{
                mViewBinding.txt8.visibility=View.GONE
                mViewBinding.bodyRV.visibility=View.GONE
            }
             nodeName=it.nodeName
             nodeStandardName=it.nodeStandardName
            mViewBinding.titleNametv.text=it.nodeName+"确认单"
            mViewBinding.addressTV.text=it.projectAddress
            mViewBinding.timeTV.text=it.checkTime
            mViewBinding.tNumTV.text=it.passedCount.toString()
            mViewBinding.accordTV.text=it.checkResult+"验收标准"
            mViewBinding.speakerTV.text="报告人："+it.reporter+"（项目经理）"
            // A null checkPics keeps the previous photos, while an empty list clears them; the
            // photo group is hidden when mList ends up empty.
            if (it.checkPics!=null){
                mList.clear()
                mList.addAll(it.checkPics)
            }
            mAdapter.setList(mList)
            if (mList.size==0){
                mViewBinding.yanshouGp.visibility=View.GONE
            }else{
                mViewBinding.yanshouGp.visibility=View.VISIBLE
            }
            // bodyListdata is replaced in place because the new bodyAdapter below is built over
            // this same list instance.
            bodyListdata.clear()
            bodyListdata.addAll(it.toRectifiedPmChecks)
            // INVISIBLE rather than GONE keeps the slot's space, so the count and the dispatch
            // description swap in the same place.
            if (TextUtils.isEmpty(it.todoItemDispatchDes)){
                mViewBinding.fNumTV.visibility=View.VISIBLE
                mViewBinding.fingTV.visibility=View.INVISIBLE
                mViewBinding.fNumTV.text=it.notPassedCount.toString()
            }else{
                mViewBinding.fNumTV.visibility=View.INVISIBLE
                mViewBinding.fingTV.visibility=View.VISIBLE
                mViewBinding.fingTV.text= it.todoItemDispatchDes
            }
            // The dispatch remark line appears only when a remark is present.
            if (TextUtils.isEmpty(it.todoItemDispatchRemark)){
                mViewBinding.desTV.visibility=View.GONE
            }else{
                mViewBinding.desTV.visibility=View.VISIBLE
                mViewBinding.desTV.text=it.todoItemDispatchRemark
            }
            // Site records arrive as newline-separated text and are shown as a numbered list, with
            // the whole section hidden when the text is empty.
            if (TextUtils.isEmpty(it.siteRecords)){
                mViewBinding.siteRecordsLine.visibility=View.GONE
                mViewBinding.siteRecordsTXT.visibility=View.GONE
                mViewBinding.siteRecordsTV.visibility=View.GONE
                mViewBinding.siteRecordsV.visibility=View.GONE
            }else{
                mViewBinding.siteRecordsLine.visibility=View.VISIBLE
                mViewBinding.siteRecordsTXT.visibility=View.VISIBLE
                mViewBinding.siteRecordsTV.visibility=View.VISIBLE
                mViewBinding.siteRecordsV.visibility=View.VISIBLE
                // Example: "a\n\nb" splits into ["a", "", "b"]; the blank entry is skipped and not
                // counted, giving "1.a\n2.b".
                val split = it.siteRecords.split("\n")
                val builder = StringBuilder()
                var number = 0
                if (split.isNotEmpty()){
                    for (it in split.indices){
                        // Blank or whitespace-only lines are dropped, so numbering counts only the
                        // lines that have content.
                        if (!split[it].trim().isNullOrEmpty()){
                            number++
                            builder.append(number)
                            builder.append(".")
                            builder.append(split[it])
                            // The separator depends on the index in split, not on the count of
                            // printed lines, so no newline follows the final entry.
                            if (it!=split.size-1){
                                builder.append("\n")//换行
                            }
                        }
                    }
                }
                mViewBinding.siteRecordsTV.text=builder.toString()
            }
            // The confirmation block (bg4V) is shown only after confirmation, and conifrmState
            // then picks between the pass and reject presentation.
            if (!it.isConfirmed){
                mViewBinding.bg4V.visibility=View.GONE
            }else{
                mViewBinding.bg4V.visibility=View.VISIBLE
                // A state of 1 marks a pass: the warning is hidden and the stamp image is
                // selected; any other value shows the warning and deselects the stamp.
                if (it.conifrmState==1){
                    mViewBinding.warningTV.visibility=View.GONE
                    mViewBinding.chapterIV.isSelected=true
                    // refusedReason takes priority; otherwise cusServiceCheckNotice plus a pass or
                    // fail suffix is shown, and with neither present a default sentence is used.
                    if (TextUtils.isEmpty(it.refusedReason)){
                        if (TextUtils.isEmpty(it.cusServiceCheckNotice)){
                            mViewBinding.reasonTV.text="您确认本次验收结果为通过"
                        }else{
                            mViewBinding.reasonTV.text="${it.cusServiceCheckNotice}通过"
                        }
                    }else{
                        mViewBinding.reasonTV.text=it.refusedReason
                    }
                }else{
                    mViewBinding.warningTV.visibility=View.VISIBLE
                    mViewBinding.chapterIV.isSelected=false
                    if (TextUtils.isEmpty(it.refusedReason)){
                        if (TextUtils.isEmpty(it.cusServiceCheckNotice)){
                        mViewBinding.reasonTV.text="您确认本次验收结果为不通过"
                        }else{
                            mViewBinding.reasonTV.text="${it.cusServiceCheckNotice}不通过"
                        }
                    }else{
                        mViewBinding.reasonTV.text=it.refusedReason
                    }
                }
            }

            mViewBinding.timebTV.stringText("确认日期：", it.confirmTime)
            // Built anew on each response and attached to bodyRV below, so rows always bind
            // against the current bodyListdata.
            bodyAdapter=object  :CommonAdapter<ToRectifiedPmCheck>(R.layout.item_confirmed,bodyListdata){
                override fun convert(holder: BaseViewHolder, t: ToRectifiedPmCheck, position: Int) {
                    // Rows are numbered from 1 by layout position; a done state ("已完成") shows
                    // finishTime, any other state shows deadlineStr, and the whole time line is
                    // hidden when deadline is empty.
                    holder.setText(R.id.numTV,(holder.layoutPosition+1).toString())
                        .setText(R.id.titleTV,t.nodeName)
                        .setText(R.id.stateTV,t.state)
                        .setText(R.id.memberTV,"负责人："+t.personLiable)
                        .setText(R.id.timeTV,if(t.state == "已完成")"完成时间："+ t.finishTime else "截止时间：" + t.deadlineStr)
                        .setText(R.id.bodyTV,t.description)
                        .setGone(R.id.bodyTV,TextUtils.isEmpty(t.description))
                        .setGone(R.id.bodyCL,(t.files==null|| t.files.isEmpty())&&TextUtils.isEmpty(t.description))
                        .setGone(R.id.timeTV,TextUtils.isEmpty(t.deadline))
                        .setVisible(R.id.line8,position != data.size-1)
                        .setGone(R.id.memberTV,TextUtils.isEmpty(t.personLiable))
                        .setGone(R.id.bodyImgRV,t.files==null|| t.files.isEmpty())
                        .getView<TextView>(R.id.stateTV).isSelected = "已完成" == t.state
                    // The shared file list is cleared and refilled from this row's files, and the
                    // row gets its own image list and a new image adapter over it.
                    if (t.files!=null&& t.files.isNotEmpty()){
                        // Each row gets its own image list, so the click handler below opens the
                        // images of the row that was tapped.
                        val rowImgList = arrayListOf<String>()
                        mbodyFileList.clear()
                        mbodyFileList.addAll(t.files)
                        for (data in mbodyFileList){
                            // Only files whose suffix matches one of these six exact spellings
                            // become thumbnails; a mixed-case suffix such as ".Jpg" is skipped.
                            if (data.suffix==".jpeg"||data.suffix==".jpg"||data.suffix==".JPEG"||
                                data.suffix==".JPG"||data.suffix==".png"||data.suffix==".PNG"){
                                rowImgList.add(data.paths)
                            }
                        }
                        // A fresh adapter and layout manager are set on the row's image
                        // RecyclerView every time the row is bound.
                        mbodyImgAdapter=object : CommonAdapter<String>(R.layout.item_img84x84,rowImgList){
                            override fun convert(holder: BaseViewHolder, t: String, position: Int) {
                                holder.getView<View>(R.id.imgIV).clickWithTrigger {
                                    MyUtils. showBigImage(mActivity, rowImgList, position)
                                }
                                GlideUtil.loadCornerImageWithUrl(mActivity, holder.getView(R.id.imgIV), t, -1, com.pellefen.scj.R.mipmap.error_249x252, 2)
                            }
                        }
                        val bodyImgRV = holder.getView<RecyclerView>(R.id.bodyImgRV)
                        bodyImgRV.layoutManager = LinearLayoutManager(bodyImgRV.context, LinearLayoutManager.HORIZONTAL, false)
                        bodyImgRV.adapter = mbodyImgAdapter
                        bodyImgRV.setHasFixedSize(true)
                        mbodyImgAdapter.setList(rowImgList)
                    }
                }
            }
            // The vertical rectification list is reattached on every response, replacing the
            // adapter from the previous load.
            val bodyRV = mViewBinding.bodyRV
            bodyRV.layoutManager = LinearLayoutManager(bodyRV.context, LinearLayoutManager.VERTICAL, false)
            bodyRV.adapter = bodyAdapter
            bodyRV.setHasFixedSize(true)
        }
        // Fires after the confirmation submit succeeds.
        mViewModel.listResponse.observe(this) {
            "感谢您对本阶段工作的确认".toast()
            // The evaluation screen is skipped for the "项目开工" node and for the "墙体结构交底" standard;
            // every other node opens it with the same checkid.
            if (nodeName != "项目开工"&&nodeStandardName != "墙体结构交底") {
                val context: Context = this
                val bundle = Bundle()
                bundle.putString("content", checkid)
                val options = getDefaultOptions(context)
                val intent = Intent(context, EvaluateActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(context, intent, options)
            }
            // Notifies listeners of the "REFRESH_WAITTODO" channel before this screen finishes.
            LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
            finish()
        }
        // Ends both the refresh and load-more animations once the view model reports that the
        // request has finished.
        mViewModel.finishRefresh.observe(this) {
            if (it==true){
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()

            }
        }
    }

    /**
     * Wires pull-to-refresh to reload the same checkid, then issues the first load directly.
     */
    override fun initListener() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getCuspmchecks(checkid)
        }
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))
        mViewModel.getCuspmchecks(checkid)
        mViewBinding.gotoDetailBtn.clickWithTrigger {
            val context: Context = this@AcceptanceConfirmedActivity
            val bundle = Bundle()
            bundle.putString("content", checkid)
            // The detail list gets nodeName as its title.
            bundle.putString("title", nodeName)
            val options = getDefaultOptions(context)
            val intent = Intent(context, AcceptanceListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        mViewBinding.materialsBtn.clickWithTrigger {
            val context: Context = this@AcceptanceConfirmedActivity
            val bundle = Bundle()
            // Outside the confirmed state an empty id is sent instead of checkid.
            bundle.putString("content", if (isConfirmed) checkid else "")
            val options = getDefaultOptions(context)
            val intent = Intent(context, MaterialsListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        // The pass button submits the confirmation directly; the outcome arrives through the
        // listResponse observer.
        mViewBinding.tBtn.clickWithTrigger {
            mViewModel.submitYsd(checkid)
        }
        // The reject button does not submit here; it opens NoPassActivity with the same checkid.
        mViewBinding.fBtn.clickWithTrigger {
            val context: Context = this@AcceptanceConfirmedActivity
            val bundle = Bundle()
            bundle.putString("content", checkid)
            val options = getDefaultOptions(context)
            val intent = Intent(context, NoPassActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }
        // Fade the title bar in when scrolling down past THRESHOLD_OFFSET, out when scrolling back up
        mViewBinding.scrollViewSV.setOnScrollListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!isShow&&scrollY>oldScrollY&&scrollY>THRESHOLD_OFFSET){
                // Example: while hidden, a scroll from 40 to 60 is downward and past 50, so the
                // bar fades in over 300 ms; while shown, a scroll from 45 to 30 fades it out.
                ObjectAnimator.ofFloat(mViewBinding.baseTitleBar,"alpha",0f,1f).setDuration(300).start()
                isShow=true

            }else if (isShow&&scrollY<oldScrollY&&scrollY<THRESHOLD_OFFSET){
                ObjectAnimator.ofFloat(mViewBinding.baseTitleBar,"alpha",1f,0f).setDuration(300).start()
                isShow=false
            }
        }
    }

    /**
     * Tracks whether the title bar is currently faded in, so each animation starts only once per
     * crossing.
     */
    var isShow : Boolean=false
    /**
     * Scroll offset in pixels that the title bar fade is measured against.
     */
    val THRESHOLD_OFFSET= 50
}
