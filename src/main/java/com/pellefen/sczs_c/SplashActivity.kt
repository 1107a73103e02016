package com.pellefen.sczs_c

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pellefen.core.ext.IS_CUSTOMER
import com.pellefen.core.ext.IS_FIRST_ENTRY_APP
import com.pellefen.core.ext.IS_LOGIN
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import com.pellefen.sczs_c.databinding.ActivitySplashBinding
import com.pellefen.sczs_c.myInterface.OkPopInterface
import com.pellefen.sczs_c.ui.main.HomeActivity
import com.pellefen.sczs_c.ui.newhome.NewHomeActivity
import com.pellefen.sczs_c.ui.other.login.LoginActivity
import com.pellefen.sczs_c.widget.pop.PopRead

/**
 * Launcher. On the first run the agreement/privacy popup must be accepted (declining closes the
 * app); then LoginActivity when not logged in, else HomeActivity (customer) or NewHomeActivity
 * (staff).
 */
class SplashActivity : AppCompatActivity() {

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private var accepted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (MmkvExt.getBoolean(IS_FIRST_ENTRY_APP, true)) {
            binding.root.post { showRead() }
        } else {
            next()
        }
    }

    private fun showRead() {
        val popRead = PopRead(this)
        popRead.setMcontext(this)
        popRead.showPopup("服务协议和隐私政策", "", "同意", "不同意", object : OkPopInterface {
            override fun onOk() {
                accepted = true
                false.mmkvStore(IS_FIRST_ENTRY_APP)
                next()
            }

            override fun onDismiss() {
                // ok dismisses before onOk runs, so the choice is read after this click is done
                binding.root.post { if (!accepted) finish() }
            }
        })
    }

    private fun next() {
        val target = when {
            !MmkvExt.getBoolean(IS_LOGIN, false) -> LoginActivity::class.java
            MmkvExt.getBoolean(IS_CUSTOMER, false) -> HomeActivity::class.java
            else -> NewHomeActivity::class.java
        }
        startActivity(Intent(this, target))
        finish()
    }
}
