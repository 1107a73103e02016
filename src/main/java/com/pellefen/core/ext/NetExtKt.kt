/*
 * Serializes any object to JSON with Gson and wraps it as an OkHttp body with a JSON UTF-8 media
 * type.
 */
@file:JvmName("NetExtKt")

package com.pellefen.core.ext

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 创建json类型的RequestBody
 */
fun createJsonBody(any: Any): RequestBody {
    return Gson().toJson(any)
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * Both functions would compile to static createJsonBody(Object); the JvmName keeps their JVM
 * signatures apart.
 */
@JvmName("createJsonBodyExt")
fun Any.createJsonBody(): RequestBody = createJsonBody(this)
