/*
 * Robolectric tests of login and of what follows it: the SMS-code customer login, the refusal
 * messages, a staff member binding an account and completing the profile, the in-app update
 * download, and the demo-phone login that switches hosts. loginScreen() always starts from
 * SplashActivity with no stored login. logIn() performs the SMS flow against the stub
 * BackendServer. click() pauses after each click so posted work and network replies can arrive
 * before the next check.
 */
package com.pellefen.sczs_c.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.king.app.updater.service.DownloadService
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.STORE_KEY_TOKEN
import com.pellefen.core.ext.mmkvStore
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.SplashActivity
import com.pellefen.sczs_c.ui.main.HomeActivity
import com.pellefen.sczs_c.ui.newhome.NewHomeActivity
import com.pellefen.sczs_c.ui.other.editUser.EditUserActivity
import com.pellefen.sczs_c.ui.other.login.LoginActivity
import com.pellefen.stub.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    /**
     * With no login stored, the splash must lead to LoginActivity; next() fails otherwise.
     */
    private fun loginScreen(): LoginActivity = next(launch<SplashActivity>().get(), LoginActivity::class.java)

    private fun click(v: View) { v.performClick(); settle(600) }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Reads only the latest toast, so each check must follow the action that shows it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Enters the phone, asks for the code and logs in with the code the backend issued. */
    private fun LoginActivity.logIn(phone: String) {
        type(R.id.mobile_edt, phone)
        click(findViewById(R.id.timer_tv))
        // A countdown ending in "s" shows the code request was accepted. Only then is the code
        // issued to this phone read back from the backend.
        waitFor("countdown") { findViewById<TextView>(R.id.timer_tv).text.endsWith("s") }
        type(R.id.opt_edt, BackendServer.lastCode(phone))
        // The agreement must be ticked before login, or the screen stops with its agreement
        // message.
        findViewById<CheckBox>(R.id.server_agree_check_box).isChecked = true
        click(findViewById(R.id.login_tv))
    }

    /** a customer logs in with the SMS code and home shows that user's houses. */
    @Test
    fun customerLogsIn() {
        val login = loginScreen()
        login.logIn("13900000001")
        // The token stored in MMKV is the sign that login completed. The isLogin flag checked last
        // must be true as well.
        waitFor("token") { !MmkvExt.getString(STORE_KEY_TOKEN, "").isNullOrEmpty() }
        val home = next(login, HomeActivity::class.java)
        waitFor("houses") { "阳光花园" in screenText(home) }
        assertTrue(MmkvExt.getBoolean("isLogin", false))
    }

    /** an empty phone, an empty code, an unticked agreement and a wrong code show the code's own messages. */
    @Test
    fun loginRefusals() {
        val login = loginScreen()
        // Asking for a code with no phone gives the phone-format message first.
        click(login.findViewById(R.id.timer_tv))
        assertEquals("请输入正确格式的手机号", toast())
        login.type(R.id.mobile_edt, "13900000002")
        click(login.findViewById(R.id.login_tv))
        // With a phone but no code, the code message comes before the agreement check.
        assertEquals("验证码不正确，请重新获取", toast())
        login.type(R.id.opt_edt, "000000")
        click(login.findViewById(R.id.login_tv))
        assertEquals("请阅读并勾选服务协议与隐私政策", toast())
        login.findViewById<CheckBox>(R.id.server_agree_check_box).isChecked = true
        click(login.findViewById(R.id.login_tv))
        // Only with all three inputs present does the request reach the backend. The stub rejects
        // 000000, and no token is stored.
        waitFor("wrong code") { toast() == "验证码错误" }
        assertTrue(MmkvExt.getString(STORE_KEY_TOKEN, "").isNullOrEmpty())
    }

    /** an unbound staff member binds the BPM account (a wrong password shows inline), completes the profile, reaches NewHome. */
    @Test
    fun staffBindsAccount() {
        val login = loginScreen()
        login.logIn("13900000004")
        // The binding form is a PopupWindow, found through the application shadow rather than the
        // activity.
        waitFor("bind popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val pop = shadowOf(app).latestPopupWindow.contentView
        assertEquals("chenm", pop.findViewById<TextView>(R.id.accountTV).text.toString())
        pop.findViewById<EditText>(R.id.pswET).setText("wrong")
        click(pop.findViewById(R.id.bindBtn))
        // A wrong password keeps the popup open and shows the error in fsilTV, so the same view is
        // reused for the second try.
        waitFor("inline error") { pop.findViewById<TextView>(R.id.fsilTV).text.toString() == "账号或密码错误" }
        pop.findViewById<EditText>(R.id.pswET).setText("123456")
        click(pop.findViewById(R.id.bindBtn))
        waitFor("edit user") { shadowOf(app).peekNextStartedActivity()?.component?.className == EditUserActivity::class.java.name }
        val edit = next(login, EditUserActivity::class.java)
        // isFirst true marks the first profile edit after binding. The company code 1001 stored in
        // MMKV comes from the bind.
        assertTrue(edit.intent.getBooleanExtra("isFirst", false))
        assertEquals("1001", MmkvExt.getString("user_companycode", ""))
        waitFor("profile") { "陈设计师" in screenText(edit) }
        click(edit.findViewById(R.id.okBtn))
        waitFor("new home") { shadowOf(app).peekNextStartedActivity() != null }
        next(edit, NewHomeActivity::class.java)
    }

    /** a newer release shows the update dialog; confirming downloads the APK from the backend with progress and hands it to the installer. */
    @Test
    fun updateDownloadsApk() {
        // isneedUpdata 1 is the closable update (ll_close visible). The later value 2 gives a
        // dialog whose close area is GONE and which stays open after Update.
        backend.set("version", """{"versionCode":99,"minVersionCode":1,"isneedUpdata":1,"title":"发现新版本 2.0.0","body":"修复若干问题","url":"{host}/app/latest.apk","checkVersion":"2.0.0"}""")
        // A real DownloadService instance is created and its binder registered, so the app's
        // bindService call reaches it inside the test.
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(Intent()))
        loginScreen()
        waitFor("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("发现新版本 2.0.0", dialog.findViewById<TextView>(com.pellefen.scj.R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(com.pellefen.scj.R.id.ll_close).visibility)
        val bar = dialog.findViewById<com.king.app.updater.widge.NumberProgressBar>(com.pellefen.scj.R.id.npb_progress)
        dialog.findViewById<View>(com.pellefen.scj.R.id.btn_update).performClick()
        // The download runs against the stub backend and may take longer, hence the 20-second
        // limit. Success is shown by the completion toast with the progress bar at 100.
        waitFor("download", 20_000) { toast() == "下载完成" }
        assertEquals(100, bar.progress)
        assertFalse(dialog.isShowing)
        val install = shadowOf(app).nextStartedActivity
        // The installer intent is recognised by the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.type)
        backend.set("version", """{"versionCode":99,"minVersionCode":1,"isneedUpdata":2,"title":"发现新版本 2.0.0","body":"修复若干问题","url":"{host}/app/latest.apk","checkVersion":"2.0.0"}""")
        loginAs("13900000001", customer = true)
        launch<HomeActivity>()
        // The first dialog may still be listed among shown dialogs, so the new one is picked by
        // identity and by having btn_update.
        waitFor("forced update dialog") { ShadowDialog.getShownDialogs().any { it !== dialog && it.findViewById<View>(com.pellefen.scj.R.id.btn_update) != null } }
        val forced = ShadowDialog.getShownDialogs().last { it !== dialog && it.findViewById<View>(com.pellefen.scj.R.id.btn_update) != null }
        forced.findViewById<View>(com.pellefen.scj.R.id.btn_update).performClick()
        // The forced dialog must still be showing after Update is pressed and must offer no close
        // area.
        assertTrue(forced.isShowing && forced.findViewById<View>(com.pellefen.scj.R.id.ll_close).visibility == View.GONE)
    }

    /** the demo phone with 666666 switches BASE_URL_TAG to TEST_URL_TAG (saving it in BASE_URL_TEMP) and reaches its home shell; another phone restores the host, without the SMS request. */
    @Test
    fun hiddenTestLogin() {
        // The test host is stored in MMKV before the login screen opens. The demo login must then
        // copy it into BASE_URL_TAG, save the prior host in BASE_URL_TEMP and set
        // BASE_URL_TEMP_BOOLEAN.
        val testUrl = "http://localhost:${backend.port}"
        testUrl.mmkvStore("TEST_URL_TAG")
        val login = loginScreen()
        login.type(R.id.mobile_edt, "13800000000")
        login.type(R.id.opt_edt, "666666")
        login.findViewById<CheckBox>(R.id.server_agree_check_box).isChecked = true
        click(login.findViewById(R.id.login_tv))
        assertEquals(testUrl, MmkvExt.getString("BASE_URL_TAG", ""))
        assertEquals(backend.url, MmkvExt.getString("BASE_URL_TEMP", ""))
        assertTrue(MmkvExt.getBoolean("BASE_URL_TEMP_BOOLEAN", false))
        waitFor("demo home") { shadowOf(login).peekNextStartedActivity() != null }
        // The demo token is kept so the second login can be proven by a changed token.
        val demoToken = MmkvExt.getString(STORE_KEY_TOKEN, "")
        next(login, HomeActivity::class.java)
        // A fresh LoginActivity is built directly, without the splash, for the second login.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        again.type(R.id.mobile_edt, "13900000002")
        again.type(R.id.opt_edt, "666666")
        again.findViewById<CheckBox>(R.id.server_agree_check_box).isChecked = true
        click(again.findViewById(R.id.login_tv))
        // Another phone with the same code restores the saved host and empties BASE_URL_TEMP.
        assertEquals(backend.url, MmkvExt.getString("BASE_URL_TAG", ""))
        assertEquals("", MmkvExt.getString("BASE_URL_TEMP", ""))
        waitFor("logged in") { MmkvExt.getString(STORE_KEY_TOKEN, "") != demoToken }
        // The timer text is unchanged, so no code was requested on this path.
        assertEquals("获取验证码", again.findViewById<TextView>(R.id.timer_tv).text.toString())
    }
}
