package com.pellefen.core.utils

import android.os.Build
import java.util.UUID

object DeviceUtils {

    /**
     * A device id built from the Build fields (no permission needed): the same on every call on
     * one device.
     */
    @JvmStatic
    fun getUniquePsuedoID(): String {
        val devIdShort = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.DEVICE.length % 10 + Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 + Build.PRODUCT.length % 10
        val serial = try {
            Build::class.java.getField("SERIAL").get(null)?.toString() ?: "serial"
        } catch (e: Exception) {
            "serial"
        }
        return UUID(devIdShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
    }
}
