package com.pellefen.sczs_c.net

import com.pellefen.core.net.ApiConst
import com.pellefen.core.net.ServiceCreator

/**
 * Holder of the 2.0-API service. The shared client's SwitchUrlInterceptor puts the BASE_URL_TAG
 * host on every request, so only the paths of [ApiServiceVersion2] decide where a call goes.
 */
object ModelClientVersion2 {
    @JvmField
    val apiServer: ApiServiceVersion2 =
        ServiceCreator.create(ServiceCreator.createRetrofit(ApiConst.BASE_URL_RELEASE_2_0, ModelClient.logClient), ApiServiceVersion2::class.java)

    @JvmStatic
    fun getApiServer(): ApiServiceVersion2 = apiServer
}
