/*
 * Shows a consumption detail screen with three summary amounts at the top and a vertical list of
 * record rows below. initView builds the adapter over mList and fills in the summary labels.
 * initDate then sets the title, adds six entries and notifies the adapter. Because mAdapter is
 * lateinit, initView must run before initDate.
 */
package com.pellefen.sczs_c.ui.main.mine.construct

import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.CommonAdapter
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityPayRecordBinding

/**
 * desc: 消费明细
 */
class ConsumeDetailActivity : BaseActivity<BaseViewModel, ActivityPayRecordBinding>() {

    override val mViewBinding: ActivityPayRecordBinding by lazy {
        ActivityPayRecordBinding.inflate(
            layoutInflater
        )
    }
    private val mList = ArrayList<String>()
    lateinit var mAdapter: CommonAdapter<String>

    override fun initView() {
        // Every row shows the same name, red amount and date, because convert never reads item or
        // position.
        mAdapter = object : CommonAdapter<String>(R.layout.item_pay_record, mList) {
            override fun convert(holder: BaseViewHolder, item: String, position: Int) {
                holder.setText(R.id.name_tv, "主材款")
                holder.setTextColor(R.id.product_money_tv, Color.parseColor("#FFCC3C3C"))
                holder.setText(R.id.product_money_tv,"-159908.00元")
                holder.setText(R.id.date_tv,"2022-07-01")
            }
        }
        mViewBinding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = mAdapter
                // Tells RecyclerView that its own size does not change when the items change.
                setHasFixedSize(true)
            }
            designMoneyTv.text = "设计"
            projectMoneyTv.text = "工程"
            productMoneyTv.text = "产品"

            designMoneyNumTv.text = "178,126.00"
            projectMoneyNumTv.text = "278,126.00"
            productMoneyNumTv.text = "478,126.00"

        }
    }

    override fun initDate() {
        setTitle("消费明细")

        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        // mList was changed directly, so the adapter is told to rebind all rows.
        mAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
    }
}
