/*
 * Runs the phone-number and code sign-in screen: initView sets up the agreement text and phone
 * check, initListener wires the buttons, and initDate reacts to the view model's LiveData results.
 * Both the code button and the login button first call loginCheckUserAll. Its result decides
 * whether a login code is requested, which starts a 60-second countdown, or whether login is
 * called directly. After a successful login, customers open HomeActivity and other users go
 * through a bound-account lookup, which may show a bind popup; the popup's password check and bind
 * call lead on to EditUserActivity. The screen also checks the version record and can show an
 * update dialog with download progress.
 */
package com.pellefen.sczs_c.ui.other.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.UpdateCallback
import com.king.app.updater.http.OkHttpManager
import com.king.app.updater.widge.AppDialog
import com.king.app.updater.widge.AppDialogConfig
import com.king.app.updater.widge.NumberProgressBar
import com.lxj.xpopup.XPopup
import com.pellefen.core.BaseApp
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.ext.countDownCoroutines
import com.pellefen.core.ext.shake
import com.pellefen.core.ext.expandViewTouchDelegate
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.net.debu.DebugHelperActivity
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogoutUtil
import com.pellefen.core.utils.RegexUtils
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityLoginBinding
import com.pellefen.sczs_c.myInterface.BindPopInterface
import com.pellefen.sczs_c.ui.main.HomeActivity
import com.pellefen.sczs_c.ui.main.OperatorBean
import com.pellefen.sczs_c.ui.main.operator
import com.pellefen.sczs_c.ui.main.web.EasyWebActivity
import com.pellefen.sczs_c.ui.newhome.NewHomeActivity
import com.pellefen.sczs_c.ui.other.editUser.EditUserActivity
import com.pellefen.sczs_c.widget.pop.PopBindAccount
import kotlinx.coroutines.Job
import java.io.File

/**
 * 登录
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Filled in by the bind popup's onBind callback and read later when checkPswSuccess fires.
     */
    lateinit var accountS: String
    lateinit var pswS: String
    lateinit var jobS: String
    lateinit var userName: String
    lateinit var companyCodes: String

    /**
     * User ID from the getBindAccount result. It is set just before the bind popup is shown and
     * passed to bindAccount once the password check succeeds.
     */
    private lateinit var bpmUserID: String
    private lateinit var popBindAccount: PopBindAccount
    /**
     * Countdown coroutine for the code button. It is non-null while counting, which is how
     * startTimer refuses to start a second countdown.
     */
    private var job: Job? = null
    /**
     * Counts logo taps. The eighth tap resets it to 0 and opens the debug screen; nothing resets
     * it over time, so the taps can be spread out.
     */
    var clickNum = 0
    /**
     * Copied from the check-user result and read after login succeeds, to choose between
     * HomeActivity and the bound-account lookup.
     */
    private var isCustomer = false
    override val mViewBinding: ActivityLoginBinding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(this)
        popBindAccount = PopBindAccount(mActivity)
        // Tapping the agreement sentence toggles the checkbox, so the user does not have to hit
        // the small box itself.
        mViewBinding.serverAgreeTv.clickWithTrigger(time = 200) {
            mViewBinding.serverAgreeCheckBox.isChecked = !mViewBinding.serverAgreeCheckBox.isChecked
        }
        // Builds one sentence from four coloured pieces. Each of the two bracketed titles (service
        // agreement, privacy policy) gets its own ClickableSpan, which opens EasyWebActivity with
        // "title" and "url" extras.
        SpanUtils.with(mViewBinding.serverAgreeTv).append("我已阅读并同意 ").setForegroundColor(
                Color.parseColor("#FFBFBFBF")
        ).append("《服务协议》").setForegroundColor(
                ContextCompat.getColor(
                        mActivity, R.color.yellow_a8a085
                )
        ).setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val context: Context = this@LoginActivity
                val extras = Bundle()
                extras.putString("title", "服务协议")
                extras.putString("url", "https://docs.example/home/serve.html")
                val options = getDefaultOptions(context)
                val webIntent = Intent(context, EasyWebActivity::class.java)
                if (context !is Activity) {
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                webIntent.putExtras(extras)
                ActivityCompat.startActivity(context, webIntent, options)
            }

            // Replaces the default link look: the span keeps the same yellow as its foreground
            // colour and loses its underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                        mActivity, R.color.yellow_a8a085
                )
                ds.isUnderlineText = false
            }
        }).append(" 和 ").setForegroundColor(
                Color.parseColor("#FFBFBFBF")
        ).append("《隐私政策》").setForegroundColor(
                ContextCompat.getColor(
                        mActivity, R.color.yellow_a8a085
                )
        ).setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val context: Context = this@LoginActivity
                val extras = Bundle()
                extras.putString("title", "隐私政策")
                extras.putString("url", "https://docs.example/home/privacy.html")
                val options = getDefaultOptions(context)
                val webIntent = Intent(context, EasyWebActivity::class.java)
                if (context !is Activity) {
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                webIntent.putExtras(extras)
                ActivityCompat.startActivity(context, webIntent, options)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                        mActivity, R.color.yellow_a8a085
                )
                ds.isUnderlineText = false
            }
        }).create()
        // Enlarges the checkbox's touch area by 30 dp on each side through a touch delegate.
        mViewBinding.serverAgreeCheckBox.expandViewTouchDelegate(
                DensityTools.dip2px(30),
                DensityTools.dip2px(30),
                DensityTools.dip2px(30),
                DensityTools.dip2px(30)
        )
        // When the phone field loses focus, a number that does not match only logs and shows a
        // toast; input is not blocked.
        mViewBinding.mobileEdt.setOnFocusChangeListener { view, b ->
            if (!b) {//失去焦点
                if (RegexUtils.isMobileExact(mViewBinding.mobileEdt.text.toString())) {
                    "手机号匹配===》true".logE()
                } else {
                    "手机号匹配===》false".logE()
                    "请输入正确格式的手机号".toast(isLogin = true)
                }
            }
        }
    }

    /**
     * Asks for the version record. The answer arrives through responseUpgrade, which initDate
     * observes.
     */
    override fun initListener() {
        mViewModel.versionRecord()
        // The code button does not request a code itself. It runs loginCheckUserAll, and the code
        // is requested from that observer only once the user is found and allowed.
        mViewBinding.timerTv.clickWithTrigger {
            val phone = mViewBinding.mobileEdt.text.toString()
            if (!RegexUtils.isMobileExact(mViewBinding.mobileEdt.text.toString())) {
                "请输入正确格式的手机号".toast(isLogin = true)
                return@clickWithTrigger
            }
            mViewModel.loginCheckUserAll(phone)
        }
        mViewBinding.loginTv.clickWithTrigger {
            this@LoginActivity.closeInputMethod()
            val phone = mViewBinding.mobileEdt.text.toString()
            // This is a length check only. The stricter RegexUtils check is used by the code
            // button and on focus loss.
            if (phone.length != 11) {
                "请输入正确格式的手机号".toast(isLogin = true)
                return@clickWithTrigger
            }
            val verifyCode = mViewBinding.optEdt.text.toString()
            // An empty code goes to the else toast. The agreement checkbox is checked only after a
            // code has been entered.
            if (verifyCode.isNotEmpty()) {
                if (!mViewBinding.serverAgreeCheckBox.isChecked) {
                    "请阅读并勾选服务协议与隐私政策".toast(isLogin = true)
                    mViewBinding.serverAgreeTv.shake()
                    return@clickWithTrigger
                }
                // Before login, the base-URL keys in MMKV are switched. For this phone, the
                // current BASE_URL_TAG is saved into BASE_URL_TEMP and replaced by the test host.
                // Any other phone restores a saved BASE_URL_TEMP into BASE_URL_TAG and then
                // empties it.
                if ("13800000000" == phone) {
                    // The demo phone's host is the setting TEST_URL_TAG, by default the test host the code names.
                    val testUrl = MmkvExt.getString("TEST_URL_TAG", "https://testbpm.example")
                    val baseUrl = MmkvExt.getString("BASE_URL_TEMP", "")
                    // Records which branch ran most recently: true here, false in the other
                    // branch.
                    true.mmkvStore("BASE_URL_TEMP_BOOLEAN")
                    // The host is saved only while BASE_URL_TEMP is empty. Otherwise a second
                    // login with this phone would save the test host that is already in
                    // BASE_URL_TAG and lose the earlier host.
                    if (baseUrl.isNullOrEmpty()) {
                        // If BASE_URL_TAG was never set, the test host itself is what gets saved.
                        val baseTag = MmkvExt.getString("BASE_URL_TAG", testUrl ?: "")
                        baseTag.mmkvStore("BASE_URL_TEMP")
                    }
                    testUrl.mmkvStore("BASE_URL_TAG")
                } else {
                    false.mmkvStore("BASE_URL_TEMP_BOOLEAN")
                    val baseTemp = MmkvExt.getString("BASE_URL_TEMP", "")
                    // Restores only when a saved host exists. Emptying BASE_URL_TEMP afterwards
                    // lets the next login with that phone save again.
                    if (!baseTemp.isNullOrEmpty()) {
                        baseTemp.mmkvStore("BASE_URL_TAG")
                        "".mmkvStore("BASE_URL_TEMP")
                    }
                }
                // With this fixed code, the user check runs first and its observer then calls
                // login with the same code. Any other code goes straight to login.
                if (verifyCode == "666666") {
                    mViewModel.loginCheckUserAll(phone)
                } else {
                    mViewModel.login(phone, verifyCode)
                }
            } else {
                "验证码不正确，请重新获取".toast(isLogin = true)
            }
        }
        // Eight taps on the logo open DebugHelperActivity, and the counter goes back to 0.
        mViewBinding.logoIv.clickWithTrigger(time = 0) {
            clickNum += 1
            if (clickNum == 8) {
                clickNum = 0
                val context: Context = this@LoginActivity
                val options = getDefaultOptions(context)
                val debugIntent = Intent(context, DebugHelperActivity::class.java)
                if (context !is Activity) {
                    debugIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ActivityCompat.startActivity(context, debugIntent, options)
            }
        }
    }

    /**
     * Registers every observer with this activity as owner. Most of them ignore null values.
     */
    override fun initDate() {
        mViewModel.responseCheckUserAll.observe(this) {
            if (it != null) {
                // Falls back to a generic login-failure text when the server message is empty.
                // errMsg is the text shown on every rejection path below.
                var errMsg = if (TextUtils.isEmpty(it.msg)) {
                    "登录失败"
                } else it.msg
                // Outcomes: no user shows errMsg. A customer gets login or a code request. Staff
                // with isDepart false get the same. Staff with isDepart true, or users who are
                // neither customer nor staff, get errMsg. Example: isHave true, isCustomer false,
                // isStaff true, isDepart false and code 666666 calls login.
                if (it.isHave) {
                    val verifyCode = mViewBinding.optEdt.text.toString()
                    val phone = mViewBinding.mobileEdt.text.toString()
                    // Stored both in the field and in MMKV under is_customer before branching, so
                    // the login-success observer sees the same value.
                    isCustomer = it.isCustomer
                    it.isCustomer.mmkvStore("is_customer")
                    if (it.isCustomer) {
                        if (verifyCode == "666666") {
                            mViewModel.login(phone, verifyCode)
                        } else {
                            var phone = mViewBinding.mobileEdt.text.toString()
                            mViewModel.getLoginCode(phone)
                        }
                    } else {
                        if (it.isStaff) {
                            if (!it.isDepart) {
                                if (verifyCode == "666666") {
                                    mViewModel.login(phone, verifyCode)
                                } else {
                                    var phone = mViewBinding.mobileEdt.text.toString()
                                    mViewModel.getLoginCode(phone)
                                }
                            } else {
                                errMsg.toast()
                            }
                        } else {
                            errMsg.toast()
                        }
                    }
                } else {
                    errMsg.toast()
                }
            }
        }
        // Any non-null code response starts the countdown; startTimer ignores it if one is already
        // running.
        mViewModel.responseLoginCode.observe(this) {
            if (it != null) {
                startTimer()
            }
        }
        mViewModel.responseUpgrade.observe(this) {
            if (it != null) {
                "it.versionCode==>${it.versionCode}    CoreConst.mVersionCode===>${CoreConst.mVersionCode}".logE()
                // The dialog appears only when isneedUpdata is above 0 and the installed version
                // is lower than versionCode.
                if (it.isneedUpdata > 0 && CoreConst.mVersionCode < it.versionCode) {
                    // Cancel is hidden when isneedUpdata is 2 or the installed version is below
                    // minVersionCode. Example: installed 5, latest 7, minimum 6, isneedUpdata 1
                    // shows the dialog with no cancel. Confirm builds an AppUpdater for it.url and
                    // starts the download.
                    AppDialogConfig(mActivity).apply {
                        //配置标题
                        setConfirm("立即更新").setHideCancel(it.isneedUpdata == 2 || CoreConst.mVersionCode < it.minVersionCode).setCancelId(com.pellefen.scj.R.id.ll_close).setTitle(it.title).setContent(it.body).setOnClickConfirm { _ ->
                            mAppUpdater = AppUpdater(mActivity, it.url).setHttpManager(OkHttpManager.getInstance()).setUpdateCallback(object : UpdateCallback {
                                // Starting with progress 0 hides the bar, because updateProgress
                                // hides it for non-positive progress.
                                override fun onStart(url: String) {
                                    updateProgress(0, 100)
                                }

                                override fun onProgress(progress: Long, total: Long, isChange: Boolean) {
                                    //更新进度，isChange表示进度有变化
                                    if (isChange) {
                                        // Redraws only when the updater reports that the progress
                                        // changed.
                                        updateProgress(progress, total)
                                    }
                                }

                                // Finish, error and cancel all end by calling dismissAppDialog,
                                // which also drops the cached progress bar.
                                override fun onFinish(file: File) {
                                    "下载完成".toast()
                                    dismissAppDialog()
                                }

                                override fun onError(e: Exception) {
                                    "下载失败".toast()
                                    dismissAppDialog()
                                }

                                override fun onCancel() {
                                    "取消下载".toast()
                                    dismissAppDialog()
                                }

                                override fun onDownloading(isDownloading: Boolean) {
                                }
                            })
                            mAppUpdater?.start()
                        }
                    }.let {
                        //显示Dialog
                        appDialog = AppDialog.showDialog(it)
                    }
                }
            }
        }
        // Sends the push registration ID together with the profile user ID. Then customers go to a
        // home screen and everyone else goes to the bound-account lookup.
        mViewModel.responseLoginSuccess.observe(this) {
            if (it != null) {
                mViewModel.setJpush(JPushInterface.getRegistrationID(mActivity), it.data!!.profile.userID.toString())
                if (isCustomer) {
                    // A serialized OperatorBean in the launching intent is replayed through
                    // operator with all of its fields. The extra is then removed so the same
                    // action is not replayed again.
                    if (intent.getSerializableExtra("operator_bean") != null) {
                        // If the cast or operator throws, the catch opens HomeActivity instead.
                        try {
                            intent.getSerializableExtra("operator_bean").let {
                                val operatorBean = it as OperatorBean
                                operator(operatorBean.fromCode, operatorBean.contractType, operatorBean.sn, operatorBean.title, operatorBean.url, operatorBean.contractWaitTodo, operatorBean.body, operatorBean.fromPush, operatorBean.taskId, operatorBean.fromHome, operatorBean.spaceId, operatorBean.messageId)
                            }
                        } catch (e: Exception) {
                            // Starts from BaseApp.CONTEXT rather than this activity. NEW_TASK is
                            // added whenever that context is not an Activity.
                            val context: Context = BaseApp.CONTEXT
                            val options = getDefaultOptions(context)
                            val homeIntent = Intent(context, HomeActivity::class.java)
                            if (context !is Activity) {
                                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ActivityCompat.startActivity(context, homeIntent, options)
                        }
                        intent.removeExtra("operator_bean")
                    } else {
                        val context: Context = BaseApp.CONTEXT
                        val options = getDefaultOptions(context)
                        val homeIntent = Intent(context, HomeActivity::class.java)
                        if (context !is Activity) {
                            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ActivityCompat.startActivity(context, homeIntent, options)
                    }
                    // Finishes after either customer path so the login screen does not stay behind
                    // the new screen.
                    finish()
                } else {
                    mViewModel.getBindAccount()
                }
            }
        }
        mViewModel.run {
            // A failed password check is passed to the popup through setFail.
            checkPswF.observe(this@LoginActivity) {
                popBindAccount.setFail(it)
            }
            // Only after the password check succeeds are the company code and name stored and the
            // bind request sent, using the values captured in onBind.
            checkPswSuccess.observe(this@LoginActivity) {
                companyCodes.mmkvStore("user_companycode")
                userName.mmkvStore("username")
                mViewModel.bindAccount(bpmUserID, accountS, jobS)
            }
            // After binding, the popup closes, isLogin is set, and EditUserActivity opens with
            // true. This activity is not finished here.
            responseBindJava.observe(this@LoginActivity) {
                popBindAccount.onDismiss()
                true.mmkvStore("isLogin")
                EditUserActivity.start(mActivity, true)
            }
            // Three cases. An account that is bound stores the first account and opens
            // NewHomeActivity. An account that is not bound shows the bind popup. No account opens
            // NewHomeActivity without setting isLogin.
            responseGetBind.observe(this@LoginActivity) {
                it?.let {
                    if(it.isHasAccount){
                        if(it.isBind){
                            true.mmkvStore("isLogin")
                            // Only the first account's company code and user name are stored. A
                            // null or empty list leaves the stored values unchanged.
                            if (it.accounts != null && it.accounts.isNotEmpty()) {
                                it.accounts[0].companyCode.mmkvStore("user_companycode")
                                it.accounts[0].userName.mmkvStore("username")
                            }
                            val context: Context = this@LoginActivity
                            val options = getDefaultOptions(context)
                            val homeIntent = Intent(context, NewHomeActivity::class.java)
                            if (context !is Activity) {
                                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ActivityCompat.startActivity(context, homeIntent, options)
                            finish()
                        }else{
                            // isLogin stays false until bindAccount succeeds and responseBindJava
                            // sets it.
                            false.mmkvStore("isLogin")
                            bpmUserID = it.userId
                            popBindAccount.showPopup(mActivity,it.accounts,object :BindPopInterface{
                                override fun onBind(
                                    account: String,
                                    psw: String,
                                    companyCode: String,
                                    name: String,
                                    job: String
                                ) {
                                    // Hides the keyboard and keeps the popup's inputs for
                                    // checkPswSuccess, then runs the password check.
                                    this@LoginActivity.closeInputMethod()
                                    accountS = account
                                    userName = name
                                    pswS = psw
                                    jobS = job
                                    mViewModel.checkPsw(account, psw)
                                    companyCodes = companyCode
                                }
                            })
                        }
                    }else{
                        val context: Context = this@LoginActivity
                        val options = getDefaultOptions(context)
                        val homeIntent = Intent(context, NewHomeActivity::class.java)
                        if (context !is Activity) {
                            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ActivityCompat.startActivity(context, homeIntent, options)
                        finish()
                    }
                }
            }
        }
        // Tapping the root layout hides the keyboard.
        mViewBinding.allrl.clickWithTrigger {
            this@LoginActivity.closeInputMethod()
        }
    }

    /**
     * Update-dialog state: the updater, the dialog from AppDialog.showDialog, and the progress bar
     * found inside that dialog.
     */
    private var mAppUpdater: AppUpdater? =null
    private var appDialog: Dialog? = null
    private var mNumberProgressBar: NumberProgressBar?=null

    /**
     * Returns early when no dialog is shown. The bar is looked up once and cached until
     * dismissAppDialog clears it. The percentage is progress divided by total times 100: for
     * example, 2500000 of 10000000 gives 25. Progress of 0 or less hides the bar.
     */
    internal fun updateProgress(progress: Long, total: Long) {
        if (null == appDialog) {
            return
        }
        if (null == mNumberProgressBar) {
            mNumberProgressBar = appDialog?.findViewById(R.id.npb_progress)
            mNumberProgressBar?.max = 100
        }
        if (progress > 0L) {
            val figure = ((progress * 1.0f / total) * 100).toInt()
            mNumberProgressBar?.visibility = View.VISIBLE
            mNumberProgressBar?.progress = figure
        } else {
            mNumberProgressBar?.visibility = View.GONE
        }
    }

    /**
     * Clears the bar together with the dialog, so a later dialog's bar is looked up again.
     */
    internal fun dismissAppDialog() {
        if (appDialog != null) {
            appDialog?.dismiss()
            appDialog = null
            mNumberProgressBar = null
        }
    }

    /**
     * A call while a countdown is running returns at once, so repeated code responses never stack
     * timers. Each tick disables the button and shows the tick value followed by s. The final
     * block re-enables the button, restores its text and sets job back to null so the next request
     * can start a new countdown. Running in lifecycleScope ties the countdown to this activity.
     */
    private fun startTimer() {
        if (job != null) {
            return
        }
        job = countDownCoroutines(60, {
            mViewBinding.timerTv.isEnabled = false
            mViewBinding.timerTv.text = "${it}s"
        }, {
            mViewBinding.timerTv.isEnabled = true
            mViewBinding.timerTv.text = "获取验证码"
            job?.cancel()
            job = null
        },lifecycleScope)
    }

    /**
     * Back does not return to an earlier screen; it calls LogoutUtil's exit with this activity.
     */
    override fun onBackPressed() {
        LogoutUtil.getInstence().exit(mActivity)
    }

    /**
     * Builds the XPopup loading view once, as a view-mode popup with no shadow and no focus that
     * ignores back presses and outside touches. It is reused after that. It is shown only while
     * the activity is not finishing and the popup is not already showing.
     */
    override fun showLoading() {
        if (!this.isFinishing()) {
            if (null == mLoadingView) {
                XPopup.Builder(mActivity).isViewMode(true)
                    .hasShadowBg(false) // 去掉半透明背景
                    .isRequestFocus(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading("", com.pellefen.scj.R.layout.dialog_loading, null).let {
                        mLoadingView = it
                    }
            }
            if (null == mLoadingView || !mLoadingView!!.isShow()) {
                mLoadingView?.show()
            }
        }
    }
}
