/*
 * Collects a rejection reason for either an acceptance sheet or a schedule task and submits it
 * through NoPassViewModel. The boolean "isShow" extra picks the mode. It sets the title, hides
 * txt1 in schedule mode, and decides whether the confirm button calls refuseDelay or submitYsd
 * with the id from the "content" extra. The observers for both modes are attached in initDate,
 * before any click can trigger a request. On success the matching earlier screen is closed, a
 * REFRESH_WAITTODO event is posted, and this screen finishes.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.noPass

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.MyUtils
import com.pellefen.sczs_c.databinding.ActivityNopassBinding
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.confirmed.AcceptanceConfirmedActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.schedule.SgScheduleActivity

class NoPassActivity : BaseActivity<NoPassViewModel, ActivityNopassBinding>()  {
    lateinit var checkid: String
    var isSg: Boolean=false
    override  val mViewBinding: ActivityNopassBinding by lazy {
        ActivityNopassBinding.inflate(layoutInflater)
    }
    override fun initDate() {
        // When the "content" extra is missing, the id falls back to "1", and that value is sent as
        // the record id.
        checkid = intent.getStringExtra("content") ?: "1"
        isSg=intent.getBooleanExtra("isShow", false)
        if(isSg){
            mViewBinding.txt1.visibility=View.GONE
            setTitle("拒绝原因")
        }else{
            setTitle("不通过原因")
        }
        // The posted value is ignored; only its arrival matters. listSgResponse below is handled
        // the same way for schedule mode.
        mViewModel.listResponse.observe(this) {
            "提交成功".toast()
            // Also closes the acceptance confirmation screen, so it does not stay in the back
            // stack behind this one.
            AppManager.getAppManager().finishActivity(AcceptanceConfirmedActivity::class.java)
            // Subscribers to the REFRESH_WAITTODO key are told that a submission went through.
            LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
            finish()
        }
        mViewModel.listSgResponse.observe(this) {
            "提交成功".toast()
            AppManager.getAppManager().finishActivity(SgScheduleActivity::class.java)
            LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
            finish()
        }
    }


    override fun initView() {

    }

    override fun initListener() {
        mViewBinding.tBtn.clickWithTrigger {
            if(isSg)
                // The reason text is sent exactly as typed, even when it is empty.
                mViewModel.refuseDelay(checkid,mViewBinding.adviseET.text.toString())
            else
                mViewModel.submitYsd(checkid,mViewBinding.adviseET.text.toString())
        }
        // Tapping the outer layout hides the soft keyboard.
        mViewBinding.allrl.clickWithTrigger {
            MyUtils.closeInputMethod(mActivity)
    }
        mViewBinding.fBtn.clickWithTrigger {
            finish()
        }
    }
}
