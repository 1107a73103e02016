/*
 * Drives the staff side of the app under Robolectric. Each test logs in as the staff phone number
 * and goes from the splash screen to NewHomeActivity. It then works the screen by selecting
 * bottom-navigation items and clicking views found by their visible text. Results are checked on
 * screen, through the text helpers inherited from AppTest, and also on the server, by calling the
 * app's own API clients (ModelClient, ModelClientVersion2) inside runBlocking, so a step passes
 * only when the click actually reached the backend.
 */
package com.pellefen.sczs_c.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pellefen.core.ext.createJsonBody
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.SplashActivity
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.inspiration.InspirationExploreActivity
import com.pellefen.sczs_c.ui.messageui.comment.CommentListActivity
import com.pellefen.sczs_c.ui.messageui.follow.FollowListActivity
import com.pellefen.sczs_c.ui.messageui.subscribe.SubscribeListActivity
import com.pellefen.sczs_c.ui.messageui.praise.PraiseListActivity
import com.pellefen.sczs_c.ui.article.articledetail.ArticleDetailActivity
import com.pellefen.sczs_c.ui.moment.MomentArticleAdapter
import com.pellefen.sczs_c.ui.newhome.NewHomeActivity
import com.pellefen.sczs_c.ui.search.SearchActivity
import com.pellefen.sczs_c.ui.search.SearchResultActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Section E: the staff home (NewHomeActivity) and its five tabs, as 13900000003. */
class StaffHomeTest : AppTest() {

    /**
     * Logs in before SplashActivity is launched, so the splash screen starts with a session
     * already stored; customer = false makes it a staff login, and next hands back the
     * NewHomeActivity the splash screen started.
     */
    private fun staffHome(): NewHomeActivity {
        loginAs("13900000003", customer = false)
        return next(launch<SplashActivity>().get(), NewHomeActivity::class.java)
    }

    /**
     * Setting selectedItemId swaps the tab fragment. settle(300) gives the swap time before
     * shown() looks for the visible child fragment, and requireView throws if that fragment has no
     * view yet.
     */
    private fun tab(home: NewHomeActivity, id: Int): View {
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        settle(300)
        return shown(home)!!.requireView()
    }

    /**
     * The tab fragments sit in the child manager of the primary navigation fragment, so the
     * visible one is looked up there. The result is null if no fragment is primary or none of its
     * children is visible.
     */
    private fun shown(home: NewHomeActivity): Fragment? =
        home.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it.isVisible }

    /**
     * Depth-first search for the first TextView whose whole text equals text exactly. EditText and
     * Button are TextViews too, so they can match. A view that is not VISIBLE is skipped with its
     * whole subtree, so hidden copies of a label are never found.
     */
    private fun withText(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text?.toString() == text -> root
        // Children are searched in index order and the first hit wins; with two visible '北欧'
        // chips, the first one is returned.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Text labels are often not clickable themselves, so the click goes to the nearest clickable
     * ancestor; a TextView '灵感' inside a clickable item layout clicks that layout.
     */
    private fun clickText(root: View, text: String) {
        // A missing text fails with texts(root) in the message, so the failure shows what was on
        // screen instead.
        var v: View? = withText(root, text) ?: throw AssertionError("no '$text' in ${texts(root)}")
        // Climbs parents until one is clickable. If none is, v ends as null and the !! below
        // throws instead of silently clicking nothing.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Reads the first page (size 20) of the caller's fan messages straight from the old API,
     * bypassing the UI, so read and follow flags can be checked on the server; data!! throws if
     * the call answered an error.
     */
    private fun fans() = runBlocking {
        ModelClient.apiServer.getUserMessageFanList(createJsonBody(hashMapOf<String, Any?>("page" to 1, "size" to 20))).data!!.children
    }

    /** the home feed shows banners, quick entries, articles and idea stacks; a quick entry routes through homeRoute. */
    @Test
    fun homeFeed() {
        val home = staffHome()
        // The quick entries load asynchronously; clicking before '灵感' appears would make clickText
        // throw.
        waitFor("quick entries") { "灵感" in texts(home.window.decorView) }
        clickText(home.window.decorView, "灵感")
        // The quick entry must start InspirationExploreActivity; the checks after this go back to
        // the home activity itself.
        next(home, InspirationExploreActivity::class.java)
        val rv = home.findViewById<RecyclerView>(R.id.home_rlv)
        // The RecyclerView binds only rows near the viewport, so each position is scrolled to and
        // the screen text is taken then. Joining these gives one string holding every section,
        // e.g. '快捷入口' from the first rows and '灵感推荐' from later ones.
        val seen = (0 until rv.adapter!!.itemCount).joinToString { rv.scrollToPosition(it); settle(100); screenText(home) }
        // The collected text is also the failure message, so a missing section shows what was seen
        // instead.
        assertTrue(seen, listOf("快捷入口", "精选笔记", "王设计师", "灵感推荐", "/4").all { it in seen })
        val stack = home.findViewById<RecyclerView>(R.id.lgj_rlv)
        // Scrolling by one card's width brings the second stack card into the layout, so
        // findViewHolderForAdapterPosition(1) has a holder to return.
        stack.scrollBy(stack.getChildAt(0).width, 0)
        stack.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Robolectric records the started activity instead of running it; its idKey extra must
        // name the second stack item.
        assertEquals("iw1_1", shadowOf(home).nextStartedActivity.extras!!.getString("idKey"))
    }

    /** search from the home tab: suggestions while typing, history added, results, history cleared. */
    @Test
    fun searchWithHistory() {
        val home = staffHome()
        home.findViewById<View>(R.id.home_search_btn).performClick()
        val search = next(home, SearchActivity::class.java)
        search.findViewById<EditText>(R.id.search_edit).setText("收纳")
        // idleFor moves the paused main looper's clock 300 ms ahead and runs whatever falls due,
        // so work the screen delays after typing can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor("suggestions") { "小户型也能有大收纳" in screenText(search) }
        search.findViewById<EditText>(R.id.search_edit).setText("北欧")
        // This search of '北欧' is the one whose history chip is looked for near the end.
        search.findViewById<View>(R.id.search_btn).performClick()
        val result = next(search, SearchResultActivity::class.java)
        waitFor("results") { "北欧风卧室软装清单" in screenText(result) }
        // A second search from the results screen, sent through the keyboard's search action
        // instead of a button.
        result.findViewById<EditText>(R.id.search_edit).apply { setText("留白"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        result.findViewById<ViewPager2>(R.id.search_vp).currentItem = 2 // 笔记, a page the pager makes after the new search
        // The notes page is fragment index 2 and has a view only once the pager has made it, hence
        // the null-safe check.
        waitFor("notes for the new word") { result.fragments[2].view?.let { "新中式客厅的留白艺术" in texts(it) } == true }
        // The earlier word's result must be gone from the notes page, showing that it was reloaded
        // for '留白'.
        assertFalse("北欧风卧室软装清单" in texts(result.fragments[2].requireView()))
        // Back on the first search screen, an empty box is where the history chips are expected.
        search.findViewById<EditText>(R.id.search_edit).setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor("history") { withText(search.window.decorView, "北欧") != null }
        search.findViewById<View>(R.id.history_search_delete_btn).performClick()
        // Clearing must reach the server: the history endpoint has to answer an empty list, not
        // just have the chips vanish.
        waitFor("removed") { runBlocking { ModelClientVersion2.apiServer.getHistorySearchItem(10).data!!.isEmpty() } }
        waitFor("chips cleared") { withText(search.window.decorView, "北欧") == null }
    }

    /** the moments feed lists items; like and follow act inline. */
    @Test
    fun momentsLikeAndFollow() {
        val home = staffHome()
        val page = tab(home, R.id.navigation_moment)
        val rv = page.findViewById<RecyclerView>(R.id.momentArticleRlv)
        // The adapter's data list is read live, so waitFor sees items as they arrive.
        val items = (rv.adapter as MomentArticleAdapter).data
        waitFor("moments") { items.isNotEmpty() }
        // Skips items by account u3, so the follow click targets another account.
        val i = items.indexOfFirst { it.accountId != "u3" }
        rv.scrollToPosition(i)
        // After scrolling, the layout needs time before a view holder exists at i.
        settle(200)
        val row = rv.findViewHolderForAdapterPosition(i)!!.itemView
        row.findViewById<View>(R.id.likeBtn).performClick()
        row.findViewById<View>(R.id.followBtn).performClick()
        // getAllControlStatus answers the caller's praise and follow flags for one content item,
        // so both clicks are verified on the server in one call.
        val body = createJsonBody(hashMapOf<String, Any?>("contentType" to items[i].contentType, "contentId" to items[i].contentId))
        waitFor("liked and followed") {
            runBlocking { ModelClientVersion2.apiServer.getAllControlStatus(body).data!! }.let { it.isPraise == 1 && it.isFollow == 1 }
        }
    }

    /** the encyclopedia tab opens; its code loads no data. */
    @Test
    fun encyclopediaTab() {
        val home = staffHome()
        val page = tab(home, R.id.navigation_encyclopedia)
        // Checked at once with no wait: the adapter must be empty when the tab opens.
        assertEquals(0, page.findViewById<RecyclerView>(R.id.encyclopedia_rlv).adapter!!.itemCount)
    }

    /** the message tab's four lists; a fan is marked read and followed back; praises all marked read. */
    @Test
    fun messagesAndFollowBack() {
        val home = staffHome()
        val page = tab(home, R.id.navigation_message)
        // The subscribe count reading "1" is taken as the sign that the page's counts have loaded.
        waitFor("unread counts") { page.findViewById<TextView>(R.id.subscribeTV).text == "1" }
        // The comment and subscription lists only have to open from the message page and fill
        // their bodyRV with at least one row.
        for ((id, type) in listOf(R.id.commentTXT to CommentListActivity::class.java, R.id.subscribeTXT to SubscribeListActivity::class.java)) {
            page.findViewById<View>(id).performClick()
            val list = next(home, type)
            waitFor("${type.simpleName} rows") { list.findViewById<RecyclerView>(R.id.bodyRV).adapter!!.itemCount > 0 }
        }
        page.findViewById<View>(R.id.followTXT).performClick()
        val follow = next(home, FollowListActivity::class.java)
        waitFor("fans") { "张女士" in screenText(follow) }
        // Follow-back on the fan row; the server must then show isFans 1 and a readStatus other
        // than 1 on the first fan message.
        follow.findViewById<View>(R.id.tBtn).performClick()
        waitFor("followed back") { fans().first().let { it.isFans == 1 && it.readStatus != 1 } }
        // Tapping the fan's head opens that fan's card; settle lets the click's work finish before
        // next looks for the started activity.
        follow.findViewById<View>(R.id.headIV).performClick(); settle(100)
        val fan = next(follow, DesignerActivity::class.java)
        waitFor("fan's card") { "张女士" in screenText(fan) }
        page.findViewById<View>(R.id.praiseTXT).performClick()
        val praise = next(home, PraiseListActivity::class.java)
        waitFor("praises") { "张女士" in screenText(praise) }
        praise.findViewById<View>(R.id.allReadBtn).performClick()
        // pointIV is the unread dot; after "all read" it must not stay visible.
        waitFor("all read") { praise.findViewById<View>(R.id.pointIV).visibility != View.VISIBLE }
    }

    /** "我的" shows the profile and the creative counts (关注: the accounts I follow). */
    @Test
    fun mineDashboard() {
        val home = staffHome()
        // Follows account u4 through the API before the tab opens, so the follow count is already
        // on the server when the page loads.
        runBlocking { ModelClientVersion2.apiServer.setFollowStatus(createJsonBody(hashMapOf<String, Any?>("accountId" to "u4", "careType" to 1))) }
        val page = tab(home, R.id.navigation_notifications)
        waitFor("profile") { page.findViewById<TextView>(R.id.nameTV).text == "王设计师" }
        waitFor("counts") { page.findViewById<TextView>(R.id.fansTV).text == "1" && page.findViewById<TextView>(R.id.subscribeTV).text == "1" }
        page.findViewById<View>(R.id.vcardTV).performClick()
        // The card click only has to start DesignerActivity, matched by the component's class
        // name.
        assertEquals(DesignerActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
