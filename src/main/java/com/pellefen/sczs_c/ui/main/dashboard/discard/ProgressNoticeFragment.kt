/*
 * Shows a vertical list of progress-notice rows in a RecyclerView. initView must run before
 * initDate: it creates the adapter over mList and attaches it. initDate then appends eleven
 * entries and calls notifyDataSetChanged so the already attached adapter redraws.
 */
package com.pellefen.sczs_c.ui.main.dashboard.discard

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.CommonAdapter
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.FragmentProgressNoticeBinding

class ProgressNoticeFragment : BaseFragment<BaseViewModel, FragmentProgressNoticeBinding>() {

    override val mViewBinding by lazy { FragmentProgressNoticeBinding.inflate(layoutInflater) }

    private val mList = arrayListOf<String>()

    lateinit var mAdapter: CommonAdapter<String>

    override fun initView() {
        // Every row gets the same fixed name and date text whatever its item value. Only the first
        // row (position 0) keeps extra_group visible.
        mAdapter = object : CommonAdapter<String>(R.layout.item_progress_notice, mList) {
            override fun convert(holder: BaseViewHolder, t: String, position: Int) {
                holder.setText(R.id.name_tv, "第一批次产品下单开启")
                holder.setText(R.id.date_tv, "2022-07-01")
                holder.setGone(R.id.extra_group, position != 0)
            }
        }
        val recyclerView = mViewBinding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = mAdapter
        // Tells the RecyclerView that adapter changes will not alter its own size, so it can skip
        // relayout of itself on updates.
        recyclerView.setHasFixedSize(true)
    }

    override fun initDate() {

        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")
        mList.add("1")

        // Needed because the items were added to the list directly rather than through the
        // adapter.
        mAdapter.notifyDataSetChanged()

    }

    override fun initListener() {
    }

}
