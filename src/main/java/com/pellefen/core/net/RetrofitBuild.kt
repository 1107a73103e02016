/*
 * Builds one Retrofit at construction from the given base URL, OkHttpClient and Gson converter
 * factory.
 */
package com.pellefen.core.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuild(
    url: String,
    client: OkHttpClient,
    gsonFactory: GsonConverterFactory
) {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(gsonFactory)
        .build()
}
