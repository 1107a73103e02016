package com.pellefen.sczs_c.jobs

import android.os.Looper
import android.view.ViewGroup
import com.lxj.xpopup.impl.LoadingPopupView
import com.pellefen.core.ext.mmkvStore
import com.pellefen.sczs_c.AppTest
import com.pellefen.sczs_c.ui.main.mine.quotations.QuotationsListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PopupTest : AppTest() {

    /** Issue 7 (Loading): a screen's request shows the loading popup over it while in flight and dismisses it with the answer. */
    @Test
    fun loadingWhileRequesting() {
        loginAs("13900000001", customer = true)
        "C1001".mmkvStore("user_current_cuscode")
        val list = launch<QuotationsListActivity>().get()
        val content = list.findViewById<ViewGroup>(android.R.id.content)
        fun loading() = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<LoadingPopupView>().firstOrNull { it.isShow }
        var seen = false
        waitFor("answer") {
            while (!shadowOf(Looper.getMainLooper()).isIdle) { shadowOf(Looper.getMainLooper()).runOneTask(); seen = seen || loading() != null }
            "增项报价单" in screenText(list)
        }
        settle(300)
        assertTrue("loading popup never shown", seen)
        assertTrue("loading popup still shown", loading() == null)
    }
}
