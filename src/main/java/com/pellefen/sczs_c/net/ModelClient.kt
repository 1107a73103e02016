package com.pellefen.sczs_c.net

import com.pellefen.core.net.ApiConst
import com.pellefen.core.net.ServiceCreator

/**
 * Holder of the old-API service. The shared client's SwitchUrlInterceptor puts the BASE_URL_TAG
 * host on every request, so only the paths of [ApiService] decide where a call goes.
 */
object ModelClient {
    @JvmField
    val apiServer: ApiService =
        ServiceCreator.create(ServiceCreator.createRetrofit(ApiConst.BASE_URL), ApiService::class.java)

    @JvmStatic
    fun getApiServer(): ApiService = apiServer
}
