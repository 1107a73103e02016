/*
 * Top-level network helpers. handleException turns any throwable into a NetException.
 * requestNetInScope runs a request through requestSimple on the IO dispatcher and fills defaults
 * into the result. On failure it returns a response carrying the mapped exception instead. A Gson
 * round-trip converter, a local address lookup and a fixed viewer URL sit alongside.
 */
package com.pellefen.core.net

import android.net.ParseException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.utils.BeanValueUtil
import com.pellefen.core.utils.LogUtil
import java.net.ConnectException
import java.net.NetworkInterface
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Matches by runtime type and the first match wins. An existing NetException passes through
 * unchanged, and null or any unlisted type becomes UNKNOWN.
 */
fun Throwable?.handleException(): NetException {
    return when (this) {
        is HttpException -> NetException(NetError.NETWORK_ERROR, this)
        is JsonParseException
        , is JSONException
        , is ParseException
        , is MalformedJsonException -> NetException(NetError.PARSE_ERROR, this)
        is ConnectException -> NetException(NetError.NETWORK_ERROR, this)
        is SSLException -> NetException(NetError.SSL_ERROR, this)
        is ConnectTimeoutException -> NetException(NetError.TIMEOUT_ERROR, this)
        is SocketTimeoutException -> NetException(NetError.TIMEOUT_ERROR, this)
        is UnknownHostException -> NetException(NetError.TIMEOUT_ERROR, this)
        is NetException -> this
        is CancellationException -> NetException(NetError.JOB_CANCEL, this)
        else -> NetException(NetError.UNKNOWN, this)
    }
}

suspend fun <T> requestNetInScope(
    request: suspend () -> BaseResponse<T>?
): BaseResponse<T> {
    return try {
        LogUtil.e("requestNet(====>start")
        // A null result makes requestSimple throw, so it lands in the catch below like any other
        // failure.
        val result = requestSimple(request)
        BeanValueUtil.setDefaultValue(result)
        result
    }  catch (e: Exception) {
        // A fresh response replaces the result, and its exception field is what callers check. The
        // message is copied only when it is non-null.
        return  BaseResponse<T>().apply {
            exception = e.handleException()
            if (exception?.message!=null){
                message = (exception?.message)!!
            }
        }
    }
}

suspend fun <T> requestSimple(request: suspend () -> BaseResponse<T>?): BaseResponse<T> {
    val result = withContext(Dispatchers.IO) { request() }
    // Turning null into an exception means callers always receive a non-null BaseResponse.
    if (result == null) {
        throw IllegalArgumentException("Data is illegal,response data is empty!")
    }
    return result
}

fun <T> parseObj(obj : Any, classOfT: Class<T>) : T? {
    return try {
        // Converts between types by serializing obj to JSON and parsing that as classOfT. Any
        // failure yields null.
        Gson().fromJson(Gson().toJson(obj), classOfT)
    }catch (e: Exception){
        null
    }
}


fun getIpAddress(): String? {
    var result: String? = null
    try {
        val ifs = NetworkInterface.getNetworkInterfaces()
        while (ifs.hasMoreElements()) {
            val iff = ifs.nextElement()
            val ups = iff.inetAddresses
            while (ups.hasMoreElements()) {
                val up = ups.nextElement()
                // Each qualifying address overwrites the previous one, so the last non-link-local,
                // non-loopback address in enumeration order wins.
                if (!up.isLinkLocalAddress && !up.isLoopbackAddress && up != null) result =
                    up.hostAddress
            }
        }
    } catch (e: Exception) {
        // The error is only printed, so any address found before the failure is still returned;
        // otherwise null is returned.
        e.printStackTrace()
    }
    return result
}

fun getPDFUrl():String{
    return "https://bpm.example/BPM/app-h5/exam_system/js/pdf.js/web/viewer.html?file="
}
