/*
 * Logging helpers that write to the Android log at info, debug, error and verbose level, all gated
 * by isDebug. While isDebug is false, every call returns without logging anything. The
 * one-argument forms use the fixed TAG and log a null message as the text "null". The forms that
 * take a tag drop null messages and split long text into pieces.
 */
package com.pellefen.core.utils

import android.util.Log

object LogUtil {
    private val isDebug = false
    private const val TAG = "<<<LogUtil>>>"

    @JvmStatic
    fun i(msg: String?) {
        if (isDebug) Log.i(TAG, msg ?: "null")
    }

    @JvmStatic
    fun d(msg: String?) {
        if (isDebug) Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun e(msg: String?) {
        if (isDebug) Log.e(TAG, msg ?: "null")
    }

    @JvmStatic
    fun v(msg: String?) {
        if (isDebug) Log.v(TAG, msg ?: "null")
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        // A null message logs nothing here, unlike in the one-argument form.
        if (isDebug && msg != null) {
            var mmsg: String = msg
            // Text is sent in 2000-character slices. A 4500-character message logs 2000, then
            // 2000, then the last 500, while a message of exactly 2000 logs once, whole. The d, e
            // and v forms below chunk the same way.
            if (mmsg.length > 2000) {
                while (mmsg.length > 2000) {
                    val s = mmsg.substring(0, 2000)
                    Log.i(tag, s)
                    mmsg = mmsg.substring(2000)
                }
            }
            Log.i(tag, mmsg)
        }
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        if (isDebug && msg != null) {
            var mmsg: String = msg
            if (mmsg.length > 2000) {
                while (mmsg.length > 2000) {
                    val s = mmsg.substring(0, 2000)
                    Log.d(tag, s)
                    mmsg = mmsg.substring(2000)
                }
            }
            Log.d(tag, mmsg)
        }
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        if (isDebug && msg != null) {
            var mmsg: String = msg
            if (mmsg.length > 2000) {
                while (mmsg.length > 2000) {
                    val s = mmsg.substring(0, 2000)
                    Log.e(tag, s)
                    mmsg = mmsg.substring(2000)
                }
            }
            Log.e(tag, mmsg)
        }
    }

    @JvmStatic
    fun v(tag: String, msg: String?) {
        if (isDebug && msg != null) {
            var mmsg: String = msg
            if (mmsg.length > 2000) {
                while (mmsg.length > 2000) {
                    val s = mmsg.substring(0, 2000)
                    Log.v(tag, s)
                    mmsg = mmsg.substring(2000)
                }
            }
            Log.v(tag, mmsg)
        }
    }
}
