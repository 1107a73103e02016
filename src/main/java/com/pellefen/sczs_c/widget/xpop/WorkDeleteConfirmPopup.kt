/*
 * Shows a centered confirm dialog for deleting a work. Cancel only closes it. Confirm reports
 * index 0 with tag "ok" to the RecyclerViewInterface callback and then closes it.
 */
package com.pellefen.sczs_c.widget.xpop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.widget.myInterface.RecyclerViewInterface

class WorkDeleteConfirmPopup (context: Context, private val mRecyclerViewInterface: RecyclerViewInterface) : CenterPopupView(context) {

    override fun onCreate() {
        LogUtil.e("WorkDeleteConfirmPopup  onCreate() called")
        //基本信息填充
        initView()
    }

    //页面填充
    private fun initView() {

        findViewById<View>(R.id.cancelTV).clickWithTrigger {
            dismiss()
        }
        findViewById<View>(R.id.okTV).clickWithTrigger {
            // Cancel sends nothing, so the caller hears from this popup only when deletion is
            // confirmed.
            mRecyclerViewInterface.onClick(0, "ok")
            dismiss()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_work_delete_confirm
    }
}
