/*
 * Wraps one page URL; toString prints it as PageUrlBean(pageUrl='…').
 */
package com.pellefen.sczs_c.ui.other.login.bean

data class PageUrlBean (
    val pageUrl:String
) {
    override fun toString(): String {
        return "PageUrlBean(pageUrl='$pageUrl')"
    }
}
