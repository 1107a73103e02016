package com.pellefen.sczs_c

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.pellefen.sczs_c.net.ModelClient
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host (README): the launcher activity against the backend stand-in, then
 * the screen it leads to; prints each screen's visible text and writes target/screenshots/<screen>.png.
 * Not a test of its own (surefire runs it only when asked: -Dtest=AppHost). With -Dphone=<number>
 * the app is logged in as that user of the seed first.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost : AppTest() {
    @Test
    fun run() {
        System.getProperty("phone")?.let { phone ->
            val user = runBlocking { ModelClient.apiServer.loginCheckUserAll(mapOf("mobile" to phone)).data!! }
            loginAs(phone, user.isCustomer)
        }
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(activity)
        val intent = shadowOf(activity).nextStartedActivity ?: return
        activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        settle(2_000)
        show(activity)
    }

    /** A scroll cache without its drawable (views that never had scroll bars) can't be drawn here: drop it. */
    private fun noScrollBars(view: android.view.View) {
        val cacheField = android.view.View::class.java.getDeclaredField("mScrollCache").apply { isAccessible = true }
        cacheField.get(view)?.let { cache ->
            val bar = cache.javaClass.getDeclaredField("scrollBar").apply { isAccessible = true }
            if (bar.get(cache) == null) cacheField.set(view, null)
        }
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { noScrollBars(view.getChildAt(it)) }
    }

    private fun show(activity: Activity) {
        settle(500)
        val root = activity.window.decorView
        val name = activity.javaClass.simpleName
        root.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 720, 1280)
        println("== $name: ${screenText(activity)}")
        noScrollBars(root)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }
}
