/*
 * Loads one acceptance sheet by the id passed in the intent and shows it on one screen: the
 * checkers as wrapped text chips, the project manager's verdict with its date, and a two-level
 * expandable checklist. initView creates both adapters. initDate reads the intent extras and
 * observes the view model's listResponse. initListener then starts the request with checkid, so
 * initDate must run before it, or reading the lateinit checkid throws. Each posted detail clears
 * and rebuilds the member list and the checklist tree, so a repeated response replaces the old
 * data instead of adding to it.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.utils.SpanUtils
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityYsdetaillistBinding
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.adapter.AcceptanceListAdapter
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.adapter.AcceptanceListFirstNode
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.adapter.AcceptanceListSecondNode
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.bean.YsListBean
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.bean.YsMember

class AcceptanceListActivity :
    BaseActivity<AcceptanceListViewModel, ActivityYsdetaillistBinding>() {
    /**
     * Inflated once on first access, and the mViewBinding getter always returns that same
     * instance, so the base class and this class share one view tree.
     */
    private val binding by lazy { ActivityYsdetaillistBinding.inflate(layoutInflater) }
    override val mViewBinding: ActivityYsdetaillistBinding get() = binding
    /**
     * Backing lists are kept for the whole activity and cleared at the start of each rebuild.
     */
    private val listdata = arrayListOf<YsListBean>()
    private val finalList = arrayListOf<BaseNode>()
    private val memberListdata = arrayListOf<YsMember>()
    lateinit var mAdapter: AcceptanceListAdapter
    /**
     * Set only in initDate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkid: String
    lateinit var nodeName: String
    lateinit var memberAdapter: CommonAdapter<YsMember>
    override fun initView() {
        mAdapter = AcceptanceListAdapter()
        mViewBinding.topRV.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        // Each member becomes one TextView line with three spans: the name at 15, a grey separator
        // at 12 and the post name at 14, and the true flag makes these sizes dp.
        memberAdapter = object : CommonAdapter<YsMember>(R.layout.item_ysmember, memberListdata) {
            override fun convert(holder: BaseViewHolder, t: YsMember, position: Int) {
                holder.getView<TextView>(R.id.nemberTV).let { textView ->
                    SpanUtils.with(textView)
                        .append(t.checkerName)
                        .setFontSize(15, true)
                        .setForegroundColor(Color.parseColor("#FF333333"))
                        .append(" | ")
                        .setFontSize(12, true)
                        .setForegroundColor(Color.parseColor("#c3c3c3"))
                        .append(t.checkerPostName)
                        .setFontSize(14, true)
                        .setForegroundColor(Color.parseColor("#FF333333"))
                        .create();
                }
            }

        }
        // The flexbox layout wraps member chips onto further rows when they don't fit across.
        mViewBinding.memberRV.layoutManager = FlexboxLayoutManager(mActivity)
        mViewBinding.memberRV.adapter = memberAdapter
    }

    override fun initDate() {
        // A missing extra falls back to the literal "1" for both id and title.
        checkid = intent.getStringExtra("content") ?: "1"
        nodeName = intent.getStringExtra("title") ?: "1"
        title = (nodeName + "检查清单")
        // Clearing the member list before adding checkerList makes every new response replace the
        // shown members rather than append to them.
        mViewModel.listResponse.observe(this) {
            memberListdata.clear()
            it.apply {
                memberListdata.addAll(checkerList)
                memberAdapter.setList(memberListdata)
                // Only isChecked == 1 hides the description body, and any other value shows
                // checkedDesc under the second message.
                if (this.pmChecksResult.isChecked == 1) {
                    mViewBinding.descTV.text = "项目经理判定本次验收符合验收标准"
                    mViewBinding.bodyTV.visibility = View.GONE
                } else {
                    mViewBinding.bodyTV.visibility = View.VISIBLE
                    mViewBinding.descTV.text = "项目经理判定本次验收不符合验收标准，并做如下说明"
                    mViewBinding.bodyTV.text = pmChecksResult.checkedDesc
                }
                mViewBinding.timeTV.text = "验收日期：${pmChecksResult.checkTime}"
                mViewBinding.tgtIV.setImageResource(R.drawable.tg_selecd)
                // The image resource is the same in both cases, so only the selected state, true
                // just for isChecked == 1, differs.
                mViewBinding.tgtIV.isSelected =
                    (pmChecksResult.isChecked == 1)
                setListData(list)
            }
        }
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }

        mViewModel.getYsdDetail(checkid)
    }

    /**
     * Turns the flat groups into adapter nodes: one first-level node per group, holding
     * second-level nodes for its children.
     */
    private fun setListData(it: List<YsListBean>) {
        finalList.clear()
        listdata.clear()
        listdata.addAll(it)
        for (i in 0 until listdata.size) {
            var childerNodes = arrayListOf<BaseNode>()
            val children = listdata[i].children
            for (j in children.indices) {
                // Each child carries first and last flags for position-dependent drawing. With 3
                // children, j=0 is first and j=2 is last, and a single child is both.
                childerNodes.add(
                    AcceptanceListSecondNode(
                        children[j].nodeName,
                        children[j].uploadDesc, children[j].deadline,
                        children[j].isPassed, children[j].uploadFile, children[j].appPmcheckT2s,
                        j == 0, j == children.size - 1
                    )
                )
            }
            // Only the group at index 0 is flagged as first.
            val listFirstNode =
                AcceptanceListFirstNode(childerNodes, listdata[i].nodeName, i == 0)
            // Every group starts expanded
            listFirstNode.isExpanded = true
            // isOpen is set together with isExpanded so the adapter's own flag matches the
            // expanded state.
            listFirstNode.isOpen = true
            finalList.add(listFirstNode)
        }
        // setList replaces the adapter contents with the newly built tree.
        mAdapter.setList(finalList)
    }
}
