package com.pellefen.sczs_c.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import com.pellefen.sczs_c.AppConst
import com.pellefen.sczs_c.ui.main.mine.quotations.HandSignActivity
import com.pellefen.sczs_c.ui.main.mine.quotations.QuotationsDetailActivity
import com.pellefen.sczs_c.ui.main.mine.quotations.QuotationsListActivity
import com.pellefen.sczs_c.ui.main.mine.reconcile.ReconcileAccountActivity
import com.pellefen.sczs_c.ui.other.appraise.AppraiseActivity
import com.pellefen.sczs_c.ui.other.login.IdentityActivity
import com.pellefen.sczs_c.widget.HandwritingBoardView
import com.pellefen.sczs_c.widget.start.BaseRatingBar
import org.junit.Assert.assertArrayEquals
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.mmkvStore
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.dashboard.waitDoList.WaitToDoBean
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.confirmed.AcceptanceConfirmedActivity
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.detailList.AcceptanceListActivity
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.evaluate.EvaluateActivity
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.noPass.NoPassActivity
import com.pellefen.sczs_c.ui.main.home.auxiliaryMaterials.MaterialsListActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing.ConstructionIngActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.schedule.SgScheduleActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.DesignStageConfirmActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.DesignIngActivity2
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.ScheduleActivity
import com.pellefen.sczs_c.ui.main.mine.EditActivity
import com.pellefen.sczs_c.ui.main.mine.advise.FeedBackResultActivity
import com.pellefen.sczs_c.ui.main.operator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The helpers loginAs, waitFor, settle, screenText, next, launch, texts, backend and app used
 * throughout come from AppTest.
 */
class ConfirmTest : AppTest() {

    /**
     * Runs before each test, so every test starts logged in as this customer with this customer
     * code stored.
     */
    @Before
    fun customer() {
        loginAs("13900000001", customer = true)
        "C1001".mmkvStore("user_current_cuscode")
    }

    /**
     * done selects pending (0) or done (1) items; only the first page of up to 20 is read. The !!
     * throws if the response carries no data.
     */
    private fun todos(done: Int = 0): List<WaitToDoBean> = runBlocking {
        ModelClient.apiServer.getToDoList("C1001", mapOf("isdone" to done, "page" to 1, "limit" to 20)).data!!.children
    }

    /** Opens the customer's to-do item of this code as the to-do list's click does; returns the screen it starts. */
    private fun <A : Activity> todo(fromCode: String, type: Class<A>): A {
        // first throws if no pending item has this code, so a missing to-do fails before any
        // screen opens.
        val item = todos().first { it.fromCode == fromCode }
        // The item's fields go to operator by position; the literal true, "", false are the same
        // for every test.
        operator(item.fromCode, item.contractType, item.sn, item.title, item.url, true, "", false, item.taskid)
        // nextStartedActivity removes the intent from the queue, so later checks see only
        // activities started after this one.
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started for $fromCode")
        // The class is compared before building, so a wrong route fails with both class names
        // instead of a cast error.
        assertEquals(type.name, intent.component?.className)
        // setup runs create, start, resume and visible, so the screen begins loading its data as
        // it would on launch.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * waitFor signals a timeout with AssertionError. The rethrow keeps the label and adds the
     * visible text and latest toast, showing what the screen actually held.
     */
    private fun until(a: Activity, what: String, cond: () -> Boolean) = try { waitFor(what, condition = cond) } catch (e: AssertionError) {
        throw AssertionError("$what: ${screenText(a)} | toast=${ShadowToast.getTextOfLatestToast()}")
    }

    /**
     * Looks the id up from the decor view, so it may sit anywhere in the window. A missing id
     * throws on the null view. settle(100) lets the posted work from the click run.
     */
    private fun click(a: Activity, id: Int) { a.window.decorView.findViewById<View>(id).performClick(); settle(100) }

    /** the design plan is confirmed, the manager can be dialled, and the plan reads back confirmed. */
    @Test
    fun confirmDesignPlan() {
        val plan = todo("planprogressconfirm", ScheduleActivity::class.java)
        // Both conditions matter: the text shows the plan has loaded, and r1 visible shows the
        // action panel is ready for the clicks below.
        until(plan, "plan") { "量房阶段说明" in screenText(plan) && plan.findViewById<View>(R.id.r1).visibility == View.VISIBLE }
        click(plan, R.id.callBtn)
        // The dial intent is read from the plan activity's own queue, not the application's.
        val dial = shadowOf(plan).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000007", dial.data.toString())
        click(plan, R.id.submitBtn)
        // Finishing is the sign that the confirm request returned; the backend checks below depend
        // on it.
        until(plan, "confirmed") { plan.isFinishing }
        assertEquals(DesignIngActivity2::class.java.name, shadowOf(plan).nextStartedActivity.component?.className)
        // The state is read straight from the API with record id "1", independent of any screen.
        assertEquals("已确认", runBlocking { ModelClient.apiServer.designDetail("1") }.data!!.state)
        // The item must now be listed among done items (done = 1).
        assertTrue(todos(1).any { it.fromCode == "planprogressconfirm" })
    }

    /** a deliverable is accepted with advice, and reads back passed. */
    @Test
    fun acceptDeliverable() {
        val a = todo("achieveconfirm", DesignStageConfirmActivity::class.java)
        until(a, "deliverable") { "公司展厅" in screenText(a) } // the meeting's place: the deliverable has loaded (通过 shows before it)
        a.findViewById<EditText>(R.id.adviseET).setText("很满意")
        // goTv submits the advice typed into adviseET.
        click(a, R.id.goTv)
        until(a, "result") { a.isFinishing }
        assertEquals(FeedBackResultActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        // A fresh instance with the same intent reloads the record, so what it shows comes from
        // the backend, not the old screen.
        val again = Robolectric.buildActivity(DesignStageConfirmActivity::class.java, a.intent).setup().get()
        // feedBackSeeCTL is the read-only feedback panel. Waiting for it and the place text
        // ensures the stored record has been bound.
        until(again, "read back") { "公司展厅" in screenText(again) && again.findViewById<View>(R.id.feedBackSeeCTL).visibility == View.VISIBLE }
        assertTrue(screenText(again), "很满意" in screenText(again))
        // The submit button is hidden once the deliverable has been answered.
        assertEquals(View.GONE, again.findViewById<View>(R.id.goTv).visibility)
    }

    /**
     * Reuses the finished activity's intent, so the new instance loads the same record and
     * reflects what was saved.
     */
    private fun <A : Activity> reopen(a: Activity, type: Class<A>): A = Robolectric.buildActivity(type, a.intent).setup().get()

    /** the delay is confirmed, the user goes on to the construction screen, and the plan reads back passed. */
    @Test
    fun confirmDelay() {
        val plan = todo("constructionpostpone", SgScheduleActivity::class.java)
        // r1 is the action panel; the buttons inside it are clicked only once it is visible.
        until(plan, "delay") { plan.findViewById<View>(R.id.r1).visibility == View.VISIBLE }
        click(plan, R.id.submitBtn)
        until(plan, "confirmed") { plan.isFinishing }
        assertEquals(ConstructionIngActivity::class.java.name, shadowOf(plan).nextStartedActivity.component?.className)
        val again = reopen(plan, SgScheduleActivity::class.java)
        // Scrolls to the last row on every poll, because a RecyclerView binds only rows near the
        // visible range. The newest record's text reaches screenText only after scrolling there.
        // adapter!! throws if no adapter is set yet.
        until(again, "read back") { again.findViewById<RecyclerView>(R.id.recyclerviewRV).run { scrollToPosition(adapter!!.itemCount - 1) }; "客户确认本次延期结果为通过" in screenText(again) }
        // With the delay answered, the action panel is gone.
        assertEquals(View.GONE, again.findViewById<View>(R.id.r1).visibility)
    }

    /** refusing a delay takes a reason on NoPassActivity; the plan reads back refused with it. */
    @Test
    fun refuseDelay() {
        val plan = todo("constructionpostpone", SgScheduleActivity::class.java)
        until(plan, "delay") { plan.findViewById<View>(R.id.r1).visibility == View.VISIBLE }
        // On this screen callBtn is the button that leads to NoPassActivity, as the next line
        // requires.
        click(plan, R.id.callBtn)
        // next yields the NoPassActivity that plan started, so the reason is typed on the real
        // refusal screen.
        val reason = next(plan, NoPassActivity::class.java)
                // etContent belongs to the core module, hence its R class.
                reason.findViewById<EditText>(com.pellefen.core.R.id.etContent).setText("工期太长")
        click(reason, R.id.tBtn)
        // The refusal screen finishing marks the reason as sent. The plan screen is then reopened
        // to read it back.
        until(reason, "refused") { reason.isFinishing }
        val again = reopen(plan, SgScheduleActivity::class.java)
        until(again, "read back") { again.findViewById<RecyclerView>(R.id.recyclerviewRV).run { scrollToPosition(adapter!!.itemCount - 1) }; "工期太长" in screenText(again) }
    }

    /** the acceptance with its items and auxiliary materials is passed; the app goes on to rating it. */
    @Test
    fun passAcceptance() {
        val sheet = todo("constructionconfirm", AcceptanceConfirmedActivity::class.java)
        // The sheet title shows the confirmation sheet has loaded before its buttons are used.
        until(sheet, "sheet") { "水电改造确认单" in screenText(sheet) }
        click(sheet, R.id.gotoDetailBtn)
        val items = next(sheet, AcceptanceListActivity::class.java)
        until(items, "items") { "强电布线" in screenText(items) }
        // The sheet is still alive after the items screen was built, so its other buttons can
        // still be clicked.
        click(sheet, R.id.materialsBtn)
        val materials = next(sheet, MaterialsListActivity::class.java)
        until(materials, "materials") { "PPR水管" in screenText(materials) }
        // tBtn passes the acceptance; the sheet must then finish and start the rating screen.
        click(sheet, R.id.tBtn)
        until(sheet, "passed") { sheet.isFinishing }
        val rate = shadowOf(sheet).nextStartedActivity
        assertEquals(EvaluateActivity::class.java.name, rate.component?.className)
        // The rating screen gets the task id "K1" in its "content" extra; the done-list check
        // below uses the same id.
        assertEquals("K1", rate.getStringExtra("content"))
        val again = reopen(sheet, AcceptanceConfirmedActivity::class.java)
        // Once passed, the status reads back and the pass button is hidden.
        until(again, "read back") { "通过" in screenText(again) && again.findViewById<View>(R.id.tBtn).visibility == View.GONE }
        assertTrue(todos(1).any { it.taskid == "K1" })
    }

    /** failing an acceptance takes a reason on NoPassActivity and reads back not passed with it. */
    @Test
    fun failAcceptance() {
        val sheet = todo("constructionconfirm", AcceptanceConfirmedActivity::class.java)
        until(sheet, "sheet") { "水电改造确认单" in screenText(sheet) }
        // fBtn opens the reason screen, unlike the pass button.
        click(sheet, R.id.fBtn)
        val reason = next(sheet, NoPassActivity::class.java)
                reason.findViewById<EditText>(com.pellefen.core.R.id.etContent).setText("插座高度不一致")
        click(reason, R.id.tBtn)
        // Both screens must finish: the reason screen after sending and the sheet behind it.
        until(reason, "failed") { reason.isFinishing && sheet.isFinishing }
        val again = reopen(sheet, AcceptanceConfirmedActivity::class.java)
        // warningTV is the panel that shows the failure reason on the sheet.
        until(again, "read back") { "插座高度不一致" in screenText(again) && again.findViewById<View>(R.id.warningTV).visibility == View.VISIBLE }
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not bound yet, so !! throws if row i
     * is off screen.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    /** A finger tap at x on the view (rating bars, signature pad). */
    private fun tap(v: View, x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // Both events use vertical middle y = height / 2 and the same x. The first two obtain
        // arguments, downTime and eventTime, are 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, v.height / 2f, 0))
    }

    /**
     * Taps the centre of the n-th child, 1-based. With n = 4 and child 3 spanning left 120 to
     * right 160, x = 140. Child bounds are in the bar's coordinates, matching the event.
     */
    private fun tapStar(bar: ViewGroup, n: Int) { tap(bar, bar.getChildAt(n - 1).let { (it.left + it.right) / 2f }); settle(50) }

    private fun clickText(a: Activity, text: String) {
        // Depth-first search that returns the first shown TextView whose whole text equals the
        // argument, in child order.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(a.window.decorView) ?: throw AssertionError("no \"$text\" in ${screenText(a)}")).performClick(); settle(100)
    }

    /** questions answered and every member rated; the evaluation is stored and read back. */
    @Test
    fun rateStage() {
        val rate = todo("pmcheckreview", EvaluateActivity::class.java)
        until(rate, "form") { "刘建国" in screenText(rate) && "现场是否整洁？" in screenText(rate) }
        val top = rate.findViewById<RecyclerView>(R.id.topRV)
        // Answers every question by clicking the oneCB choice in each row. settle lets each choice
        // register before the next click.
        for (i in 0 until top.adapter!!.itemCount) { top.row(i).findViewById<View>(R.id.oneCB).performClick(); settle(50) }
        val members = rate.findViewById<RecyclerView>(R.id.starRV)
        for (i in 0 until members.adapter!!.itemCount) tapStar(members.row(i).findViewById(R.id.ratingBar), 4)
        rate.findViewById<EditText>(com.pellefen.core.R.id.etContent).setText("服务周到")
        click(rate, R.id.tBtn)
        until(rate, "submitted") { rate.isFinishing }
        // The screen opened after submitting carries check id "K4", the same id used to read the
        // evaluation back.
        assertEquals("K4", next(rate, AcceptanceConfirmedActivity::class.java).intent.getStringExtra("content"))
        val saved = runBlocking { ModelClient.apiServer.getEvaluates(mapOf("CheckId" to "K4")) }.data!!
        // Answers come back in question order, one per question row clicked above.
        assertEquals(listOf("满意", "是"), saved.qmRabioTypes.map { it.answer })
        assertEquals(listOf("4", "4", "4"), saved.teamMembers.map { it.score })
    }

    /** with a member left unrated the evaluation is refused and nothing is stored. */
    @Test
    fun rateStageNeedsEveryMember() {
        val rate = todo("pmcheckreview", EvaluateActivity::class.java)
        until(rate, "form") { "刘建国" in screenText(rate) }
        val top = rate.findViewById<RecyclerView>(R.id.topRV)
        for (i in 0 until top.adapter!!.itemCount) { top.row(i).findViewById<View>(R.id.oneCB).performClick(); settle(50) }
        // Only member 0 is rated (five stars), so at least one member stays unrated.
        tapStar(rate.findViewById<RecyclerView>(R.id.starRV).row(0).findViewById(R.id.ratingBar), 5)
        click(rate, R.id.tBtn)
        // No finish is expected, so this waits a fixed time and then reads the toast.
        settle(500)
        assertEquals("评价问题点及成员评价均需填写后才可提交本次评价", ShadowToast.getTextOfLatestToast())
        assertFalse(rate.isFinishing)
        // The to-do stays pending because nothing was stored.
        assertTrue(todos().any { it.fromCode == "pmcheckreview" })
    }

    /** Signs on HandSignActivity with finger strokes and hands the PNG back to the screen that asked; returns the bytes. */
    private fun sign(from: Activity): ByteArray {
        // The screen must have asked with startActivityForResult; a plain start leaves this null
        // and fails here.
        val ask = shadowOf(from).nextStartedActivityForResult ?: throw AssertionError("no signature asked")
        // The pad is built with the asking intent, so it sees the same extras the screen sent.
        val pad = Robolectric.buildActivity(HandSignActivity::class.java, ask.intent).setup().get()
        val board = pad.findViewById<HandwritingBoardView>(R.id.handWriteBV)
        // Touch coordinates are fractions of the board size, so a zero-sized board would make
        // every point (0, 0).
        assertTrue("board ${board.width}x${board.height}", board.width > 0 && board.height > 0)
        val w = board.width.toFloat(); val h = board.height.toFloat()
        // One stroke from lower left to upper right at fractions 0.2, 0.4, 0.6, 0.8. With w = 400
        // and h = 200, the points are (80,160), (160,120), (240,80), (320,40).
        listOf(MotionEvent.ACTION_DOWN to 0.2f, MotionEvent.ACTION_MOVE to 0.4f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_UP to 0.8f)
            .forEach { (act, f) -> board.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, w * f, h * (1 - f), 0)) }
        click(pad, R.id.saveTV)
        assertTrue(pad.isFinishing)
        val result = shadowOf(pad).resultIntent
        // The pad's result code and intent are returned to the asking screen against the original
        // request. This runs the screen's result handling, which goes on to the upload and
        // confirm.
        shadowOf(from).receiveResult(ask.intent, shadowOf(pad).resultCode, result)
        // The signed bytes are returned so the caller can compare them with the file fetched from
        // storage.
        return result.getByteArrayExtra("bitmap")!!
    }

    /**
     * Points the stored OSS_HOST at the test backend's /oss/<bucket>/ path. Signature URLs read
     * back later can then be fetched from it.
     */
    private fun ossSettings() = "${backend.url}/oss/${AppConst.OSS_BUCKETNAME()}/".mmkvStore("OSS_HOST")

    /**
     * Reads the whole response body into memory.
     */
    private fun fetch(url: String): ByteArray = java.net.URL(url).readBytes()

    /** a change order is signed by hand, the signature goes to OSS, and the order reads back confirmed with it. */
    @Test
    fun signChangeOrder() {
        // Must run before the screen opens so the OSS host is already stored when the upload
        // happens.
        ossSettings()
        val order = todo("constructionchangeconfirm", QuotationsDetailActivity::class.java)
        // bottomBtnCL holds the confirm and return buttons. The text shows the order and its total
        // have loaded.
        until(order, "order") { "造价合计：￥3000.00" in screenText(order) && order.findViewById<View>(R.id.bottomBtnCL).visibility == View.VISIBLE }
        click(order, R.id.confrimTV)
        val png = sign(order)
        until(order, "confirmed") { order.isFinishing }
        val info = runBlocking { ModelClient.apiServer.quotationDetail("Q1", "QT1", "C1001") }.data!!
        // isShowBtn "0" means the order no longer offers confirm or return.
        assertEquals("0", info.isShowBtn)
        // The stored signature image must match the PNG the pad produced byte for byte.
        assertArrayEquals(png, fetch(info.cusconfirmationInfo!!.data!!.cusConfirmSignImg))
    }

    /** the change-order list shows the customer's orders and opens the one tapped. */
    @Test
    fun listChangeOrders() {
        val list = launch<QuotationsListActivity>().get()
        until(list, "list") { "增项报价单" in screenText(list) && "变更金额合计：¥3200.00" in screenText(list) }
        // Clicks the bg_server view of the first row to open that order.
        list.findViewById<RecyclerView>(R.id.recycler_view).row(0).findViewById<View>(R.id.bg_server).performClick()
        val order = next(list, QuotationsDetailActivity::class.java)
        until(order, "order") { "造价合计：￥3000.00" in screenText(order) }
    }

    /** returning a change order asks first, then the order reads back returned. */
    @Test
    fun returnChangeOrder() {
        val order = todo("constructionchangeconfirm", QuotationsDetailActivity::class.java)
        until(order, "order") { "造价合计：￥3000.00" in screenText(order) }
        click(order, R.id.backTV)
        // The return asks for confirmation first; clickText presses the shown button with that
        // exact text.
        clickText(order, "确定")
        until(order, "returned") { order.isFinishing }
        // The customer confirmation state is read from the API after the screen finishes.
        assertEquals("已驳回", runBlocking { ModelClient.apiServer.quotationDetail("Q1", "QT1", "C1001") }.data!!.cusconfirmationInfo!!.data!!.cusConfirmState)
    }

    /** the statement is confirmed with a hand signature uploaded to OSS, and reads back confirmed with it. */
    @Test
    fun signStatement() {
        ossSettings()
        val bill = todo("accountStatement", ReconcileAccountActivity::class.java)
        // bottomCL is the action bar with confirm and return.
        until(bill, "statement") { "阶段对账单" in screenText(bill) && bill.findViewById<View>(R.id.bottomCL).visibility == View.VISIBLE }
        click(bill, R.id.confrimTV)
        val png = sign(bill)
        until(bill, "confirmed") { bill.isFinishing }
        val read = runBlocking { ModelClient.apiServer.getReconciliations("R1", "C1001") }.data!!
        // confirmResult 1 is the confirmed value the statement reads back after signing.
        assertEquals(1, read.confirmResult)
        assertArrayEquals(png, fetch(read.signature))
    }

    /** returning the statement asks first, then reads back returned with no action left. */
    @Test
    fun returnStatement() {
        val bill = todo("accountStatement", ReconcileAccountActivity::class.java)
        until(bill, "statement") { "阶段对账单" in screenText(bill) && bill.findViewById<View>(R.id.bottomCL).visibility == View.VISIBLE }
        click(bill, R.id.backTV)
        clickText(bill, "确定")
        until(bill, "returned") { bill.isFinishing }
        // The reopened statement must show the returned state without its action bar.
        val again = reopen(bill, ReconcileAccountActivity::class.java)
        until(again, "read back") { again.findViewById<View>(R.id.bottomCL).visibility == View.GONE }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.customerConfirmCSL).visibility)
        assertEquals("已退回", again.findViewById<TextView>(R.id.cusConfirmStateTV).text.toString())
    }

    /** The page the screen's WebView loads last, taken through as a browser does: the page's redirects go to the screen's client. */
    private fun web(a: Activity): android.webkit.WebView {
        // Depth-first search returning the first WebView found under the decor view.
        fun find(v: View): android.webkit.WebView? = v as? android.webkit.WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.window.decorView) ?: throw AssertionError("no web view")
    }

    /**
     * Follows the page's redirects one hop at a time while they stay on the test backend. Each hop
     * goes first to the screen's WebViewClient, as a browser would; the WebView loads the URL only
     * when the client does not take it. The loop ends on a response without Location, or once the
     * next URL leaves the backend host.
     */
    private fun browse(a: Activity) {
        val w = web(a)
        var url = shadowOf(w).lastLoadedUrl
        while (url.startsWith(backend.url)) {
            val c = java.net.URL(url).openConnection() as java.net.HttpURLConnection
            // Automatic following is turned off so each hop's Location can be read and handed to
            // the client.
            c.instanceFollowRedirects = false
            // Reading the header sends the request. A response with no Location is the last page,
            // so browsing stops.
            url = c.getHeaderField("Location") ?: return
            val to = android.net.Uri.parse(url)
            // A minimal main-frame GET request marked as a redirect, which is what the client's
            // override check receives.
            val req = object : android.webkit.WebResourceRequest {
                override fun getUrl() = to; override fun isForMainFrame() = true; override fun isRedirect() = true
                override fun hasGesture() = false; override fun getMethod() = "GET"; override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // url already holds the new location either way, so the loop checks it on the next
            // pass even when the client took it.
            if (!shadowOf(w).webViewClient.shouldOverrideUrlLoading(w, req)) w.loadUrl(url)
        }
    }

    /** real-name auth then the signing page run on the e-sign host; the contract reads back signed and the next visit goes straight to signing. */
    @Test
    fun identitySign() {
        // Points the stored signing URL at the test backend, so the auth and sign pages load from
        // it and browse can follow them.
        backend.url.mmkvStore("SIGN_URL_TAG")
        val id = todo("contract", IdentityActivity::class.java)
        until(id, "contract") { "施工合同" in screenText(id) }
        // An 18-character ID number, the length identityCheck shows is accepted.
        id.findViewById<EditText>(R.id.id_card_edt).setText("110101199001011234")
        click(id, R.id.go_tv)
        // lastLoadedUrl can be null before the first load; the elvis keeps the check false instead
        // of failing.
        until(id, "auth page") { "/esign/auth/" in (shadowOf(web(id)).lastLoadedUrl ?: "") }
        browse(id)
        until(id, "signed") { id.isFinishing }
        next(id, com.pellefen.sczs_c.ui.main.mine.contract.MineContractActivity::class.java)
        // Task T12 must now be among done items.
        assertTrue(todos(1).any { it.taskid == "T12" })
        val again = reopen(id, IdentityActivity::class.java)
        // A second visit to the same contract skips the auth page and loads the sign page for CT12
        // directly.
        until(again, "sign page") { "/esign/sign/CT12" in (shadowOf(web(again)).lastLoadedUrl ?: "") }
    }

    /** the identity page shows the contract, refuses a short ID number and stores an 18-character one. */
    @Test
    fun identityCheck() {
        val id = todo("contract", IdentityActivity::class.java)
        until(id, "contract") { "施工合同" in screenText(id) }
        val edit = id.findViewById<EditText>(R.id.id_card_edt)
        // 14 characters, short of 18, so the screen refuses it with a toast and sends nothing.
        edit.setText("11010119900101")
        click(id, R.id.go_tv)
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast())
        // Waits for the toast to clear before the second try.
        settle(600)
        edit.setText("110101199001011234")
        click(id, R.id.go_tv)
        // Polls the API until the 18-character number is stored on contract CT12.
        waitFor("stored") { runBlocking { ModelClient.apiServer.getCusSign("CT12", mapOf("type" to "protocol")) }.data!!.idNumber == "110101199001011234" }
    }

    /** the survey is answered with a score and a comment, leaves the to-do list, and reads back answered. */
    @Test
    fun answerSurvey() {
        val nps = todo("cusnps", AppraiseActivity::class.java)
        until(nps, "survey") { nps.findViewById<View>(R.id.tBtn).visibility == View.VISIBLE && "正在加载中..." !in screenText(nps) } // its answer fills the advice field
        click(nps, R.id.tBtn)
        // Submitting before any star is tapped is refused with a toast.
        assertEquals("还没有打分", ShadowToast.getTextOfLatestToast())
        // Lets the refusal toast pass before rating.
        settle(1000)
        tapStar(nps.findViewById(R.id.starV), 10)
        nps.findViewById<EditText>(R.id.adviceET).setText("整体满意")
        click(nps, R.id.tBtn)
        until(nps, "sent") { nps.isFinishing }
        // A sent survey leaves the pending list entirely.
        assertTrue(todos().none { it.fromCode == "cusnps" })
        val again = reopen(nps, AppraiseActivity::class.java)
        // On read-back the submit button is hidden and the saved answer is shown in the fields.
        until(again, "read back") { again.findViewById<View>(R.id.tBtn).visibility == View.GONE }
        assertEquals("整体满意", again.findViewById<EditText>(R.id.adviceET).text.toString())
        assertEquals(10f, again.findViewById<BaseRatingBar>(R.id.starV).getRating(), 0f)
        assertEquals(listOf("非常推荐"), listOf(R.id.bTV, R.id.cTV, R.id.hTV).flatMap { texts(again.findViewById(it)) }) // 10 stars: the top band's label only
    }
}
