/*
 * Glide transformation that rounds the bitmap's corners by radius px through Glide's
 * TransformationUtils, keeping the bitmap's size rather than fitting it to outWidth × outHeight.
 */
package com.pellefen.core.utils.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds the corners by radius px.
 */
class GlideRoundTransform(private val radius: Int) : BitmapTransformation() {

    /**
     * Glide's roundedCorners draws into a pooled bitmap of the same size.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    /**
     * The radius goes into the cache key and equality, so different radii never share a cached
     * result.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radius == radius

    override fun hashCode(): Int = ("GlideRoundTransform$radius").hashCode()
}
