package com.pellefen.core

import com.pellefen.sczs_c.BuildConfig

/**
 * Values the core module shares with the app. The version and channel default to the app's
 * BuildConfig; the app may overwrite them at start.
 */
object CoreConst {

    /** LiveEventBus key: posting true asks the app to clear the session and show the login. */
    const val KEY_LOGOUT_OBSERVE = "KEY_LOGOUT_OBSERVE"

    /** Appended to the JSON parameters before the sctoken MD5; set by the app. */
    var KEY_MD5_NET: String = ""

    var mVersionName: String = BuildConfig.VERSION_NAME

    var mVersionCode: Int = BuildConfig.VERSION_CODE

    var mChannel: String = "official"

    /** Directory of crash logs (with trailing separator). */
    val CRASH_PATH: String
        get() = BaseApp.CONTEXT.filesDir.absolutePath + "/crash/"

    /** Directory of the network logs (with trailing separator). */
    val NET_CACHE_PATH: String
        get() = BaseApp.CONTEXT.filesDir.absolutePath + "/netCache/"
}
