package com.pellefen.sczs_c.net

import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.net.ApiConst
import com.pellefen.core.net.ServiceCreator
import com.pellefen.core.net.LoggerInterceptor
import okhttp3.OkHttpClient

/**
 * Holder of the old-API service. The shared client's SwitchUrlInterceptor puts the BASE_URL_TAG
 * host on every request, so only the paths of [ApiService] decide where a call goes.
 */
object ModelClient {
    /**
     * The shared client plus LoggerInterceptor, which writes each call to the network log (debug panel).
     * The push service's device endpoint goes to the host set under JPUSH_URL_TAG, when one is.
     */
    internal val logClient: OkHttpClient by lazy {
        ServiceCreator.createOkhttpClient().newBuilder().addInterceptor(LoggerInterceptor(true)).addInterceptor { chain ->
            val url = chain.request().url.toString()
            val push = MmkvExt.getString("JPUSH_URL_TAG", "")
            if (push.isNullOrEmpty() || !url.startsWith(ApiConst.JPUSH_DEVICE_CHANGE)) chain.proceed(chain.request())
            else chain.proceed(chain.request().newBuilder().url(url.replace(ApiConst.JPUSH_DEVICE_CHANGE, push)).build())
        }.build()
    }

    @JvmField
    val apiServer: ApiService =
        ServiceCreator.create(ServiceCreator.createRetrofit(ApiConst.BASE_URL, logClient), ApiService::class.java)

    @JvmStatic
    fun getApiServer(): ApiService = apiServer
}
