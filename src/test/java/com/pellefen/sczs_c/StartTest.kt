/*
 * Launches SplashActivity under three stored states (first run, a logged-in customer, logged-in
 * staff) and checks which activity it starts next.
 */
package com.pellefen.sczs_c

import com.pellefen.core.ext.IS_FIRST_ENTRY_APP
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import com.pellefen.sczs_c.ui.main.HomeActivity
import com.pellefen.sczs_c.ui.newhome.NewHomeActivity
import com.pellefen.sczs_c.ui.other.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** the launcher shows the agreement on first run, then routes to login or to the right home. */
class StartTest : AppTest() {

    @Test
    fun firstRunShowsAgreementThenLogin() {
        // Overrides the false that AppTest's setup stores, so the splash screen takes the
        // first-run path.
        true.mmkvStore(IS_FIRST_ENTRY_APP)
        val splash = launch<SplashActivity>().get()
        settle(200)
        val popup = shadowOf(app).latestPopupWindow.contentView
        assertTrue(texts(popup).toString(), "同意" in texts(popup))
        // Accepting the agreement is expected to clear the first-run flag and lead on to login.
        popup.findViewById<android.view.View>(R.id.okBtn).performClick()
        settle(200)
        // The default of true makes this fail unless the app stored false.
        assertFalse(MmkvExt.getBoolean(IS_FIRST_ENTRY_APP, true))
        next(splash, LoginActivity::class.java)
    }

    @Test
    fun loggedInCustomerLandsOnHome() {
        loginAs("13900000001", customer = true)
        val home = next(launch<SplashActivity>().get(), HomeActivity::class.java)
        // For staff only the route is checked; here waitFor also runs the looper until the home
        // screen shows text.
        waitFor("home data") { screenText(home).isNotEmpty() }
    }

    @Test
    fun loggedInStaffLandsOnNewHome() {
        loginAs("13900000003", customer = false)
        next(launch<SplashActivity>().get(), NewHomeActivity::class.java)
    }
}
