/*
 * Posts work to the main thread through one lazily created Handler on the main looper.
 */
package com.pellefen.core.utils

import android.os.Handler
import android.os.Looper

object ThreadUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    fun isMainThread(): Boolean {
        // Checks the thread's name, not its Looper.
        return "main".equals(Thread.currentThread().name)
    }

    fun runOnUiThread(runnable: Runnable) {
        // Even on the main thread, the runnable is queued rather than run right away.
        runOnUiThread(runnable, 0)
    }


    fun runOnUiThread(runnable: Runnable, delayMillis : Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }
}
