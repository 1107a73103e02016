package com.pellefen.core

import android.app.Application
import android.content.Context

/**
 * Base Application of the app: keeps the application context in CONTEXT for code that has no
 * context of its own (toasts, crash and net logs, Glide cache clearing).
 */
open class BaseApp : Application() {

    companion object {
        lateinit var CONTEXT: Context
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = applicationContext
    }
}
