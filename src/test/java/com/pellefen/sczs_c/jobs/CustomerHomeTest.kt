/*
 * Robolectric tests of the customer home screen: choosing a house, the timeline feed, the notice
 * letter, the design and construction progress screens, and the to-do tabs. Each test starts from
 * home(), which logs in a customer, stores the house cusCode in MMKV and launches HomeActivity.
 * The tests then move between bottom-navigation tabs with tab() and reach fragments through their
 * tags. List rows are read only after rows() has forced a layout pass, because a RecyclerView
 * makes no child views until it is laid out.
 */
package com.pellefen.sczs_c.jobs

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.widget.MyScrollTextView
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.HomeActivity
import com.pellefen.sczs_c.ui.main.dashboard.waitDoList.DashboardTempFragment
import com.pellefen.sczs_c.ui.main.home.HomeFragment
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.ing.ConstructionIngActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.construction.schedule.SgScheduleActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.DesignStageConfirmActivity
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.ing.DesignIngActivity2
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule.ScheduleActivity
import com.pellefen.sczs_c.ui.main.mine.order.MineOrderActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CustomerHomeTest : AppTest() {

    /**
     * The cusCode is stored before launch so HomeActivity opens on that house. The function
     * returns only once the home feed adapter holds at least one item; constructionProgress passes
     * "C1002" to start on the second house.
     */
    private fun home(cusCode: String = "C1001"): HomeActivity {
        loginAs("13900000001", customer = true)
        cusCode.mmkvStore("user_current_cuscode")
        // homeTab(h) is evaluated inside the condition on each check, so it reads the fragment as
        // it is at that moment, not as it was when the activity was created.
        return launch<HomeActivity>().get().also { h -> waitFor("houses") { homeTab(h).mAdapter.itemCount > 0 } }
    }

    /**
     * Setting selectedItemId is what a tab tap does, and the navigation view is returned so
     * callers can chain on it.
     */
    private fun tab(home: HomeActivity, id: Int) = home.findViewById<BottomNavigationView>(R.id.nav_view).apply { selectedItemId = id }

    /**
     * Tab fragments live in the child fragment manager of the primary navigation fragment, tagged
     * with their menu id as a string. The `!!` throws if that tab has not been created yet.
     */
    private fun <F : Fragment> HomeActivity.tabFragment(id: Int) =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("$id")!!

    /**
     * The cast makes a missing or wrong fragment fail here, not in a later assertion.
     */
    private fun homeTab(home: HomeActivity) = home.tabFragment<HomeFragment>(R.id.navigation_home) as HomeFragment

    /** The to-do pager's page (0 待办, 1 已办). */
    private fun todoPage(home: HomeActivity, i: Int) = (home.tabFragment<DashboardTempFragment>(R.id.navigation_dashboard))
        .childFragmentManager.findFragmentByTag("f$i")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * The tag "f$i" follows FragmentStateAdapter's naming of page fragments by item id. The text
     * of every laid-out row is flattened into one list, so a check like `in` matches any label of
     * any row.
     */
    private fun todoTexts(home: HomeActivity, i: Int) = todoPage(home, i).rows().flatMap { texts(it) }

    private fun RecyclerView.rows(): List<View> {
        // A measure spec of 0 is UNSPECIFIED, so the list measures to its full content height.
        // Laying it out 720 wide at that height binds every row, not just the ones a screen would
        // show.
        measure(0, 0); layout(0, 0, 720, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Throws NoSuchElementException if no laid-out row contains the text.
     */
    private fun RecyclerView.row(text: String) = rows().first { text in texts(it) }

    /** choosing the other house in pop_home_address moves the feed and the to-do list to its cusCode. */
    @Test
    fun pickHouse() {
        val home = home()
        tab(home, R.id.navigation_dashboard)
        // The first house's to-do is seen first, so the final check on C1002 proves the list
        // changed rather than loaded late.
        waitFor("C1001 to-do") { "2024-05-11 15:00:00" in todoTexts(home, 0) }
        tab(home, R.id.navigation_home)
        home.findViewById<View>(R.id.house_name_tv).performClick()
        val list = homeTab(home).mAddressPopupView!!.findViewById<RecyclerView>(R.id.recycler_view)
        list.row("北京市海淀区学府路8号2-502").findViewById<View>(R.id.item_view).performClick()
        // The new "latest update" time proves the feed reloaded for the picked house. The MMKV and
        // title checks that follow confirm the choice was also stored and shown.
        waitFor("C1002 feed") { "最近一次动态更新2024-05-12 16:30:00" in screenText(home) }
        assertEquals("C1002", MmkvExt.getString("user_current_cuscode", ""))
        assertTrue("海淀学府" in texts(home.findViewById(R.id.house_name_tv)))
        tab(home, R.id.navigation_dashboard)
        // Both halves are required: the C1002 date must be present and the C1001 date gone. A list
        // that only appended rows would fail.
        waitFor("C1002 to-do") { "2024-05-12 15:00:00" in todoTexts(home, 0) && "2024-05-11 15:00:00" !in todoTexts(home, 0) }
    }

    /** the timeline loads more pages, pull-to-refresh starts over, an isJump item opens its target. */
    @Test
    fun timeline() {
        val home = home()
        val feed = homeTab(home)
        // The first page holds 10 items and load-more adds 2, so 12 marks page 2. Going back to 10
        // after autoRefresh proves the refresh replaced the list instead of adding to it.
        waitFor("page 1") { feed.mAdapter.itemCount == 10 }
        val refresh = home.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        refresh.autoLoadMore()
        waitFor("page 2") { feed.mAdapter.itemCount == 12 }
        // Waiting for RefreshState.None keeps the following autoRefresh from starting while
        // load-more is still finishing.
        waitFor("load more finished") { refresh.state == RefreshState.None }
        refresh.autoRefresh()
        waitFor("page 1 again") { feed.mAdapter.itemCount == 10 }
        home.findViewById<RecyclerView>(R.id.recycler_view).row("方案设计成果待确认").findViewById<View>(R.id.bg_server).performClick()
        // nextStartedActivity removes the intent from the application's queue, so each test reads
        // only the launches it caused.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DesignStageConfirmActivity::class.java.name, intent.component!!.className)
    }

    /** the letter reads its heading and today's date; it can be confirmed only once scrolled to the end and ticked; confirming stores letterLookups. */
    @Test
    fun noticeLetter() {
        val home = home()
        // The letter is searched in the decor view, not the activity content, and the test waits
        // until goTv exists there.
        waitFor("letter") { home.window.decorView.findViewById<View>(R.id.goTv) != null }
        val root = home.window.decorView
        val go = root.findViewById<TextView>(R.id.goTv)
        val box = root.findViewById<CheckBox>(R.id.serverAgreeCheckBox)
        val body = root.findViewById<MyScrollTextView>(R.id.bodyTV)
        assertEquals("装修服务告知书", root.findViewById<TextView>(R.id.topTitleTV).text.toString())
        // The body embeds today's date in the same year-month-day pattern, so this expectation is
        // built from the current clock.
        assertTrue(body.text.contains("我于" + java.text.SimpleDateFormat("yyyy年MM月dd日").format(java.util.Date()) + "，收到"))
        box.isChecked = true
        // Ticking alone is not enough: the body has not been scrolled to its end yet.
        assertFalse(go.isEnabled)
        box.isChecked = false
        body.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        body.layout(0, 0, 600, 300)
        // Scrolling to text height minus view height plus paddings puts the last line in view. For
        // example, a 1000 px layout with 20 px top and bottom padding gives 1000 − 300 + 40 = 740.
        body.scrollTo(0, body.layout.height - 300 + body.totalPaddingTop + body.totalPaddingBottom)
        // Scrolled but unticked still leaves the button disabled, so both conditions are needed.
        assertFalse(go.isEnabled)
        box.isChecked = true
        assertTrue(go.isEnabled)
        go.performClick()
        waitFor("letter closed") { !go.isAttachedToWindow }
        // The confirmation is checked against the backend's own record for C1001, not against the
        // screen.
        assertEquals(1, runBlocking { ModelClient.apiServer.customerLetter("C1001").data!!.isConfirm })
        // Posting to REFRESH_HOME_LETTER makes home read the letter state again. After that, goTv
        // must be absent from the window.
        LiveEventBus.get<String>("REFRESH_HOME_LETTER").post("1")
        waitFor("letter answered") { "正在加载中..." !in screenText(home) }
        assertEquals(null, root.findViewById<View>(R.id.goTv))
    }

    /** the home stage opens the design progress and, from it, the design plan. */
    @Test
    fun designProgress() {
        val home = home()
        home.findViewById<View>(R.id.bg_home_stage).performClick()
        val design = next(home, DesignIngActivity2::class.java)
        waitFor("design progress") { "设计进度(1/3)" in screenText(design) }
        design.findViewById<View>(R.id.txt2).performClick()
        val plan = next(design, ScheduleActivity::class.java)
        waitFor("plan") { "方案设计" in texts(plan.findViewById<RecyclerView>(R.id.recyclerviewRV).also { it.rows() }) }
    }

    /** the construction progress shows the stages; the current stage's buttons open orders, documents, guides, plan. */
    @Test
    fun constructionProgress() {
        val home = home("C1002")
        home.findViewById<View>(R.id.bg_home_stage).performClick()
        val site = next(home, ConstructionIngActivity::class.java)
        waitFor("construction progress") { "施工进度(2/4)" in screenText(site) }
        // The child at index 2 of allLV is taken as the current stage's block. open() clicks one
        // of its buttons and pops the launched intent from the site activity.
        val current = site.findViewById<LinearLayout>(R.id.allLV).getChildAt(2)
        fun open(id: Int) = current.findViewById<View>(id).let { it.performClick(); shadowOf(site).nextStartedActivity }
        assertEquals(MineOrderActivity::class.java.name, open(R.id.gotoProductBtn).component!!.className)
        assertTrue(open(R.id.idoBtn).getStringExtra("url")!!.endsWith("ourDuty.html"))
        assertTrue(open(R.id.udoBtn).getStringExtra("url")!!.endsWith("cooperation.html"))
        assertEquals("验收单", open(R.id.gotoAcceptanceBtn).getStringExtra("type"))
        assertEquals("工期顺延", open(R.id.gotoDeferredBtn).getStringExtra("type"))
        site.findViewById<View>(R.id.txt2).performClick()
        next(site, ScheduleActivity::class.java)
    }

    /** to-do and done tabs list their items, the badge shows the total, a to-do opens its screen. */
    @Test
    fun todoList() {
        val home = home()
        tab(home, R.id.navigation_dashboard)
        waitFor("to-do") { "工期延期确认" in todoTexts(home, 0) }
        // The expected badge is fetched with the same query values the test uses for the first
        // to-do page (isdone 0, page 1, limit 20), so it follows whatever the backend holds.
        val total = runBlocking { ModelClient.apiServer.getToDoList("C1001", mapOf("isdone" to 0, "page" to 1, "limit" to 20)).data!!.total }
        waitFor("badge") { home.findViewById<TextView>(R.id.messageNumTV).text == "$total" }
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor("done") { "设计合同签署" in todoTexts(home, 1) }
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        waitFor("to-do again") { "工期延期确认" in todoTexts(home, 0) }
        // A to-do row is clicked on its whole item view. The intent must carry idKey "D1" for
        // SgScheduleActivity.
        todoPage(home, 0).row("工期延期确认").performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SgScheduleActivity::class.java.name, intent.component!!.className)
        assertEquals("D1", intent.getStringExtra("idKey"))
    }
}
