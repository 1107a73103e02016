/*
 * Shared base for the dashboard's to-do list pages. It holds the item list, the page counter and
 * the adapter, and initDate sets up the load state on the RecyclerView before it fetches.
 * Subclasses supply the adapter and the fetch, and refresh resets to page 1 before anything is
 * reloaded.
 */
package com.pellefen.sczs_c.ui.main.dashboard.waitDoList

import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.CommonAdapter
import com.pellefen.sczs_c.databinding.FragmentHadDoneBinding

open class BaseToDoFragment<VM : BaseViewModel> : BaseFragment<VM, FragmentHadDoneBinding>() {
    override val mViewBinding: FragmentHadDoneBinding by lazy { FragmentHadDoneBinding.inflate(layoutInflater) }
    lateinit var mAdapter: CommonAdapter<WaitToDoBean>
    val mList: ArrayList<WaitToDoBean> = ArrayList()
    var page: Int = 1
    var allItem: Int = 1
    val contract = "contract"
    val achieveconfirm = "achieveconfirm"
    val aletter = "aletter"
    val planprogressconfirm = "planprogressconfirm"

    override fun initView() {


    }


    open fun getToDoList() {


    }

    override fun initDate() {
        initLoadSir()
        getToDoList()

    }

    private fun initLoadSir() {

        val recyclerView = mViewBinding.recyclerView
        setLoadSir(
            recyclerView,
        )
        showContent()


    }

    override fun onReloadClick() {
        super.onReloadClick()
    }

    override fun initListener() {

    }

    /**
     * mAdapter is lateinit, so a subclass must assign it before refresh runs, or this access
     * throws.
     */
    open fun refresh() {
        mList.clear()
        page = 1
        mAdapter.setList(mList)

    }


}
