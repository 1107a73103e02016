/*
 * Robolectric tests of the two home shells and of leaving them. A customer login is routed from
 * SplashActivity to HomeActivity, and a staff login to NewHomeActivity. tab() selects a
 * bottom-navigation item and waits until the listed fragment is the only one not hidden. The
 * checks then look for data each tab loaded. backTwiceExits covers the press-again-to-exit rule.
 */
package com.pellefen.sczs_c.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pellefen.core.ext.mmkvStore
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.SplashActivity
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.encyclopedia.EncyclopediaFragment
import com.pellefen.sczs_c.ui.main.HomeActivity
import com.pellefen.sczs_c.ui.main.dashboard.waitDoList.DashboardTempFragment
import com.pellefen.sczs_c.ui.main.home.HomeFragment
import com.pellefen.sczs_c.ui.main.mine.MineFragment
import com.pellefen.sczs_c.ui.main.mine.MineNewFragment
import com.pellefen.sczs_c.ui.messageui.MessageFragment
import com.pellefen.sczs_c.ui.moment.MomentFragment
import com.pellefen.sczs_c.ui.newhome.NewHomeActivity
import com.pellefen.sczs_c.ui.newhome.NewHomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class HomeShellTest : AppTest() {

    /**
     * The wait compares the whole list of non-hidden tab fragments to one class, so a previous tab
     * left visible makes it fail.
     */
    private fun tab(home: Activity, id: Int, shown: Class<*>) {
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        waitFor("${shown.simpleName} alone shown") { tabs(home) == listOf(shown) }
    }

    /**
     * Hidden fragments stay in the child fragment manager when tabs switch, so only those not
     * hidden count as shown.
     */
    private fun tabs(home: Activity) = (home as AppCompatActivity).supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.fragments.filter { !it.isHidden }.map { it.javaClass }

    /** The window's text after a layout pass (pagers and lists make their rows only when laid out). */
    private fun shownText(a: Activity): String {
        val root = a.window.decorView
        // EXACTLY 720×1280 gives the decor view a fixed window size, unlike the unspecified height
        // the list helpers use.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        return screenText(a)
    }

    /** a customer lands on HomeActivity; each tab shows its data alone, the badge holds the to-do count. */
    @Test
    fun customerShell() {
        // The empty cusCode stored next leaves the choice of house to the app; the wait that
        // follows expects the first house's name.
        loginAs("13900000001", customer = true)
        "".mmkvStore("user_current_cuscode")
        // The splash decides the route from the stored login, and next() fails unless HomeActivity
        // is what it starts.
        val home = next(launch<SplashActivity>().get(), HomeActivity::class.java)
        waitFor("house") { "阳光花园" in screenText(home) }
        val total = runBlocking { ModelClient.apiServer.getToDoList("C1001", mapOf("isdone" to 0, "page" to 1, "limit" to 20)).data!!.total }
        waitFor("badge") { home.findViewById<TextView>(R.id.messageNumTV).text == "$total" }
        tab(home, R.id.navigation_dashboard, DashboardTempFragment::class.java)
        waitFor("to-do rows") {
            // The to-do pager's first page is found by its "f0" tag under the one non-hidden tab
            // fragment. Any missing piece yields null and the check simply fails this round.
            val page = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { !it.isHidden }
                .childFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            page?.run { measure(0, 0); layout(0, 0, 720, measuredHeight); (0 until childCount).any { "工期延期确认" in texts(getChildAt(it)) } } == true
        }
        tab(home, R.id.navigation_notifications, MineFragment::class.java)
        waitFor("mine") { "400-000-0000" in screenText(home) }
        tab(home, R.id.navigation_home, HomeFragment::class.java)
    }

    /** a staff user lands on NewHomeActivity and walks its five tabs, one shown at a time. */
    @Test
    fun staffShell() {
        loginAs("13900000003", customer = false)
        val home = next(launch<SplashActivity>().get(), NewHomeActivity::class.java)
        waitFor("home tab") { tabs(home) == listOf(NewHomeFragment::class.java) }
        // Each triple pairs a menu id with the fragment that must be shown alone and a text that
        // proves its data loaded.
        for ((id, type, data) in listOf(Triple(R.id.navigation_moment, MomentFragment::class.java, "北欧风卧室软装清单"),
                Triple(R.id.navigation_encyclopedia, EncyclopediaFragment::class.java, "百科"),
                Triple(R.id.navigation_message, MessageFragment::class.java, "消息"),
                Triple(R.id.navigation_notifications, MineNewFragment::class.java, "王设计师"))) {
            tab(home, id, type)
            waitFor("${type.simpleName} data") { data in shownText(home) }
        }
    }

    /** back once warns, back again within a second closes the shell. */
    @Test
    fun backTwiceExits() {
        loginAs("13900000001", customer = true)
        val home = launch<HomeActivity>().get()
        // The first back press shows the exit toast and leaves the activity running. The second,
        // made straight after, falls within the one-second window and finishes it.
        settle(1_200)
        home.onBackPressed()
        assertTrue(ShadowToast.getTextOfLatestToast(), app.getString(com.pellefen.core.R.string.press_again_to_exit) in ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
