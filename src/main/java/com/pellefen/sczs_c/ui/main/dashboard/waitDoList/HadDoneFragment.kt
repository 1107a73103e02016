/*
 * Shows the done list, where each row has a title, a creation time and a go_tv button that is
 * visible only when the item has a fromCode. Pages are fetched through the view model. Each answer
 * sets the page counter, replaces the list on page 1 or appends to it otherwise, and turns
 * load-more on or off by isLastPage. Pull-to-refresh and the REFRESH_WAITTODO event both go back
 * to page 1, and a finishRefresh signal stops the spinners.
 */
package com.pellefen.sczs_c.ui.main.dashboard.waitDoList

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.CommonAdapter
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.main.operator

class HadDoneFragment : BaseToDoFragment<WaitToDoViewModel>() {
    override fun initView() {
        super.initView()

        mAdapter = object :
            CommonAdapter<WaitToDoBean>(R.layout.item_wait_to_do, mList) {
            override fun convert(holder: BaseViewHolder, item: WaitToDoBean, position: Int) {

                holder.setText(R.id.go_tv, "查看")
                    .setText(R.id.name_tv, item.title)
                    .setText(R.id.date_tv, item.createTime)
                    .setVisible(R.id.go_tv, !TextUtils.isEmpty(item.fromCode))
            }
        }

        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            adapter = mAdapter
            setHasFixedSize(true)
        }
    }

    override fun initDate() {
        super.initDate()

        mViewModel.listResponse.observe(this) {

            // page follows the answer, so a failed load-more asks for the same page again.
            page = it.page
            showContent()
            mViewBinding.smartRefreshLayout.setEnableLoadMore(!it.isLastPage)

            // For example, a refresh answer with page 1 and three items leaves exactly those
            // three, and a later page-2 answer appends to them. An empty page 1 shows the empty
            // state.
            if (page == 1) {
                mList.clear()
            }
            mList.addAll(it.children)
            mAdapter.setList(mList)

            if (mList.size == 0){

                showEmpty()
            }
        }
    }

    override fun initListener() {

        super.initListener()
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Asks for the page after the last one answered; page itself only moves when that
            // answer arrives.
            mViewModel.getToDoList(1, page + 1)
        }

        //已办
        mAdapter.setOnItemClickListener { _, _, position ->
            operator(
                mList[position].fromCode,
                mList[position].contractType,
                mList[position].sn,
                mList[position].title,
                mList[position].url, false, "", false, mList[position].taskid,
            )
        }

        val observe =
            LiveEventBus.get("REFRESH_WAITTODO", String::class.java)
        observe.observe(this){
            // DashboardTempFragment posts the selected tab position, so "1" means this tab was
            // selected.
            if(it.equals("111")||it.equals("1")){
                refresh()
            }
        }


        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                // Both calls run, so whichever of refresh or load-more is in progress gets
                // stopped.
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }

        }
    }

    override fun getToDoList() {
        mViewModel.getToDoList(1, page)
    }

    override fun refresh() {
        super.refresh()
        getToDoList()
    }

}
