/*
 * Implements EasyPhotos' ImageEngine by forwarding each request to Glide. One instance is created
 * lazily by the first getInstance call and shared after that. Photos and GIFs fade in with a
 * cross-fade, and loadGifAsBitmap shows a GIF as a still bitmap.
 */
package com.pellefen.sczs_c.widget

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine

/** EasyPhotos image loader backed by Glide (singleton). */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        private val engine: GlideEngine by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = engine
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asBitmap().load(gifUri).into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(gifUri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    /**
     * Blocks until Glide delivers a bitmap of width by height; get() throws on load failure, and
     * Glide refuses this blocking call on the main thread.
     */
    @Throws(Exception::class)
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap =
        Glide.with(context).asBitmap().load(uri).submit(width, height).get()
}
