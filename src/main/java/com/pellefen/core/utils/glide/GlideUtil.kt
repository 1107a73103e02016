/*
 * Glide helpers that load a Uri, String, Any model or resource id into an ImageView. Each request
 * sets a placeholder, usually an error image, and a scale mode: fitCenter, centerCrop, circle, or
 * rounded corners with DiskCacheStrategy.ALL. Every loader taking a nullable ImageView returns at
 * once when it is null, and Glide.with(context) ties the request to that context's lifecycle. The
 * cache helpers send each clear to the thread Glide needs, and the instance method
 * clearImageAllCache runs both.
 */
package com.pellefen.core.utils.glide

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.pellefen.core.BaseApp
import com.pellefen.core.GlideApp
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.ThreadPool
import com.pellefen.core.utils.ThreadUtil

/**
 * 使用时候要尽量用传递 imageView.context,不要直接使用applicationContext,否则就会绑定application了
 */
class GlideUtil {
    companion object {
        /**
         * -1 is the default for both placeholder and error resource ids and is handed to Glide
         * unchanged whenever the caller supplies none.
         */
        private const val defaultPlaceholder = -1
        private const val defaultErrorResId = -1

        @JvmOverloads
        fun loadImageWithUri(
            context: Context,
            imageView: ImageView?,
            url: Uri?,
            placeResId: Int = defaultPlaceholder,
            errorResId: Int = defaultErrorResId
        ) {
            if (imageView == null) return
            Glide.with(context)
                .load(url)
                .placeholder(placeResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView)
        }

        /**
         * A member extension of the companion. It can be called as imageView.loadImageWithUri(...)
         * where the companion is a receiver, for example inside with(GlideUtil) { }. url is Any,
         * so any model Glide accepts can be passed, and the non-null receiver needs no check.
         */
        @JvmOverloads
        @SuppressLint("CheckResult")
        fun ImageView.loadImageWithUri(
            context: Context,
            url: Any,
            placeResId: Int = defaultPlaceholder,
            errorResId: Int = defaultErrorResId
        ) {
            Glide.with(context)
                .load(url)
                .placeholder(placeResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(this)
        }

        /**
         * Unlike the Uri overload, this String overload crops to fill the view by default. Passing
         * centerCrop = false gives the same request as loadImageWithUrl.
         */
        @JvmOverloads
        fun loadImageWithUri(
            context: Context,
            imageView: ImageView?,
            url: String?,
            placeResId: Int = defaultPlaceholder,
            errorResId: Int = defaultErrorResId,
            centerCrop: Boolean = true
        ) {
            if (imageView == null) return
            if (centerCrop) {
                Glide.with(context)
                    .load(url)
                    .placeholder(placeResId)
                    .error(errorResId)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            } else {
                Glide.with(context)
                    .load(url)
                    .placeholder(placeResId)
                    .error(errorResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imageView)
            }
        }

        @JvmOverloads
        fun loadImageWithUrl(
            context: Context,
            imageView: ImageView?,
            url: String?,
            placeResId: Int = defaultPlaceholder,
            errorResId: Int = defaultErrorResId
        ) {
            if (imageView == null) return
            Glide.with(context)
                .load(url)
                .placeholder(placeResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView)
        }

        /**
         * 用来加载本地的图片
         */
        @JvmOverloads
        fun loadImageWithIntRes(
            context: Context,
            imageView: ImageView?,
            resId: Int,
            placeResId: Int = defaultPlaceholder
        ) {
            // No error() is set here, unlike the URL loaders, so a failed resource load has no
            // separate error image from this helper.
            if (imageView == null) return
            val builder =
                Glide.with(context)
                    .load(resId)
                    .placeholder(placeResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
            builder.into(imageView)
        }

        @JvmOverloads
        @SuppressLint("CheckResult")
        fun loadCircleImageWithUrl(
            context: Context,
            imageView: ImageView?,
            url: String?,
            placeResId: Int = defaultPlaceholder,
            errorResId: Int = defaultErrorResId,
            centerCrop: CenterCrop? = null
        ) {
            if (imageView == null) return
            // With no CenterCrop given, the image is fitted and circle-cropped with disk caching.
            // A non-null one replaces that branch: centerCrop() plus the given transformation,
            // with no circleCrop and no explicit disk cache strategy.
            val builder = if (centerCrop == null) {
                Glide.with(context)
                    .load(url)
                    .placeholder(placeResId)
                    .error(errorResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .circleCrop()
            } else {
                Glide.with(context)
                    .load(url)
                    .placeholder(placeResId)
                    .error(errorResId)
                    .centerCrop()
                    .transform(centerCrop)
            }
            builder.into(imageView)
        }

        /**
         * 用来加载本地的图片
         */
        @JvmOverloads
        @SuppressLint("CheckResult")
        fun loadCircleImageWithRes(
            context: Context,
            imageView: ImageView?,
            resId: Int,
            placeResId: Int = defaultPlaceholder
        ) {
            // placeResId is used both as the placeholder and as the error image.
            if (imageView == null) return
            val builder =
                Glide.with(context)
                    .load(resId)
                    .placeholder(placeResId)
                    .error(placeResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .circleCrop()
            builder.into(imageView)
        }

        fun loadCornerImageWithUrl(
            context: Context,
            imageView: ImageView?,
            url: String? = null,
            placeResId: Int = defaultPlaceholder,
            errorResId: Int = defaultErrorResId,
            cornerDpValue: Int
        ) {
            if (imageView == null) return
            Glide.with(context)
                .load(url)
                .placeholder(placeResId)
                .error(errorResId)
                .centerCrop()
                .transform(GlideRoundTransform(DensityTools.dip2px(cornerDpValue)))
                .into(imageView)
        }

        /**
         * 清除图片磁盘缓存
         */
        fun clearImageDiskCache() {
            // Glide's clearDiskCache must not run on the main thread, so a call made from the main
            // thread is posted to ThreadPool. Any other thread runs it directly.
            if (ThreadUtil.isMainThread()) {
                ThreadPool.init().execute {
                    GlideApp.get(BaseApp.CONTEXT).clearDiskCache()
                }
            } else {
                GlideApp.get(BaseApp.CONTEXT).clearDiskCache()
            }
        }

        /**
         * 清除图片内存缓存
         */
        fun clearImageMemoryCache() {
            // clearMemory has the opposite requirement and must run on the main thread, so calls
            // from other threads are posted through ThreadUtil.runOnUiThread.
            if (ThreadUtil.isMainThread()) {
                GlideApp.get(BaseApp.CONTEXT).clearMemory();//清理内存缓存  可以在UI主线程中进行
            } else {
                ThreadUtil.runOnUiThread {
                    GlideApp.get(BaseApp.CONTEXT).clearMemory();//清理内存缓存  可以在UI主线程中进行
                }
            }
        }

    }


    /**
     * 清除图片所有缓存
     */
    fun clearImageAllCache() {
        // This is an instance method, so it needs a GlideUtil object. The disk clear may still be
        // running in the pool when the memory clear happens.
        clearImageDiskCache()
        clearImageMemoryCache()
    }

}
