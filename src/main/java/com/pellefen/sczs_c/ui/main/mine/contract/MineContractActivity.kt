/*
 * Shows the current customer's contracts as a paged list. Page 1 is requested on every resume, on
 * pull-to-refresh and on reload; load-more asks for the page after the last one that arrived. All
 * requests go through getMyContract to the view model. The response observer replaces or appends
 * rows, builds each row's key-value text and switches load-more off on the last page. The
 * finishRefresh observer stops both spinners, and tapping a row opens ContractActivity with the
 * row's type and sn.
 */
package com.pellefen.sczs_c.ui.main.mine.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityTeamMemberBinding
import com.pellefen.sczs_c.ui.main.mine.bean.ContractBean

/**
 * 我的合同  -  合同列表页
 */

class MineContractActivity : BaseActivity<MineContractViewModel, ActivityTeamMemberBinding>() {
    override val mViewBinding by lazy { ActivityTeamMemberBinding.inflate(layoutInflater) }
    lateinit var mAdapter: CommonAdapter<ContractBean>
    private val mList = ArrayList<ContractBean>()
    /**
     * Filled from storage in initDate; while it is blank the view model sends no request.
     */
    private var cusCode = ""
    /**
     * Records the page last requested, while mLoadedPage records the page last received.
     */
    var mPage = 1
    private var mLoadedPage = 1

    override fun initView() {
        mAdapter = object : CommonAdapter<ContractBean>(R.layout.item_mine_contract, mList) {
            override fun convert(holder: BaseViewHolder, bean: ContractBean, position: Int) {
                holder.getView<View>(R.id.bg_server).clickWithTrigger {
                    val context: Context = this@MineContractActivity
                    val bundle = Bundle()
                    bundle.putString("content", bean.type)
                    bundle.putString("idKey", bean.sn)
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, ContractActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }

                holder.setText(R.id.name_tv, bean.title)
                holder.setText(R.id.contract_type_tv, bean.listAdd)
                holder.setText(R.id.date_tv, "签约时间：" + bean.signedDate)
                holder.setText(R.id.status_tv, bean.state)
                holder.setText(R.id.contract_money_tv, "协议金额：" + bean.contractAmount + "元")
            }
        }
        mViewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        // Page 1 makes the observer clear the list, so a refresh replaces the rows instead of
        // adding to them.
        mViewBinding.smartRefreshLayout.setOnRefreshListener { getMyContract(cusCode, 1) }
        // The next page follows the last page that arrived. getMyContract stores it, and a
        // pull-to-refresh resets it to 1.
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener { getMyContract(cusCode, mLoadedPage + 1) }
    }

    override fun initDate() {
        cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        setTitle("我的合同")
        initLoadSir()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from ContractActivity reloads the list from page 1.
        getMyContract(cusCode, 1)
    }

    fun getMyContract(code: String, page: Int) {
        mPage = page
        mViewModel.getMyContract(code, page)
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
        getMyContract(cusCode, 1)
    }

    override fun initListener() {

        mViewModel.response.observe(this) { it ->
            if (it != null) {
                showContent()
                // Only page 1 clears the list; any later page is appended to the rows already
                // shown.
                if (it.page == 1) {
                    mList.clear()
                }
                mLoadedPage = it.page
                it?.children?.forEach { bean ->
                    bean.listAdd = ""
                    // For list entries a→1 and b→2 the loop builds "a：1\nb：2\n", and the substring
                    // drops the final newline. An empty list leaves listAdd as "".
                    if (!bean.list.isEmpty()) {
                        bean.list?.forEach {
                            bean.listAdd = bean.listAdd + "${it.key}：${it.value}\n"
                        }
                        bean.listAdd = bean.listAdd.substring(0, bean.listAdd.length - 1)
                    }
                }
                it.apply {
                    mList.addAll(children)
                    mAdapter.notifyDataSetChanged()
                    // A null or false isLastPage keeps load-more on.
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                }
                // Checked after appending, so the empty state appears only when no rows are held
                // at all.
                if (mList.size==0){
                    showEmpty()
                }
            }
        }
        mViewModel.finishRefresh.observe(this) {
            // Both are ended because the page does not track whether a refresh or a load-more
            // started the request.
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

    }
}
