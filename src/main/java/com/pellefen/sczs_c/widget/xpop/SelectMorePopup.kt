/*
 * Shows a full-screen filter picker. It lists ScreenItemBean.Data entries vertically through a
 * SelectMoreAdapter. Reset clears the choices through that adapter. Confirm hands the adapter's
 * filter data to the SelectMoreResult callback and closes the popup. The binding is created in
 * onCreate, so onShow and the click handlers rely on onCreate having run first.
 */
package com.pellefen.sczs_c.widget.xpop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.PopSelectMoreBinding
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.ui.inspiration.SelectMoreAdapter
import com.pellefen.sczs_c.widget.myInterface.SelectMoreResult

class SelectMorePopup(
    context: Context,
    private val listData: MutableList<ScreenItemBean.Data>,
    private val selectMoreResult:SelectMoreResult
) : FullScreenPopupView(context) {

    /**
     * This is set in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: PopSelectMoreBinding

    override fun onCreate() {
        "SelectPopup Create".logE("DEV")
        LogUtil.e("ShareBottomPopup  onCreate() called")
        //基本信息填充
        binding = PopSelectMoreBinding.bind(popupImplView)

        initView()
    }

    private fun initView() {
            // The adapter is a local value, so the reset and confirm handlers below both capture
            // this same instance.
            val adapter = SelectMoreAdapter(context)
            adapter.setList(listData)
            binding.bodyRV.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
                setHasFixedSize(true)
            }

        binding.resetTV.clickWithTrigger {
                adapter.resetData()
        }

        binding.okTV.clickWithTrigger {
            val filterData = adapter.getFilterData()
            // The result is delivered before dismiss, so the caller receives it while the popup is
            // still on screen.
            selectMoreResult.backCall(filterData)
            dismiss()
        }

    }

    override fun onShow() {
        super.onShow()
        binding.root.translationY.logE("DEV")
        "SelectPopup Show".logE("DEV")
    }

    override fun onDismiss() {
        super.onDismiss()
        "SelectPopup Dismiss".logE("DEV")
    }

    override fun onDestroy() {
        super.onDestroy()
        "SelectPopup Destroy".logE("DEV")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_more
    }
}
