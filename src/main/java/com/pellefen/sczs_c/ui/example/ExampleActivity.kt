/*
 * Drives four demo buttons whose outcomes land in tvSample or go out as an event or a dialog.
 * tvSample gets text from two paths: the codeRespon LiveData filled by getCode, and the string
 * extra "data" returned by the list screen with RESULT_OK.
 */
package com.pellefen.sczs_c.ui.example

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.toast
import com.pellefen.sczs_c.databinding.ActivityExampleBinding
import com.pellefen.sczs_c.ui.example.bean.ExampleBean

/**
 * Sample screen opened from MainActivity with the extras key1 (Int), key2 (Boolean) and key3
 * (String). It shows the code request of ExampleModel, a list screen returning a result, and the
 * "KEY_TEST_OBSERVE" event MainActivity listens to.
 */
class ExampleActivity : BaseActivity<ExampleModel, ActivityExampleBinding>() {
    override val mViewBinding: ActivityExampleBinding by lazy {
        ActivityExampleBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a property initializer so that it exists before the activity is started. The
     * Activity Result API throws if registration happens after that point.
     */
    private val listLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result without the "data" extra sets null, which the TextView shows as empty text.
            mViewBinding.tvSample.text = result.data?.getStringExtra("data")
        }
    }

    override fun initView() {
        mViewBinding.btn1.text = "获取验证码"
        mViewBinding.btn2.text = "列表页"
        mViewBinding.btn3.text = "发送示例消息"
        mViewBinding.btn4.text = "弹窗"
    }

    override fun initDate() {
        "key1===>${intent.getIntExtra("key1", 0)}".logD(TAG)
        "key2===>${intent.getBooleanExtra("key2", false)}".logD(TAG)
        "key3===>${intent.getStringExtra("key3")}".logD(TAG)
        // observe(this) ties the observer to this activity's lifecycle. Updates arrive only while
        // the activity is at least started, and they stop when it is destroyed.
        mViewModel.codeRespon.observe(this) {
            mViewBinding.tvSample.text = it
        }
    }

    override fun initListener() {
        mViewBinding.btn1.clickWithTrigger {
            mViewModel.getCode()
        }
        mViewBinding.btn2.clickWithTrigger {
            listLauncher.launch(Intent(this, ExampleListActivity::class.java))
        }
        mViewBinding.btn3.clickWithTrigger {
            // Only observers of the same key and type receive the ExampleBean. The toast appears
            // whether or not anyone is listening.
            LiveEventBus.get("KEY_TEST_OBSERVE", ExampleBean::class.java).post(ExampleBean("示例消息"))
            "已发送示例消息".toast()
        }
        mViewBinding.btn4.clickWithTrigger {
            ExampleDialog(this).show()
        }
    }
}
