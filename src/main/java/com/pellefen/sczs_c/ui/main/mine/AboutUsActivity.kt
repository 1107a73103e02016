/*
 * Shows the app's about screen: the installed version name, three rows that each open
 * EasyWebActivity on a fixed page, an account-cancellation confirm and a logout confirm. initView
 * attaches every handler once through clickWithTrigger. The web rows pass a title and url in an
 * extras Bundle, while the two confirms are XPopup dialogs built on R.layout.pop_center_confirm.
 * Confirming logout runs LogoutToLogin, which opens LoginActivity, has AboutUsViewModel send the
 * push registration id with an empty user id, clears stored login data and finishes the other
 * activities.
 */
package com.pellefen.sczs_c.ui.main.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.app.ActivityCompat
import cn.jpush.android.api.JPushInterface
import com.lxj.xpopup.XPopup
import com.pellefen.core.BaseApp
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.ViewUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityAboutUsBinding
import com.pellefen.sczs_c.ui.main.web.EasyWebActivity
import com.pellefen.sczs_c.ui.other.login.LoginActivity
import com.pellefen.sczs_c.ui.other.login.bean.clearLoginInfo

/**
 * The view model type argument gives mViewModel its setJpush call, which this screen uses only on
 * logout.
 */
class AboutUsActivity : BaseActivity<AboutUsViewModel, ActivityAboutUsBinding>() {
    /**
     * Inflated lazily on first access, so mViewBinding returns the same instance every time it is
     * read.
     */
    private val binding: ActivityAboutUsBinding by lazy {
        ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override val mViewBinding: ActivityAboutUsBinding
        get() = binding

    override fun initView() {
        setTitle("关于我们")
        // versionName is read from the package manager for the application context's package and
        // shown with a "v" prefix, so "1.4.2" displays as "v1.4.2" and a null name displays as
        // "vnull".
        var version = mActivity.packageManager.getPackageInfo(BaseApp.CONTEXT.packageName, 0).versionName
        binding.versionCodeTv.text = "v"+ version
        // The three web rows differ only in the strings put under the "title" and "url" keys of
        // the extras Bundle.
        binding.aboutUsTv.clickWithTrigger{
            val context: Context = this@AboutUsActivity
            val bundle = Bundle()
            bundle.putString("title","关于我们")
            bundle.putString("url","https://web.example/sczsHome/user.html")
            val options = getDefaultOptions(context)
            val intent = Intent(context, EasyWebActivity::class.java)
            // Starting from a non-activity context requires a new task
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        binding.serviceAgreeTv.clickWithTrigger{
            val context: Context = this@AboutUsActivity
            val bundle = Bundle()
            bundle.putString("title","服务协议")
            bundle.putString("url","https://web.example/sczsHome/serve.html")
            val options = getDefaultOptions(context)
            val intent = Intent(context, EasyWebActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        binding.privicyAgreeTv.clickWithTrigger{
            val context: Context = this@AboutUsActivity
            val bundle = Bundle()
            bundle.putString("title","隐私政策")
            bundle.putString("url","https://web.example/sczsHome/privacy.html")
            val options = getDefaultOptions(context)
            val intent = Intent(context, EasyWebActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        // The first dialog asks for confirmation. Its confirm callback, after the fast-click
        // guard, opens a second notice dialog with an empty cancel text, and passes true for
        // XPopup's hide-cancel flag so only the acknowledge button shows.
        binding.cancelAccountTv.clickWithTrigger{
                XPopup.Builder(mActivity)
                    .shadowBgColor(Color.parseColor("#4D000000"))
                    .isDestroyOnDismiss(true)
                    .isTouchThrough(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asConfirm("提示","您确认要注销您的账号吗?","取消","确定",{
                        // Returns before opening the notice when isFastDoubleClick reports a rapid
                        // repeat, so a double tap does not stack two notices.
                        if (ViewUtil.isFastDoubleClick()) return@asConfirm
                        XPopup.Builder(mActivity)
                            .shadowBgColor(Color.parseColor("#4D000000"))
                            .isDestroyOnDismiss(true)
                            .isTouchThrough(true)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asConfirm("提示","已收到您的注销账号请求，我们将会在2个工作日和您联系确认","","知道了",
                                {ViewUtil.isFastDoubleClick()},
                                null,true,R.layout.pop_center_confirm).show()
                    },null,false,R.layout.pop_center_confirm)
                    .show()
        }
        // Logout happens only through the confirm button; because the cancel listener is null,
        // dismissing by back press or outside touch just closes the dialog.
        binding.logOutTv.clickWithTrigger{
            XPopup.Builder(mActivity)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .isDestroyOnDismiss(true)
                .isTouchThrough(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asConfirm("","请确认是否退出登录","取消","确定",{
                    if (ViewUtil.isFastDoubleClick()) return@asConfirm
                    LogoutToLogin()
                },null,false,R.layout.pop_center_confirm)
                .show()
        }
    }

    override fun initDate() {

    }

    override fun initListener() {
    }

    /**
     * LoginActivity is started before finishAllActivityExcept runs, so the activity that call
     * keeps has already been launched when the others are closed.
     */
    fun LogoutToLogin(){
        val context: Context = this
        val options = getDefaultOptions(context)
        val intent = Intent(context, LoginActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ActivityCompat.startActivity(context, intent, options)
        // Sends the current push registration id with an empty user id, which setJpush posts as an
        // empty alias.
        mViewModel.setJpush(JPushInterface.getRegistrationID(mActivity), "")
        clearLoginInfo()
        AppManager.getAppManager().finishAllActivityExcept(LoginActivity::class.java)
    }

}
