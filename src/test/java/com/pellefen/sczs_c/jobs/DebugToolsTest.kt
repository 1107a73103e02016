/*
 * Robolectric tests of the debug panel that eight taps on the login logo open, plus the template
 * example screens. openPanel() launches LoginActivity and follows the launch to
 * DebugHelperActivity. rows() picks the RecyclerView of whichever panel fragment is visible, and
 * row() reads a bound item view at an adapter position. The tests cover switching the base URL
 * stored under BASE_URL_TAG, the network and crash log lists and their clearing, the settings
 * shortcuts, opening the network log by shake, and the example screens.
 */
package com.pellefen.sczs_c.jobs

import android.app.AlertDialog
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.R
import com.pellefen.core.ext.BASE_URL_TAG
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.net.debu.CrashUtils
import com.pellefen.core.net.debu.DebugHelperActivity
import com.pellefen.core.net.debu.LogDetailActivity
import com.pellefen.core.net.debu.NetLogActivity
import com.pellefen.core.net.debu.Write2FileUtil
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.example.ExampleActivity
import com.pellefen.sczs_c.ui.main.MainActivity
import com.pellefen.sczs_c.ui.other.login.LoginActivity
import com.pellefen.stub.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Section H: the debug panel (opened from the login logo) and the template screens. */
class DebugToolsTest : AppTest() {

    private fun openPanel(): DebugHelperActivity {
        val login = launch<LoginActivity>().get()
        // Exactly eight clicks are made; next() then expects DebugHelperActivity to be the
        // launched screen.
        repeat(8) { login.findViewById<View>(com.pellefen.sczs_c.R.id.logo_iv).performClick() }
        return next(login, DebugHelperActivity::class.java)
    }

    private fun rows(panel: DebugHelperActivity, rv: Int): RecyclerView {
        // The pause lets the panel show its fragment before the visible one is looked up. first
        // throws if no fragment is visible yet.
        settle(200)
        val list = panel.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById<RecyclerView>(rv)
        return list
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so the
     * `!!` fails on rows outside the bound range.
     */
    private fun row(rv: RecyclerView, i: Int): View = rv.findViewHolderForAdapterPosition(i)!!.itemView

    /** 8 logo taps open the panel; a typed URL in row 0 and a listed one are stored, persist, and carry the next request. */
    @Test
    fun switchBaseUrl() {
        loginAs("13900000003", customer = false)
        // 200 from the first backend is the baseline; the later 30001 shows the request went to
        // the other server.
        assertEquals(200, runBlocking { ModelClientVersion2.apiServer.getUserInfo(mapOf()) }.errorCode)
        // Port 0 lets the system choose a free port; other.url reports the address actually bound.
        val other = BackendServer.start(0)
        try {
            var panel = openPanel()
            var urls = rows(panel, R.id.ry_urls)
            row(urls, 0).findViewById<EditText>(R.id.tv_url).setText(other.url)
            row(urls, 0).findViewById<View>(R.id.item).performClick()
            // Choosing a URL finishes the panel, so each later step reopens it with openPanel().
            assertTrue(panel.isFinishing)
            assertEquals(other.url, MmkvExt.getString(BASE_URL_TAG, ""))
            // the session token of the first backend is unknown to the other one
            assertEquals(30001, runBlocking { ModelClientVersion2.apiServer.getUserInfo(mapOf()) }.errorCode)
            panel = openPanel()
            urls = rows(panel, R.id.ry_urls)
            row(urls, 1).findViewById<View>(R.id.item).performClick()
            // Row 1 is a fixed listed host. The panel reopened after this must show its radio
            // button checked, which proves the choice persisted.
            assertEquals("https://staging.example", MmkvExt.getString(BASE_URL_TAG, ""))
            urls = rows(openPanel(), R.id.ry_urls)
            assertTrue(row(urls, 1).findViewById<RadioButton>(R.id.rb_selected).isChecked)
            // The staging host cannot be reached from the test, so the request throws. Finding its
            // host in the exception proves the new base URL was used.
            val e = runCatching { runBlocking { ModelClientVersion2.apiServer.getUserInfo(mapOf()) } }.exceptionOrNull()
            assertTrue("$e", "staging.example" in "$e")
        } finally {
            // The second server is stopped even when an assertion fails.
            other.stop()
        }
    }

    /** the network log lists the app's requests, shows one, and clears on long press. */
    @Test
    fun networkLog() {
        loginAs("13900000003", customer = false)
        val panel = openPanel()
        panel.findViewById<RadioButton>(R.id.rb_net).isChecked = true
        val logs = rows(panel, R.id.id_layout_recycler_view)
        // Elvis binds tighter than `>`, so this reads (itemCount ?: 0) > 0 and a missing adapter
        // counts as empty.
        waitFor("log rows") { logs.adapter?.itemCount ?: 0 > 0 }
        val names = File(Write2FileUtil.NET_CACHE_PATH).list()!!.toList()
        // The login done by loginAs leaves a file ending in login.json in the network cache
        // directory.
        assertTrue("$names", names.any { it.endsWith("login.json") })
        settle(100)
        row(logs, 0).performClick()
        val detail = next(panel, LogDetailActivity::class.java)
        waitFor("log text") { "url" in screenText(detail) }
        // The detail screen must show the whole file named by its filePath extra, trimmed.
        assertTrue(File(detail.intent.getStringExtra("filePath")!!).readText().trim() in screenText(detail))
        // A long press asks for confirmation, and clicking the positive button clears. The wait
        // needs both an empty list and the cache directory removed.
        row(logs, 0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("cleared") { logs.adapter!!.itemCount == 0 && !File(Write2FileUtil.NET_CACHE_PATH).exists() }
    }

    /** a shake, wherever the app is, opens the network log. */
    @Test
    fun shakeOpensNetLog() {
        // An accelerometer event is built and sent to every listener registered with the
        // SensorManager shadow.
        val shake = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
            .setValues(floatArrayOf(25f, 0f, 9.8f)).build()
        shadowOf(app.getSystemService(SensorManager::class.java)).sendSensorEventToListeners(shake)
        assertEquals(NetLogActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** a crash file named and written as CrashUtils writes it is listed under 崩溃日志, shown, and cleared on long press. */
    @Test
    fun crashLog() {
        // The name and header copy CrashUtils' format, down to the date pattern and field labels.
        // The panel lists the file like a real crash report, and the detail check compares these
        // exact lines.
        val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        // The crash directory may not exist yet, so it is created before writing.
        val crash = File(CrashUtils.CRASH_PATH + dateTime + "-crash.txt").apply { parentFile!!.mkdirs() }
        crash.printWriter().use { pw ->
            pw.write("[DateTime: $dateTime]\n[DeviceInfo: ]\n  Android SDK        : 35\n[Excetpion: ]\n")
            IllegalStateException("boom").printStackTrace(pw)
        }
        val panel = openPanel()
        panel.findViewById<RadioButton>(R.id.rb_crash).isChecked = true
        val logs = rows(panel, R.id.id_layout_recycler_view)
        // A file written just now is labelled with the within-a-minute age, followed by its name.
        assertEquals(listOf("一分钟内", crash.name), texts(row(logs, 0)))
        row(logs, 0).performClick()
        val detail = next(panel, LogDetailActivity::class.java)
        waitFor("crash text") { "[DeviceInfo: ]\n  Android SDK        : 35\n[Excetpion: ]\njava.lang.IllegalStateException: boom" in screenText(detail) }
        row(logs, 0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("cleared") { logs.adapter!!.itemCount == 0 && !File(CrashUtils.CRASH_PATH).exists() }
    }

    /** each settings shortcut fires its settings intent. */
    @Test
    fun settingsShortcuts() {
        val panel = openPanel()
        panel.findViewById<RadioButton>(R.id.rb_setting).isChecked = true
        val list = rows(panel, R.id.ry_settings)
        // Each row is clicked in order and the action of the intent it started is popped. The list
        // comes out in adapter order, and the expected four actions fix both the count and the
        // order.
        val actions = (0 until list.adapter!!.itemCount).map {
            row(list, it).findViewById<View>(R.id.item).performClick()
            shadowOf(panel).nextStartedActivity.action
        }
        assertEquals(listOf("android.settings.APP_NOTIFICATION_SETTINGS", "android.settings.APPLICATION_DETAILS_SETTINGS",
            "android.settings.APPLICATION_DEVELOPMENT_SETTINGS", "android.settings.DEVICE_INFO_SETTINGS"), actions)
    }

    /** Template: MainActivity opens ExampleActivity with its bundle; the example's message reaches MainActivity. */
    @Test
    fun exampleScreen() {
        val main = launch<MainActivity>().get()
        main.findViewById<View>(com.pellefen.sczs_c.R.id.tv_sample).performClick()
        // peekNextStartedActivity leaves the intent queued, so next() can still open
        // ExampleActivity from it.
        val intent = shadowOf(main).peekNextStartedActivity()
        assertEquals(listOf(1, false, "haha"), listOf(intent.getIntExtra("key1", 0), intent.getBooleanExtra("key2", true), intent.getStringExtra("key3")))
        val example = next(main, ExampleActivity::class.java)
        example.findViewById<View>(com.pellefen.sczs_c.R.id.btn_3).performClick()
        // btn_3 in ExampleActivity must make MainActivity show the expected toast.
        waitFor("message at MainActivity") { ShadowToast.showedToast("MainActivity 收到了示例消息") }
    }
}
