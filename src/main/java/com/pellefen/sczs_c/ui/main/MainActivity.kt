/*
 * Hosts a sample screen. Tapping tvSample opens ExampleActivity with a bundle of sample extras and
 * the default transition options. The activity also listens on the event bus key KEY_TEST_OBSERVE
 * for ExampleBean messages, and it logs and toasts each one it receives.
 */
package com.pellefen.sczs_c.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.toast
import com.pellefen.sczs_c.databinding.ActivityMainBinding
import com.pellefen.sczs_c.ui.example.ExampleActivity
import com.pellefen.sczs_c.ui.example.bean.ExampleBean

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(){
    /**
     * Inflated lazily on first access rather than at construction.
     */
    override val mViewBinding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    override fun initView() {
    }

    override fun initDate() {
        mViewBinding.tvSample.clickWithTrigger {
            val context: Context = this@MainActivity
            // The extras carry an Int, a Boolean and a String, so the receiver can read one of
            // each type.
            val bundle = bundleOf("key1" to 1, "key2" to false, "key3" to "haha")
            val options = getDefaultOptions(context)
            val intent = Intent(context, ExampleActivity::class.java)
            // a non-Activity context needs a new task to start an Activity
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            // ActivityCompat applies the options only where the platform supports them.
            ActivityCompat.startActivity(context, intent, options)
        }
        // Observing with this activity as the lifecycle owner ties delivery to its lifecycle, and
        // the observer is dropped when the activity is destroyed.
        LiveEventBus.get("KEY_TEST_OBSERVE", ExampleBean::class.java).observe(this){
            "MainActivity 收到了示例消息".logD(TAG)
            "MainActivity 收到了示例消息".toast()
            // The received value is nullable, so toString uses a safe call.
            it?.toString().logD()
        }
    }

    override fun initListener() {
    }

}
