/*
 * Confirmation screen with a title and one button that finishes the activity.
 */
package com.pellefen.sczs_c.ui.main.mine.advise

import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.sczs_c.databinding.ActivityFeedBackResultBinding

/**
 * Shown after a feedback, complaint or design-stage opinion was submitted; the button goes back.
 */
class FeedBackResultActivity : BaseActivity<BaseViewModel, ActivityFeedBackResultBinding>() {
    override val mViewBinding: ActivityFeedBackResultBinding by lazy {
        ActivityFeedBackResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("提交成功")
    }

    override fun initDate() {
    }

    override fun initListener() {
        // finish() returns to whatever screen started this one, and nothing is passed back.
        mViewBinding.backHomeTv.clickWithTrigger {
            finish()
        }
    }
}
