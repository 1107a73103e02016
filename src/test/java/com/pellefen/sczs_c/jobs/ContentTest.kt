/*
 * Drives the staff user's content screens under Robolectric: articles, the work list and work
 * details, topics, inspiration sets, and sharing to WeChat. Tests open a screen, act on views
 * found by id or exact visible text, and wait on labels or counts. They then rebuild the activity
 * with the same intent to show that the backend stored the like, favourite, follow, comment or
 * subscription. The View.text search skips anything not visible. Activity.tap clicks the nearest
 * ancestor with a click listener. WeChat tests clear WXAPIFactory.lastReq, then read the request
 * the share stored there.
 */
package com.pellefen.sczs_c.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.view.KeyEvent
import com.pellefen.sczs_c.ui.works.WorkDetailActivity
import com.pellefen.sczs_c.ui.works.WorkListActivity
import com.pellefen.sczs_c.ui.works.WorkAdapter
import com.pellefen.sczs_c.ui.inspiration.InspirationDetailActivity
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.SplashActivity
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.article.articlelist.ArticleListActivity
import com.pellefen.sczs_c.ui.newhome.NewHomeActivity
import com.pellefen.sczs_c.ui.topic.TopicActivity
import com.pellefen.sczs_c.widget.ArticleWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import android.content.Intent
import android.provider.MediaStore
import com.pellefen.sczs_c.ui.inspiration.InspirationExploreActivity
import com.pellefen.sczs_c.ui.inspiration.ExploreAdapter
import java.io.File

/**
 * A 480dp by 2400dp screen. The tall window lets lists lay out more rows before any scrolling is
 * needed.
 */
@Config(qualifiers = "w480dp-h2400dp")
class ContentTest : AppTest() {

    /**
     * Logs in as a staff user and goes from the splash screen to the home screen it starts.
     */
    private fun staffHome(): NewHomeActivity {
        loginAs("13900000003", customer = false)
        return next(launch<SplashActivity>().get(), NewHomeActivity::class.java)
    }

    /**
     * Prunes any view that is not VISIBLE along with its subtree, then returns the first TextView
     * whose full text matches, depth-first.
     */
    private fun View.text(text: String): View? = when {
        visibility != View.VISIBLE -> null
        this is TextView && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).text(text) }
        else -> null
    }

    private fun Activity.tap(text: String) {
        var v: View = window.decorView.text(text) ?: throw AssertionError("no '$text' on ${screenText(this)}")
        // Climbs to the nearest ancestor with a click listener. The walk stops at the decor view,
        // whose parent is not a View, so text with no clickable ancestor ends up clicking the
        // decor view.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /**
     * Like ConfirmTest's until, a timeout rethrows with the label and the visible text.
     */
    private fun Activity.until(what: String, condition: () -> Boolean) =
        try { waitFor(what, condition = condition) } catch (e: AssertionError) { throw AssertionError("$what: ${screenText(this)}") }

    private fun Activity.label(id: Int) = findViewById<TextView>(id).text.toString()

    /** an article from the home feed: like, favourite, comment (empty refused) and reply, open its tags and topic. */
    @Test
    fun article() {
        val home = staffHome()
        val feed = home.findViewById<RecyclerView>(R.id.home_rlv)
        // Scrolls to position 2 on every poll until the row tagged "article" is bound and
        // attached.
        waitFor("feed article") { feed.scrollToPosition(2); home.window.decorView.findViewWithTag<View>("article") != null }
        // The article widget's first child carries the click that opens the detail.
        home.window.decorView.findViewWithTag<View>("article").findViewById<ArticleWidget>(R.id.article_root).getChildAt(0).performClick()
        val detail = next(home, ArticleDetailActivity::class.java)
        // Starting counts are 2 likes and 0 favourites; one click each should make 3 and 1.
        waitFor("counts") { detail.label(R.id.like_tv) == "2" && detail.label(R.id.star_tv) == "0" }
        detail.findViewById<View>(R.id.like_fl).performClick()
        detail.findViewById<View>(R.id.star_fl).performClick()
        waitFor("liked and starred") { detail.label(R.id.like_tv) == "3" && detail.label(R.id.star_tv) == "1" }

        detail.findViewById<View>(R.id.comment_fl).performClick()
        settle(300)
        val input = detail.window.decorView.findViewById<EditText>(R.id.comment_reply_et)
        // Sends with the input still empty.
        detail.window.decorView.findViewById<View>(R.id.comment_send_tv).performClick()
        settle(300)
        // An empty send is refused without any toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        input.setText("收纳柜尺寸是多少？")
        // Lets the screen take in the new text before send is pressed.
        settle(600)
        detail.window.decorView.findViewById<View>(R.id.comment_send_tv).performClick()
        waitFor("comment shown") { detail.window.decorView.text("收纳柜尺寸是多少？") != null }
        // Clicking the first comment in the popup makes the next send a reply to it.
        detail.window.decorView.findViewById<RecyclerView>(R.id.popup_rlv).getChildAt(0).performClick()
        settle(100)
        input.setText("大约60公分")
        settle(600)
        detail.window.decorView.findViewById<View>(R.id.comment_send_tv).performClick()
        waitFor("reply shown") { screenText(detail).contains("回复 王设计师：大约60公分") }
        // With only one reply, no collapsed count label is shown.
        assertFalse(screenText(detail), "条回复" in screenText(detail)) // one reply shows as itself, no expand button

        val again = Robolectric.buildActivity(ArticleDetailActivity::class.java, detail.intent).setup().get()
        // The comment count of 2 covers the new comment and its reply.
        waitFor("stored") { again.label(R.id.like_tv) == "3" && again.label(R.id.star_tv) == "1" && again.label(R.id.comment_tv) == "2" }
        again.tap("收纳整理")
        // The tag opens the article list with the tag text in "content".
        assertEquals("收纳整理", shadowOf(again).nextStartedActivity.also { assertEquals(ArticleListActivity::class.java.name, it.component!!.className) }.getStringExtra("content"))
        again.tap("小户型收纳")
        // The topic opens TopicActivity with topic id "t1" in "idKey".
        assertEquals("t1", shadowOf(again).nextStartedActivity.also { assertEquals(TopicActivity::class.java.name, it.component!!.className) }.getStringExtra("idKey"))
    }

    /** the article list for a tag, narrowed by an inline filter and by the more-filters popup; following the author of a listed article. */
    @Test
    fun articleListForTag() {
        loginAs("13900000003", customer = false)
        // Opens article a3 directly with its id in "idKey".
        val a3 = Robolectric.buildActivity(ArticleDetailActivity::class.java, Intent(app, ArticleDetailActivity::class.java).putExtra("idKey", "a3")).setup().get()
        waitFor("a3") { a3.window.decorView.text("装修经验") != null }
        a3.tap("装修经验")
        val list = next(a3, ArticleListActivity::class.java)
        list.until("tag list") { screenText(list).contains("新中式客厅的留白艺术") && screenText(list).contains("北欧风卧室软装清单") }
        // The inline filters load separately from the list, so they are awaited before tapping.
        list.until("filters") { list.findViewById<RecyclerView>(R.id.screening_rlv).text("新中式") != null }
        list.tap("新中式")
        // The inline filter drops the second article and keeps the first.
        waitFor("inline filter") { !screenText(list).contains("北欧风卧室软装清单") }
        list.tap("新中式客厅的留白艺术")
        val a2 = next(list, ArticleDetailActivity::class.java)
        // The author starts unfollowed; clicking follow must bring the success toast and persist.
        waitFor("author") { a2.label(R.id.follow_user) == "关注" }
        a2.findViewById<View>(R.id.follow_user).performClick()
        waitFor("followed") { ShadowToast.getTextOfLatestToast() == "关注成功" }
        val again = Robolectric.buildActivity(ArticleDetailActivity::class.java, a2.intent).setup().get()
        waitFor("follow stored") { again.label(R.id.follow_user) == "已关注" }

        // The list screen is still alive behind the detail, so its more-filters button can still
        // be clicked.
        list.findViewById<View>(R.id.screening_more_tv).performClick()
        settle(300)
        list.tap("收纳整理")
        // okTV applies the filters chosen in the popup.
        list.window.decorView.findViewById<View>(R.id.okTV).performClick()
        waitFor("more filters") { !screenText(list).contains("新中式客厅的留白艺术") }
    }

    /** sharing an article to WeChat sends the mini-program card the code builds. */
    @Test
    fun shareArticleToWeChat() {
        loginAs("13900000003", customer = false)
        val a1 = Robolectric.buildActivity(ArticleDetailActivity::class.java, Intent(app, ArticleDetailActivity::class.java).putExtra("idKey", "a1")).setup().get()
        a1.until("a1") { a1.window.decorView.text("小户型也能有大收纳") != null }
        // Cleared first so the wait below sees only this share's request.
        WXAPIFactory.lastReq = null
        a1.findViewById<View>(R.id.shareIcon).performClick()
        settle(300)
        a1.window.decorView.findViewById<View>(R.id.weixinTV).performClick()
        waitFor("share sent") { WXAPIFactory.lastReq != null }
        val req = WXAPIFactory.lastReq as SendMessageToWX.Req
        val card = req.message.mediaObject as WXMiniProgramObject
        // The card goes to a chat session, not the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals("gh_b92bc0483879", card.userName)
        // The mini-program path carries the article id a1.
        assertEquals("mkt/pages/mkt/article/article/index?id=a1", card.path)
        assertEquals("小户型也能有大收纳", req.message.title)
        // A thumbnail must be attached.
        assertTrue(req.message.thumbData.isNotEmpty())
    }

    private fun workList(): WorkListActivity {
        loginAs("13900000003", customer = false)
        return Robolectric.buildActivity(WorkListActivity::class.java, Intent(app, WorkListActivity::class.java)).setup().get()
    }

    /**
     * Looks only at rows currently laid out, returning the first row whose texts include the
     * label.
     */
    private fun WorkListActivity.card(label: String): View? = findViewById<RecyclerView>(R.id.contentRV).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { label in texts(it) }
    }

    /**
     * Reads ids straight from the adapter's data in display order, so rows off screen count too.
     */
    private fun WorkListActivity.works() = (findViewById<RecyclerView>(R.id.contentRV).adapter as WorkAdapter).data.map { it.id }

    /** the work list narrowed by keyword (Enter) and by an inline filter. */
    @Test
    fun workListWithKeywordAndFilters() {
        val list = workList()
        // With no filter, all three works are listed newest id first.
        list.until("all works") { list.works() == listOf("w3", "w2", "w1") }
        val search = list.findViewById<EditText>(R.id.searchEDT)
        search.setText("学府")
        // An Enter key-down is what starts the keyword search.
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        list.until("keyword") { list.works() == listOf("w2") }
        search.setText("无此作品")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // An unmatched keyword shows the empty-page image.
        list.until("empty page") { list.findViewById<View>(com.pellefen.core.R.id.noDataIV)?.isShown == true }
        // Clearing the text alone, with no Enter, restores all three works.
        search.setText("")
        list.until("cleared") { list.works().size == 3 }
        list.until("filters") { list.findViewById<RecyclerView>(R.id.styleRV).text("新中式") != null }
        // The row container around the label holds the click, so its parent is clicked.
        list.findViewById<RecyclerView>(R.id.styleRV).text("新中式")!!.let { v -> (v.parent as View).performClick() }
        list.until("inline filter") { list.works() == listOf("w3") }
    }

    /** a work from the list: its photos, like and favourite, the designer's other works, a similar work and following its designer. */
    @Test
    fun workDetail() {
        val list = workList()
        list.until("w1") { list.card("现代简约") != null }
        list.card("现代简约")!!.findViewById<View>(R.id.imgIV).performClick()
        val w1 = next(list, WorkDetailActivity::class.java)
        // w1 starts with 1 favourite and 0 likes; each is clicked once below.
        w1.until("w1 detail") { w1.label(R.id.star_tv) == "1" && w1.label(R.id.like_tv) == "0" }
        w1.findViewById<View>(R.id.like_fl).performClick()
        w1.until("liked") { w1.label(R.id.like_tv) == "1" }
        w1.findViewById<View>(R.id.star_fl).performClick()
        w1.until("liked and starred") { w1.label(R.id.like_tv) == "1" && w1.label(R.id.star_tv) == "2" }
        w1.until("comment without replies") { screenText(w1).let { "客厅采光真好" in it && "条回复" !in it } }
        // Each of the three lists must show its expected item: the work's photo sections, the
        // designer's other works and a similar work.
        w1.until("sections") { listOf(R.id.worksFileRV to "01·客厅", R.id.otherWorksRV to "学府路·北欧两居", R.id.similarWorksRV to "望京·新中式大平层").all { (id, t) -> w1.findViewById<RecyclerView>(id).text(t) != null } }
        // Following is checked on w3, opened directly by id.
        val w3 = Robolectric.buildActivity(WorkDetailActivity::class.java, Intent(app, WorkDetailActivity::class.java).putExtra("idKey", "w3")).setup().get()
        w3.until("w3 designer") { w3.label(R.id.followUser) == "关注" }
        w3.findViewById<View>(R.id.followUser).performClick()
        waitFor("followed") { ShadowToast.getTextOfLatestToast() == "关注成功" }
        val again = Robolectric.buildActivity(WorkDetailActivity::class.java, w3.intent).setup().get()
        again.until("follow stored") { again.label(R.id.followUser) == "已关注" }
    }

    /** a topic shows its articles and is subscribed; the subscription is stored. */
    @Test
    fun topic() {
        loginAs("13900000003", customer = false)
        val intent = Intent(app, TopicActivity::class.java).putExtra("idKey", "t1")
        val topic = Robolectric.buildActivity(TopicActivity::class.java, intent).setup().get()
        topic.until("topic and articles") {
            // The topic shows its article count and one of its articles, and offers subscribing.
            screenText(topic).let { it.contains("共收录·2篇笔记") && it.contains("小户型也能有大收纳") } &&
                topic.label(R.id.followUserTV) == "订阅"
        }
        topic.findViewById<View>(R.id.followUserTV).performClick()
        waitFor("subscribed") { ShadowToast.getTextOfLatestToast() == "订阅成功" }
        val again = Robolectric.buildActivity(TopicActivity::class.java, intent).setup().get()
        again.until("subscription stored") { again.label(R.id.followUserTV) == "已订阅" }
    }

    /** an inspiration set as the home idea stack opens it: its photos swipe, like and favourite are stored, and it opens its work. */
    @Test
    fun inspirationSet() {
        loginAs("13900000003", customer = false)
        // Opens set iw1_0 with an empty "content" extra.
        val intent = Intent(app, InspirationDetailActivity::class.java).putExtra("idKey", "iw1_0").putExtra("content", "")
        val set = Robolectric.buildActivity(InspirationDetailActivity::class.java, intent).setup().get()
        set.until("set") { screenText(set).contains("阳光花园客厅灵感") }
        set.until("like and favourite buttons") { listOf(R.id.likeBIV, R.id.collectBIV).all { set.findViewById<android.widget.ImageView>(it).drawable != null } }
        // Sets the pager page through the view binding instead of swiping.
        set.mViewBinding.bannerViewpager.currentItem = 1
        // The bottom sheet title follows the pager to the second photo's caption.
        set.until("second photo") { set.mViewBinding.bottomSheetLayout.titleTV.text.toString() == "沙发背景墙留白，搭配黑色线条吊灯" }
        set.findViewById<View>(R.id.likeBIV).performClick()
        set.findViewById<View>(R.id.collectBIV).performClick()
        set.until("liked and starred") { set.label(R.id.likeBNumTV) == "1" && set.label(R.id.collectBNumTV) == "1" }
        val again = Robolectric.buildActivity(InspirationDetailActivity::class.java, intent).setup().get()
        again.until("stored") { again.label(R.id.likeBNumTV) == "1" && again.label(R.id.collectBNumTV) == "1" && screenText(again).contains("阳光花园客厅灵感") }
        again.findViewById<View>(R.id.seeAllInsTV).performClick()
        // The see-all link opens the set's work w1.
        assertEquals("w1", shadowOf(again).nextStartedActivity.also { assertEquals(WorkDetailActivity::class.java.name, it.component!!.className) }.getStringExtra("idKey"))
    }

    /** the 灵感 quick entry on the staff home opens the inspiration explorer; an inline space filter narrows its sets. */
    @Test
    fun exploreInspiration() {
        val home = staffHome()
        home.until("quick entry") { home.window.decorView.text("灵感") != null }
        home.tap("灵感")
        val explore = next(home, InspirationExploreActivity::class.java)
        fun sets() = (explore.findViewById<RecyclerView>(R.id.contentRV).adapter as ExploreAdapter).data.map { it.id }
        // All nine sets show before any filter.
        explore.until("all sets") { sets().size == 9 }
        explore.until("filters") { explore.findViewById<RecyclerView>(R.id.styleRV).text("卧室") != null }
        explore.findViewById<RecyclerView>(R.id.styleRV).text("卧室")!!.let { v -> (v.parent as View).performClick() }
        // The inline filter keeps three sets, matched as a set regardless of order.
        explore.until("inline filter") { sets().toSet() == setOf("iw1_2", "iw2_2", "iw3_2") }
        explore.findViewById<View>(R.id.moreTV).performClick(); settle(500)
        // resetTV sits in the more-filters popup opened just before.
        explore.window.decorView.findViewById<View>(R.id.resetTV).performClick(); settle(300)
        explore.findViewById<RecyclerView>(R.id.styleRV).text("卧室")!!.let { v -> (v.parent as View).performClick() }
        // After the reset and another click on the same filter, all nine sets show again.
        explore.until("all sets again") { sets().size == 9 }
    }

    /** a work photo opens the big-image viewer; long-press, 保存到相册 writes a JPEG to the gallery. */
    @Test
    fun saveWorkPhotoToGallery() {
        loginAs("13900000003", customer = false)
        // Granted up front, so saving goes ahead without a permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val w1 = Robolectric.buildActivity(WorkDetailActivity::class.java, Intent(app, WorkDetailActivity::class.java).putExtra("idKey", "w1")).setup().get()
        val files = w1.findViewById<RecyclerView>(R.id.worksFileRV)
        w1.until("photos") { files.childCount > 0 }
        // The first photo opens the big-image viewer as a dialog.
        files.getChildAt(0).findViewById<View>(R.id.img0).performClick(); settle(300)
        val browser = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Finds the first long-clickable ImageView, depth-first, inside the dialog.
        fun ViewGroup.image(): View? = (0 until childCount).asSequence().mapNotNull { val c = getChildAt(it); if (c is android.widget.ImageView && c.isLongClickable) c else (c as? ViewGroup)?.image() }.firstOrNull()
        waitFor("page") { (browser.window!!.decorView as ViewGroup).image() != null }
        (browser.window!!.decorView as ViewGroup).image()!!.performLongClick(); settle(300)
        // Registers the test gallery provider under the MediaStore authority so the save writes
        // into it.
        Robolectric.setupContentProvider(CreatorTest.Gallery::class.java, MediaStore.AUTHORITY)
        // The save option is found by its text in the work screen's window.
        w1.tap("保存到相册")
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // The first two bytes FF D8 are the JPEG start-of-image marker.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), File(app.cacheDir, "gallery/1").readBytes().take(2))
    }

    /** sharing a work to WeChat sends its own mini-program card (works path, on-screen title). */
    @Test
    fun shareWorkToWeChat() {
        loginAs("13900000003", customer = false)
        val w1 = Robolectric.buildActivity(WorkDetailActivity::class.java, Intent(app, WorkDetailActivity::class.java).putExtra("idKey", "w1")).setup().get()
        // Waits until the title has loaded and the share icon is shown, since the card takes its
        // title from the screen.
        w1.until("w1") { w1.label(R.id.titleTV) == "阳光花园·三居现代简约" && w1.findViewById<View>(R.id.shareIcon).visibility == View.VISIBLE }
        WXAPIFactory.lastReq = null
        w1.findViewById<View>(R.id.shareIcon).performClick()
        settle(300)
        w1.window.decorView.findViewById<View>(R.id.weixinTV).performClick()
        waitFor("share sent") { WXAPIFactory.lastReq != null }
        val req = WXAPIFactory.lastReq as SendMessageToWX.Req
        // A work shares the works mini-program path with its own id, not the article path.
        assertEquals("mkt/pages/mkt/works/works/index?id=w1", (req.message.mediaObject as WXMiniProgramObject).path)
        assertEquals("阳光花园·三居现代简约", req.message.title)
        assertTrue(req.message.thumbData.isNotEmpty())
    }
}
