/*
 * Creates the app's Retrofit and OkHttpClient lazily and turns service interfaces into
 * implementations. The client chains interceptors in this order: login and register cookie
 * capture, app and device headers, ParamsInterceptor signing, then SwitchUrlInterceptor. Cookies
 * saved by the first interceptor are read back by host in the second one on later requests.
 * createRetrofit and createNotNullRetrofit build extra instances around the shared client.
 */
package com.pellefen.core.net

import android.os.Build
import com.google.gson.GsonBuilder
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.net.debu.SwitchUrlInterceptor
import com.pellefen.core.net.gsonfatcory.gsontypeadapter.NullToDefaultAdapter
import com.pellefen.core.utils.DeviceUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

object ServiceCreator {
    /**
     * Kotlin's default lazy mode builds this once, under synchronization, and shares it with every
     * Retrofit built with the default client.
     */
    private val OKHTTPCLIENT : OkHttpClient by lazy {
        createOkhttpClient()
    }

    /**
     * This uses createRetrofit's defaults, so the first create(service) call also creates
     * OKHTTPCLIENT.
     */
    private val RETROFIT : Retrofit by lazy {
        createRetrofit()
    }

    private val timeOutMap = hashMapOf("api/front/configuration/getPage" to 5)

    private fun getDefault(): Retrofit {
        return RETROFIT
    }

    fun <T> create(service: Class<T>): T {
        return getDefault().create(service)
    }

    fun <T> create(retrofit: Retrofit,service: Class<T>): T {
        return retrofit.create(service)
    }
    internal fun createOkhttpClient():OkHttpClient{
        val httpClientBuilder = OkHttpClient().newBuilder()
            .connectTimeout(ApiConst.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(ApiConst.READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                // This interceptor was added first, so it sees the final response after the later
                // interceptors. Cookies are saved only from URLs containing user/login or
                // user/register that return an ApiConst.SET_COOKIE_KEY header.
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val response = chain.proceed(request)
                    val url = request.url.toString()
                    val host = request.url.host
                    if ((url.contains("user/login") || url.contains("user/register")) && !response.headers(
                            ApiConst.SET_COOKIE_KEY
                        ).isEmpty()
                    ) {
                        val cookies = response.headers(ApiConst.SET_COOKIE_KEY)
                        val cookie = encodeCookie(cookies)
                        //保存到本地
                        saveCookie(url, host, cookie)
                    }
                    return response
                }
            })
            //增加请求头
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val url = request.url.toString()
                    if (url.contains("https://device.jpush.cn/v3/devices")) {
                        return chain.proceed(request) //推送设备注册请求不添加请求头
                    }
                    val builder = request.newBuilder()
                    // A caller's own "s" header is kept; "1005" is added only when none is set.
                    if (request.headers("s").isEmpty()) {
                        builder.addHeader("s", "1005")
                    }
                    // addHeader appends rather than replaces, so a name the caller already set is
                    // sent twice. The token is read from MMKV on each request, so a new login
                    // applies without rebuilding the client.
                    builder.addHeader("Authorization",
                        MmkvExt.getString("STORE_KEY_TOKEN","").toString()
                    )
                        .addHeader("AppVersion", CoreConst.mVersionName + "")
                        .addHeader("AppType", "android")
                         .addHeader("DeviceId", DeviceUtils.getUniquePsuedoID() + "")
                        .addHeader("DeviceSysVersion", Build.MODEL)
                        .addHeader(
                            "DeviceModel",
                            Build.MANUFACTURER + "+android" + Build.VERSION.RELEASE
                        )
                        .addHeader("AndroidChannel", CoreConst.mChannel + "")
                        .addHeader("Accept-Language", "zh-Hans-CN")
                        .addHeader("timestamp", "${System.currentTimeMillis()}")

                    //获取本地保持的cookie
                    val host = request.url.host ?: ""
                    // The cookie is looked up by bare host, matching the host-keyed copy written
                    // by saveCookie, and is sent only when one is stored.
                    if (host.isNotEmpty()) {
                        var cookie = MmkvExt.getString(host, "").toString() //本地读取Cookie
                        if (cookie.isEmpty()) {
                            cookie = ""
                        }
                        if (cookie.isNotEmpty()) {
                            builder.addHeader(ApiConst.COOKIE_NAME, cookie)
                        }
                    }

                    //追加请求头
                    return chain.proceed(builder.build())
                }
            })
            //增加拦截器
            .addInterceptor(ParamsInterceptor())
            //切换域名
            .addInterceptor(SwitchUrlInterceptor())
        // Interceptors run in the order they were added, so ParamsInterceptor sees the headers set
        // above.
        return httpClientBuilder.build()
    }
   /**
    * Each call builds a new Retrofit; only the lazy RETROFIT is cached.
    */
   @JvmOverloads
   fun createRetrofit(url: String = "https://api.example", client: OkHttpClient = this.OKHTTPCLIENT, gsonFactory: GsonConverterFactory = GsonConverterFactory.create()):Retrofit{
        return RetrofitBuild(url,client,gsonFactory).retrofit
    }
    /**
     * 注册 NullToDefaultAdapter，将 null 转换为对应类型的默认值
     */
    @JvmOverloads
    fun createNotNullRetrofit(url: String = "https://api.example",client: OkHttpClient = this.OKHTTPCLIENT):Retrofit{
        // Adapters are registered for String and the primitive types only, so fields declared as
        // boxed types such as Int? still get null. The Int default is -1, not 0.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(String::class.java, NullToDefaultAdapter(""))
        gsonBuilder.registerTypeAdapter(Long::class.javaPrimitiveType, NullToDefaultAdapter(0L))
        gsonBuilder.registerTypeAdapter(Float::class.javaPrimitiveType, NullToDefaultAdapter(0.0f))
        gsonBuilder.registerTypeAdapter(Double::class.javaPrimitiveType, NullToDefaultAdapter(0.0))
        gsonBuilder.registerTypeAdapter(
            Boolean::class.javaPrimitiveType,
            NullToDefaultAdapter(false)
        )
        gsonBuilder.registerTypeAdapter(
            Int::class.javaPrimitiveType,
            NullToDefaultAdapter(-1)
        )
        val gsonConverterFactory: GsonConverterFactory = GsonConverterFactory.create(gsonBuilder.create())
        return createRetrofit(url,client,gsonConverterFactory)
    }

    /**
     * Keeps only the name=value part before the first ';', drops blanks and duplicates, and joins
     * in first-seen order. For example, ["a=1; Path=/", "b=2; HttpOnly", "a=1"] gives "a=1;b=2".
     */
    private fun encodeCookie(cookies: List<String>): String {
        val parts = LinkedHashSet<String>()
        for (cookie in cookies) {
            cookie.split(";").first().trim().takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        }
        return parts.joinToString(";")
    }

    /**
     * Stores the cookie string under the full URL and then under the host; only the host key is
     * read back. A null url skips both writes.
     */
    internal fun saveCookie(url: String?, domain: String?, cookies: String) {
        if(url == null)return
        cookies.mmkvStore(url)
        if(domain == null)return
        cookies.mmkvStore(domain)
    }

}
