/*
 * Logs OkHttp traffic to logcat through LogUtil and to Write2FileUtil when showResponse is true;
 * otherwise requests pass straight through. intercept tags each request with a key that starts
 * with its send time, logs the request, proceeds, and hands the response to logForResponse, which
 * reads the tag back to compute elapsed milliseconds. Bodies that isText accepts are printed in
 * full; reading the response body consumes it, so a rebuilt copy is returned in its place. Both
 * logging methods catch their own exceptions, so a logging failure does not fail the call.
 */
package com.pellefen.core.net

import android.text.TextUtils
import com.pellefen.core.net.debu.Write2FileUtil
import com.pellefen.core.utils.DateUtil
import com.pellefen.core.utils.LogUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

/**
 * @desc : 日志落地拦截器
 */
class LoggerInterceptor(private val showResponse: Boolean) : Interceptor {

    /**
     * Logcat tags: HttpResponse for response logs and HttpHead for request logs.
     */
    companion object {
        private const val HttpResponse = "HttpResponse"
        private const val HttpHead = "HttpHead"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        // sent is set just before chain.proceed; after that an exception is rethrown, so a failed
        // call is not sent a second time. Failures before that point, such as building the key,
        // fall back to an unlogged proceed.
        var sent = false
        val response = if (showResponse) {
            try {
                // Only the last path segment is kept, slash included, so an encodedPath of
                // /api/user/login gives /login.
                var timeKey = request.url.encodedPath.
                    substring(request.url.encodedPath.lastIndexOf("/"))
                // The timestamp format is 23 characters and contains no "/". With thread id 12 the
                // key becomes <time>-120/login.json, and the replace below turns it into
                // <time>-1208login.json.
                timeKey = (DateUtil.getDateFormat("yyyy-MM-dd HH:mm:ss.SSS",
                    System.currentTimeMillis())
                        + "-" + Thread.currentThread().id.toString() + "0" + timeKey + ".json")
                timeKey = timeKey.replace("/".toRegex(), "8")

                // The key travels as the request tag; logForRequest prints it and logForResponse
                // reads it back from response.request.
                request = request.newBuilder()
                    .tag(timeKey)
                    .build()

                logForRequest(request)
                sent = true
                logForResponse(chain.proceed(request))
            } catch (e: Exception) {
                if (sent) throw e
                e.printStackTrace()
                return chain.proceed(request)
            }

        } else {
            return chain.proceed(request)
        }
        return response
    }

    private fun logForResponse(response: Response): Response {

        try {
            val log = StringBuilder()
            LogUtil.d(HttpResponse, "========响应体'log====开始=====")
            log.append("\n\n========响应体'log===开始======")
            val clone = response.newBuilder().build()
            val requestTime = clone.request.tag().toString()
            LogUtil.d(HttpResponse, "tag : $requestTime")
            log.append("\ntag : $requestTime")
            // Only a tag longer than 23 characters carries the timestamp prefix. If the parsed
            // send time is 1000 ms and now is 1250 ms, time is 250.
            if (requestTime.length > 23) {
                val requestTme2 = requestTime.substring(0, 23)
                LogUtil.d(HttpResponse, "requestTime==>$requestTme2")
                val requestTimeLong = DateUtil.getDateFormatLong("yyyy-MM-dd HH:mm:ss.SSS", requestTme2)
                // A result of zero or less means the prefix could not be parsed, so the URL is
                // logged without a duration.
                if (requestTimeLong > 0) {
                    val time = System.currentTimeMillis() - requestTimeLong
                    LogUtil.d(HttpResponse, "url : " + clone.request.url + "<<<<<" + time + ">>>>>")
                    // trimIndent drops the outer blank lines and the four-space indent, so these
                    // literals add their lines without leading spaces.
                    log.append(("\n    \n    url : " + "\n    \n    " + clone.request.url + "<<<<<" + time + ">>>>>\n    ").trimIndent())
                    Write2FileUtil.logUrlResponseTime(
                        ("\n    \n    url : " + clone.request.url + "<<<<<" + time + ">>>>>\n    ").trimIndent())
                } else {
                    LogUtil.d(HttpResponse, "url : " + clone.request.url)
                    log.append(("\n    \n    url : " + "\n    \n    " + clone.request.url + "\n    ").trimIndent())
                }

            } else {
                LogUtil.d(HttpResponse, "url : " + clone.request.url)
                log.append(("\n    \n    url : " + "\n    \n    " + clone.request.url + "\n    ").trimIndent())
            }

            LogUtil.d(HttpResponse, "thread : " + Thread.currentThread().name + "***" + Thread.currentThread().id)
            log.append(("\n    \n    thread : " + Thread.currentThread().name + "***" + Thread.currentThread().id + "\n    ").trimIndent())
            LogUtil.d(HttpResponse, "code : " + clone.code)
            log.append(("\n    \n    \n    code : " + clone.code + "\n    ").trimIndent())
            LogUtil.d(HttpResponse, "protocol : " + clone.protocol)
            log.append(("\n    \n    protocol : " + clone.protocol + "\n    ").trimIndent())
            if (!TextUtils.isEmpty(clone.message)) {
                LogUtil.d(HttpResponse, "message : " + clone.message)
                log.append(("\n    \n    message : " + clone.message + "\n    ").trimIndent())
            }

            // Only text types are read, because reading the body consumes the stream.
            if (showResponse) {
                val responseBody = clone.body
                if (responseBody != null) {
                    val mediaType = responseBody.contentType()
                    if (mediaType != null) {
                        LogUtil.d(HttpResponse, "responseBody's contentType : $mediaType")
                        log.append("\nresponseBody's contentType : $mediaType")
                        if (isText(mediaType)) {
                            // string() reads the whole body into memory and consumes it, so it has
                            // to be rebuilt below.
                            val resp = responseBody.string()
                            LogUtil.d(HttpResponse, "responseBody's content : $resp")
                            log.append("\nresponseBody's content : \n\n$resp")

                            // 原响应体已被读取，重新构建一个供后续使用
                            val body = ResponseBody.create(mediaType, resp)
                            LogUtil.d(HttpResponse, "=========响应体'log===end=====")
                            //                            保存日志到文件中
                            log.append("\n\n=========响应体'log===end=====")
                            Write2FileUtil.logResponse(clone, log.toString())
                            // Text responses end here with their own end marker and a single file
                            // write; the rebuilt body replaces the consumed one.
                            return response.newBuilder().body(body).build()


                        } else {
                            log.append("\nresponseBody's content :  maybe [file part] , too large too print , ignored!")
                            LogUtil.d(HttpResponse, "responseBody's content :  maybe [file part] , too large too print , ignored!")
                        }
                    }
                }
            }

            LogUtil.d(HttpResponse, "=========响应体'log===结束=====")

            //保存日志到文件中
            log.append("\n=========响应体'log===结束=====")
            // Reached for responses that are not text, have no body or have no content type; the
            // original response is returned unchanged.
            Write2FileUtil.logResponse(clone, log.toString())
        } catch (e: Exception) {
            // Exceptions are printed, and the original response is still returned.
            e.printStackTrace()
        }

        return response
    }

    /**
     * Builds the same lines for logcat and the file log; any exception is swallowed, so intercept
     * still marks the request as sent and proceeds.
     */
    private fun logForRequest(request: Request) {
        try {
            val url = request.url.toString()
            val headers = request.headers
            val log = StringBuilder()

            LogUtil.d(HttpHead, "========请求头'log===开始=====")
            log.append("========请求头'log===开始======")
            LogUtil.d(HttpHead, "tag : " + request.tag())
            log.append(("\n    \n    tag : " + request.tag() + "\n    ").trimIndent())

            LogUtil.d(HttpHead, "thread : " + Thread.currentThread().name + "***" + Thread.currentThread().id)
            log.append(("\n    \n    thread : " + Thread.currentThread().name + "***" + Thread.currentThread().id + "\n    ").trimIndent())
            LogUtil.d(HttpHead, "method : " + request.method)
            log.append(("\n    \n    method : " + request.method + "\n    ").trimIndent())
            LogUtil.d(HttpHead, "url : $url")
            log.append("\nurl : \n\n$url")
            // Headers are printed only when at least one is present.
            if (headers != null && headers.size > 0) {
                LogUtil.d(HttpHead, "headers : " + headers.toString())
                log.append("\n\nheaders : $headers")
            }

            val requestBody = request.body
            if (requestBody != null) {
                val mediaType = requestBody.contentType()
                if (mediaType != null) {
                    LogUtil.d(HttpHead, "requestBody's contentType : $mediaType")
                    log.append("\nrequestBody's contentType : $mediaType")
                    // Non-text bodies such as file parts are not serialized; only a placeholder
                    // line is logged.
                    if (isText(mediaType)) {
                        LogUtil.d(HttpHead, "requestBody's content : " + bodyToString(request))
                        log.append(("\n    \n    requestBody's content : " + "\n    \n    " + bodyToString(request) + "\n    ").trimIndent())
                    } else {
                        log.append("\nrequestBody's content :  maybe [file part] , too large too print , ignored!")
                        LogUtil.d(HttpHead, "requestBody's content :  maybe [file part] , too large too print , ignored!")
                    }
                }
            }
            LogUtil.d(HttpHead, "========请求头'log=====结尾======")

            //保存日志到文件中
            log.append("\n========请求头'log====结尾======")
            Write2FileUtil.logRequest(request, log.toString())
        } catch (e: Exception) {

        }

    }

    /**
     * application/json, text/plain and application/x-www-form-urlencoded count as text, while
     * image/png does not; a null media type gives false.
     */
    private fun isText(mediaType: MediaType?): Boolean {
        return if (mediaType?.type != null && mediaType.type == "text") {
            true
        } else mediaType?.subtype != null &&
                (mediaType.subtype == "json" || mediaType.subtype == "xml"
                        || mediaType.subtype.contains("urlencoded") || mediaType.subtype == "html"
                        || mediaType.subtype == "webviewhtml")
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8. Callers check request.body
     * for null first, which keeps the !! from failing. An IOException returns a fixed message
     * instead.
     */
    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body!!.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "something error when show requestBody."
        }

    }
}
