/*
 * Verifies a customer's ID number and then shows an e-signature page in an embedded web view.
 * initDate registers a chain of observers and then requests the sign record for the intent's
 * "idKey"; each response triggers the next request: the sign record, an optional ID submission,
 * the personal auth result, the signature page, and an auth URL if the person is not real-named.
 * cusSignBean, persionAuthResultBean and mUrl carry state between these observers, and mUrl is
 * what getUrl returns. The web client watches for the success address, posts refresh events, opens
 * the contract screen and closes this one.
 */
package com.pellefen.sczs_c.ui.other.login

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.WebViewClient
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.hideSoftInput
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.core.web.BaseAgentWebActivity
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityIdentityBinding
import com.pellefen.sczs_c.ui.main.mine.contract.MineContractActivity
import com.pellefen.sczs_c.ui.other.login.bean.AuthUrlBean
import com.pellefen.sczs_c.ui.other.login.bean.CusSignBean
import com.pellefen.sczs_c.ui.other.login.bean.PageUrlBean
import com.pellefen.sczs_c.ui.other.login.bean.PersionAuthResultBean

class IdentityActivity : BaseAgentWebActivity<IdentityViewModel, ActivityIdentityBinding>(){
    override val mViewBinding :  ActivityIdentityBinding by lazy {
        ActivityIdentityBinding.inflate(layoutInflater)
    }

    /**
     * Null until the first sign record arrives, which is why the submit handler checks it before
     * using it with !!.
     */
    private var cusSignBean: CusSignBean? = null
    /**
     * Read by the signature-page observer: if it is null or realName is false, the auth URL is
     * requested instead of showing the page.
     */
    var persionAuthResultBean: PersionAuthResultBean? = null
    /**
     * Assigned just before each buildAgentWeb call, so getUrl returns the address chosen by the
     * latest response.
     */
    var mUrl: String = ""


    override fun initView() {
        title = ""
        mViewBinding.idCardEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any non-empty text shows the clear icon and empty text hides it: typing "1" shows
            // it, and deleting back to "" hides it.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.apply {
                    if (toString().length>0){
                        mViewBinding.deleteTxtIv.visibility = View.VISIBLE
                    }else{
                        mViewBinding.deleteTxtIv.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        mViewBinding.deleteTxtIv.clickWithTrigger(){
            mViewBinding.idCardEdt.setText("")
        }

        mViewBinding.goTv.clickWithTrigger {
            // Only the trimmed length is checked, with no digit or checksum test: " 123 " trims to
            // 3 characters and is rejected, while any 18 characters pass.
            if (mViewBinding.idCardEdt.text.toString().trim().length !=18){
                "请输入正确的身份证号码".toast()
                return@clickWithTrigger
            }
            if(cusSignBean == null){
                "未获取到设计信息".toast()
                return@clickWithTrigger
            }

            // Sends the customer code, contract id, trimmed ID number and phone; the reply is
            // handled by the responseIdNumber observer.
            mViewModel.identityIdnumber(cusSignBean!!.cusCode, cusSignBean!!.contractId,mViewBinding.idCardEdt.text.toString().trim(),cusSignBean!!.cusTel)
        }

        mViewBinding.titleFinishIv.clickWithTrigger {
            finish()
        }
    }

    override fun initDate() {
        // When origHeight is below keyboardHeight the icon shrinks, when it is above the icon
        // grows back, and equal heights leave it unchanged.
        SoftHideKeyBoardUtil.assistActivity(mActivity)
            .setOnHeightChangeListner { origHeight, keyboardHeight ->
                if(origHeight< keyboardHeight){
                    animationScaleSmall(mViewBinding.iconIv)
                }else if (origHeight> keyboardHeight){
                    animationScaleBig(mViewBinding.iconIv)
                }
            }

        mViewModel.response.observe(this){
            it?.apply {
                cusSignBean = it
                it.toString().logE()

                // The customer code is broadcast only when the caller set "isShow"; the extra
                // defaults to false.
                if(intent.getBooleanExtra("isShow",false)){
                    LiveEventBus.get<String>("CUSCODE_SAVE_HOME").post(it.cusCode)
                }

                // An 18-character ID already on record skips the form and goes straight to the
                // auth-result lookup; otherwise the form is shown with the contract details.
                if (!it.idNumber.isNullOrEmpty() && it.idNumber.length == 18){
                    mViewModel.getPersonalAuthResult(it.cusTel)
                }else{
                    mViewBinding.containerWeb.visibility = View.GONE
                    mViewBinding.container.visibility = View.VISIBLE
                    mViewBinding.name1Tv.text = it.contractName
                    mViewBinding.designerTv.text = it.cusName + "-" + it.cusTel
                    mViewBinding.companyTv.text = it.companyName
                }
            }
        }

        // The submission's result value is ignored; any emission moves on to the auth-result
        // lookup with the stored phone.
        mViewModel.responseIdNumber.observe(this){ it ->
            mViewModel.getPersonalAuthResult(cusSignBean?.cusTel)
        }

        mViewModel.responsePersonalAuthResult.observe(this){
            persionAuthResultBean = it

            // The success address passed here is the one the web client matches later to detect
            // that signing finished.
            mViewModel.getSignaturePage(intent.getStringExtra("idKey")?:"",cusSignBean?.cusTel.toString(),"https://www.contract-portal.example/signContact/success",it!!.realName)
        }

        mViewModel.responsePersonalSignPage.observe(this){ it ->
            it?.apply {
                // The page URL arrives Base64-encoded
                mUrl = String(Base64.decode(it.pageUrl.toByteArray(), Base64.DEFAULT))
                // In this branch the still-encoded pageUrl is forwarded to the auth-URL request,
                // and mUrl is then replaced by the returned authUrl.
                if (persionAuthResultBean==null || !persionAuthResultBean!!.realName){
                    mViewModel.getPersonalAuthUrl(cusSignBean,mViewBinding.idCardEdt.text.toString().trim(),
                        pageUrl)
                }else{
                    showContent()
                    mUrl = String(Base64.decode(it.pageUrl.toByteArray(), Base64.DEFAULT))
                    mViewBinding.containerWeb.visibility = View.VISIBLE
                    mViewBinding.container.visibility = View.GONE
                    // The old cache is cleared and the web view is rebuilt so that it loads the
                    // newly assigned mUrl.
                    mAgentWeb?.clearWebCache()
                    buildAgentWeb()
                }
            }
        }

        mViewModel.responsePersonalAuthUrl.observe(this){
            it.toString().logE()
            it?.apply {
                // authUrl is used as received, unlike pageUrl, which is Base64-decoded.
                mUrl = it.authUrl
                mViewBinding.containerWeb.visibility = View.VISIBLE
                mViewBinding.container.visibility = View.GONE
                mAgentWeb?.clearWebCache()
                buildAgentWeb()
            }
        }

        // Issued last, after every observer is registered; this request starts the whole chain.
        mViewModel.getCusSign(intent.getStringExtra("idKey")?:"")
    }

    override fun initListener() {
        // Losing focus hides the soft keyboard.
        mViewBinding.idCardEdt.setOnFocusChangeListener { view, b ->
            if (!b){
                view.hideSoftInput()
            }
        }
    }

    /**
     * Puts the form container into the loading state.
     */
    private fun initLoadSir(){
        setLoadSir(mViewBinding.container)
        showLoading()
    }

    /**
     * Loading callback whose view is the loadsir_identity_web layout.
     */
    class EditIdentityCall : Callback() {
        override fun onCreateView(): Int {
            return R.layout.loadsir_identity_web
        }
    }


    /**
     * Shrinks the view to half size while fading it out; the set's duration of 400 overrides each
     * child's 300, so the whole animation runs for 400 ms.
     */
    private fun animationScaleSmall(view: View?) {
        LogUtil.d("animationScaleSmall() called with: view = [$view]")
        val smallX =
            ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.5f)
        val smallY =
            ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.5f)
        val alpha =
            ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0f)
        smallX.duration = 300
        smallY.duration = 300
        alpha.duration = 300
        val animatorSet = AnimatorSet()
        animatorSet.play(smallX).with(smallY).with(alpha)
        animatorSet.duration = 400
        animatorSet.start()
    }

    /**
     * The reverse of animationScaleSmall: it grows the view from half to full size and fades it
     * in, also over 400 ms.
     */
    private fun animationScaleBig(view: View?) {
        LogUtil.d("animationScaleBig() called with: view = [$view]")
        val bigX =
            ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.0f)
        val bigY =
            ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.0f)
        val alpha =
            ObjectAnimator.ofFloat(view, "alpha", 0f,1.0f)
        bigX.duration = 300
        bigY.duration = 300
        alpha.duration = 300
        val animatorSet = AnimatorSet()
        animatorSet.play(bigX).with(alpha).with(bigY)
        animatorSet.duration = 400
        animatorSet.start()
    }

    override fun getIndicatorColor(): Int {
        return ContextCompat.getColor(this, R.color.yellow_a8a085)
    }

    override fun getIndicatorHeight(): Int {
        return 2
    }

    override fun getUrl(): String {
        return mUrl
    }

    /**
     * The web view is placed at index 1 inside containerWeb.
     */
    override fun getAgentWebLayoutIndex(): Int {
        return 1
    }

    override fun getAgentWebParent(): ViewGroup {
        return mViewBinding.containerWeb
    }

    override fun getWebViewClient(): WebViewClient {
        return object : WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: android.webkit.WebView?,
                request: WebResourceRequest?
            ): Boolean {
                LogUtil.e("shouldOverrideUrlLoading() called with: view = [$view], request = [$request]")
                request?.let {
                    ("request.url.tostring====>"+it.url).logE()
                    ("request.url.path====>"+it.url.path).logE()
                    ("request.url.encodedPath====>"+it.url.encodedPath).logE()
                    val urlStr = it.url.toString()
                    // Signing finished: refresh the lists and open the contract page
                    if (urlStr.contains("https://www.contract-portal.example/signContact/success")){
                        // Home and to-do screens listening on these keys refresh; the posted
                        // strings are the payloads they receive.
                        LiveEventBus.get<String>("REFRESH_HOME").post("111")
                        LiveEventBus.get<String>("REFRESH_WAITTODO").post("0")
                        val context: Context = this@IdentityActivity
                        val bundle = getDefaultOptions.invoke(context)
                        val intent = Intent(context, MineContractActivity::class.java)
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ActivityCompat.startActivity(context, intent, bundle)
                        mActivity.finish()
                        // Returning true stops the web view from loading the success address
                        // itself.
                        return true
                    }

                }
                // All other URLs get the default handling.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

}
