/*
 * Shows one order's details: header text fields plus a two-level list of rooms, each holding its
 * product rows. initDate observes the view model and initListener starts the fetch. So initDate
 * must run before initListener, which reads ordercode, and initView must run before it, which
 * creates mAdapter.
 */
package com.pellefen.sczs_c.ui.main.mine.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pellefen.core.base.BaseActivity
import com.pellefen.sczs_c.databinding.ActivityOrderdetailBinding
import com.pellefen.sczs_c.ui.main.mine.order.adapter.OrderDetailAdapter
import com.pellefen.sczs_c.ui.main.mine.order.adapter.OrderDetailFirstNode
import com.pellefen.sczs_c.ui.main.mine.order.adapter.OrderDetailSecondNode

class OrderDetailActivity:BaseActivity<OrderDetailViewModel, ActivityOrderdetailBinding>()
{

    override val mViewBinding: ActivityOrderdetailBinding by lazy { ActivityOrderdetailBinding.inflate(layoutInflater) }
    lateinit var  mAdapter:OrderDetailAdapter
    lateinit var ordercode:String

    private val listdata = ArrayList<Product>()
    /**
     * Reused for every response; setListData clears it first, so rooms from an earlier response
     * never remain.
     */
    private val finalList: MutableList<BaseNode> = java.util.ArrayList<BaseNode>()

    override fun initView() {

        mAdapter = OrderDetailAdapter()
        mViewBinding.listRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) // 布局
            adapter = mAdapter //适配器
            setHasFixedSize(true)
        }
    }

    override fun initDate() {

        // When the "content" extra is missing, the order code "1" is requested.
        ordercode = intent.getStringExtra("content") ?: "1"

        setTitle("订单详情")

        mViewModel.listResponse.observe(this) {bean ->


            mViewBinding.categoryTV.setText(bean.category)
            mViewBinding.orderTimeTV.setText(bean.orderTime)
            mViewBinding.deliveryTimeTV.setText(bean.deliveryTime)

            setListData(bean.product)

        }

    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }

        mViewModel.getOrderDetail(ordercode)

    }

    /**
     * Each Product becomes a first-level node whose children are its roomProduct rows, and the
     * last argument is true only for the first item at its level. Two products with three rows and
     * one row give room flags true, false and row flags true, false, false, then true.
     */
    private fun setListData(products: List<Product>) {
        finalList.clear()
        listdata.clear()
        listdata.addAll(products)
        for (i in 0 until listdata.size) {
            val secondLevelNodes = ArrayList<BaseNode>()
            val roomProducts = listdata[i].roomProduct
            for (j in roomProducts.indices) {
                secondLevelNodes.add(
                    OrderDetailSecondNode(
                        roomProducts[j].brand,
                        roomProducts[j].productName_Model,
                        roomProducts[j].quantity_Unit,
                        j == 0
                    )
                )
            }
            val firstLevelNode = OrderDetailFirstNode(
                secondLevelNodes,
                listdata[i].room,
                i == 0
            )
            // Every room group is marked expanded before being handed to the adapter.
            firstLevelNode.isExpanded = true
            firstLevelNode.isOpen = true
            finalList.add(firstLevelNode)
        }
        mAdapter.setList(finalList)
    }
}
