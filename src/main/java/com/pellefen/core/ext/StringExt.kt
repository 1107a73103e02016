/*
 * String and Any extensions: a toast helper that applies the shared toast layout and a position
 * before showing text, a null-aware emptiness check, logging shortcuts routed to LogUtil with or
 * without a tag, and a Long parse with a fallback value.
 */
package com.pellefen.core.ext

import android.content.Context
import android.view.Gravity
import com.hjq.toast.ToastUtils
import com.pellefen.core.BaseApp
import com.pellefen.core.R
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil

/**
 * JvmOverloads lets Java callers leave out trailing defaults. A null receiver shows the text
 * "null".
 */
@JvmOverloads
fun String?.toast(context: Context = BaseApp.CONTEXT,type: Int = 0,isLogin:Boolean=false) {
    val string = if (this == null) "null" else this
    // Layout and gravity are set on the shared ToastUtils before each show, so each call replaces
    // the placement left by the previous one.
    ToastUtils.setView(R.layout.layout_toast)
    if(isLogin){
        // The top position is offset 310 dp down, converted to pixels.
        ToastUtils.setGravity(Gravity.TOP, 0, DensityTools.dip2px(310))
    }else{
        ToastUtils.setGravity(Gravity.CENTER)
    }


    ToastUtils.show(string)

}

/**
 * Returns true for null or "", while a blank string such as " " counts as not empty.
 */
fun String?.isNullOrEmpty():Boolean {
    var ret = true
    if(this!=null && this.isNotEmpty()){
        ret = false
    }
    return ret
}


fun String?.logI(tag: String?=null) {
    if (tag == null) {
        LogUtil.i(this)
    } else {
        LogUtil.i(tag, this)
    }

}
/**
 * A null receiver logs the text "null"; string receivers resolve to the String? overload above
 * instead.
 */
fun Any?.logI(tag: String?=null) {
    if (tag == null) {
        LogUtil.i(this.toString())
    } else {
        LogUtil.i(tag, this.toString())
    }

}
fun String?.logD(tag: String?=null) {
    if (tag == null) {
        LogUtil.d(this)
    } else {
        LogUtil.d(tag, this)
    }

}
fun Any?.logD(tag: String?=null) {
    if (tag == null) {
        LogUtil.d(this.toString())
    } else {
        LogUtil.d(tag, this.toString())
    }

}
fun String?.logE(tag: String?=null) {
    if (tag == null) {
        LogUtil.e(this)
    } else {
        LogUtil.e(tag, this)
    }

}
fun Any?.logE(tag: String?=null) {
    if (tag == null) {
        LogUtil.e(this.toString())
    } else {
        LogUtil.e(tag, this.toString())
    }

}

/**
 * Returns -1 when the text is not a valid Long, e.g. "12a" or a number past Long.MAX_VALUE.
 */
fun String.convertToLong():Long{
    return toLongOrNull()?:-1
}
