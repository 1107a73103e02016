/*
 * Holds app upgrade data: version codes, download url, texts and a mutable update flag.
 */
package com.pellefen.sczs_c.ui.other.login.bean

data class UpgradeBean(
    val body: String,
    val checkVersion: String,
    var isneedUpdata: Int,
    val minVersionCode: Int,
    val tabIcon: Int,
    val title: String,
    val url: String,
    val versionCode: Int
)
