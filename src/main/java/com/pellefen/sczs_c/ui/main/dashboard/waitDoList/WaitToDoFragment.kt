/*
 * Shows the pending to-do list with pull-to-refresh and paged load-more. Pages come from
 * WaitToDoViewModel into the shared mList that the adapter displays. Load-more asks for page + 1,
 * and each answer's page decides whether mList is replaced or extended. Each answer also
 * broadcasts the total on REFRESH_WAITTODONUM.
 */
package com.pellefen.sczs_c.ui.main.dashboard.waitDoList

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.CommonAdapter
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.main.operator

class WaitToDoFragment : BaseToDoFragment<WaitToDoViewModel>() {

    override fun initView() {
        super.initView()
        // Same list reference as the field, so the adapter and the observer work on one list.
        val mList = mList
        mAdapter = object :
            CommonAdapter<WaitToDoBean>(R.layout.item_wait_to_do, mList) {
            override fun convert(
                holder: BaseViewHolder,
                bean: WaitToDoBean,
                position: Int
            ) {
                // The go label is visible only when fromCode is not empty.
                holder
                    .setText(R.id.go_tv, "去处理")
                    .setText(R.id.name_tv, bean.title)
                    .setText(R.id.date_tv, bean.createTime)
                    .setVisible(R.id.go_tv, !TextUtils.isEmpty(bean.fromCode))
            }
        }
        val recyclerView = mViewBinding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = mAdapter
        recyclerView.setHasFixedSize(true)
    }

    override fun initDate() {
        super.initDate()
        mViewModel.listResponse.observe(this) {
            // page follows the answer, so a failed load-more asks for the same page again.
            page = it.page
            showContent()
            allItem = it.total
            // Load-more stays enabled only while the answer is not the last page.
            mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage.not())
            LiveEventBus.get<String>("REFRESH_WAITTODONUM")
                .post("${allItem}")
            // Page 1 replaces the list and any later page appends, e.g. page 2's children go after
            // page 1's rows.
            if (page == 1) {
                mList.clear()
            }
            mList.addAll(it.children)
            mAdapter.setList(mList)
            // showContent ran first, so an empty result switches to the empty view here.
            if (mList.size == 0) {
                showEmpty()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewBinding.smartRefreshLayout.finishRefresh()
            refresh()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Requests the next page; page itself only moves when the answer arrives.
            mViewModel.getToDoList(0, page + 1)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mList[position]
            operator(item.fromCode, item.contractType, item.sn, item.title, item.url, true, "", false, item.taskid)
        }
        LiveEventBus.get("REFRESH_WAITTODO", String::class.java).observe(this) {
            // Only the values 111 and 0 reload; any other string is ignored.
            when (it) {
                "111", "0" -> {
                    refresh()
                }
            }
        }
        mViewModel.finishRefresh.observe(this) {
            // Stops both indicators once the ViewModel reports that the request ended.
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    override fun getToDoList() {
        // isdone is always 0 here, with the current page.
        mViewModel.getToDoList(0, page)
    }

    override fun refresh() {
        super.refresh()
        getToDoList()
    }

}
