/*
 * Saves a login result's token and profile fields through mmkvStore under fixed string keys, and
 * rebuilds a UserProfile from the same keys. saveLoginInfo must run first, or getUserProfile falls
 * back to "" for text fields and 0 for auths and expires. clearLoginInfo only resets the login
 * flag and a customer-code key.
 */
@file:JvmName("UserProfileKt")

package com.pellefen.sczs_c.ui.other.login.bean

import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore

/**
 * saveLoginInfo and getUserProfile share these key names, so renaming one without the other breaks
 * the read-back.
 */
const val APP_FACE = "appFace"
const val SKEY = "skey"
const val AUTHS = "auths"
const val EXPIRES = "expires"

fun saveLoginInfo(loginSuccessBean: LoginSuccessBean) {
    true.mmkvStore("isLogin")
    loginSuccessBean.token.mmkvStore("STORE_KEY_TOKEN")
    loginSuccessBean.profile.account.mmkvStore("UserAccount")
    loginSuccessBean.profile.mobile.mmkvStore("userPhone")
    loginSuccessBean.profile.name.mmkvStore("username")
    loginSuccessBean.profile.userID.mmkvStore("userId")

    loginSuccessBean.profile.appFace.mmkvStore(APP_FACE)

    loginSuccessBean.profile.skey.mmkvStore(SKEY)

    loginSuccessBean.profile.auths.mmkvStore(AUTHS)

    loginSuccessBean.profile.expires.mmkvStore(EXPIRES)
    "User_Id====>${loginSuccessBean.profile.userID}".logE()
}

fun getUserProfile(): UserProfile {

    return UserProfile().also {
        it.account = MmkvExt.getString("UserAccount", "")
        it.account = MmkvExt.getString("UserAccount", "")
        it.mobile = MmkvExt.getString("userPhone", "")
        it.name = MmkvExt.getString("username", "")
        it.userID = MmkvExt.getString("userId", "")
        it.appFace = MmkvExt.getString(APP_FACE, "")
        it.skey = MmkvExt.getString(SKEY, "")
        it.auths = MmkvExt.getInt(AUTHS, 0)
        it.expires = MmkvExt.getInt(EXPIRES, 0)
    }
}

/**
 * The token and profile keys are left in place, so getUserProfile still returns the last saved
 * values after this call.
 */
fun clearLoginInfo() {
    false.mmkvStore("isLogin")
    "".mmkvStore("user_current_cuscode")

}
