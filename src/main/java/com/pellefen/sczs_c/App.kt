/*
 * Sets up process-wide services in onCreate, with MMKV first so that later steps and the logout
 * handler can read stored settings. It then registers LoadSir page states, crash logging, a shake
 * gesture that opens the network log, SmartRefreshLayout defaults, WeChat and JPush. Activity
 * lifecycle callbacks keep AppManager's list in step with the live activities. The logout observer
 * relies on that list when it closes them all and opens the login page.
 */
package com.pellefen.sczs_c

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.pellefen.core.BaseApp
import com.pellefen.core.CoreConst
import com.pellefen.core.loadsir.EmptyCallback
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.loadsir.ErrorCallback
import com.pellefen.core.loadsir.LoadingCallback
import com.pellefen.core.net.debu.CrashUtils
import com.pellefen.core.net.debu.NetLogActivity
import com.pellefen.core.net.debu.ShakeHelper
import com.pellefen.core.utils.AppManager
import com.pellefen.sczs_c.ui.loadsir.EmptyWaitToDoCallback
import com.pellefen.sczs_c.ui.other.login.LoginActivity
import com.pellefen.sczs_c.ui.other.login.bean.clearLoginInfo
import com.pellefen.sczs_c.wxapi.WxShareUtil
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

/**
 * The Application: settings store, LoadSir pages, crash log, WeChat and JPush, the activity stack
 * for AppManager, and the way back to the login page when the session ends.
 */
class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        // The build's version values are copied into CoreConst, so any code reading CoreConst sees
        // this build's name and code.
        CoreConst.mVersionName = BuildConfig.VERSION_NAME
        CoreConst.mVersionCode = BuildConfig.VERSION_CODE
        // With SuccessCallback as the default, a page registered with LoadSir starts out showing
        // its own content rather than a loading or empty state.
        LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(EmptyNewCallback())
            .addCallback(ErrorCallback())
            .addCallback(LoadingCallback())
            .addCallback(EmptyWaitToDoCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        CrashUtils.getInstance().init()
        ShakeHelper.getInstance().register { NetLogActivity.start(this) }
        // These are set before any SmartRefreshLayout is created, so every layout without its own
        // header or footer gets these defaults.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooterWrapper(ProgressBar(context)) }
        val wxApi = WXAPIFactory.createWXAPI(this, AppConst.WX_APP_ID, true)
        wxApi.registerApp(AppConst.WX_APP_ID)
        // WxShareUtil receives this same registered instance rather than creating a second one.
        WxShareUtil.registerWxApi(wxApi)
        JPushInterface.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppManager.getAppManager().addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                AppManager.getAppManager().removeActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        // observeForever has no lifecycle owner, so this observer lasts for the whole process;
        // only a true value triggers the logout.
        LiveEventBus.get<Boolean>(CoreConst.KEY_LOGOUT_OBSERVE).observeForever {
            if (it == true) {
                clearLoginInfo()
                AppManager.getAppManager().finishAllActivity()
                // NEW_TASK is required to start an activity from the Application context;
                // CLEAR_TASK leaves the login page alone in its task.
                startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }
}
