package com.pellefen.sczs_c.ui.main.mine.quotations

import android.app.Activity
import android.content.Intent
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.sczs_c.databinding.ActivityHandWritingSignBinding

/**
 * Hand signature pad. "保存" returns RESULT_OK with the signature as PNG bytes under "bitmap";
 * the caller (QuotationsDetailActivity, ReconcileAccountActivity) shows it, uploads it to OSS and
 * submits the confirmation. Closing returns RESULT_CANCELED.
 */
class HandSignActivity : BaseActivity<BaseViewModel, ActivityHandWritingSignBinding>() {
    override val mViewBinding: ActivityHandWritingSignBinding by lazy {
        ActivityHandWritingSignBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun initDate() {
    }

    override fun initListener() {
        mViewBinding.closeIV.clickWithTrigger {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        mViewBinding.clearTV.clickWithTrigger {
            mViewBinding.handWriteBV.clear()
        }
        mViewBinding.saveTV.clickWithTrigger {
            val bytes = mViewBinding.handWriteBV.getPngBytes()
            if (!mViewBinding.handWriteBV.hasSign || bytes == null) {
                "请先签名".toast()
                return@clickWithTrigger
            }
            setResult(Activity.RESULT_OK, Intent().putExtra("bitmap", bytes))
            finish()
        }
    }
}
