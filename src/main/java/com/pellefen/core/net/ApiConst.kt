/*
 * Constants for the network layer: cookie header names, login and register keys, timeout values,
 * and host and path strings for several environments. BASE_URL is a compile-time alias, so
 * choosing another environment means editing that one line and rebuilding.
 */
package com.pellefen.core.net

object ApiConst {
    const val COOKIE_NAME = "Cookie"
    const val SET_COOKIE_KEY = "set-cookie"
    const val SAVE_USER_LOGIN_KEY = "user/login"
    const val SAVE_USER_REGISTER_KEY = "user/register"

    // 极光设备变更
    const val JPUSH_DEVICE_CHANGE = "https://device.jpush.cn/v3/devices"

    /**
     * Both timeouts are bare numbers; the time unit is chosen by the code that applies them.
     */
    const val CONNECT_TIMEOUT = 40L
    const val READ_TIMEOUT = 40L

    const val AUTH_URL_DUBUG = "https://testxdy.vendor.example"
    const val AUTH_URL_RELEASE = "https://safe.partner.example"

    /**
     * These paths begin with "/", while the AUTH_URL hosts carry no trailing slash.
     */
    const val AUTH_GET_AUTH_URL = "/api/Contract/GetPersonalAuthUrl"
    const val AUTH_GET_AUTH_RESULT = "/api/Contract/GetPersonalAuthResult"
    const val AUTH_GET_SIGNATURE_PAGE = "/api/Contract/GetSignaturePage"

    const val BASE_URL_DUBUG = "https://testbpm.vendor.example"

    const val BASE_URL_RELEASE_TEMP = "https://yf.vendor.example"

    // 老版本基础地址（正式）
    const val BASE_URL_RELEASE = "https://mapi.vendor.example"
    const val BASE_URL_DEV = "https://devbpm.vendor.example"

    // 2.0版本基础地址（回归测试环境）
    const val BASE_URL_DUBUG_VERSION_2_0 = "https://testmarket.vendor.example"

    // 2.0版本基础地址（预发布）
    const val BASE_URL_RELEASE_VERSION_2_0 = "https://premarket.vendor.example"

    // 2.0版本基础地址（正式）
    const val BASE_URL_RELEASE_2_0 = "https://market.vendor.example"

    /**
     * BASE_URL points at the older production host rather than any of the 2.0 hosts.
     */
    const val BASE_URL = BASE_URL_RELEASE
}
