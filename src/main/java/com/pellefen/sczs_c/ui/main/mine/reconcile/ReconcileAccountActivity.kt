/*
 * Shows a project reconciliation statement and lets the customer return it or confirm it with a
 * handwritten signature. initView builds the adapters, including a four-level tree of nested
 * CommonAdapters (model → detail → node group → node → node detail) and flat lists for project
 * info, received payments and receivable sums. initDate asks ReconcileViewModel for the statement
 * by taskId, and observers in initListener fill every view from the LiveData it emits. Returning
 * calls confirmQuotation with "0". Confirming opens HandSignActivity, uploads the returned image
 * bytes to OSS and then calls confirmQuotation with "1" and the image URL. The shared oss field
 * stays null until the token LiveData emits, and uploadSingle will not upload before then.
 */
package com.pellefen.sczs_c.ui.main.mine.reconcile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.ViewUtil
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.sczs_c.AppConst
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityReconcileAccountBinding
import com.pellefen.sczs_c.ui.main.mine.advise.OssTokenBean
import com.pellefen.sczs_c.ui.main.mine.quotations.HandSignActivity
import com.pellefen.sczs_c.ui.main.mine.quotations.QuotationsDetailActivity
import com.pellefen.sczs_c.ui.main.mine.reconcile.ReconciliationsBean.ModelList.DetailList.GroupNodeList
import com.pellefen.sczs_c.ui.main.mine.reconcile.ReconciliationsBean.ModelList.DetailList.GroupNodeList.NodeList
import com.pellefen.sczs_c.ui.main.mine.reconcile.ReconciliationsBean.ModelList.DetailList.GroupNodeList.NodeList.NodeDetailList
import com.pellefen.sczs_c.ui.main.mine.reconcile.ReconciliationsBean.ReceivedDetail.RowList

/**
 * 项目对账单
 */
class ReconcileAccountActivity : BaseActivity<ReconcileViewModel, ActivityReconcileAccountBinding>() {

    /**
     * Created from layoutInflater on first access, so every later use of mViewBinding refers to
     * the same inflated view tree.
     */
    override val mViewBinding by lazy {
        ActivityReconcileAccountBinding.inflate(layoutInflater)
    }

    /**
     * These four adapters are assigned only in initView, and the listResponse observer calls
     * setList on them; reading any of them before initView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var kvAdapter: CommonAdapter<KeyValueBean>
    lateinit var mAdapter: CommonAdapter<ReconciliationsBean.ModelList>
    lateinit var hadCollectionAdapter: CommonAdapter<ReconciliationsBean.ReceivedDetail.RowList>
    lateinit var benQiShouldAdapter: CommonAdapter<ReconciliationsBean.ReceivableDetail.ReceivableSumList>

    /**
     * Starts empty and is handed to kvAdapter. The listResponse observer replaces the reference
     * with the response's list and passes that to setList.
     */
    var kvList = arrayListOf<KeyValueBean>()

    /**
     * mList, rowListData and benList follow the same pattern as kvList: empty at creation, then
     * reassigned from each response before setList is called.
     */
    var mList = arrayListOf<ReconciliationsBean.ModelList>()
    private var rowListData = arrayListOf<ReconciliationsBean.ReceivedDetail.RowList>()
    private var benList = arrayListOf<ReconciliationsBean.ReceivableDetail.ReceivableSumList>()

    /**
     * Stays empty until initView reads the launching intent. It is the id sent with every
     * getReconciliations and confirmQuotation call.
     */
    var taskId = ""

    /**
     * Builds all adapters and layout managers. Data arrives later through the observers in
     * initListener, which only call setList on the adapters made here.
     */
    override fun initView() {
        // A missing "idKey" extra falls back to "0", not to an empty string, so requests are still
        // sent with a concrete id.
        taskId = intent.getStringExtra("idKey") ?: "0"
        // The observer on finishRefresh ends both the refresh and the load-more state of this
        // layout.
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))
        // Flat key/value rows for the project information block; each row sets key and value text
        // only.
        kvAdapter = object :
            CommonAdapter<KeyValueBean>(R.layout.item_reconcile_key_value, kvList) {
            override fun convert(holder: BaseViewHolder, bean: KeyValueBean, position: Int) {
                holder.setText(R.id.keyTV, bean.key)
                holder.setText(R.id.valueTV, bean.value)
            }
        }

        mViewBinding.projectInfoRV.apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = kvAdapter
            setHasFixedSize(true)
        }

        // Top level of the nested tree. Each ModelList row shows its title and hosts a
        // RecyclerView whose adapter is rebuilt on every bind from bean.detailList. That adapter
        // in turn builds adapters for groupNodeList, then nodeList, then nodeDetailList, four
        // levels deep.
        mAdapter = object : CommonAdapter<ReconciliationsBean.ModelList>(
            R.layout.item_reconcile_zero,
            mList
        ) {
            override fun convert(
                holder: BaseViewHolder,
                bean: ReconciliationsBean.ModelList,
                position: Int
            ) {
                holder.setText(R.id.shouldCollectTV, bean.title)
                // A fresh layout manager and adapter are assigned on every bind, so a recycled row
                // always shows the list of the bean now bound, never the previous row's children.
                holder.getView<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager =
                        LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
                    adapter = object :
                        CommonAdapter<ReconciliationsBean.ModelList.DetailList>(
                            R.layout.item_reconcile_first, bean.detailList
                        ) {
                        override fun convert(
                            holder: BaseViewHolder,
                            firstBean: ReconciliationsBean.ModelList.DetailList,
                            position: Int
                        ) {
                            // Lists this detail's sumAmtList as key/value rows using the same item
                            // layout as the receivable-sum list.
                            val yingShouRV = holder.getView<RecyclerView>(R.id.yingShouRV)
                            yingShouRV.apply {
                                layoutManager = LinearLayoutManager(
                                    this.context,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                                adapter = object :
                                    CommonAdapter<KeyValueBean>(
                                        R.layout.item_reconcile_first_kv,
                                        firstBean.sumAmtList
                                    ) {
                                    override fun convert(
                                        holder: BaseViewHolder,
                                        kVBean: KeyValueBean,
                                        position: Int
                                    ) {
                                        holder.setText(R.id.keyTV, kVBean.key)
                                        holder.setText(R.id.valueTV, kVBean.value)
                                    }
                                }
                                setHasFixedSize(true)
                            }
                            holder.setText(R.id.titleTV, firstBean.title)
                            // The view is hidden only for the first detail of each model and shown
                            // for every later one.
                            holder.setGone(R.id.xuxiaoIV, position == 0)
                            holder.getView<TextView>(R.id.allYingShouNumTV).apply {
                                // Splits the amount into two spans: the text with every occurrence
                                // of the match removed, in normal size, then the match itself at
                                // 17sp bold. For example, amount "￥1,200.00" with match "1,200.00"
                                // gives "￥" followed by a large bold "1,200.00".
                                SpanUtils.with(this)
                                    .append(
                                        firstBean.curPeriodReceivableAmt.replace(
                                            firstBean.curPeriodReceivableAmtMatch,
                                            ""
                                        )
                                    )
                                    .setForegroundColor(Color.parseColor("#FF333333"))
                                    .append(firstBean.curPeriodReceivableAmtMatch)
                                    .setFontSize(17, true)
                                    .setForegroundColor(Color.parseColor("#ff333333"))
                                    .setBold()
                                    .create()
                            }

                            // Second level: one row per GroupNodeList of this detail, each with
                            // its own title, amount and nested node list.
                            holder.getView<RecyclerView>(R.id.bodyRV).apply {
                                layoutManager = LinearLayoutManager(
                                    mActivity,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                                adapter = object : CommonAdapter<GroupNodeList>(
                                    R.layout.item_reconcile_second, firstBean.groupNodeList
                                ) {
                                    override fun convert(
                                        holder: BaseViewHolder,
                                        bean: GroupNodeList,
                                        position: Int
                                    ) {
                                        holder.setText(R.id.titleTV, bean.title)
                                        holder.setText(R.id.moneyTV, bean.amount)
                                        // The detail arrow is hidden when checkNode is empty, and
                                        // the same condition below leaves such rows without a
                                        // working click.
                                        holder.setGone(
                                            R.id.seeDetailIV,
                                            TextUtils.isEmpty(bean.checkNode)
                                        )

                                        //跳转到对账详情
                                        val clickListener = View.OnClickListener {
                                            // Drops a second tap that arrives too soon, so one tap
                                            // cannot open the detail screen twice.
                                            if (ViewUtil.isFastDoubleClick()) return@OnClickListener
                                            // nodeData holds "key=value" pairs joined by "&" or
                                            // "&&". Collapsing "&&" first keeps split from
                                            // producing empty pieces. For example,
                                            // "quoteID=12&&taskId=34" becomes ["quoteID=12",
                                            // "taskId=34"].
                                            val idList = bean.nodeData.replace("&&", "&")
                                                .split("&")

                                            // With two or more pieces only the first two are read.
                                            // The piece starting with "quote" supplies the quote
                                            // id, so "taskId=34&quoteID=12" also yields quoteId
                                            // "12" and id "34".
                                            if (idList.size > 1) {

                                                val (quoteId, id) = if (idList[0]
                                                        .startsWith("quote")
                                                ) {
                                                    Pair(
                                                        idList[0].replace("quoteID=", ""),
                                                        idList[1].replace("taskId=", "")
                                                    )
                                                } else {
                                                    Pair(
                                                        idList[1].replace("quoteID=", ""),
                                                        idList[0].replace("taskId=", "")
                                                    )
                                                }

                                                val context: Context = this@ReconcileAccountActivity
                                                // QuotationsDetailActivity receives the quote id
                                                // under "idKey" and the task id under "content".
                                                val bundle = bundleOf("idKey" to quoteId, "content" to id)
                                                val options = getDefaultOptions(context)
                                                val intent = Intent(context, QuotationsDetailActivity::class.java)
                                                if (context !is Activity) {
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                }
                                                intent.putExtras(bundle)
                                                ActivityCompat.startActivity(context, intent, options)
                                            } else if (idList.size == 1) {
                                                val context: Context = this@ReconcileAccountActivity
                                                val bundle = bundleOf(
                                                    "idKey" to idList[0].replace("quoteID=", ""),
                                                    "content" to "0"
                                                )
                                                val options = getDefaultOptions(context)
                                                val intent = Intent(context, QuotationsDetailActivity::class.java)
                                                if (context !is Activity) {
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                }
                                                intent.putExtras(bundle)
                                                ActivityCompat.startActivity(context, intent, options)
                                            } else {
                                                "数据有误~".toast()
                                            }
                                        }
                                        // Rows are recycled, so a holder bound earlier with a
                                        // checkNode may still carry clickListener. Installing
                                        // empty click handlers here replaces it, so rows without a
                                        // checkNode do nothing when tapped.
                                        if (TextUtils.isEmpty(bean.checkNode)) {
                                            holder.getView<View>(R.id.moneyTV).clickWithTrigger {}
                                            holder.getView<View>(R.id.seeDetailIV)
                                                .clickWithTrigger { }
                                        } else {
                                            holder.getView<View>(R.id.moneyTV)
                                                .setOnClickListener(clickListener)
                                            holder.getView<View>(R.id.seeDetailIV)
                                                .setOnClickListener(
                                                    clickListener
                                                )
                                        }
                                        // This bodyRV belongs to the second-level item layout, so
                                        // it is a different view from the first-level bodyRV. It
                                        // lists the group's nodeList.
                                        holder.getView<RecyclerView>(R.id.bodyRV).apply {
                                            layoutManager = LinearLayoutManager(
                                                mActivity,
                                                LinearLayoutManager.VERTICAL,
                                                false
                                            )
                                            adapter = object : CommonAdapter<NodeList>(
                                                R.layout.item_reconcile_third, bean.nodeList
                                            ) {
                                                override fun convert(
                                                    holder: BaseViewHolder,
                                                    nodeListBean: NodeList,
                                                    position: Int
                                                ) {
                                                    holder.setText(R.id.nameTV, nodeListBean.title)
                                                    val stateTV = holder.getView<TextView>(R.id.stateTV)

                                                    // Maps reconcileState to a badge: 0 is not started,
                                                    // 1 is in progress, and any other value, including
                                                    // unexpected ones, is shown as reconciled.
                                                    when (nodeListBean.reconcileState) {
                                                        0 -> {//未开始
                                                            stateTV.setBackgroundResource(R.mipmap.bg_nostart_duizhang)
                                                            stateTV.text = "未开始"
                                                        }
                                                        1 -> {//进行中
                                                            stateTV.setBackgroundResource(R.mipmap.bg_ing_duizhang)
                                                            stateTV.text = "对账中"
                                                        }
                                                        else -> {//已完成
                                                            stateTV.setBackgroundResource(R.mipmap.bg_had_duizhang)
                                                            stateTV.text = "已对账"
                                                        }

                                                    }

                                                    // An empty collectionState sets a transparent image,
                                                    // which also clears an icon left by a recycled
                                                    // holder. "1" shows the collected icon, and any
                                                    // other non-empty value shows the owed icon.
                                                    if (TextUtils.isEmpty(nodeListBean.collectionState)) {
                                                        holder.setImageResource(
                                                            R.id.collectionStateIV,
                                                            R.color.transparent
                                                        )
                                                    } else {
                                                        if ("1" == nodeListBean.collectionState) {
                                                            holder.setImageResource(
                                                                R.id.collectionStateIV,
                                                                R.mipmap.icon_state_collection_done
                                                            )
                                                        } else {
                                                            holder.setImageResource(
                                                                R.id.collectionStateIV,
                                                                R.mipmap.icon_state_collection_owe
                                                            )
                                                        }
                                                    }

                                                    // Same two-part span as the detail total: the amount
                                                    // minus its match in normal size, then the match at
                                                    // 17sp bold.
                                                    holder.getView<TextView>(R.id.collectionRealTV)
                                                        .apply {
                                                            SpanUtils.with(this)
                                                                .append(
                                                                    nodeListBean.realReceivableAmt.replace(
                                                                        nodeListBean.realReceivableAmtMatch,
                                                                        ""
                                                                    )
                                                                )
                                                                .setForegroundColor(
                                                                    Color.parseColor(
                                                                        "#FF333333"
                                                                    )
                                                                )
                                                                .append(nodeListBean.realReceivableAmtMatch)
                                                                .setFontSize(17, true)
                                                                .setForegroundColor(
                                                                    Color.parseColor(
                                                                        "#ff333333"
                                                                    )
                                                                )
                                                                .setBold()
                                                                .create()
                                                        }

                                                    holder.getView<RecyclerView>(R.id.keyValueRV)
                                                        .apply {
                                                            // Node details are laid out three per row.
                                                            layoutManager = GridLayoutManager(
                                                                mActivity,
                                                                3
                                                            )
                                                            adapter = object :
                                                                CommonAdapter<NodeDetailList>(
                                                                    R.layout.item_reconcile_third_kv,
                                                                    nodeListBean.nodeDetailList
                                                                ) {
                                                                override fun convert(
                                                                    holder: BaseViewHolder,
                                                                    nodeDetailListBean: NodeDetailList,
                                                                    position: Int
                                                                ) {
                                                                    // The separator is hidden for the first cell of each
                                                                    // grid row. Positions 0, 3 and 6 have none, while 1,
                                                                    // 2, 4 and 5 show it.
                                                                    holder.setGone(
                                                                        R.id.line,
                                                                        position % 3 == 0
                                                                    )

                                                                    // Without a keyPercent the label is just the key in
                                                                    // grey. Otherwise the key is grey, the percent blue
                                                                    // and a trailing ":" grey, so key "Deposit" with
                                                                    // keyPercent "30%" reads "Deposit30%:".
                                                                    if (TextUtils.isEmpty(
                                                                            nodeDetailListBean.keyPercent
                                                                        )
                                                                    ) {
                                                                        SpanUtils.with(
                                                                            holder.getView(
                                                                                R.id.keyTV
                                                                            )
                                                                        )
                                                                            .append(
                                                                                nodeDetailListBean.key
                                                                            )
                                                                            .setForegroundColor(
                                                                                Color.parseColor(
                                                                                    "#ff666666"
                                                                                )
                                                                            )
                                                                            .create()
                                                                    } else {
                                                                        SpanUtils.with(
                                                                            holder.getView(
                                                                                R.id.keyTV
                                                                            )
                                                                        )
                                                                            .append(
                                                                                nodeDetailListBean.key
                                                                            )
                                                                            .setForegroundColor(
                                                                                Color.parseColor(
                                                                                    "#ff666666"
                                                                                )
                                                                            )
                                                                            .append(
                                                                                nodeDetailListBean.keyPercent
                                                                            )
                                                                            .setForegroundColor(
                                                                                Color.parseColor(
                                                                                    "#FF5881D6"
                                                                                )
                                                                            )
                                                                            .append(":")
                                                                            .setForegroundColor(
                                                                                Color.parseColor(
                                                                                    "#ff666666"
                                                                                )
                                                                            )
                                                                            .create()

                                                                    }

                                                                    // The value is plain text with no span styling,
                                                                    // unlike the key.
                                                                    holder.setText(
                                                                        R.id.valueTV,
                                                                        nodeDetailListBean.value
                                                                    )
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                        }

                                    }
                                }
                            }


                        }


                    }
                    // Applies to the model row's inner list of details.
                    setHasFixedSize(true)
                }
            }
        }
        // Hosts the top-level tree adapter.
        mViewBinding.shouldCollectRV.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        // Received-payment rows show period, check date and amount.
        mViewBinding.hadCollectRV.apply {
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            hadCollectionAdapter = object :
                CommonAdapter<RowList>(
                    R.layout.item_reconcile_bill,
                    rowListData
                ) {
                override fun convert(holder: BaseViewHolder, bean: RowList, position: Int) {
                    // Row 0 gets its own background colour and every later row another, so both
                    // branches are needed to reset colours on recycled holders.
                    if (position == 0) {
                        holder.setBackgroundColor(R.id.itemLayout, Color.parseColor("#CCF0EFEC"))
                    } else {
                        holder.setBackgroundColor(R.id.itemLayout, Color.parseColor("#FFF8F8FA"))
                    }

                    holder.setText(R.id.billTypeTV, bean.paymentPeriod)
                        .setText(R.id.billTimeTV, bean.checkDate)
                        .setText(R.id.billMoneyTV, bean.receivedAmt)
                }
            }
            adapter = hadCollectionAdapter
        }

        // Receivable-sum rows: a black key and a bold value whose colour depends on the row
        // position.
        benQiShouldAdapter = object :
            CommonAdapter<ReconciliationsBean.ReceivableDetail.ReceivableSumList>(
                R.layout.item_reconcile_first_kv,
                benList
            ) {
            override fun convert(
                holder: BaseViewHolder,
                bean: ReconciliationsBean.ReceivableDetail.ReceivableSumList,
                position: Int
            ) {
                holder.setTextColorRes(R.id.keyTV, R.color.black)
                holder.setText(R.id.keyTV, bean.key)
                    .setText(R.id.valueTV, bean.value)
                val dJuBean = bean.value
                StringConvertUtil.parseDouble(dJuBean.replace("￥", ""))
                val valueTV = holder.getView<TextView>(R.id.valueTV)
                // Each create() rebuilds the TextView's text, so the span from the branch below is
                // the one that stays on screen.
                SpanUtils.with(valueTV)
                    .append(bean.value)
                    .setForegroundColor(Color.parseColor("#ff333333"))
                    .setBold()
                    .create()
                // The first two rows show the value in black and every later row in a reddish
                // tone. With three rows, rows 0 and 1 are black and row 2 is red.
                if (position <= 1) {
                    SpanUtils.with(valueTV)
                        .append(bean.value)
                        .setForegroundColor(Color.parseColor("#ff000000"))
                        .setBold()
                        .create()
                    holder.setTextColorRes(R.id.keyTV, R.color.black)
                } else {
                    SpanUtils.with(valueTV)
                        .append(bean.value)
                        .setForegroundColor(Color.parseColor("#FFC25B4F"))
                        .setBold()
                        .create()
                }

            }
        }
        // Hosts the receivable-sum adapter.
        mViewBinding.waitCollectRV.apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = benQiShouldAdapter
            setHasFixedSize(true)
        }

    }

    /**
     * Loads the statement once and wires pull-to-refresh, the return button and the confirm
     * button.
     */
    override fun initDate() {
        setTitle("对账单")
        mViewModel.getReconciliations(taskId)

        // A pull re-requests the same taskId. The finishRefresh observer stops the spinner once
        // the view model reports it.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getReconciliations(taskId)
        }

        // Returning needs a second confirmation in a centred popup. Only the positive button acts;
        // the cancel listener is null.
        mViewBinding.backTV.clickWithTrigger {
            XPopup.Builder(mActivity)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .isTouchThrough(true)
                .dismissOnBackPressed(true) //是否按返回键关闭，默认为true
                .dismissOnTouchOutside(true) //是否点击外部关闭，默认为true
                .asConfirm("提示", "请确认是否退回本次对账?", "取消", "确定",
                    {
                        // Guards against a double tap sending two return requests. "0" marks a
                        // return, with empty image URL and remark.
                        if (ViewUtil.isFastDoubleClick()) return@asConfirm
                        mViewModel.confirmQuotation(taskId, "0", "", "")
                    },
                    null, false, R.layout.pop_center_confirm).show()
        }

        // Signing happens in HandSignActivity. Its result reaches activityResultLauncher, which
        // previews and uploads the signature.
        mViewBinding.confrimTV.clickWithTrigger {
            activityResultLauncher.launch(Intent(mActivity, HandSignActivity::class.java))
        }

    }

    /**
     * The OSS token is requested here, ahead of any signing, so that oss is usually built before
     * uploadSingle needs it.
     */
    override fun initListener() {

        mViewModel.getOssToken()

        // A "0" response means the statement was returned and "1" means it was confirmed. Both
        // show a toast, post refresh events and close this screen. Any other non-null value only
        // dismisses the loading view.
        mViewModel.responseConfirmQuotation.observe(this) {
            if (it != null) {
                dismissLoadingView()
                when (it) {
                    "0" -> {
                        "您已退回本次结账单".toast()
                        // Posts on these LiveEventBus keys so other screens listening on them can
                        // reload their lists after this statement's state changed.
                        LiveEventBus.get<String>("REFRESH_QUOTATION_LIST").post("1")
                        LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
                        finish()
                    }
                    "1" -> {
                        "确认成功".toast()
                        LiveEventBus.get<String>("REFRESH_QUOTATION_LIST").post("1")
                        LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
                        finish()
                    }
                }
            }
        }
        // Ends both the refresh and the load-more state only when the flag is true.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()

            }
        }

        // Applies one statement response to every section of the screen. Each section below is
        // skipped when its part of the response is null, and then it keeps whatever it showed
        // before.
        mViewModel.listResponse.observe(this) {
            if (it != null) {

                setTitle(it.title)
                // The field now points at the response's own list before that list is given to the
                // adapter.
                kvList = it.list
                kvAdapter.setList(kvList)

                // A null billStatus hides the badge. "0" to "3" each pick an icon. Any other
                // non-null value shows the badge with whatever image it already had.
                if (it.billStatus == null) {
                    mViewBinding.stateIV.visibility = View.GONE
                } else {
                    mViewBinding.stateIV.visibility = View.VISIBLE
                    when (it.billStatus) {
                        "0" -> {
                            mViewBinding.stateIV.setImageResource(R.mipmap.ic_state_recon_wait_reconcile)
                        }

                        "1" -> {
                            mViewBinding.stateIV.setImageResource(R.mipmap.ic_state_recon_wait_pay)
                        }
                        "2" -> {
                            mViewBinding.stateIV.setImageResource(R.mipmap.ic_state_recon_had_pay)
                        }
                        "3" -> {
                            mViewBinding.stateIV.setImageResource(R.mipmap.ic_state_recon_customer_back)
                        }
                    }
                }

                // A null modelList leaves the previous tree in place.
                it.modelList?.apply {
                    mList = this
                    mAdapter.setList(mList)
                }

                // When receivedDetail is null, the received rows and their total keep their
                // previous content.
                if (it.receivedDetail != null) {
                    rowListData = it.receivedDetail.rowList
                    hadCollectionAdapter.setList(rowListData)

                    SpanUtils.with(mViewBinding.hadCollectionTotalTV)
                        .append(it.receivedDetail.receivedSumAmt.replace(it.receivedDetail.receivedSumAmtMatch, ""))
                        .setForegroundColor(Color.parseColor("#FF333333"))
                        .append(it.receivedDetail.receivedSumAmtMatch)
                        .setFontSize(17, true)
                        .setForegroundColor(Color.parseColor("#ff333333"))
                        .setBold()
                        .create()
                }


                // Everything from here to the confirm time, including the bottom bar and the
                // customer-confirm section, runs only when receivableDetail is present. Without it
                // those views keep their current state.
                if (it.receivableDetail != null) {
                    //待收总额
                    benList = it.receivableDetail.receivableSumList
                    benQiShouldAdapter.setList(benList)

                    SpanUtils.with(mViewBinding.totalChangeAmount1TV)
                        .append(it.receivableDetail.curPeriodToReceivedSumAmt.replace(it.receivableDetail.curPeriodToReceivedSumAmtMatch,""))
                        .setForegroundColor(Color.parseColor("#FF8F9092"))
                        .append(it.receivableDetail.curPeriodToReceivedSumAmtMatch)
                        .setFontSize(17, true)
                        .setForegroundColor(Color.parseColor("#ff333333"))
                        .setBold()
                        .create()

                    // This total reads the top-level toReceivedSumAmt fields, not
                    // receivableDetail's own.
                    SpanUtils.with(mViewBinding.totalChangeAmountTV)
                        .append(it.toReceivedSumAmt.replace(it.toReceivedSumAmtMatch, ""))
                        .setForegroundColor(Color.parseColor("#FF8F9092"))
                        .append(it.toReceivedSumAmtMatch)
                        .setFontSize(17, true)
                        .setForegroundColor(Color.parseColor("#ff333333"))
                        .setBold()
                        .create()

                    // The bottom bar is shown only while confirmResult is -1; any other value
                    // hides it.
                    if (it.confirmResult == -1) {
                        mViewBinding.bottomCL.visibility = View.VISIBLE
                    } else {
                        mViewBinding.bottomCL.visibility = View.GONE
                    }

                    // When the statement is confirmed with result 1, the section shows the
                    // confirmed state, hides the warning text and loads the signature image from
                    // the response's URL.
                    if (it.isConfirmed && 1 == it.confirmResult) {
                        if (it.confirmResult == 1) {
                            mViewBinding.customerConfirmCSL.visibility = View.VISIBLE
                            mViewBinding.cusConfirmStateTV.text = "已确认"
                            mViewBinding.cusConfirmSignImgIV.visibility = View.VISIBLE
                            mViewBinding.confirmWarningTV.visibility = View.GONE
                            GlideUtil.loadImageWithUrl(
                                mActivity,
                                mViewBinding.cusConfirmSignImgIV, it.signature
                            )
                        }

                    } else {
                        // Otherwise the section is hidden, except when the result is 0 (returned).
                        // In that case it shows the remark as the warning and hides the signature
                        // view, though an image load is still issued into it.
                        mViewBinding.customerConfirmCSL.visibility = View.GONE
                        if (it.confirmResult == 0) {
                            mViewBinding.customerConfirmCSL.visibility = View.VISIBLE
                            mViewBinding.cusConfirmStateTV.text = "已退回"
                            mViewBinding.confirmWarningTV.text = it.remark
                            mViewBinding.cusConfirmSignImgIV.visibility = View.GONE
                            mViewBinding.confirmWarningTV.visibility = View.VISIBLE
                            GlideUtil.loadImageWithUrl(
                                mActivity,
                                mViewBinding.cusConfirmSignImgIV, it.signature
                            )
                        }
                    }

                    // A null or empty confirmTime shows "--" after the label instead of a time.
                    if (it.confirmTime.isNullOrEmpty()) {
                        mViewBinding.cusConfirmTimeTV.text = "确认时间："+"--"
                    } else {
                        mViewBinding.cusConfirmTimeTV.text = "确认时间：" + it.confirmTime
                    }
                }

            }
        }

        // Each token emission builds a new client and replaces oss, so later uploads use the
        // newest credentials.
        mViewModel.tokenM.observe(this) {
            oss = getOSSClient(it)
        }
    }

    /**
     * Null until the first token arrives. uploadSingle checks it and asks for a token instead of
     * uploading while it is null.
     */
    private var oss: OSS? = null
    /**
     * Wraps the STS key id, secret and security token in an OSSStsTokenCredentialProvider and
     * builds a client for a fixed region endpoint. No network call happens here.
     */
    fun getOSSClient(bean: OssTokenBean): OSS {

        //创建oss客户端实例
        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(bean.stsKeyId, bean.stsSecret, bean.token)

        return OSSClient(mActivity, "https://oss-cn-beijing.aliyuncs.com", credentialProvider)
    }

    /**
     * Uploads the signature bytes under a timestamped key, then confirms the statement with that
     * image's URL. fileName is only logged. If oss is not ready, it requests a token, asks the
     * user to retry and returns without uploading.
     */
    fun uploadSingle(fileName: String, byteArray: ByteArray) {
        if (oss == null) {
            mViewModel.getOssToken()
            "请重试！".toast()
            return
        }
        LogUtil.e("path1===>$fileName")
        // Each upload gets a new key of the form "hand_sign_<current millis>.png". The same key is
        // joined to OSS_FOLDER() for the object path and to OSS_URL() for the stored URL.
        val finalKey = "hand_sign_${System.currentTimeMillis()}.png"
        LogUtil.e("key===>$finalKey")

        val put = PutObjectRequest(
            AppConst.OSS_BUCKETNAME(),
            AppConst.OSS_FOLDER() + finalKey,
            byteArray
        )
        // Progress is only logged; no progress UI is updated.
        put.progressCallback =
            OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                LogUtil.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
            }
        // On failure the loading view is dismissed in the failure callback. On success it stays up
        // until the responseConfirmQuotation observer dismisses it.
        showLoadingView()
        // The SDK runs the upload asynchronously and calls back off the main thread, so both
        // callbacks switch to the UI thread before touching the view model or views.
        oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                LogUtil.e(
                    "onSuccess() called with: request = [$request], result = [$result]"
                )
                LogUtil.d("PutObjectUploadSuccess")
                LogUtil.d("ETag====>" + result.eTag)
                LogUtil.d("getServerCallbackReturnBody===>" + result.serverCallbackReturnBody)
                LogUtil.d("RequestId===>" + result.requestId)
                //做UI更新，需要runOnUiThread
                mActivity.runOnUiThread {
                    // The public image URL uses the same key that was just uploaded, so the server
                    // stores a link to this exact signature.
                    val imageUrl = AppConst.OSS_URL() + finalKey
                    // "1" marks the statement as confirmed. Its response drives the observer that
                    // closes this screen.
                    mViewModel.confirmQuotation(taskId, "1", imageUrl, "")
                }

            }

            override fun onFailure(
                request: PutObjectRequest,
                clientExcepion: ClientException,
                serviceException: ServiceException
            ) {
                LogUtil.e(
                    "onFailure() called with: request = [" + request + "], clientExcepion = [" + clientExcepion + "], serviceException = [" + serviceException + "]"
                )
                //做UI更新，需要runOnUiThread
                mActivity.runOnUiThread {
                    // Hides the spinner and shows the client and service error messages as toasts,
                    // then logs the service error fields.
                    dismissLoadingView()
                    // 请求异常
                    // 本地异常，如网络异常等
                    clientExcepion.printStackTrace()
                    clientExcepion.message.toast()
                    serviceException.message.toast()
                    // 服务异常
                    LogUtil.e("ErrorCode", serviceException.errorCode)
                    LogUtil.e("RequestId", serviceException.requestId)
                    LogUtil.e("HostId", serviceException.hostId)
                    LogUtil.e("RawMessage", serviceException.rawMessage)
                }

            }
        })
    }

    /**
     * Registered while the activity is being constructed, since registerForActivityResult must be
     * called before the activity reaches the STARTED state.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            ("resultCode====>" + result.resultCode).logD(TAG)
            // A cancelled result or one without data is ignored silently, leaving the screen
            // unchanged.
            if (result.resultCode == RESULT_OK && result.data != null) {

                val data = result.data
                // The signature arrives as raw image bytes under "bitmap". They are decoded once
                // for the on-screen preview, and the same bytes are uploaded unchanged.
                val byteArray = data?.getByteArrayExtra("bitmap")
                if (byteArray != null) {
                    val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    mViewBinding.cusConfirmSignImgIV.setImageBitmap(bitmap)
                    // An empty file name is passed because uploadSingle only logs it and builds
                    // its own object key.
                    uploadSingle("", byteArray)
                } else {
                    "签名未完成".toast(mActivity)
                }
            }
        }

}
