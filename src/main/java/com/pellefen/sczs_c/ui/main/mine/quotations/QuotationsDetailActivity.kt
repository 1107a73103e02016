/*
 * Shows one change-confirmation quote: the quote and task ids from the launching intent are passed
 * to the view model, and each detail response fills four areas. These are a horizontal progress
 * strip, a foldable two-level list of quote items, an amount-breakdown list and the customer
 * signature block. Rejecting asks for confirmation and sends state "2". Confirming opens a
 * signature screen, uploads the returned image bytes to object storage with STS credentials
 * fetched in initListener, then sends state "1" with the file URL. The fields isClose, allNum and
 * mQuotationDetailBean are shared by the response observer, the fold toggle and setInfoList, and
 * they decide which item rows are visible.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.ViewUtil
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.sczs_c.AppConst
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityQuotationDetailBinding
import com.pellefen.sczs_c.ui.main.mine.advise.OssTokenBean

/**
 * The generic arguments tie this screen to QuotationDetailViewModel and the quote-detail layout
 * binding; initView, initDate and initListener override hooks of BaseActivity.
 */
class QuotationsDetailActivity :
    BaseActivity<QuotationDetailViewModel, ActivityQuotationDetailBinding>() {
    /**
     * The binding is inflated from the activity's layoutInflater the first time mViewBinding is
     * read, and the same instance is reused afterwards.
     */
    override val mViewBinding: ActivityQuotationDetailBinding by lazy {
        ActivityQuotationDetailBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The node adapter that draws finalList: first-level group rows with their second-level item
     * rows beneath them.
     */
    lateinit var infoAdapter: BaseNodeAdapter
    lateinit var changeInfoAdapter: CommonAdapter<QuotationAmountInfoDatum>
    lateinit var mAdapter: CommonAdapter<QuotationProgress>
    /**
     * Read from the "idKey" extra in initView; it is null when the extra is absent, and it is
     * passed unchanged to quotationDetail on the first load and on every pull-to-refresh.
     */
    private var quoteID: String? = ""
    /**
     * Read from the "content" extra and used only for loading; the confirm and reject calls take
     * taskId from the loaded detail instead.
     */
    private var taskId: String? = ""
    private var listdata: MutableList<ConChangeDetailFirstNode>? = null
    var isInfoClose: Boolean = false
    private val mList = ArrayList<QuotationProgress>()
    /**
     * The item total reported by the server. It is compared with four to decide whether the fold
     * toggle appears, and it is shown in the expand label.
     */
    var allNum = 0
    /**
     * The backing list of infoAdapter. setInfoList clears and rebuilds it on every call.
     */
    var finalList = arrayListOf<BaseNode>()
    private val changeInfoList = ArrayList<QuotationAmountInfoDatum>()
    /**
     * The last detail received; it stays null until the first response, and both the reject button
     * and setInfoList refuse to act while it is null.
     */
    private var mQuotationDetailBean: QuotationDetailBean? = null
    /**
     * Stays null until the tokenM observer builds a client; uploadSingle checks it before
     * uploading.
     */
    private var oss: OSS? = null

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, which the AndroidX result API requires before the activity starts. Only
     * RESULT_OK with data counts; any other result is silently ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        ("resultCode====>" + result.resultCode).logD(TAG)
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            var data = result.data
            var bitmapBytes = data?.getByteArrayExtra("bitmap")
            if (bitmapBytes != null) {
                // The same bytes are decoded for an immediate preview and also uploaded, so the
                // preview appears before the upload finishes.
                val bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size)
                mViewBinding.cusConfirmSignImgIV.setImageBitmap(bitmap)
                // The empty file name is only logged; uploadSingle builds the storage key itself.
                uploadSingle("", bitmapBytes)
            } else {
                "签名未完成".toast(mActivity)
            }
        }
    }

    /**
     * The ids must be read here before any load. Everything else sets up the adapters, the refresh
     * behaviour and the button handlers; no data is requested in this method.
     */
    override fun initView() {
        quoteID = intent.getStringExtra("idKey")
        taskId = intent.getStringExtra("content")
        LogUtil.e("quoteID====>$quoteID")


        // Adapter for the progress strip; it shares mList, which the response observer refills.
        mAdapter =
            object : CommonAdapter<QuotationProgress>(R.layout.item_costab, mList) {
                override fun convert(
                    helper: BaseViewHolder,
                    item: QuotationProgress,
                    position: Int
                ) {
                    helper.setText(R.id.titleTV, item.progressName)
                    // The step number is 1-based, and connectors appear only between steps. For
                    // example, with three steps the first shows only line2, the middle shows both
                    // and the last shows only line1.
                    helper.setText(R.id.numTV, "${position + 1}")
                        .setVisible(R.id.line1, helper.layoutPosition != 0)
                        .setVisible(R.id.line2, helper.layoutPosition != mList.size - 1)
                        .setBackgroundColor(
                            R.id.line1, if (item.isComplete == 1 || item.isCurrentNode == 1) {
                                // The leading connector is highlighted when this step is complete
                                // or current, while the trailing connector follows the next step's
                                // flags. The highlight shows where progress has reached.
                                mActivity.resources.getColor(R.color.ffa8a085)
                            } else {
                                mActivity.resources.getColor(R.color.ffe5e3da)
                            }
                        )
                        .setBackgroundColor(
                            R.id.line2, if (item.nextNodeComplete == 1 || item.nextNodeCurrent == 1) {
                                mActivity.resources.getColor(R.color.ffa8a085)
                            } else {
                                mActivity.resources.getColor(R.color.ffe5e3da)
                            }
                        )


                    val conIV: ImageView = helper.getView(R.id.conIV)
                    // The first step is always drawn as selected, whatever its flags; later steps
                    // are selected when current or complete. Only a step that is none of these
                    // gets the unselected background and muted text.
                    if (position == 0) {
                        GlideUtil.loadImageWithIntRes(
                            mActivity,
                            conIV,
                            R.mipmap.bg_tabrv_change_selected
                        )
                        helper.setTextColorRes(R.id.numTV, R.color.white)
                        helper.setTextColorRes(R.id.titleTV, R.color.ffa8a085)
                    } else if (item.isCurrentNode == 1) {
                        //选中
                        GlideUtil.loadImageWithIntRes(
                            mActivity,
                            conIV,
                            R.mipmap.bg_tabrv_change_selected
                        )
                        helper.setTextColorRes(R.id.numTV, R.color.white)
                        helper.setTextColorRes(R.id.titleTV, R.color.ffa8a085)
                    } else if (item.isComplete == 1) {
                        GlideUtil.loadImageWithIntRes(
                            mActivity,
                            conIV,
                            R.mipmap.bg_tabrv_change_selected
                        )
                        helper.setTextColorRes(R.id.numTV, R.color.white)
                        helper.setTextColorRes(R.id.titleTV, R.color.ffa8a085)
                    } else {
                        GlideUtil.loadImageWithIntRes(
                            mActivity,
                            conIV,
                            R.mipmap.bg_tabrv_change_unselected
                        )
                        helper.setTextColorRes(R.id.numTV, R.color.ffa8a085)
                        helper.setTextColorRes(R.id.titleTV, R.color.ffc8c3b4)
                    }

                }
            }

        // Horizontal so the steps read left to right as a single strip.
        mViewBinding.tabRV.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mViewBinding.tabRV.adapter = mAdapter


        // Type 1 marks group nodes and type 2 marks item nodes. Any other node class returns -1,
        // and no provider is registered for that type.
        infoAdapter = object : BaseNodeAdapter(finalList) {
            override fun getItemType(data: List<BaseNode>, position: Int): Int {
                return when (val node = data[position]) {
                    is ConChangeDetailFirstNode -> 1

                    is ConChangeDetailSecondNode -> 2

                    else -> -1

                }
            }
        }
        // Group row: shows the room name and its total amount. A tap toggles that group's children
        // with animation and notifies the parent row with payload 111.
        infoAdapter.addNodeProvider(object : BaseNodeProvider() {
            override val itemViewType: Int = 1
            override val layoutId: Int = R.layout.item_conchange_first

            override fun convert(
                helper: BaseViewHolder,
                item: BaseNode,
            ) {
                val firstNode = item as ConChangeDetailFirstNode
                helper.setText(R.id.roomTV, firstNode.name)
                    .setText(R.id.roomPriceTV, "￥${firstNode.totalAmount}")
            }


            override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
                val adapter = getAdapter()
                // When the provider has no adapter, the safe call skips the toggle.
                adapter?.expandOrCollapse(position, animate = true, notify = true, parentPayload = 111)
            }
        })
        // Item row. For example, unitPrice 12, unit "m2" and number 3 show "￥12/m2" and "x3"; the
        // subtotal is shown as sent, and the class and detail names are joined by " | ".
        infoAdapter.addNodeProvider(object : BaseNodeProvider() {
            override val itemViewType: Int = 2
            override val layoutId: Int = R.layout.item_conchange_second

            override fun convert(
                helper: BaseViewHolder,
                item: BaseNode
            ) {
                val data = item as ConChangeDetailSecondNode

                helper.setText(R.id.priceTV, "￥${data.unitPrice}/${data.unit}")
                    .setText(R.id.numTV, "x${data.number}")
                    .setText(R.id.totalTV, data.subTotal)
                    .setText(R.id.bodyTV, "${data.classDetailName} | ${data.detailName}")

            }

        })
        mViewBinding.infoRV.layoutManager = LinearLayoutManager(mActivity)
        mViewBinding.infoRV.adapter = infoAdapter


        // Rows of the amount breakdown, backed by changeInfoList.
        changeInfoAdapter =
            object : CommonAdapter<QuotationAmountInfoDatum>(R.layout.item_con_change_text, changeInfoList) {
                override fun convert(
                    holder: BaseViewHolder,
                    bean: QuotationAmountInfoDatum,
                    position: Int
                ) {
                    val keyTV: TextView = holder.getView(R.id.keyTV)
                    val valueTV: TextView = holder.getView(R.id.valueTV)

                    // Without keyExpand the key is shown plain. With it, the key is drawn in dark
                    // grey followed by keyExpand in gold, and a null key gives blank text even
                    // when keyExpand is present.
                    if (bean.keyExpand.isNullOrEmpty()) {
                        keyTV.text = bean.key
                    } else {
                        keyTV.text = bean.key
                        if (bean.key == null) {
                            keyTV.text = ""
                        } else {
                            SpanUtils.with(keyTV)
                                .append(bean.key)
                                .setForegroundColor(Color.parseColor("#FF333333"))
                                .append(bean.keyExpand!!)
                                .setForegroundColor(Color.parseColor("#FFB49261"))
                                .create()
                        }
                    }

                    valueTV.text = bean.value
                }
            }

        mViewBinding.changeInfoRV.layoutManager = LinearLayoutManager(mActivity)

        mViewBinding.changeInfoRV.adapter = changeInfoAdapter

        initLoadSir()
        // Pull-to-refresh repeats the detail request with the same ids; the finishRefresh observer
        // stops the spinner.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.quotationDetail(quoteID,taskId)
        }
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))

        // Reject: does nothing but toast until a detail is loaded, then asks for confirmation in a
        // centred popup. Confirming sends state "2" with empty strings for the last two arguments.
        mViewBinding.backTV.clickWithTrigger {
            if (mQuotationDetailBean == null) {
                "请先获取报价详情".toast()
                return@clickWithTrigger
            }
            XPopup.Builder(mActivity)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .isTouchThrough(true)
                .dismissOnBackPressed(true)
                // 点击 Dialog 外部是否消失
                .dismissOnTouchOutside(true)
                .asConfirm(
                    "提示",
                    "请确认是否退回本次报价?",
                    "取消",
                    "确定",
                    {
                        // A second double-tap guard inside the popup, in addition to
                        // clickWithTrigger on the button, so a fast second tap does not send two
                        // rejections.
                        if (ViewUtil.isFastDoubleClick()) {
                            return@asConfirm
                        }

                        mViewModel.confirmQuotation(
                            mQuotationDetailBean?.taskId,
                            "2",
                            "",
                            ""
                        )
                    }, null, false, R.layout.pop_center_confirm
                )
                .show()
        }
        // Confirm only opens the signature screen; the upload and the confirm request are started
        // by activityResultLauncher when the signature comes back.
        mViewBinding.confrimTV.clickWithTrigger {
            activityResultLauncher.launch(Intent(mActivity, HandSignActivity::class.java))

        }

        // Flips the fold state, updates the label and the fade mask at once, rebuilds the list for
        // the new state and rotates the arrow. The arrow is rotated while the list is unfolded.
        mViewBinding.moreTV.clickWithTrigger {
            if(isClose){
                isClose = false
                mViewBinding.moreTV.text = "收起"
                mViewBinding.moreV.visibility = View.INVISIBLE
            }else{
                isClose = true
                mViewBinding.moreV.visibility = View.VISIBLE
                mViewBinding.moreTV.text = "展开全部${allNum}项报价"
            }
            setInfoList(isClose)
            ViewUtil.setArrow180Spin(mViewBinding.moreIV, !isClose)
        }
        mViewBinding.moreIV.clickWithTrigger {

        }
    }

    /**
     * Sets the title, starts the first load and registers all observers, so each later response
     * flows through the handlers below.
     */
    override fun initDate() {
        setTitle("变更确认单")
        mViewModel.quotationDetail(quoteID,taskId)
        // Each non-null detail replaces the progress steps and shows the bottom buttons only when
        // isShowBtn equals "1".
        mViewModel.response.observe(this) {
            if (it != null) {
                mQuotationDetailBean = it
                mList.clear()
                mList.addAll(it.quotationProgress)
                mAdapter.setList(mList)
                if (it.isShowBtn == "1") {
                    mViewBinding.bottomBtnCL.visibility = View.VISIBLE
                } else {
                    mViewBinding.bottomBtnCL.visibility = View.GONE
                }
                // Return info is visible only when it is non-empty.
                if(it.returnInfo.isNullOrEmpty()){
                    mViewBinding.returnInfoTV.visibility = View.GONE
                }else{
                    mViewBinding.returnInfoTV.visibility = View.VISIBLE
                    mViewBinding.returnInfoTV.text = it.returnInfo
                }

                val quotationItemInfo = it.quotationItemInfo
                if (quotationItemInfo != null) {
                    allNum = quotationItemInfo.total
                    // This case means no quote items at all: total is 0 and data is null. The
                    // toggle, its arrow and the cost total are hidden, and return info keeps its
                    // earlier visibility.
                    if(quotationItemInfo.total==0&&quotationItemInfo.data==null){
                        mViewBinding.returnInfoTV.visibility = View.VISIBLE
                        if(mQuotationDetailBean?.returnInfo.isNullOrEmpty()){
                            mViewBinding.returnInfoTV.visibility = View.GONE
                        }else{
                            mViewBinding.returnInfoTV.visibility = View.VISIBLE
                            mViewBinding.returnInfoTV.text = mQuotationDetailBean?.returnInfo
                        }
                        mViewBinding.moreTV.visibility = View.GONE
                        mViewBinding.moreIV.visibility = View.GONE
                        mViewBinding.totalAmountTV.visibility = View.GONE
                    }else{

                    // When items exist, return info is hidden even if it was just shown above, so
                    // it only appears in the no-items case.
                    mViewBinding.returnInfoTV.visibility = View.GONE
                    mViewBinding.quotationItemInfoTV.text = quotationItemInfo.title
                    // Grey 15sp label followed by the bold black 17sp cost; the second argument of
                    // setFontSize selects sp units.
                    SpanUtils.with(mViewBinding.totalAmountTV)
                        .append("造价合计：")
                        .setFontSize(15, true)
                        .setForegroundColor(Color.parseColor("#FF8F9092"))
                        .append("￥${quotationItemInfo.totalCost}")
                        .setFontSize(17, true)
                        .setBold()
                        .setForegroundColor(Color.parseColor("#FF000000"))
                        .create()
                    listdata = quotationItemInfo.data

                    // An empty item list shows the placeholder text instead.
                    if (quotationItemInfo.data!!.isEmpty()) {
                        mViewBinding.noInfoTV.visibility = View.VISIBLE
                    } else {
                        mViewBinding.noInfoTV.visibility = View.GONE
                    }

                    allNum = quotationItemInfo.total
                    // Every response resets the list to folded, so a refresh collapses a list the
                    // user had unfolded.
                    isClose = true
                    setInfoList(true)

                    }
                }

                val cusconfirmationInfo = it.cusconfirmationInfo
                if (cusconfirmationInfo != null) {
                    val data = cusconfirmationInfo.data
                    // The signature block appears only when a signature URL is present, and the
                    // image is loaded from that URL. When cusconfirmationInfo is null, the block's
                    // visibility is left unchanged.
                    if (data != null && !TextUtils.isEmpty(data.cusConfirmSignImg)) {
                        mViewBinding.line8.visibility = View.VISIBLE
                        mViewBinding.cusConfirmStateTV.text = data.cusConfirmState
                        mViewBinding.cusConfirmTimeTV.text = "确认时间：" + data.cusConfirmTime
                        GlideUtil.loadImageWithUrl(
                            mActivity,
                            mViewBinding.cusConfirmSignImgIV,
                            data.cusConfirmSignImg
                        )
                    } else {
                        mViewBinding.line8.visibility = View.GONE
                    }
                }

                val quotationAmountInfo = it.quotationAmountInfo
                if (quotationAmountInfo != null) {
                    // The breakdown rows are replaced wholesale on each response.
                    changeInfoList.clear()
                    changeInfoList.addAll(quotationAmountInfo.data)
                    changeInfoAdapter.setList(changeInfoList)

                    mViewBinding.quotationAmountInfoTV.text = quotationAmountInfo.title
                    mViewBinding.quotationTotalAmountTV.text = quotationAmountInfo.quotationTotalAmount
                    mViewBinding.discountAmountTV.text = quotationAmountInfo.discountAmount
                    // The same change total is drawn into both changeTotalAmountTV and
                    // totalChangeAmountTV with identical styling.
                    SpanUtils.with(mViewBinding.changeTotalAmountTV)
                        .append("变更合计：")
                        .setFontSize(15, true)
                        .setForegroundColor(Color.parseColor("#FF8F9092"))
                        .append(quotationAmountInfo.changeTotalAmount)
                        .setFontSize(17, true)
                        .setBold()
                        .setForegroundColor(Color.parseColor("#FF000000"))
                        .create()
                    SpanUtils.with(mViewBinding.totalChangeAmountTV)
                        .append("变更合计：")
                        .setFontSize(15, true)
                        .setForegroundColor(Color.parseColor("#FF8F9092"))
                        .append(quotationAmountInfo.changeTotalAmount)
                        .setFontSize(17, true)
                        .setBold()
                        .setForegroundColor(Color.parseColor("#FF000000"))
                        .create()
                    // Discount label in dark grey, followed by the discount value in parentheses
                    // in gold.
                    SpanUtils.with(mViewBinding.discountTV)
                        .append("折扣：")
                        .setForegroundColor(Color.parseColor("#FF333333"))
                        .append("（${quotationAmountInfo.discount}）")
                        .setForegroundColor(Color.parseColor("#FFB49261"))
                        .create()
                }

            }
        }
        // A result of "2" means the rejection went through; any other non-null result is treated
        // as a confirmation. Both cases post refresh events on the quote-list and to-do channels
        // before closing, so the screens behind can reload.
        mViewModel.responseConfirmQuotation.observe(this) {
            if (it != null) {
                if ("2" == it) {
                    "您已退回本次变更申请".toast()
                    LiveEventBus.get<String>("REFRESH_QUOTATION_LIST").post("1")
                    LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
                    finish()
                } else {
                    "确认成功".toast()
                    LiveEventBus.get<String>("REFRESH_QUOTATION_LIST").post("1")
                    LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
                    finish()
                }

            }
        }
        // True ends both the header refresh and any load-more animation.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        // False shows the failure state; true needs no action here.
        mViewModel.loadNetSuccess.observe(this) {
            if (it == false) {
                this.showFailure("")
            }
        }
        // Every token emission replaces the client, so later uploads use the newest credentials.
        mViewModel.tokenM.observe(this) {
            oss = getOSSClient(it)
        }
    }


    /**
     * Builds a client whose STS key id, secret and token stay fixed for its lifetime, against a
     * fixed regional endpoint. A new token therefore needs a new client, which the tokenM observer
     * provides.
     */
    fun getOSSClient(bean: OssTokenBean): OSS {
        var credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(bean.stsKeyId, bean.stsSecret, bean.token)

        val endpoint = "https://oss-cn-beijing.aliyuncs.com"
        return OSSClient(mActivity, endpoint, credentialProvider)
    }

    /**
     * The upload token is requested here so the client is usually ready by the time the signature
     * returns. The remaining calls give dark status-bar text and a transparent navigation bar.
     */
    override fun initListener() {
        mViewModel.getOssToken()
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent) // 透明导航栏
            .init()
    }

    /**
     * True means folded: at most four item rows are shown in total.
     */
    var isClose: Boolean = true

    private var mAddressPopupView: BasePopupView? = null
    /**
     * Example: groups A, B and C have 3, 2 and 1 items. When folded, A shows all 3; B shows 1,
     * because its first item is the fourth overall; C is dropped. When unfolded, every group shows
     * every item.
     */
    fun setInfoList(needHide: Boolean) {
        // Without loaded items there is nothing to build, and the current list stays as it is.
        if (mQuotationDetailBean == null || mQuotationDetailBean?.quotationItemInfo == null) {
            return
        }
        finalList.clear()
        // The toggle and its arrow appear only for more than four items, with the label and fade
        // mask set by fold state. Otherwise they are INVISIBLE, so they keep their layout space.
        if (allNum > 4) {
            mViewBinding.moreV.visibility = View.VISIBLE
            mViewBinding.moreTV.visibility = View.VISIBLE
            mViewBinding.moreIV.visibility = View.VISIBLE
            if (needHide) {
                mViewBinding.moreTV.text = "展开全部${allNum}项报价"
                mViewBinding.moreV.visibility = View.VISIBLE
            } else {
                mViewBinding.moreTV.text = "收起"
                mViewBinding.moreV.visibility = View.INVISIBLE
            }
        } else {
            mViewBinding.moreTV.text = "收起"
            mViewBinding.moreV.visibility = View.INVISIBLE
            mViewBinding.moreTV.visibility = View.INVISIBLE
            mViewBinding.moreIV.visibility = View.INVISIBLE
        }


        // The group nodes come from the response itself. Each group's childrenNode is overwritten
        // with the rows to show, while children is only read, so a later unfold can recount from
        // the full list.
        val mListdata1 = ArrayList<ConChangeDetailFirstNode>()
        val dataList = mQuotationDetailBean?.quotationItemInfo?.data

        if (dataList != null) {
            mListdata1.addAll(dataList)
        }
        //多少条了
        var totalNum = 0
        for (firstNode in mListdata1) {
            val mTemlist = ArrayList<BaseNode>()
            val secondNodeList = firstNode.children
            for (secondNode in secondNodeList) {
                totalNum += 1
                if (!needHide) {
                    mTemlist.add(secondNode)
                } else {
                    if (totalNum <= 4) {
                        mTemlist.add(secondNode)
                    }
                    // Stops reading this group's items once the fourth item overall has been
                    // taken.
                    if (totalNum == 4) {
                        break
                    }
                }
            }

            if (needHide) {
                firstNode.childrenNode = arrayListOf()
                firstNode.childrenNode?.addAll(mTemlist)
                // Marked expanded so the node adapter shows the chosen rows without a tap.
                firstNode.isExpanded = true
                finalList.add(firstNode)
                // Once four items are reached, the remaining groups are left out entirely.
                if (totalNum >= 4) {
                    break
                }
            } else {
                firstNode.childrenNode = arrayListOf()
                firstNode.childrenNode?.addAll(mTemlist)
                firstNode.isExpanded = true
                finalList.add(firstNode)
            }
        }

        // Hands the rebuilt list to the node adapter, which redraws the info list.
        infoAdapter.setList(finalList)
    }

    /**
     * Dismisses the popup, if one was stored, before the base teardown.
     */
    override fun onDestroy() {
        mAddressPopupView?.dismiss()
        super.onDestroy()
    }

    var checkedTopPos = 0

    private var topTapList = arrayListOf<QuotationsTabBean>()
    private fun initLoadSir() {


    }


    /**
     * When there is no client yet, no upload happens: the token is requested again and the user is
     * asked to retry. Otherwise the bytes are stored as "hand_sign_<millis>.png" under the
     * configured folder and bucket, and upload progress is only logged.
     */
    fun uploadSingle(fileName: String, byteArray: ByteArray) {
        if(oss==null){
            var content = "请重试！"
            mViewModel.getOssToken()
            content.toast()
             return
        }
        LogUtil.e("path1===>$fileName")
        val finalKey = "hand_sign_${System.currentTimeMillis()}.png"
        LogUtil.e("key===>$finalKey")
        val put = PutObjectRequest(
            AppConst.OSS_BUCKETNAME(),
            AppConst.OSS_FOLDER() + finalKey,
            byteArray
        )


        put.progressCallback =
            OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                LogUtil.d(
                    "PutObject",
                    "currentSize: $currentSize totalSize: $totalSize"
                )
            }
        showLoadingView()
        // The upload runs asynchronously; both callbacks switch to the UI thread with
        // runOnUiThread before touching views or the view model.
        val task = oss!!.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest,
                    result: PutObjectResult
                ) {
                    LogUtil.e("onSuccess() called with: request = [$request], result = [$result]")
                    LogUtil.d("PutObjectUploadSuccess")
                    LogUtil.d("ETag====>" + result.eTag)
                    LogUtil.d(
                        "getServerCallbackReturnBody===>" + result.serverCallbackReturnBody
                    )
                    LogUtil.d(
                        "RequestId===>" + result.requestId
                    )
                    mActivity.runOnUiThread {
                        // The stored image's URL is the configured base URL plus the same key used
                        // for the upload; it is sent with state "1" to confirm the quote.
                        val cusConfirmSignImg = AppConst.OSS_URL() + finalKey
                        mViewModel.confirmQuotation(
                            mQuotationDetailBean?.taskId,
                            "1",
                            cusConfirmSignImg,
                            ""
                        )
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    LogUtil.e("onFailure() called with: request = [$request], clientExcepion = [$clientExcepion], serviceException = [$serviceException]")
                    // The loading view is dismissed on failure. A client-side error toasts its
                    // message and the service message, if any; service error details are only
                    // logged.
                    mActivity.runOnUiThread {
                        dismissLoadingView()
                        // 请求异常。
                        if (clientExcepion != null) {
                            // 本地异常，如网络异常。
                            clientExcepion.printStackTrace()
                            clientExcepion.message.toast()
                            serviceException?.message.toast()
                        }
                        if (serviceException != null) {
                            LogUtil.e("ErrorCode", serviceException.errorCode)
                            LogUtil.e(
                                "RequestId",
                                serviceException.requestId
                            )
                            LogUtil.e("HostId", serviceException.hostId)
                            LogUtil.e(
                                "RawMessage",
                                serviceException.rawMessage
                            )
                        }
                    }
                }
            })
    }


}
