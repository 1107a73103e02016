/*
 * Signs POST bodies sent as JSON. The top-level fields are concatenated as key-value pairs,
 * CoreConst.KEY_MD5_NET is appended, and the result is hashed with Md5Util.md5 and sent as the
 * "sctoken" header. For GET and DELETE the query parameters are only logged, and for form POSTs
 * the form fields are only logged. Any other request passes through as it came.
 */
package com.pellefen.core.net

import com.google.gson.Gson
import com.pellefen.core.CoreConst
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.Md5Util
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class ParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val originalHttpUrl: HttpUrl = original.url

        val requestBuilderHeader = original.newBuilder()
        val builderParams: HttpUrl.Builder = originalHttpUrl.newBuilder()
        // Method names are compared ignoring case. PUT, PATCH and other methods skip both branches
        // and keep their original URL and body.
        if (original.method.equals("get", ignoreCase = true) || original.method.equals(
                "delete",
                ignoreCase = true
            )
        ) {
            val url: HttpUrl = builderParams.build()
            for (key in url.queryParameterNames) {
                LogUtil.d("TEST", key + " " + url.queryParameter(key))
            }
            requestBuilderHeader.url(url)
        } else if (original.method.equals("post", ignoreCase = true)) {
            val body: RequestBody? = original.body
            if (body != null) {
                val parameterBuilder: FormBody.Builder = FormBody.Builder()
                // The form is copied pair by pair using the encoded names and values, so the body
                // keeps the same bytes. Form posts get no signature.
                if (body is FormBody) {
                    for (i in 0 until body.size) {
                        parameterBuilder.addEncoded(
                            body.encodedName(i),
                            body.encodedValue(i)
                        )
                    }
                    val formBody: FormBody = parameterBuilder.build()
                    for (i in 0 until formBody.size) {
                        LogUtil.d("TEST", formBody.name(i) + " " + formBody.value(i))
                    }
                    requestBuilderHeader.post(formBody)
                }
                // Only the type and subtype are compared, so "application/json; charset=utf-8"
                // still matches. A missing content type yields "null/null" and is skipped.
                if ("${body.contentType()?.type}/${body.contentType()?.subtype}".equals(
                        "application/json",
                        ignoreCase = true
                    )
                ) {
                    val buffer = Buffer();
                    body.writeTo(buffer)
                    val parameterStr: String = buffer.readUtf8()
                    val gson = Gson()
                    // Values are read as Any, so Gson turns JSON numbers into Double. For example,
                    // {"page":1} signs as "page1.0".
                    val gsonType = HashMap<String, Any>().javaClass
                    var sctoken = ""
                    try {
                        val map: Map<String, Any> =
                            gson.fromJson<HashMap<String, Any>>(parameterStr, gsonType)
                        LogUtil.e("parameterStr", parameterStr)
                        val strBuffer = StringBuffer()
                        // Pairs are appended with no separators in HashMap order. For example,
                        // {"a":"x","b":2} gives "axb2.0" or "b2.0ax".
                        for ((key, value) in map) {
                            strBuffer.append(key).append(value)
                        }
                        val params = strBuffer.toString()
                        strBuffer.append(CoreConst.KEY_MD5_NET)
                        LogUtil.e("post 参数加密前------>$params")
                        sctoken = Md5Util.md5(strBuffer.toString())
                        LogUtil.e("post 参数加密后======>$sctoken")
                    } catch (e: Exception) {
                        LogUtil.e("gson.fromJson（出错了~~~~）：$e")
                    }
                    // The header is added even when parsing fails, in which case its value is
                    // empty.
                    requestBuilderHeader.addHeader("sctoken", sctoken)
                    requestBuilderHeader.post(body)
                }
            }
        }
        chain.proceed(requestBuilderHeader.build()).let {
            return it
        }


    }
}
