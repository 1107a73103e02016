package com.pellefen.sczs_c

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.pellefen.core.ext.BASE_URL_TAG
import com.pellefen.core.ext.IS_FIRST_ENTRY_APP
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.mmkvStore
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.other.login.bean.saveLoginInfo
import com.pellefen.stub.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode

/**
 * Base of the app's tests: the app's own Application from the manifest, the backend stand-in
 * started in-process on a free port with a fresh copy of its seed, and BASE_URL_TAG pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    lateinit var backend: BackendServer
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The test's screens not yet destroyed, in the order they were created. */
    private val screens = mutableListOf<Activity>()
    private val tracker = object : android.app.Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, state: android.os.Bundle?) { screens += a }
        override fun onActivityDestroyed(a: Activity) { screens -= a }
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, state: android.os.Bundle) {}
    }

    @Before
    fun startBackend() {
        app.registerActivityLifecycleCallbacks(tracker)
        backend = BackendServer.start(0)
        backend.url.mmkvStore(BASE_URL_TAG)
        (backend.url + "/v3/devices").mmkvStore("JPUSH_URL_TAG")
        backend.url.mmkvStore("SIGN_URL_TAG")
        false.mmkvStore(IS_FIRST_ENTRY_APP)
        // every device has an Android ID; this host's has none (the app reads it from Settings.System)
        Settings.System.putString(app.contentResolver, Settings.System.ANDROID_ID, "5f3c9a1e7b2d4c60")
    }

    @After
    fun stopBackend() {
        // the test's screens end as the system ends them (their requests cancelled, their windows removed), so that an
        // answer still on its way cannot reach them, or the next test's app, after this test
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        for (a in screens.reversed()) runCatching { instrumentation.callActivityOnDestroy(a) }
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = (windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<*>).toList()
        for (v in roots.reversed()) runCatching { windows.javaClass.getMethod("removeView", View::class.java, Boolean::class.java).invoke(windows, v, true) }
        backend.stop()
        // one process per test: events the bus keeps (sticky) must not reach the next test's app
        val bus = com.jeremyliao.liveeventbus.core.LiveEventBusCore.get()
        (bus.javaClass.getDeclaredField("bus").apply { isAccessible = true }.get(bus) as MutableMap<*, *>).clear()
    }

    /** Logs in as the phone's user through the app's client and its own saveLoginInfo. */
    fun loginAs(phone: String, customer: Boolean) = runBlocking {
        ModelClient.apiServer.getLoginCode(mapOf("mobile" to phone))
        val body = createJsonBody(mapOf("mobile" to phone, "mvCode" to BackendServer.lastCode(phone)))
        saveLoginInfo(ModelClient.apiServer.login(body).data!!)
        customer.mmkvStore("is_customer")
    }

    /** Requests of the app's two clients still on their way: while any is, the screen is still loading. */
    fun inFlight(): Int = listOf<Any>(ModelClient.apiServer, com.pellefen.sczs_c.net.ModelClientVersion2.apiServer).sumOf { api ->
        val handler = java.lang.reflect.Proxy.getInvocationHandler(api)
        val retrofit = handler.javaClass.declaredFields.first { it.type == retrofit2.Retrofit::class.java }.apply { isAccessible = true }.get(handler) as retrofit2.Retrofit
        (retrofit.callFactory() as okhttp3.OkHttpClient).dispatcher.runningCallsCount()
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for a while, letting network answers come in. */
    fun settle(ms: Long = 1_000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    inline fun <reified A : Activity> launch(): ActivityController<A> =
        Robolectric.buildActivity(A::class.java).setup()

    /** The activity the app started last, created and shown. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("no activity started from ${from.javaClass.simpleName}")
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component?.className}, not ${type.name}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The text of every shown TextView under the view, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenText(activity: Activity): String = texts(activity.window.decorView).joinToString(" | ")
}
