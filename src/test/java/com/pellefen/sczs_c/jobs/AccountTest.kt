/*
 * Tests account flows by launching the app's activities against the in-process backend. It covers
 * About's version, its agreement link, logout and the deletion request, pushes opened before
 * login, an expired session, and a view model's failure after the base URL changes. Popups are
 * found as BasePopupView children of the activity's content view. The click helper runs the main
 * looper after each click, so answers and popups arrive before the next assertion.
 */
package com.pellefen.sczs_c.jobs

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.google.gson.JsonParser
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.ext.BASE_URL_TAG
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.STORE_KEY_TOKEN
import com.pellefen.core.ext.mmkvStore
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailViewModel
import com.pellefen.sczs_c.ui.main.HomeActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.DesignStageConfirmActivity
import com.pellefen.sczs_c.ui.main.mine.AboutUsActivity
import com.pellefen.sczs_c.ui.main.web.EasyWebActivity
import com.pellefen.sczs_c.ui.other.login.LoginActivity
import com.pellefen.sczs_c.ui.topic.TopicActivity
import com.pellefen.stub.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

class AccountTest : AppTest() {

    /**
     * Children come in attach order, so last() is the popup opened most recently.
     */
    private fun popups(a: Activity): List<BasePopupView> = a.findViewById<ViewGroup>(android.R.id.content)
        .let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<BasePopupView>() }

    /**
     * 600 ms of looper time after each click lets requests answer and popups appear.
     */
    private fun click(v: View) { v.performClick(); settle(600) }

    /** About shows the version; its agreement link opens EasyWeb on the page the backend serves. */
    @Test
    fun aboutAndAgreement() {
        // Points the web pages at the in-process backend, so the agreement link resolves to it.
        backend.url.mmkvStore("WEB_URL_TAG")
        val about = launch<AboutUsActivity>().get()
        assertEquals("v1.2.1", about.findViewById<TextView>(R.id.version_code_tv).text.toString())
        click(about.findViewById(R.id.service_agree_tv))
        val web = next(about, EasyWebActivity::class.java)
        assertTrue(screenText(web), "服务协议" in screenText(web))
        // The WebView sits somewhere inside the container, so it is searched for; its shadow
        // records the last URL it was asked to load.
        val page = shadowOf(web.findViewById<ViewGroup>(R.id.container).let { findWebView(it)!! }).lastLoadedUrl
        assertEquals(backend.url + "/sczsHome/serve.html", page)
        // Fetches the page over HTTP to show that the backend serves it.
        assertTrue("服务协议" in URL(page).readText())
    }

    /**
     * Depth-first: the view itself if it is a WebView, otherwise the first match among its
     * children in order, or null.
     */
    private fun findWebView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }

    /** logging out from About clears the login and shows the login screen. */
    @Test
    fun logout() {
        loginAs("13900000001", customer = true)
        val about = launch<AboutUsActivity>().get()
        click(about.findViewById(R.id.log_out_tv))
        val pop = popups(about).last()
        assertTrue(texts(pop).toString(), "请确认是否退出登录" in texts(pop))
        click(pop.findViewById(R.id.tv_confirm))
        next(about, LoginActivity::class.java)
        // The default of true means this passes only if logout stored false for isLogin.
        assertFalse(MmkvExt.getBoolean("isLogin", true))
        assertTrue(about.isFinishing)
    }

    /** the account deletion request asks to confirm, then acknowledges with a single button. */
    @Test
    fun deletionRequest() {
        loginAs("13900000001", customer = true)
        val about = launch<AboutUsActivity>().get()
        click(about.findViewById(R.id.cancel_account_tv))
        click(popups(about).last().findViewById(R.id.tv_confirm))
        val ack = popups(about).last()
        assertTrue(texts(ack).toString(), "已收到您的注销账号请求，我们将会在2个工作日和您联系确认" in texts(ack))
        // A GONE cancel button leaves the acknowledgement with a single button.
        assertEquals(View.GONE, ack.findViewById<View>(R.id.tv_cancel).visibility)
        click(ack.findViewById(R.id.tv_confirm))
        assertTrue(popups(about).none { it.isShow })
        // The default of false means the user must still be logged in after the deletion request.
        assertTrue(MmkvExt.getBoolean("isLogin", false))
    }

    /** opens a push while logged out, then logs in as the customer on the login screen it asks for. */
    private fun loginFromPush(extra: String): LoginActivity {
        // Opens the push with its JSON payload in EXTRA_EXTRA; while logged out, the app starts
        // the login screen, which is built below from that intent.
        JPushInterface.openNotification(app, Bundle().apply { putString(JPushInterface.EXTRA_EXTRA, extra) })
        settle(200)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.mobile_edt).setText("13900000001")
        click(login.findViewById(R.id.timer_tv))
        // A timer text ending in s is taken as the sign that the code was requested, so lastCode
        // can read it.
        waitFor("countdown") { login.findViewById<TextView>(R.id.timer_tv).text.endsWith("s") }
        login.findViewById<EditText>(R.id.opt_edt).setText(BackendServer.lastCode("13900000001"))
        login.findViewById<CheckBox>(R.id.server_agree_check_box).isChecked = true
        click(login.findViewById(R.id.login_tv))
        // peek leaves the intent in place for the caller's next() to take and check.
        waitFor("target") { shadowOf(app).peekNextStartedActivity() != null }
        return login
    }

    /** an opened push while logged out asks for login first, then opens its screen. */
    @Test
    fun pushOpensItsScreenAfterLogin() {
        // The payload's body text is expected back as the target screen's title extra.
        val login = loginFromPush("""{"fromCode":"achieveconfirm","sn":"A1","body":"设计阶段成果确认"}""")
        val target = next(login, DesignStageConfirmActivity::class.java)
        assertEquals("设计阶段成果确认", target.intent.getStringExtra("title"))
        waitFor("detail") { "公司展厅" in screenText(target) } // the deliverable's meeting place (the screen's own labels come before it)
    }

    /** a message push opened before login opens its topic after login, which marks the message read. */
    @Test
    fun messagePushAfterLoginMarksItRead() {
        val login = loginFromPush("""{"fromCode":"MessageTypeSubscription","contractType":"4","spaceId":"t1","messageId":"m4"}""")
        val topic = next(login, TopicActivity::class.java)
        waitFor("topic") { "小户型收纳" in screenText(topic) }
        // Polls the backend's stored messages until message m4 has readStatus 0.
        waitFor("read") {
            JsonParser.parseString(backend.get("messages")).asJsonArray.map { it.asJsonObject }
                .first { it["id"].asString == "m4" }["readStatus"].asInt == 0
        }
    }

    /** a 30001 answer shows the re-login popup; confirming it returns to the login screen. */
    @Test
    fun expiredSessionGoesToLogin() {
        // After login the saved token is replaced with an expired one, so HomeActivity's requests
        // get the 30001 answer.
        loginAs("13900000001", customer = true)
        "expired".mmkvStore(STORE_KEY_TOKEN)
        val home = launch<HomeActivity>().get()
        waitFor("popup") { popups(home).any { "登录已失效，请重新登录" in texts(it) } }
        val pop = popups(home).first { "登录已失效，请重新登录" in texts(it) }
        assertEquals("去登录", pop.findViewById<TextView>(R.id.tv_confirm).text.toString())
        click(pop.findViewById(R.id.tv_confirm))
        next(home, LoginActivity::class.java)
        assertTrue(popups(home).none { it.isShow })
        assertFalse(MmkvExt.getBoolean("isLogin", true))
    }

    /** a non-success v2 answer reaches the failure callback, and BASE_URL_TAG moves the next request to another backend. */
    @Test
    fun failureAndSwitchedHost() {
        // Created outside any activity; its LiveData is read directly while waitFor runs the
        // looper.
        val vm = ArticleDetailViewModel()
        vm.getArticleDetail("a1")
        waitFor("article") { vm.articleDetail.value != null }
        assertEquals("小户型也能有大收纳", vm.articleDetail.value!!.title)
        // A second backend on a free port, with an empty articles table so a1 cannot be found
        // there.
        val other = BackendServer.start(0)
        try {
            other.set("articles", "[]")
            // Changing BASE_URL_TAG alone has to send the next request to the second backend, and
            // the 10001 code shows it answered.
            other.url.mmkvStore(BASE_URL_TAG)
            vm.getArticleDetail("a1")
            waitFor("failure") { vm.articleDetailError.value != null }
            assertEquals(10001, vm.articleDetailError.value!!.errCode)
        } finally {
            other.stop()
        }
    }
}
