/*
 * Builds the bottom-tab shell: initView finds or creates the navigation host and routes tab taps
 * through its NavController, while initDate starts the to-do count and version check requests. The
 * badge on messageNumTV takes its number from three places: the to-do list total, a
 * REFRESH_WAITTODONUM event carrying a number string, and a REFRESH_WAITTODO event that triggers a
 * new count. The version reply decides whether an update dialog appears and whether it can be
 * closed. Back press is handed to LogoutUtil.
 */
package com.pellefen.sczs_c.ui.main

import android.app.Dialog
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.app.updater.AppUpdater
import com.king.app.updater.http.OkHttpManager
import com.king.app.updater.widge.AppDialog
import com.king.app.updater.widge.AppDialogConfig
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.utils.LogoutUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.widget.navigation.NavHostFragmentHideShow
import com.pellefen.sczs_c.databinding.ActivityHomeBinding

/**
 * Customer shell: 首页 (HomeFragment) / 待办 (DashboardTempFragment) / 我的 (MineFragment), kept
 * alive by the hide/show nav host. The 待办 tab shows the to-do total on messageNumTV.
 */
class HomeActivity : BaseActivity<HomeActivityViewModel, ActivityHomeBinding>() {

    override val mViewBinding: ActivityHomeBinding by lazy {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    private lateinit var navController: NavController
    /**
     * Kept so that the confirm handler can close the dialog it belongs to. It stays null until an
     * update is offered.
     */
    private var appDialog: Dialog? = null

    override fun initView() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment?
            ?: NavHostFragmentHideShow().also {
                // the container was declared without a nav host: add one with the graph
                supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment_activity_home, it)
                    .setPrimaryNavigationFragment(it).commitNow()
                // commitNow attaches the fragment synchronously, so its navController exists
                // before setGraph runs and before navController is read below.
                it.navController.setGraph(R.navigation.mobile_navigation)
            }
        navController = host.navController
        mViewBinding.navView.setOnNavigationItemSelectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) {
                // Single-top avoids stacking a second copy of the tab. Popping up to the start
                // destination, which itself is kept, leaves only the start destination plus the
                // chosen tab on the back stack.
                navController.navigate(
                    item.itemId, null,
                    NavOptions.Builder().setLaunchSingleTop(true)
                        .setPopUpTo(navController.graph.startDestination, false).build()
                )
            }
            // Returning true lets the bottom view mark the tapped item as selected, even when it
            // was already the current destination.
            true
        }
    }

    override fun initDate() {
        // Only the total of this reply is used, and it reaches the badge through listResponse.
        mViewModel.getToDoList(0, 1)
        mViewModel.versionRecord()
    }

    override fun initListener() {
        mViewModel.listResponse.observe(this) {
            setBadge(it.total)
        }
        LiveEventBus.get<String>("REFRESH_WAITTODONUM").observe(this) {
            // A value that is null or not a number counts as 0 and hides the badge.
            setBadge(it?.toIntOrNull() ?: 0)
        }
        // a house was chosen (HomeFragment.saveCuscode): count its to-dos
        LiveEventBus.get<String>("REFRESH_WAITTODO").observe(this) {
            // Any other value on this key is ignored.
            if (it == "111") mViewModel.getToDoList(0, 1)
        }
        mViewModel.responseUpgrade.observe(this) {
            // The dialog appears only when the server flags an update and the installed version
            // code is lower. For example, installed 11 with versionCode 12 and minVersionCode 12
            // hides the cancel control, which makes the update mandatory.
            if (it != null && it.isneedUpdata > 0 && CoreConst.mVersionCode < it.versionCode) {
                AppDialogConfig(mActivity).apply {
                    setConfirm("立即更新").setHideCancel(it.isneedUpdata == 2 || CoreConst.mVersionCode < it.minVersionCode)
                        .setCancelId(com.pellefen.scj.R.id.ll_close).setTitle(it.title).setContent(it.body).setOnClickConfirm { _ ->
                            AppUpdater(mActivity, it.url).setHttpManager(OkHttpManager.getInstance()).start()
                            // A closable dialog is dismissed once the download starts, while a
                            // forced one stays open.
                            if (!isHideCancel) appDialog?.dismiss()
                        }
                }.let { config ->
                    appDialog = AppDialog.showDialog(config)
                }
            }
        }
    }

    private fun setBadge(num: Int) {
        // A count of zero or less hides the badge, and a count of 150 shows 99+.
        mViewBinding.messageNumTV.visibility = if (num > 0) View.VISIBLE else View.GONE
        mViewBinding.messageNumTV.text = if (num > 99) "99+" else num.toString()
    }

    override fun onBackPressed() {
        // Back press does not go to the default handling; LogoutUtil decides what leaving the
        // shell does.
        LogoutUtil.getInstence().exit(mActivity)
    }
}
