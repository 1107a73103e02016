package com.pellefen.core.utils

import java.security.MessageDigest

object Md5Util {
    /**
     * Lower-case hex MD5 of the UTF-8 bytes of s.
     */
    @JvmStatic
    fun md5(s: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
