/*
 * Extension functions that load an image from a path into an ImageView through Glide, either
 * unchanged, as a circle or with rounded corners. Every loader builds its RequestOptions with the
 * private getOptions, which sets the placeholder, the error image, high priority and, when asked,
 * disk caching. Shape comes from a Glide transformation, except in the two uniform rounded
 * variants, which call setRoundCorner on the view after the load is started.
 */
package com.pellefen.core.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pellefen.core.R
import com.pellefen.core.widget.RoundRadiusTransform

fun ImageView.loadRoundCornerImage(
    context: Context,
    path: String = "",
    roundingRadius: Int = 8,
    placeholder: Int = -1,
    useCache: Boolean = false,
    errorImg: Int = R.mipmap.error_486x714
) {
    val options = getOptions(placeholder, useCache, errorImg, false)
    Glide.with(context).load(path).apply(options)
        .into(this)
    setRoundCorner(roundingRadius)
}
fun ImageView.loadRoundCornerImage(
    context: Context, path:Int=0,
    roundingRadius: Int = 8,
    placeholder: Int = -1,
    useCache: Boolean = false
) {
    // errorImg is not a parameter of this overload, so getOptions falls back to its own default of
    // -1 for the error image.
    val options = getOptions(placeholder, useCache, fitCenter = false)
    Glide.with(context).load(path).apply(options)
        .into(this)
    setRoundCorner(roundingRadius)
}



fun ImageView.loadRoundCornerImage(
    context: Context,
    path:Any="",
    leftTop: Boolean = false,
    rightTop: Boolean = false,
    leftBottom: Boolean = false,
    rightBottom: Boolean = false,
    roundingRadius: Int = 8,
    placeholder: Int = -1,
    useCache: Boolean = false
) {
    val options = getOptions(placeholder, useCache, fitCenter = false)
    // The four flags reach the transform through setNeedCorner. It is applied before the shared
    // options, and those add no transformation of their own because fitCenter is false.
    val transform = RoundRadiusTransform(roundingRadius)
    //设置需要圆角的角
    transform.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom)
    val bitTransform = RequestOptions.bitmapTransform(transform)
    Glide.with(context).load(path)
        .apply(bitTransform)
        .apply(options)
        .into(this)
}

fun ImageView.loadCircleImage(
    context: Context,
    path:String="",
    placeholder: Int = -1,
    useCache: Boolean = false,
    errorImg: Int = R.mipmap.error_486x714
) {
    val options = getOptions(placeholder, useCache, errorImg, false)
    // circleCrop is set on the same object getOptions returned, so it goes out in one apply
    // together with the placeholder, error image and priority.
    Glide.with(context).load(path).apply(options.circleCrop()).into(this)
}
/**
 * A String path resolves to the overload above because String is the more specific type; this one
 * takes every other source.
 */
fun ImageView.loadCircleImage(
    context: Context,
    path:Any="",
    placeholder: Int = -1,
    useCache: Boolean = false,
    errorImg: Int = R.mipmap.error_486x714
) {
    val options = getOptions(placeholder, useCache, errorImg, false)
    Glide.with(context).load(path).apply(options.circleCrop()).into(this)
}


fun ImageView.loadImage(
    context: Context,
    path:Any="",
    placeholder: Int = -1,
    useCache: Boolean = true,
    errorImg: Int = R.mipmap.error_486x714,
    fitCenter: Boolean = false
) {
    // The fitCenter argument is not forwarded here. It is applied on the request builder below,
    // before the options.
    val options = getOptions(placeholder, useCache, errorImg, false)
    val builder = Glide.with(context).load(path)
    if (fitCenter) {
        builder.fitCenter().apply(options).into(this)

    } else {
        builder.apply(options).into(this)
    }
}

private fun ImageView.getOptions(
    placeholder: Int = -1,
    useCache: Boolean = false,
    errorImg: Int = -1,
    fitCenter: Boolean = false
): RequestOptions {
    // A fresh object is made on each call, so the setters below, whose results are ignored, change
    // only this load's options.
    val options = RequestOptions()
    // 占位符
    options.placeholder(placeholder)
    // 异常占位符
    options.error(errorImg)
    //优先级
    options.priority(Priority.HIGH)
    if (useCache) {
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }
    if (fitCenter) {
        options.fitCenter()//居中显示
    }
    return options
}
