/*
 * Reads typed values from the default MMKV instance. When a key is absent, each getter returns the
 * caller's default. Values come from the mmkvStore extensions, read with the same key constant and
 * the matching type.
 */
package com.pellefen.core.ext

import com.tencent.mmkv.MMKV
import java.util.TreeSet

object MmkvExt {

    fun getString(key: String, defValue: String): String? {
        return MMKV.defaultMMKV().getString(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return MMKV.defaultMMKV().getLong(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return MMKV.defaultMMKV().getInt(key, defValue)
    }

    fun getFloat(key: String, defValue: Float): Float {
        return MMKV.defaultMMKV().getFloat(key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return MMKV.defaultMMKV().getBoolean(key, defValue)
    }

    fun getBytes(key: String, defValue: ByteArray): ByteArray? {
        return MMKV.defaultMMKV().getBytes(key, defValue)
    }

    /**
     * There is no default parameter here; an absent key yields a new empty TreeSet rather than
     * null.
     */
    fun getStringSet(key: String): Set<String>? {
        return MMKV.defaultMMKV().getStringSet(key, TreeSet())
    }

}
