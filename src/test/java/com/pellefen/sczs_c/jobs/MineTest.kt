/*
 * Robolectric tests of the customer's mine tab and the screens it opens: contracts, payments,
 * orders, the archive, the service team, the hotline, feedback with a photo, invite, a restart
 * that keeps the login, and the map search. home() logs in a customer and waits until the app has
 * stored C1001 as the current house, and mine() then selects the mine tab. Small helpers click by
 * id or by visible text and read RecyclerView rows by adapter position. shows() waits for a text
 * and, on failure, reports the screen text and the latest toast. The feedback tests pass a real
 * PNG through the photo album screen and check what the stub backend saved.
 */
package com.pellefen.sczs_c.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.STORE_KEY_TOKEN
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.SplashActivity
import com.pellefen.sczs_c.ui.main.HomeActivity
import com.pellefen.sczs_c.ui.main.mine.PayRecordActivity
import com.pellefen.sczs_c.ui.main.mine.TeamMemberActivity
import com.pellefen.sczs_c.ui.main.mine.advise.AdviseFragment
import com.pellefen.sczs_c.ui.main.mine.advise.ComplaintFragment
import com.pellefen.sczs_c.ui.main.mine.advise.FeedBackActivity
import com.pellefen.sczs_c.ui.main.mine.advise.FeedBackResultActivity
import com.pellefen.sczs_c.ui.main.mine.construct.ConstructDocActivity
import com.pellefen.sczs_c.ui.main.mine.contract.ContractActivity
import com.pellefen.sczs_c.ui.main.mine.contract.MineContractActivity
import com.pellefen.sczs_c.ui.main.mine.order.MineOrderActivity
import com.pellefen.sczs_c.ui.main.mine.order.OrderDetailActivity
import com.pellefen.sczs_c.ui.main.web.EasyWebActivity
import com.pellefen.sczs_c.ui.upload.map.MapSearchActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/**
 * Every test runs on a 400dp by 900dp screen configuration.
 */
@Config(qualifiers = "w400dp-h900dp")
class MineTest : AppTest() {

    private fun home(): HomeActivity {
        loginAs("13900000001", customer = true)
        val home = launch<HomeActivity>().get()
        // Nothing is stored before launch, so C1001 here is the house the app chose itself.
        waitFor("cusCode") { MmkvExt.getString("user_current_cuscode", "") == "C1001" }
        return home
    }

    private fun mine(): HomeActivity = home().also {
        it.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notifications
        settle(200)
    }

    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); settle(100) }

    private fun Activity.tap(text: String) {
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text. Only the first
        // one shown is clicked, which skips hidden copies on other tabs or pages. first throws if
        // none is shown.
        val found = arrayListOf<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        found.first { it.isShown }.performClick()
        settle(100)
    }

    private fun Activity.list(id: Int): RecyclerView = findViewById(id)

    /**
     * The row must already be laid out: a position without a view holder fails on the `!!`.
     */
    private fun RecyclerView.row(i: Int, id: Int): View = findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)

    /**
     * The AssertionError is rethrown with the current screen text and latest toast, so a failed
     * wait shows what was there instead.
     */
    private fun shows(a: Activity, text: String) = try { waitFor(text) { text in screenText(a) } } catch (e: AssertionError) { throw AssertionError("$text not in: ${screenText(a)} toast=${ShadowToast.getTextOfLatestToast()}") }

    /** the contract list, a contract's sections, and its PDF annex opened in the web view. */
    @Test
    fun contracts() {
        val home = mine().apply { click(R.id.my_contract_tv) }
        val list = next(home, MineContractActivity::class.java)
        shows(list, "施工合同")
        list.list(R.id.recycler_view).row(0, R.id.bg_server).performClick()
        val contract = next(list, ContractActivity::class.java)
        shows(contract, "设计合同正本.pdf")
        // The contract screen must show the payment plan and its 10500 amount, besides the annex
        // file name.
        assertTrue(screenText(contract).contains("付款计划") && screenText(contract).contains("10500"))
        contract.tap("设计合同正本.pdf")
        val web = shadowOf(contract).nextStartedActivity
        assertEquals(EasyWebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("viewer.html?file=/BPM/upload/contract/HT101.pdf"))
    }

    /** the payment records with the design / project / product totals. */
    @Test
    fun payRecords() {
        val home = mine().apply { click(R.id.pay_record_tv) }
        val pay = next(home, PayRecordActivity::class.java)
        shows(pay, "橱柜定金")
        // Each amount is checked together with its category label, so a total shown under the
        // wrong heading fails.
        assertTrue(screenText(pay), listOf("10000.00 | 设计款", "75000.00 | 工程款", "5000.00 | 产品款", "橱柜定金").all { it in screenText(pay) })
    }

    /** the orders filtered by state and category tabs, and an order's room/product details. */
    @Test
    fun orders() {
        val home = mine().apply { click(R.id.product_order_tv) }
        val orders = next(home, MineOrderActivity::class.java)
        shows(orders, "订单编号：O13")
        waitFor("orders loaded") { inFlight() == 0 } // the first tab asks for its page twice: a late answer would replace the next tab's list
        orders.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        // Tab 2 must show O12 without O13, which shows the list was replaced rather than extended.
        waitFor("shipped only") { screenText(orders).let { "订单编号：O12" in it && "O13" !in it } }
        orders.list(R.id.recycler_view).row(0, R.id.go_detail_tv).performClick()
        val detail = next(orders, OrderDetailActivity::class.java)
        shows(detail, "瓷砖 标准款")
        assertTrue(screenText(detail), "2024-06-06" in screenText(detail) && "客厅" in screenText(detail))
    }

    /** the project archive's categories from the home tab, and a document opened. */
    @Test
    fun archive() {
        val home = home().apply { click(R.id.construct_doc) }
        val docs = next(home, ConstructDocActivity::class.java)
        shows(docs, "方案确认单")
        docs.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shows(docs, "变更单：增加插座")
        // The second row's bg_server opens the document. The web view gets the image path under
        // the stub backend's own URL.
        docs.list(R.id.recycler_view).row(1, R.id.bg_server).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(EasyWebActivity::class.java.name, web.component!!.className)
        assertEquals("${backend.url}/img/doc12.png", web.getStringExtra("url"))
    }

    /** the service team, and the dialer opened on a member's number. */
    @Test
    fun team() {
        val home = mine().apply { click(R.id.server_team_tv) }
        val team = next(home, TeamMemberActivity::class.java)
        shows(team, "王思佳")
        team.list(R.id.recycler_view).row(0, R.id.call_iv).performClick()
        val dial = shadowOf(team).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000003", dial.dataString)
    }

    /** the hotline from getPhone shown on the mine tab, and the dialer opened on it. */
    @Test
    fun hotline() {
        val home = mine()
        // the letter popup reads the same number: wait for the mine tab's own line
        waitFor("hotline") { home.findViewById<TextView>(R.id.phoneTV).let { it.isShown && it.text.toString() == "400-000-0000" } }
        home.click(R.id.phoneTV)
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
    }

    private fun feedBack(): FeedBackActivity {
        // An 8×8 PNG is written into the external "picker" directory so the album screen has a
        // picture to return. Its byte length is later compared with the upload.
        File(app.getExternalFilesDir("picker"), "a.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Camera and storage permissions are granted up front so the picker opens without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = mine().apply { click(R.id.feed_back_tv) }
        return next(home, FeedBackActivity::class.java)
    }

    /** Picks a photo through the album, types the text and submits on the given tab's fragment. */
    private fun FeedBackActivity.submit(tab: Int, text: String): Fragment {
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        settle(300)
        // The page is the first fragment that is resumed and has a view, i.e. the tab just
        // selected.
        val page = supportFragmentManager.fragments.first { it.isResumed && it.view != null }
        val grid = page.requireView().findViewById<RecyclerView>(R.id.imgRV)
        // Row 0 of the image grid is the add cell that starts the album.
        grid.row(0, R.id.addIM).performClick()
        settle(200)
        // The album launch is read as a for-result start, and the same launch is also popped from
        // the plain started queue so later checks do not see it.
        val pick = shadowOf(this).nextStartedActivityForResult.also { shadowOf(this).nextStartedActivity }
        // The real album activity is built from the captured intent, and its result is handed back
        // to the feedback screen as if the album had finished.
        val album = Robolectric.buildActivity(EasyPhotosActivity::class.java, pick.intent).setup().get()
        shadowOf(this).receiveResult(pick.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        // A grid count of 2 is taken as the picked photo being shown.
        waitFor("photo shown") { grid.adapter!!.itemCount == 2 }
        page.requireView().findViewById<EditText>(R.id.input_edt).setText(text)
        page.requireView().findViewById<View>(R.id.go_tv).performClick()
        return page
    }

    /**
     * The backend's "feedback" record is parsed as a JSON array of saved entries.
     */
    private fun savedFeedback() = JsonParser.parseString(backend.get("feedback")).asJsonArray.map { it.asJsonObject }

    /** a suggestion with a photo: picked, uploaded through OSS, saved by the backend, result shown. */
    @Test
    fun suggestion() {
        val fb = feedBack()
        assertTrue(fb.submit(0, "厨房插座位置希望调整") is AdviseFragment)
        waitFor("result screen") { shadowOf(fb).peekNextStartedActivity() != null }
        next(fb, FeedBackResultActivity::class.java)
        val saved = savedFeedback().single()
        assertEquals("proposal", saved["type"].asString)
        assertEquals("C1001", saved["cusCode"].asString)
        assertEquals("厨房插座位置希望调整", saved["content"].asString)
        val pic = saved["picList"].asJsonArray.single().asString
        // The backend keeps the upload under its OSS path, looked up by the last segment of the
        // saved picture URL. Equal byte counts show the PNG arrived whole.
        val png = URL("${backend.url}/oss/sczs-app/app/Android/${pic.substringAfterLast('/')}").readBytes()
        assertEquals(File(app.getExternalFilesDir("picker"), "a.png").length(), png.size.toLong())
    }

    /** a complaint refuses an empty text, then is saved with its photo as a complaint. */
    @Test
    fun complaint() {
        val fb = feedBack()
        // A blank text, only spaces, is refused with the complaint message, and nothing is saved.
        assertTrue(fb.submit(1, "  ") is ComplaintFragment)
        assertEquals("不能提交空的投诉哦", ShadowToast.getTextOfLatestToast())
        assertTrue(savedFeedback().isEmpty())
        val page = fb.supportFragmentManager.fragments.first { it is ComplaintFragment }
        page.requireView().findViewById<EditText>(R.id.input_edt).setText("工人迟到")
        // The page and its picked photo are kept from the refused try, so the saved complaint
        // carries exactly one picture.
        settle(600)
        page.requireView().findViewById<View>(R.id.go_tv).performClick()
        waitFor("saved") { savedFeedback().isNotEmpty() }
        val saved = savedFeedback().single()
        assertEquals("complaint" to 1, saved["type"].asString to saved["picList"].asJsonArray.size())
    }

    /** the invite entry opens the web view on its page and toasts the device id, as the code has it. */
    @Test
    fun invite() {
        val home = mine().apply { click(R.id.invite_share_tv) }
        // The invite entry toasts a fixed device id string, and the web view opens with the URL
        // and title checked below.
        assertEquals("5f3c9a1e7b2d4c60", ShadowToast.getTextOfLatestToast())
        val web = shadowOf(home).nextStartedActivity
        assertEquals(EasyWebActivity::class.java.name, web.component!!.className)
        assertEquals("https://www.baidu.com" to "百度一下", web.getStringExtra("url") to web.getStringExtra("title"))
    }

    /** the login kept in MMKV survives a restart (fresh MMKV.initialize on the same files): the app opens home. */
    @Test
    fun settingsSurviveRestart() {
        loginAs("13900000001", customer = true)
        val token = MmkvExt.getString(STORE_KEY_TOKEN, "")
        // MMKV's static rootDir is cleared through reflection so MMKV.initialize runs again on the
        // same files, as a new process would.
        MMKV::class.java.getDeclaredField("rootDir").apply { isAccessible = true }.set(null, null)
        MMKV.initialize(app)
        // The default "x" would show if the token were lost. The base URL must also survive, and
        // the splash must route straight to HomeActivity.
        assertEquals(token, MmkvExt.getString(STORE_KEY_TOKEN, "x"))
        assertEquals(backend.url, MmkvExt.getString(com.pellefen.core.ext.BASE_URL_TAG, ""))
        next(launch<SplashActivity>().get(), HomeActivity::class.java)
    }

    /** the map search finds a place of the POI table by keyword and hands it back. */
    @Test
    fun mapSearch() {
        // A bare activity serves only as the caller of MapSearchActivity.start. The map screen is
        // built from the intent it started.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        MapSearchActivity.start(from, 0.0, 0.0, "北京")
        val map = Robolectric.buildActivity(MapSearchActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The search runs on the send editor action, as from the keyboard. The first result row is
        // clicked and confirmed with okBtn.
        map.findViewById<EditText>(R.id.searchET).apply { setText("望京") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        shows(map, "望京SOHO")
        map.findViewById<RecyclerView>(R.id.recyclerviewRV).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        map.click(R.id.okBtn)
        waitFor("picked") { map.isFinishing }
        val result = shadowOf(map).resultIntent
        // The picked place returns to the caller as name and district extras.
        assertEquals("望京SOHO" to "朝阳区", result.getStringExtra("name") to result.getStringExtra("district"))
    }
}
