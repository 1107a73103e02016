package com.pellefen.core

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Hand-written stand-in for the GlideApp class Glide's annotation processor would generate for
 * this package: only the members GlideUtil calls.
 */
object GlideApp {
    @JvmStatic
    fun get(context: Context): Glide = Glide.get(context)
}
