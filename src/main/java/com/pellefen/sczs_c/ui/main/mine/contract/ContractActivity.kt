/*
 * Builds a detail page from a list of typed sections. initDate reads the request keys from the
 * Intent and subscribes to ContractViewModel.response. initListener calls getContract(type, sn)
 * once and again on each pull-to-refresh. Every emitted contractBean rebuilds the allLV container
 * from scratch. Because type and sn are lateinit and only assigned in initDate, getContract must
 * not run before initDate has.
 */
package com.pellefen.sczs_c.ui.main.mine.contract

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.sczs_c.databinding.ActivityContractBinding
import com.pellefen.sczs_c.widget.myview.MyOptimizationAnnerPView
import com.pellefen.sczs_c.widget.myview.MyOptimizationInfoPView
import com.pellefen.sczs_c.widget.myview.MyOptimizationTablePView
import com.pellefen.sczs_c.widget.myview.MyOptimizationTextPView

class ContractActivity : BaseActivity<ContractViewModel, ActivityContractBinding>() {
    lateinit var type: String
    lateinit var sn: String
    override val mViewBinding: ActivityContractBinding by lazy {
        ActivityContractBinding.inflate(layoutInflater)
    }

    override fun initView() {
        addBack()
        setLoadSir(mViewBinding.scrollViewSV, arrayOf())

    }

    override fun initDate() {

        // Sent as the request's type parameter; falls back to "1" when the Intent has no content
        // extra.
        type = intent.getStringExtra("content") ?: "1"

        // Sent as the request's sn parameter; an absent idKey extra becomes an empty string rather
        // than null.
        sn = intent.getStringExtra("idKey") ?: ""

        // Runs on every emission, including each refresh, so everything below replaces the
        // previous page rather than adding to it.
        mViewModel.response.observe(this) {
            showContent()
            setTitle(it.title)

            // Clearing before addAll keeps a refresh from duplicating the sections of the previous
            // response.
            listData.clear()
            listData.addAll(it.modelList)

            // An empty modelList shows the empty state and replaces the server title set above
            // with a fixed one.
            if (listData.size > 0) {
                // Removes the views of the previous emission; without it each refresh would stack
                // another copy of every section.
                mViewBinding.allLV.removeAllViews()
                for (i in 0 until listData.size) {
                    val model = listData[i]
                    // This local shadows the activity's type field, so the comparisons below test
                    // the section's own type string, not the request type.
                    val type = model.type
                    // Section types map to views as info, text, table and annex; a section with
                    // any other type string gets no view.
                    if (type == OPTIMIZATION_INFO) {
                        val view: MyOptimizationInfoPView =
                            MyOptimizationInfoPView(mActivity)
                        view!!.setData(model!!.title, model!!.list.toMutableList(), mActivity)
                        // The divider is hidden only at the last index, e.g. with 3 sections
                        // indices 0 and 1 show it and index 2 does not.
                        view!!.setLineVisible(if (i == listData.size - 1) View.INVISIBLE else View.VISIBLE)
                        view!!.setLayoutParams(
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                        mViewBinding.allLV.addView(view)
                    } else if (type == OPTIMIZATION_TEXT) {
                        val view: MyOptimizationTextPView =
                            MyOptimizationTextPView(mActivity)
                        view!!.setData(model!!.title, model!!.list.toMutableList(), mActivity)
                        view!!.setLineVisible(if (i == listData.size - 1) View.INVISIBLE else View.VISIBLE)
                        view!!.setLayoutParams(
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                        mViewBinding.allLV.addView(view)
                    } else if (type == OPTIMIZATION_TABLE) {
                        val view: MyOptimizationTablePView =
                            MyOptimizationTablePView(mActivity)
                        // Table sections also pass titleName as the column headers, ahead of the
                        // row data.
                        view!!.setData(
                            model!!.title,
                            model!!.titleName.toMutableList(),
                            model!!.list.toMutableList(),
                            mActivity
                        )
                        view!!.setLineVisible(if (i == listData.size - 1) View.INVISIBLE else View.VISIBLE)
                        view!!.setLayoutParams(
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                        mViewBinding.allLV.addView(view)
                    } else if (type == OPTIMIZATION_ANNEX) {
                        val view: MyOptimizationAnnerPView =
                            MyOptimizationAnnerPView(mActivity)
                        // Unlike the other branches, the annex view receives list as is instead of
                        // a mutable copy.
                        view!!.setData(model!!.title, model!!.list, mActivity)
                        view!!.setLineVisible(if (i == listData.size - 1) View.INVISIBLE else View.VISIBLE)
                        view!!.setLayoutParams(
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                        mViewBinding.allLV.addView(view)
                    }
                }

            } else showEmpty().also { setTitle("合同详情") }


        }
    }

    override fun initListener() {
        // The refresh animation is ended at once instead of when data arrives; the new data
        // reaches the page through the response observer.
        mViewBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewModel.getContract(type, sn)
        }
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))
        // Initial load, which depends on type and sn having been assigned in initDate.
        mViewModel.getContract(type, sn)

    }

    /**
     * Sections of the latest response; the observer reads it to create the views and to find the
     * last index.
     */
    private val listData = ArrayList<contractModel>()

    private val OPTIMIZATION_INFO = "info"
    private val OPTIMIZATION_TEXT = "text"
    private val OPTIMIZATION_TABLE = "table"
    private val OPTIMIZATION_ANNEX = "annex"
}
