/*
 * Robolectric tests that sign in as a designer and drive the screens for publishing works and
 * notes, reopening drafts, managing my lists, editing the profile, visiting designer pages and
 * saving an album photo to the gallery. Almost every test starts from mine(), then follows each
 * started activity with next or forResult, and checks the result on screen or against the
 * backend's API. forResult and giveBack pass a screen's result back through the shared request
 * field, so a giveBack must come after the forResult that started that screen. The Gallery
 * provider stands in for MediaStore so a saved image lands in the cache directory.
 */
package com.pellefen.sczs_c.jobs

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pellefen.core.ext.mmkvStore
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.R
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.pellefen.core.ext.createJsonBody
import com.pellefen.sczs_c.ui.newhome.NewHomeActivity
import com.pellefen.sczs_c.ui.upload.addNewSpace.AddNewSpaceActivity
import com.pellefen.sczs_c.ui.upload.addNewTalk.AddNewTalkActivity
import com.pellefen.sczs_c.ui.designer.article.MyArticleListActivity
import com.pellefen.sczs_c.ui.designer.DesignerAlbumActivity
import android.provider.MediaStore
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.upload.projectList.ProjectListActivity
import com.pellefen.sczs_c.ui.upload.upArticle.UpArticleActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertFalse
import com.pellefen.sczs_c.ui.upload.edit.PhotoEditActivity
import com.pellefen.sczs_c.ui.upload.map.MapSearchActivity
import com.pellefen.sczs_c.ui.upload.upWorks.UpWorksActivity
import com.pellefen.sczs_c.ui.works.MyWorkListActivity
import com.pellefen.sczs_c.ui.other.editUser.EditUserActivity
import com.pellefen.sczs_c.net.ModelClientVersion2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * Every test relies on the setup below: two picker images, granted permissions, and an OSS host
 * that points at the backend.
 */
class CreatorTest : AppTest() {

    /**
     * Runs before each test. It writes two 40x30 PNG files of one solid colour into the picker
     * folder for the picker screen to offer. It grants camera, storage and location permissions so
     * no permission prompt blocks a flow. It stores OSS_HOST under the backend URL, which
     * editProfile and createTopic later check uploaded addresses against.
     */
    @Before
    fun pickerAndOss() {
        // The !! throws if external storage gives no directory, which stops the test before any
        // flow runs.
        val dir = app.getExternalFilesDir("picker")!!
        for (n in listOf("p1.png", "p2.png")) FileOutputStream(File(dir, n)).use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366AA.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        (backend.url + "/oss/sczs-app/").mmkvStore("OSS_HOST")
        // The share checks wait for lastReq to become non-null, so it is cleared here to keep one
        // test's share from satisfying another's wait.
        WXAPIFactory.lastReq = null
    }

    /**
     * Signs in with the given phone number and customer = false, launches the home screen and
     * switches the bottom bar to the notifications item. It returns only once the screen text
     * shows 王设计师, so later steps find that tab's buttons ready.
     */
    private fun mine(): NewHomeActivity {
        loginAs("13900000003", customer = false)
        val home = launch<NewHomeActivity>().get()
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notifications
        waitFor("mine") { "王设计师" in screenText(home) }
        return home
    }

    /**
     * Each click is followed by settle(100) so posted work and started screens can run before the
     * next step.
     */
    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); settle(100) }

    /**
     * Handles a screen started for result, such as the image picker, without knowing its class in
     * advance. peekNext… does not consume the start, so forResult can still take the same entry.
     * The class comes from the intent's component by reflection, and asSubclass throws if it is
     * not an Activity. giveBack then returns the picker's result code and intent as they stand
     * right after setup.
     */
    private fun pick(a: Activity) {
        waitFor("picker started") { shadowOf(a).peekNextStartedActivityForResult() != null }
        val type = Class.forName(shadowOf(a).peekNextStartedActivityForResult().intent.component!!.className).asSubclass(Activity::class.java)
        giveBack(forResult(a, type), a)
    }

    /**
     * Depth-first search for a visible TextView (EditText included) whose whole text equals the
     * argument exactly; partial matches do not count. isShown also fails when any ancestor is
     * hidden. The sequence is lazy, so the search stops at the first match in child order. A plain
     * View that is neither kind yields null.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && text == this.text.toString() && isShown -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(text) }.firstOrNull()
        else -> null
    }

    /**
     * Climbs from the matched text to the nearest ancestor with a click listener, since rows
     * usually listen on a container rather than on the label. If no ancestor up to the decor view
     * has a listener, the climb reaches a parent that is not a View and the cast throws. The
     * failure message lists the texts on screen.
     */
    private fun View.tap(text: String) {
        var v: View = find(text) ?: throw AssertionError("no '$text' in ${texts(this)}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick(); settle(200)
    }

    /**
     * Searches the whole window, including dialogs or menus added to this window's decor view.
     */
    private fun Activity.tap(text: String) = window.decorView.tap(text)

    /**
     * Waits for the next for-result start from `from`, consumes it and keeps its intent in request
     * for giveBack. The assert checks that the expected screen was started.
     * buildActivity(...).setup() then creates, starts and resumes a real instance from that same
     * intent.
     */
    private fun <A : Activity> forResult(from: Activity, type: Class<A>): A {
        waitFor("${type.simpleName} started") { shadowOf(from).peekNextStartedActivityForResult() != null }
        val started = shadowOf(from).nextStartedActivityForResult
        request = started.intent
        assertEquals(type.name, started.intent.component!!.className)
        return Robolectric.buildActivity(type, started.intent).setup().get()
    }

    /**
     * Holds the intent of the most recent for-result start. It is null until the first forResult
     * and is overwritten by each later one.
     */
    private var request: Intent? = null

    /**
     * Delivers `from`'s current result code and data to `to` as the answer to request, then waits
     * 300 ms so `to` can react, for example by geocoding or showing the picked images.
     */
    private fun giveBack(from: Activity, to: Activity) {
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        settle(300)
    }

    /**
     * Reads the most recently shown popup window; a popup must already have been shown. Holding
     * the returned view keeps a handle on that popup after newer ones appear.
     */
    private fun popup(): View = shadowOf(app).latestPopupWindow.contentView

    /**
     * Fills and confirms the single-field popup used for nickname, years and tags. The latest
     * popup must contain bodyET and popOkBtn.
     */
    private fun popEdit(text: String) {
        val pop = shadowOf(app).latestPopupWindow.contentView
        pop.findViewById<EditText>(R.id.bodyET).setText(text)
        pop.findViewById<View>(R.id.popOkBtn).performClick()
        settle(100)
    }

    private fun Activity.rv(id: Int): RecyclerView = findViewById(id)

    /**
     * RecyclerView attaches rows only after a measure and layout, which does not happen on its own
     * here. Forcing an exact 720x1280 pass binds rows, and only rows that fit in those 1280 px
     * become children, so texts and rowOf see just those.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
    }

    /**
     * Opens the publish menu from the home screen, then presses the chosen entry in the popup it
     * shows.
     */
    private fun publishMenu(home: Activity, button: Int) {
        home.findViewById<View>(R.id.publishBtn).performClick(); settle(100)
        popup().findViewById<View>(button).performClick(); settle(100)
    }

    /**
     * The add button sits in the item at adapter position 0 of imgRV. That holder must already
     * exist, otherwise !! throws, which is why callers let the screen settle first. The picker
     * then opens for result and pick returns its choice.
     */
    private fun addPhotos(a: Activity) {
        a.findViewById<RecyclerView>(R.id.imgRV).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.addIM).performClick()
        settle(100)
        pick(a)
    }

    /** publish a work with two photos (one tagged 主卧), a map address, a house type and area; my works list shows it. */
    @Test
    fun publishWork() {
        val home = mine()
        publishMenu(home, R.id.worksBtn)
        val up = next(home, UpWorksActivity::class.java)
        addPhotos(up)
        // The photo editor opens with a plain start rather than for result, so this waits on
        // peekNextStartedActivity.
        waitFor("photo editor") { shadowOf(up).peekNextStartedActivity() != null }
        val edit = next(up, PhotoEditActivity::class.java)
        click(edit, R.id.selectSpaceBtn)
        // The space list loads asynchronously, so this waits for both a showing popup and the 主卧
        // entry before tapping it.
        waitFor("spaces") { shadowOf(app).latestPopupWindow?.isShowing == true && popup().find("主卧") != null }
        popup().tap("主卧"); popup().findViewById<View>(R.id.okBtn).performClick(); settle(100)
        click(edit, R.id.okBtn)
        up.findViewById<EditText>(R.id.titleET).setText("望京两居")
        click(up, R.id.addressBtn)
        val map = forResult(up, MapSearchActivity::class.java)
        // The search field starts the place search on the send editor action, not on text changes.
        map.findViewById<EditText>(R.id.searchET).apply { setText("望京"); onEditorAction(EditorInfo.IME_ACTION_SEND) }
        waitFor("tips") { map.window.decorView.find("望京SOHO") != null }
        map.tap("望京SOHO"); click(map, R.id.okBtn)
        // The map screen finishes only after the chosen tip is geocoded; giveBack then hands its
        // result to the upload screen.
        waitFor("geocoded") { map.isFinishing }
        giveBack(map, up)
        click(up, R.id.gotoProBtn)
        waitFor("house types") { popup().find("两居室") != null }
        popup().tap("两居室"); popup().findViewById<EditText>(R.id.areaET).setText("89"); popup().findViewById<View>(R.id.okBtn).performClick()
        click(up, R.id.submitBtn)
        waitFor("published") { up.isFinishing }
        val list = next(up, MyWorkListActivity::class.java)
        waitFor("my works") { "望京两居" in texts(list.rv(R.id.contentRV).laidOut()) }
        // Checks the stored result through the API: the keyword narrows my works to this title,
        // and the first child is taken as the new work.
        val w = runBlocking { ModelClientVersion2.apiServer.getMyWorkList(createJsonBody(mapOf("page" to 1, "keywords" to "望京两居"))).data!!.children[0] }
        val d = runBlocking { ModelClientVersion2.apiServer.getWorksDraft(mapOf("id" to w.id)).data!! }
        // Expected space names follow photo order: an empty name first, then 主卧.
        assertEquals(listOf("", "主卧"), d.workFiles!!.map { it.spaceName })
        // Order is houseType, area, city, regions, projectName. Picking 望京SOHO on the map is
        // expected to fill 北京市 and 朝阳区 as city and region.
        assertEquals(listOf("两居室", "89", "北京市", "朝阳区", "望京SOHO"), with(d.bpmProject!!) { listOf(houseType, area, city, regions, projectName) })
    }

    /**
     * Opens my works from the home screen's worksBtn.
     */
    private fun myWorks(home: Activity): MyWorkListActivity {
        home.findViewById<View>(R.id.worksBtn).performClick()
        return next(home, MyWorkListActivity::class.java)
    }

    /**
     * Lays the list out, then returns the first attached row whose texts contain the given text (a
     * contains check, so longer titles also match). It throws with the visible texts if no
     * attached row matches.
     */
    private fun RecyclerView.rowOf(text: String): View {
        laidOut()
        return (0 until childCount).map { getChildAt(it) }.firstOrNull { text in texts(it) } ?: throw AssertionError("no row '$text' in ${texts(this)}")
    }

    /** a work saved as a draft with a linked project reopens from my works' 编辑 with its title and project. */
    @Test
    fun draftWorkReopens() {
        val home = mine()
        publishMenu(home, R.id.worksBtn)
        val up = next(home, UpWorksActivity::class.java)
        up.findViewById<EditText>(R.id.titleET).setText("草稿作品")
        click(up, R.id.linkBtn)
        val projects = next(up, ProjectListActivity::class.java)
        // The project list is opened by a plain start; tapping a row is expected to bring its
        // project back to the upload screen.
        val rv = projects.rv(R.id.recycler_view)
        waitFor("projects") { "张婷 (C1002)" in texts(rv.laidOut()) }
        rv.tap("张婷 (C1002)")
        click(up, R.id.saveBtn)
        waitFor("saved") { up.isFinishing }
        val list = next(up, MyWorkListActivity::class.java)
        waitFor("draft listed") { "草稿作品" in texts(list.rv(R.id.contentRV).laidOut()) }
        // edtIV opens the row's menu, which holds 编辑, 分享 and 删除 in the tests below.
        list.rv(R.id.contentRV).rowOf("草稿作品").findViewById<View>(R.id.edtIV).performClick(); settle(200)
        list.tap("编辑")
        val again = next(list, UpWorksActivity::class.java)
        waitFor("draft loaded") { again.findViewById<TextView>(R.id.titleET).text.toString() == "草稿作品" }
        // The linked project row reads 张婷 (C1002), while the upload screen is expected to show its
        // project name 海淀学府.
        assertEquals("海淀学府", again.findViewById<TextView>(R.id.proNamesTV).text.toString())
    }

    /** Types as the keyboard does: each character replaces the selection, or goes in at the cursor. */
    private fun EditText.type(chars: String) = chars.forEach { text.replace(selectionStart, selectionEnd, it.toString()) }

    /** an edited work's house type stays when its picker is confirmed untouched; its area takes a retyped value and a "." typed in front. */
    @Test
    fun editWorkTypeAndArea() {
        // A plain text replace on the stored works JSON, so every work with approvalStatus 3
        // changes before the list loads.
        backend.set("works", backend.get("works")!!.replace("\"approvalStatus\":3", "\"approvalStatus\":1")) // under review: 编辑 is offered
        val list = myWorks(mine())
        val rv = list.rv(R.id.contentRV)
        waitFor("works") { "阳光花园·三居现代简约" in texts(rv.laidOut()) }
        rv.rowOf("阳光花园·三居现代简约").findViewById<View>(R.id.edtIV).performClick(); settle(200)
        list.tap("编辑")
        val up = next(list, UpWorksActivity::class.java)
        waitFor("work loaded") { up.findViewById<TextView>(R.id.proTypeTV).text.toString() == "三居室" }
        click(up, R.id.gotoProBtn)
        waitFor("house types") { popup().find("三居室") != null }
        val area = popup().findViewById<EditText>(R.id.areaET)
        // Selecting the whole field makes the typed "5" replace the loaded area instead of
        // appending to it.
        area.setSelection(0, area.length()); area.type("5")
        // The typed "." goes in front of "5". The assertion then requires the field to show "0.5".
        area.setSelection(0); area.type(".")
        assertEquals("0.5", area.text.toString())
        popup().findViewById<View>(R.id.okBtn).performClick(); settle(100)
        // The house type stays 三居室 although the picker was confirmed without touching it.
        assertEquals(listOf("三居室", "0.5"), listOf(R.id.proTypeTV, R.id.proAreaTV).map { up.findViewById<TextView>(it).text.toString() })
    }

    /** my works: a more filter, search, share an approved work to WeChat, delete one. */
    @Test
    fun manageWorks() {
        val list = myWorks(mine())
        val rv = list.rv(R.id.contentRV)
        waitFor("works") { "阳光花园·三居现代简约" in texts(rv.laidOut()) }
        waitFor("filters") { "风格" in texts(list.rv(R.id.styleRV).laidOut()) } // 更多筛选 opens only once getScreenItem has answered
        // Opens the more filter, picks 三居室 and confirms. The wait below expects a 两居 work to drop
        // out of the list.
        click(list, R.id.moreTV); list.tap("三居室"); click(list, R.id.okTV)
        waitFor("more filter") { texts(rv.laidOut()).let { "阳光花园·三居现代简约" in it && "学府路·北欧两居" !in it } }
        // The search is triggered both through the search editor action and, on the next line, an
        // Enter key-down.
        list.findViewById<EditText>(R.id.searchEDT).apply { setText("阳光"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        list.findViewById<EditText>(R.id.searchEDT).dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
        // Only texts containing "·" are treated as work titles, so counts and dates in the rows do
        // not affect the check.
        waitFor("searched") { texts(rv.laidOut()).filter { it.contains("·") }.all { "阳光" in it } }
        rv.rowOf("阳光花园·三居现代简约").findViewById<View>(R.id.edtIV).performClick(); settle(200)
        list.tap("分享"); click(list, R.id.weixinTV)
        waitFor("shared") { WXAPIFactory.lastReq != null }
        // The same row's menu is opened again for deletion, with a longer settle before tapping
        // 删除.
        rv.rowOf("阳光花园·三居现代简约").findViewById<View>(R.id.edtIV).performClick(); settle(600)
        // Deletion needs the confirm button okTV after 删除.
        list.tap("删除"); click(list, R.id.okTV)
        waitFor("deleted") { "阳光花园·三居现代简约" !in texts(rv.laidOut()) }
    }

    /** my own card and another designer's page; following the other one. */
    @Test
    fun designerPages() {
        val home = mine()
        home.findViewById<View>(R.id.vcardTV).performClick()
        val me = next(home, DesignerActivity::class.java)
        waitFor("my card") { "王设计师" in screenText(me) }
        // Opens another designer's page with the id u4 from the home screen.
        DesignerActivity.start(home, "u4")
        val other = next(home, DesignerActivity::class.java)
        waitFor("other card") { "陈设计师" in screenText(other) }
        click(other, R.id.followBtn)
        // Following is confirmed on the backend: the account echo for u4 must report isInterest as
        // "1".
        waitFor("followed") { runBlocking { ModelClientVersion2.apiServer.getUserAccountEcho("u4").data!!.isInterest } == "1" }
    }

    /** publishing without a photo or a title is refused as the screens do. */
    @Test
    fun missingPhotoOrTitleRefused() {
        val home = mine()
        publishMenu(home, R.id.worksBtn)
        val up = next(home, UpWorksActivity::class.java)
        up.findViewById<EditText>(R.id.titleET).setText("无图作品")
        click(up, R.id.submitBtn)
        // Submitting without any photo is refused with this toast, and the title alone does not
        // help.
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "请上传图片" }
        publishMenu(home, R.id.articleBtn)
        val art = next(home, UpArticleActivity::class.java)
        // Waits so the article screen's image list has bound its first item before addPhotos
        // reaches for it.
        settle(500)
        addPhotos(art)
        // After the pick, the image list's adapter is expected to report 3 items.
        waitFor("photo") { art.findViewById<RecyclerView>(R.id.imgRV).adapter!!.itemCount == 3 }
        click(art, R.id.submitBtn)
        waitFor("no title") { ShadowToast.getTextOfLatestToast() == "请输入标题" }
        // A refused submit leaves the article screen open.
        assertFalse(art.isFinishing)
    }

    /** edit avatar, nickname, sex, city, years, introduction and a tag; "我的" shows the new name. */
    @Test
    fun editProfile() {
        val home = mine()
        home.findViewById<View>(R.id.userBtn).performClick()
        val edit = next(home, EditUserActivity::class.java)
        waitFor("profile") { edit.findViewById<TextView>(R.id.nickNameTV).text.toString() == "王设计师" }
        // The avatar goes through the picker for result; pick returns the chosen image to this
        // screen.
        click(edit, R.id.headIV)
        pick(edit)
        click(edit, R.id.nickNameTV); popEdit("王老师")
        click(edit, R.id.yearTV); popEdit("12")
        edit.findViewById<EditText>(R.id.introductionET).setText("新的介绍")
        // The sex popup takes the man radio button and its own saveBtn. sex 1 is expected below.
        click(edit, R.id.userSexTV); click(edit, R.id.manItemRadio); click(edit, R.id.saveBtn)
        click(edit, R.id.userLocationTV)
        waitFor("provinces") { edit.window.decorView.find("广东省") != null }
        // Province and city are picked in turn from the same picker, then confirmed.
        edit.tap("广东省"); edit.tap("深圳市"); click(edit, R.id.confirmBtn)
        settle(500)
        click(edit, R.id.userLocationTV) // reopened and confirmed as it stands, the location keeps its province
        waitFor("provinces again") { edit.window.decorView.find("广州市") != null }
        click(edit, R.id.confirmBtn)
        // The search is limited to labelFL so only the add-tag chip matches; its popup takes the
        // new tag.
        edit.findViewById<View>(R.id.labelFL).tap("添加标签"); popEdit("极简")
        click(edit, R.id.okBtn)
        waitFor("saved") { edit.isFinishing }
        // Reads the saved profile back through the API after the screen finishes.
        val me = runBlocking { ModelClientVersion2.apiServer.getUserInfo(mapOf()).data!! }
        assertEquals(listOf("王老师", 1, "广东省", "深圳市", "12", "新的介绍"), with(me) { listOf(nickName, sex, province, city, yearsService, introduction) })
        assertTrue(me.imgUrl, me.imgUrl.startsWith(backend.url + "/oss/sczs-app/"))
        assertTrue(me.imgUrl, java.net.URL(me.imgUrl).readBytes().isNotEmpty()) // the saved address serves the upload
        // The two existing labels keep their order, and the new tag comes last.
        assertEquals(listOf("现代简约", "北欧", "极简"), me.labelLists.map { it.labelName })
        // The home screen's 我的 tab refreshes to the new nickname.
        waitFor("mine updated") { "王老师" in screenText(home) }
    }
    /** a space created from the space picker is offered there, chosen, and tags the photo. */
    @Test
    fun newSpaceWhileTagging() {
        val home = mine()
        publishMenu(home, R.id.worksBtn)
        val up = next(home, UpWorksActivity::class.java)
        addPhotos(up)
        waitFor("photo editor") { shadowOf(up).peekNextStartedActivity() != null }
        val edit = next(up, PhotoEditActivity::class.java)
        click(edit, R.id.selectSpaceBtn)
        // The spaces popup must be showing and list 自定义空间 before the tap that opens the new-space
        // screen.
        waitFor("spaces") { shadowOf(app).latestPopupWindow?.isShowing == true && popup().find("自定义空间") != null }
        // A handle on this popup is kept so it can be checked after the new-space screen finishes.
        val spaces = popup()
        spaces.tap("自定义空间")
        val add = next(edit, AddNewSpaceActivity::class.java)
        // The new-space screen is expected to open with 客厅 in its title.
        assertEquals("客厅", add.findViewById<TextView>(R.id.titleTV).text.toString())
        add.findViewById<EditText>(R.id.bodyET).setText("衣帽间")
        click(add, R.id.okBtn)
        waitFor("saved") { add.isFinishing }
        // The kept popup must list the new space in rRV, showing that it reloads once the
        // new-space screen finishes.
        waitFor("offered") { "衣帽间" in texts(spaces.findViewById<RecyclerView>(R.id.rRV).laidOut()) }
        spaces.findViewById<View>(R.id.okBtn).performClick(); settle(100)
        click(edit, R.id.okBtn)
        up.findViewById<EditText>(R.id.titleET).setText("衣帽间作品")
        click(up, R.id.saveBtn)
        waitFor("saved work") { up.isFinishing }
        val w = runBlocking { ModelClientVersion2.apiServer.getMyWorkList(createJsonBody(mapOf("page" to 1, "keywords" to "衣帽间作品"))).data!!.children[0] }
        // The first photo keeps an empty space name and the second carries 衣帽间.
        assertEquals(listOf("", "衣帽间"), runBlocking { ModelClientVersion2.apiServer.getWorksDraft(mapOf("id" to w.id)).data!! }.workFiles!!.map { it.spaceName })
    }

    /**
     * Opens a new article from the publish menu, waits 300 ms for the screen, then sets the title.
     */
    private fun newArticle(home: Activity, title: String): UpArticleActivity {
        publishMenu(home, R.id.articleBtn)
        return next(home, UpArticleActivity::class.java).also { settle(300); it.findViewById<EditText>(R.id.titleET).setText(title) }
    }

    /**
     * Finds my article whose title equals the given one exactly. first throws if the keyword
     * search returns no such article.
     */
    private fun myArticle(title: String) = runBlocking {
        ModelClientVersion2.apiServer.getMyArticleList(createJsonBody(mapOf("page" to 1, "keywords" to title))).data!!.children.first { it.title == title }
    }

    /** publish a note with two photos and a topic; my notes list shows it. */
    @Test
    fun publishArticle() {
        val home = mine()
        val art = newArticle(home, "阳台改造")
        art.findViewById<EditText>(R.id.bodyET).setText("三步让阳台变花园")
        addPhotos(art)
        click(art, R.id.talkBtn)
        waitFor("topics") { shadowOf(app).latestPopupWindow?.isShowing == true && popup().find("小户型收纳") != null }
        popup().tap("小户型收纳"); popup().findViewById<View>(R.id.okBtn).performClick(); settle(100)
        // The chosen topic is shown with a leading "#".
        assertEquals("#小户型收纳", art.findViewById<TextView>(R.id.talkTV).text.toString())
        click(art, R.id.submitBtn)
        waitFor("published") { art.isFinishing }
        val list = next(art, MyArticleListActivity::class.java)
        waitFor("my notes") { "阳台改造" in texts(list.rv(R.id.contentRV).laidOut()) }
        val d = runBlocking { ModelClientVersion2.apiServer.getArticleDraft(mapOf("articleId" to myArticle("阳台改造").articleId)).data!! }
        // The draft keeps the chosen topic and two files, one for each picker image.
        assertEquals(listOf("小户型收纳", "2"), listOf(d.topicName, d.files!!.size.toString()))
    }

    /** a note saved as a draft reopens from my notes' 编辑 with its title and body. */
    @Test
    fun draftArticleReopens() {
        val art = newArticle(mine(), "草稿笔记")
        art.findViewById<EditText>(R.id.bodyET).setText("未完待续")
        click(art, R.id.saveBtn)
        waitFor("saved") { art.isFinishing }
        val list = next(art, MyArticleListActivity::class.java)
        waitFor("draft listed") { "草稿笔记" in texts(list.rv(R.id.contentRV).laidOut()) }
        list.rv(R.id.contentRV).rowOf("草稿笔记").findViewById<View>(R.id.edtIV).performClick(); settle(200)
        list.tap("编辑")
        val again = next(list, UpArticleActivity::class.java)
        waitFor("draft loaded") { again.findViewById<TextView>(R.id.titleET).text.toString() == "草稿笔记" }
        // The body is restored along with the title.
        assertEquals("未完待续", again.findViewById<TextView>(R.id.bodyET).text.toString())
    }

    /** create a topic with a cover from the topic picker; the note then carries it. */
    @Test
    fun createTopic() {
        val art = newArticle(mine(), "话题笔记")
        click(art, R.id.talkBtn)
        waitFor("topics") { shadowOf(app).latestPopupWindow?.isShowing == true && popup().find("创建话题") != null }
        val talks = popup()
        talks.tap("创建话题")
        val add = next(art, AddNewTalkActivity::class.java)
        add.findViewById<EditText>(R.id.titleET).setText("阳台花园")
        // This opens a second popup of sub categories, so popup() now means that one while talks
        // still holds the topic popup.
        click(add, R.id.talkBtn)
        waitFor("sub categories") { popup().find("收纳整理") != null }
        popup().tap("收纳整理")
        // The topic cover comes from the picker, and its upload address is checked below.
        addPhotos(add)
        click(add, R.id.okBtn)
        waitFor("created") { add.isFinishing }
        // The topic popup is expected to list the new topic once the create screen finishes.
        waitFor("offered") { talks.find("阳台花园") != null }
        talks.findViewById<View>(R.id.okBtn).performClick(); settle(100)
        assertEquals("#阳台花园", art.findViewById<TextView>(R.id.talkTV).text.toString())
        // Looks the new topic up by name in the listing returned for these arguments.
        val t = runBlocking { ModelClientVersion2.apiServer.getRTalk("c11", 1, "").data!!.children }.first { it.topicName == "阳台花园" }
        assertTrue(t.topicCover, t.topicCover.startsWith(backend.url + "/oss/sczs-app/"))
    }

    /** my notes: search, share an approved note to WeChat, delete one, edit a draft, a more filter. */
    @Test
    fun manageArticles() {
        val home = mine()
        home.findViewById<View>(R.id.articleBtn).performClick()
        val list = next(home, MyArticleListActivity::class.java)
        val rv = list.rv(R.id.contentRV)
        waitFor("notes") { "北欧风卧室软装清单" in texts(rv.laidOut()) }
        // Searches, then waits until the title is listed and exactly one text longer than six
        // characters is visible, used here as a sign that a single row is left. It then opens that
        // row's menu.
        fun search(kw: String, title: String) {
            list.findViewById<EditText>(R.id.searchEDT).apply { setText(kw); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
            waitFor("search $kw") { texts(rv.laidOut()).let { title in it && it.count { t -> t.length > 6 } == 1 } }
            rv.rowOf(title).findViewById<View>(R.id.edtIV).performClick(); settle(600)
        }
        search("收纳", "小户型也能有大收纳")
        list.tap("分享"); click(list, R.id.weixinTV)
        waitFor("shared") { WXAPIFactory.lastReq != null }
        search("北欧", "北欧风卧室软装清单")
        list.tap("删除"); click(list, R.id.okTV)
        waitFor("deleted") { "北欧风卧室软装清单" !in texts(rv.laidOut()) }
        // The draft's title includes （草稿） as part of the text it is searched by.
        search("厨房", "厨房动线规划（草稿）")
        list.tap("编辑")
        val edit = next(list, UpArticleActivity::class.java)
        waitFor("draft loaded") { edit.findViewById<TextView>(R.id.titleET).text.toString() == "厨房动线规划（草稿）" }
        // Clearing the keyword and searching again brings back the full list that the more filter
        // starts from.
        list.findViewById<EditText>(R.id.searchEDT).apply { setText(""); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitFor("all notes") { "小户型也能有大收纳" in texts(rv.laidOut()) }
        click(list, R.id.moreTV); list.tap("收纳整理"); click(list, R.id.okTV)
        // Filtering by 收纳整理 keeps the 收纳 note and drops the kitchen draft.
        waitFor("more filter") { texts(rv.laidOut()).let { "小户型也能有大收纳" in it && "厨房动线规划（草稿）" !in it } }
    }

    /** from my card's album, open a photo, long-press and save it to the gallery. */
    @Test
    fun albumSavePhoto() {
        val home = mine()
        home.findViewById<View>(R.id.vcardTV).performClick()
        val me = next(home, DesignerActivity::class.java)
        val pager = me.findViewById<ViewGroup>(R.id.viewPager2)
        // The pager is measured and laid out on each check because nothing else does so here.
        // Without it, the first page fragment (tag "f0" under ViewPager2's fragment tags) would
        // not create its view with the album entry.
        waitFor("album entry") { pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)); pager.layout(0, 0, 720, 1280)
            me.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<View>(R.id.item6CSL)?.visibility == View.VISIBLE }
        me.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.item6CSL).performClick(); settle(100)
        val album = next(me, DesignerAlbumActivity::class.java)
        val rv = album.rv(R.id.recyclerView)
        // The album is a list of rows, each with its own inner recyclerView of photos; both must
        // be laid out before the first photo exists.
        waitFor("photos") { rv.laidOut().childCount > 0 && rv.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).laidOut().childCount > 0 }
        rv.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.photoIV).performClick(); settle(300)
        // Tapping a photo opens a dialog browser, taken here as the latest dialog.
        val browser = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Depth-first search for the first long-clickable ImageView, which is the browser page's
        // image.
        fun ViewGroup.image(): View? = (0 until childCount).asSequence().mapNotNull { val c = getChildAt(it); if (c is android.widget.ImageView && c.isLongClickable) c else (c as? ViewGroup)?.image() }.firstOrNull()
        waitFor("page") { (browser.window!!.decorView as ViewGroup).image() != null }
        (browser.window!!.decorView as ViewGroup).image()!!.performLongClick(); settle(300)
        // Registers Gallery under the MediaStore authority so saving to the gallery inserts into
        // it.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        album.tap("保存到相册")
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // The first insert gets id 1, so the saved image is the file gallery/1.
        val jpg = File(app.cacheDir, "gallery/1").readBytes()
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved bytes are a JPEG.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpg.take(2))
    }

    /** The system gallery's provider: each inserted row is a file under cache/gallery. */
    class Gallery : android.content.ContentProvider() {
        /**
         * Counts inserts; it starts at 0 and is only ever incremented.
         */
        private var rows = 0L
        override fun onCreate() = true
        /**
         * Each insert returns the given URI with the next id appended, so the first is /1 and the
         * second /2.
         */
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = android.content.ContentUris.withAppendedId(uri, ++rows)
        /**
         * Opens the file named by the URI's last path segment under cache/gallery, creating the
         * folder first, in the mode the caller asked for.
         */
        override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
            android.os.ParcelFileDescriptor.open(File(context!!.cacheDir, "gallery/" + uri.lastPathSegment).apply { parentFile!!.mkdirs() },
                android.os.ParcelFileDescriptor.parseMode(mode))
        /**
         * Query, delete and update do nothing here: query returns null and the others report 0
         * rows.
         */
        override fun query(u: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        /**
         * Every URI is reported as a JPEG image.
         */
        override fun getType(uri: android.net.Uri) = "image/jpeg"
        override fun delete(u: android.net.Uri, s: String?, a: Array<out String>?) = 0
        override fun update(u: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
