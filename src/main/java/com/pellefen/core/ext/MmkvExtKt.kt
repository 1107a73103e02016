/*
 * Defines the key names used for MMKV storage and one mmkvStore extension per supported type. Each
 * extension writes its receiver under the given key in the default MMKV instance. Example:
 * true.mmkvStore(IS_LOGIN) followed by MmkvExt.getBoolean(IS_LOGIN, false) returns true.
 */
@file:JvmName("MmkvExtKt")

package com.pellefen.core.ext

import com.tencent.mmkv.MMKV

// key常量值定义
const val STORE_KEY_TOKEN = "STORE_KEY_TOKEN"
const val BASE_URL_TAG = "BASE_URL_TAG"
const val BASE_URL_TEMP = "BASE_URL_TEMP"
/**
 * The stored key string differs from the constant's name, so always reach this entry through the
 * constant.
 */
const val BASE_URL_TEMP_TEST_TRUE = "BASE_URL_TEMP_BOOLEAN"
const val USER_NAME = "username"

const val USER_ACCOUNT = "UserAccount"
const val PSW = "psw"
const val XDPSW = "xdpsw"
const val USER_ID = "userId"
/**
 * The constant's name and its stored key differ as well.
 */
const val USER_MOBILE = "userPhone"
const val USER_ROLE = "userRole"
const val USER_HEAD = "user_head"
const val USER_CURRENT_CUSCODE = "user_current_cuscode"
const val OLD_ERP_ID = "oldErpId"
const val USER_COMPANYCODE = "user_companycode"
const val TOKEN2 = "token2"

const val IS_CUSTOMER = "is_customer"//判断是供应商还是采购商
const val DESIGNING_TITLE = "designing_title"//贴图组值缓存


const val HISTORY_SEARCH_ITEM = "historySearchList"

const val IS_FIRST_ENTRY_APP = "isFirstEntryApp"//是否第一次进入app

const val ISONBACKGROUND = "isOnBackground"
const val IS_LOGIN = "isLogin"

const val LAST_F = "last_f"
const val WHICH_F = "which_f"

/**
 * The receiver is nullable, so a String? can be stored without first checking for null.
 */
fun String?.mmkvStore(keySaveString: String) {
    MMKV.defaultMMKV().putString(keySaveString, this)
}

fun Long.mmkvStore(keySaveLong: String) {
    MMKV.defaultMMKV().putLong(keySaveLong, this)
}

fun ByteArray.mmkvStore(keySaveByteArray: String) {
    MMKV.defaultMMKV().putBytes(keySaveByteArray, this)
}

fun Int.mmkvStore(keySaveInt: String) {
    MMKV.defaultMMKV().putInt(keySaveInt, this)
}

fun Float.mmkvStore(keySaveFloat: String) {
    MMKV.defaultMMKV().putFloat(keySaveFloat, this)
}

fun Boolean.mmkvStore(keySaveBoolean: String) {
    MMKV.defaultMMKV().putBoolean(keySaveBoolean, this)
}

fun Set<String>.mmkvStore(keySaveStringSet: String) {
    MMKV.defaultMMKV().putStringSet(keySaveStringSet, this)
}
