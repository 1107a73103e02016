/*
 * Shows a bottom share sheet from pop_share_work with only two share targets. weixin reports index
 * 0 and pyq reports index 1 to the RecyclerViewInterface callback, each before dismissing. The
 * close icon dismisses without any callback.
 */
package com.pellefen.sczs_c.widget.xpop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.widget.myInterface.RecyclerViewInterface

//分享弹窗
class WorkShareBottomPopup (context: Context, private val mRecyclerViewInterface: RecyclerViewInterface) : BottomPopupView(context) {


    override fun onCreate() {
        LogUtil.e("ShareBottomPopup  onCreate() called")
        //基本信息填充
        initView()
    }

    //页面填充
    private fun initView() {

        findViewById<View>(R.id.closeIV).clickWithTrigger {
            dismiss()
        }
        // These indices and tags match those in ShareBottomPopup, so one callback can serve both
        // sheets; this one has no report entry.
        findViewById<View>(R.id.weixinTV).clickWithTrigger {
            mRecyclerViewInterface.onClick(0, "weixin")
            dismiss()
        }
        findViewById<View>(R.id.pyqTV).clickWithTrigger {
            mRecyclerViewInterface.onClick(1, "pyq")
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_work
    }
}
