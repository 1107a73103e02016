package com.pellefen.sczs_c.jobs

import android.os.Looper
import android.view.ViewGroup
import com.lxj.xpopup.impl.LoadingPopupView
import com.pellefen.core.ext.mmkvStore
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.R
import com.google.android.material.tabs.TabLayout
import com.pellefen.sczs_c.ui.main.mine.quotations.QuotationsListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PopupTest : AppTest() {

    /** a screen's request (a tab picked) shows the loading popup while in flight and dismisses it with the answer. */
    @Test
    fun loadingWhileRequesting() {
        loginAs("13900000001", customer = true)
        "C1001".mmkvStore("user_current_cuscode")
        val list = launch<QuotationsListActivity>().get()
        val content = list.findViewById<ViewGroup>(android.R.id.content)
        fun loading() = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<LoadingPopupView>().firstOrNull { it.isShow }
        waitFor("list") { "增项报价单" in screenText(list) }
        val looper = shadowOf(Looper.getMainLooper())
        var seen = false
        val end = System.currentTimeMillis() + 10_000
        // the backend answers only after the screen has shown the loading popup, as on a slow network
        // (the app posts "loading" and the answer as LiveData values: an answer faster than the main looper shows no popup at all)
        synchronized(backend) {
            list.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
            while (!seen && System.currentTimeMillis() < end)
                if (looper.isIdle) Thread.sleep(5) else { looper.runOneTask(); seen = loading()?.let { "正在加载中..." in texts(it) } == true }
        }
        while (!(seen && loading() == null) && System.currentTimeMillis() < end)
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        assertTrue("shown $seen, left shown ${loading() != null}", seen && loading() == null)
    }
}
