/*
 * Shows the current customer's payment records: a summary header of up to three labelled totals
 * above a list of individual payments. The customer code is read from MMKV and passed to
 * PayRecordViewModel, both on first load and on pull-to-refresh. The activity observes two
 * LiveData values from the ViewModel. response fills the header and the list. finishRefresh stops
 * the pull spinner.
 */
package com.pellefen.sczs_c.ui.main.mine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.toast
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityPayRecordBinding
import com.pellefen.sczs_c.ui.main.mine.bean.CollectionListBean

class PayRecordActivity : BaseActivity<PayRecordViewModel, ActivityPayRecordBinding>() {

    /**
     * Inflated once on first access, so every read of mViewBinding returns the same binding.
     */
    private val binding by lazy { ActivityPayRecordBinding.inflate(layoutInflater) }

    override val mViewBinding: ActivityPayRecordBinding
        get() = binding

    /**
     * The adapter keeps this exact list, so new data must be swapped in place (clear plus addAll)
     * rather than by assigning a new list.
     */
    val mList = ArrayList<CollectionListBean>()
    lateinit var mAdapter: CommonAdapter<CollectionListBean>
    override fun initView() {

        mAdapter = object : CommonAdapter<CollectionListBean>(
            R.layout.item_pay_record,
            mList
        ) {
            override fun convert(holder: BaseViewHolder, bean: CollectionListBean, position: Int) {
                // The divider is hidden only on the last row: with 5 records, position 4 hides it
                // and positions 0 to 3 show it.
                holder.setText(R.id.name_tv, bean.payName)
                    .setText(R.id.product_money_tv, bean.amount)
                    .setText(R.id.date_tv, bean.payTime)
                    .setGone(R.id.line, position == mList.size - 1) //添加分割线 不要最后一条
            }

        }


        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        //初始化SmartRefreshLayout
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // The spinner keeps turning until the ViewModel posts true to finishRefresh.
            getProjectCollection()
        };
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity));


    }

    /**
     * 获取付款记录
     */
    fun getProjectCollection() {
        // Falls back to an empty code, in which case the ViewModel makes no request and only ends
        // the refresh.
        val code = MmkvExt.getString("user_current_cuscode", "").toString()
        mViewModel.getProjectCollection(code)
    }

    override fun initDate() {
        setTitle("付款记录")
        getProjectCollection()

    }


    override fun initListener() {
        initLoadSir()
        mViewModel.response.observe(this) {

            it?.apply {
                // The empty state is shown only when both parts are empty, so totals with no
                // records still show the content view.
                if (list.isEmpty() && total.isEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                    // Totals fill three fixed slots by index, and any entries past the third are
                    // ignored. With two entries, the design and project slots are filled and the
                    // product slot keeps its earlier text.
                    if (total.size > 0) {
                        mViewBinding.designMoneyTv.text = total[0].key
                        mViewBinding.designMoneyNumTv.text = total[0].value

                    }
                    if (total.size > 1) {
                        mViewBinding.projectMoneyTv.text = total[1].key
                        mViewBinding.projectMoneyNumTv.text = total[1].value
                    }
                    if (total.size > 2) {
                        mViewBinding.productMoneyTv.text = total[2].key
                        mViewBinding.productMoneyNumTv.text = total[2].value
                    }
                    // Rows are replaced only when the list is non-empty, so a refresh that returns
                    // no records leaves the previous rows on screen.
                    if (list.size > 0) {
                        mList.clear()
                        mList.addAll(list)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        mViewModel.finishRefresh.observe(this) {
            // Both are finished because either gesture may be in progress.
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        }

    }

    /**
     * 初始化 LoadSir
     */
    private fun initLoadSir() {
        //注册界面
        setLoadSir(mViewBinding.container)
        //默认显示内容
        showContent()
    }

    /**
     * Only switches back to the content view; no new request is made here.
     */
    override fun onReloadClick() {
        super.onReloadClick()
        showContent()
        "onReloadClick".toast()
    }


}
