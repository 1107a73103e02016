package com.pellefen.sczs_c.net

import com.pellefen.core.net.ApiConst
import com.pellefen.core.net.ServiceCreator
import com.pellefen.core.net.LoggerInterceptor
import okhttp3.OkHttpClient

/**
 * Holder of the old-API service. The shared client's SwitchUrlInterceptor puts the BASE_URL_TAG
 * host on every request, so only the paths of [ApiService] decide where a call goes.
 */
object ModelClient {
    /** The shared client plus LoggerInterceptor, which writes each call to the network log (debug panel). */
    internal val logClient: OkHttpClient by lazy { ServiceCreator.createOkhttpClient().newBuilder().addInterceptor(LoggerInterceptor(true)).build() }

    @JvmField
    val apiServer: ApiService =
        ServiceCreator.create(ServiceCreator.createRetrofit(ApiConst.BASE_URL, logClient), ApiService::class.java)

    @JvmStatic
    fun getApiServer(): ApiService = apiServer
}
