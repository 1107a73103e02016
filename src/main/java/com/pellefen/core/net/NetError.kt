/*
 * Kinds of request failure, each with a numeric code in key and a user-facing message in value.
 */
package com.pellefen.core.net

enum class NetError(val key: Int, val value: String) {
    NETWORK_ERROR(1002, "网络连接失败，请检查网络"),
    PARSE_ERROR(1001, "数据解析错误"),
    SSL_ERROR(1004, "证书验证失败"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后再试"),
    JOB_CANCEL(1007, "请求已取消"),
    UNKNOWN(1000, "请求失败，请稍后再试")
}
