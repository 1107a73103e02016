@file:JvmName("UserProfileKt")

package com.pellefen.sczs_c.ui.other.login.bean

import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore

/**
 * Keys shared by saveLoginInfo and getUserProfile; renaming one orphans values already stored.
 */
const val APP_FACE = "appFace"
const val SKEY = "skey"
const val AUTHS = "auths"
const val EXPIRES = "expires"

fun saveLoginInfo(loginSuccessBean: LoginSuccessBean) {
    mmkvStore(true, "isLogin")
    mmkvStore(loginSuccessBean.token,"STORE_KEY_TOKEN")
    mmkvStore(loginSuccessBean.profile.account, "UserAccount")
    mmkvStore(loginSuccessBean.profile.mobile, "userPhone")
    mmkvStore(loginSuccessBean.profile.name, "username")
    mmkvStore(loginSuccessBean.profile.userID, "userId")

    mmkvStore(loginSuccessBean.profile.appFace, APP_FACE)

    mmkvStore(loginSuccessBean.profile.skey, SKEY)

    mmkvStore(loginSuccessBean.profile.auths, AUTHS)

    mmkvStore(loginSuccessBean.profile.expires, EXPIRES)
    "User_Id====>${loginSuccessBean.profile.userID}".logE()
}

/**
 * Missing keys fall back to empty strings and zero, matching the UserProfile defaults.
 */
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
 * Resets only isLogin and user_current_cuscode; token and profile keys stay stored, so
 * getUserProfile still returns them.
 */
fun clearLoginInfo() {
    mmkvStore(false, "isLogin")
    mmkvStore("", "user_current_cuscode")

}
