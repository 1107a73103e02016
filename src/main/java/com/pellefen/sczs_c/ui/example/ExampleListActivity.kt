/*
 * Shows a vertical RecyclerView of strings and lets the user swap its data or return a result to
 * the caller. initView creates the adapter over oldList, and initDate fills both lists, attaches
 * the adapter and wires two buttons. mAdaper is lateinit, so initView must run before initDate.
 */
package com.pellefen.sczs_c.ui.example

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.base.setOnClickListener
import com.pellefen.core.ext.OnLazyClickListener
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logD
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityExampleBinding

class ExampleListActivity : BaseActivity<BaseViewModel, ActivityExampleBinding>() {
    /**
     * initDate adds six "1" entries, and the adapter starts on this list.
     */
    private val oldList = ArrayList<String>()
    /**
     * initDate fills this with seventeen "2" entries, which reach the adapter only when btn1 is
     * pressed.
     */
    private val newList = ArrayList<String>()
    lateinit var mAdaper: CommonAdapter<String>
    override val mViewBinding: ActivityExampleBinding by lazy {
        ActivityExampleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mAdaper = object : CommonAdapter<String>(R.layout.item_example, oldList) {
            // Puts each item's text into tv_reason; both click handlers set on cv_item are empty.
            override fun convert(holder: BaseViewHolder, t: String, position: Int) {
                holder.setText(R.id.tv_reason, t)
                holder.getView<View>(R.id.cv_item).clickWithTrigger {
                }
                holder.setOnClickListener(R.id.cv_item, object : OnLazyClickListener {
                    override fun onLazyClick(v: View) {
                    }
                })
            }
        }
    }

    override fun initListener() {
    }
    /**
     * Extras missing from the Intent fall back to defaults, so an empty launch logs key1===>2,
     * key2 and key4 as true, and key3 as null.
     */
    override fun initDate() {
        "key1===>${intent.getIntExtra("key1", 2)}".logD()
        "key2===>${intent.getBooleanExtra("key2",true)}".logD()
        "key3===>${intent.getStringExtra("key3")}".logD()
        "key4===>${intent.getBooleanExtra("key4",true)}".logD()
        oldList.add("1")
        oldList.add("1")
        oldList.add("1")
        oldList.add("1")
        oldList.add("1")
        oldList.add("1")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        newList.add("2")
        val rV = mViewBinding.rV
        rV.layoutManager = LinearLayoutManager(rV.context, LinearLayoutManager.VERTICAL, false)
        rV.adapter = mAdaper
        // Tells the RecyclerView that data changes don't alter its own size, so it can skip
        // relaying out itself.
        rV.setHasFixedSize(true)
        mViewBinding.btn1.text = "更新数据"
        mViewBinding.btn1.clickWithTrigger {
            // Each click passes the same newList instance to the adapter through setNewInstance.
            mAdaper.setNewInstance(newList)
        }
        mViewBinding.btn2.text = "onActivityResult 返回"
        mViewBinding.btn2.clickWithTrigger {
            // setResult comes before finish so the caller receives RESULT_OK with the "data"
            // extra.
            this.setResult(RESULT_OK, Intent().apply {
                putExtra("data", "date from listActivity")
            })
            this.finish()
        }

    }
}
