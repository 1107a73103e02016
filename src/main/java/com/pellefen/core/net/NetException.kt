/*
 * Wraps a failed request as an exception that holds a code, a display message, a log text and the
 * original cause.
 */
package com.pellefen.core.net

class NetException : Exception {

    var errorMsg: String

    var errorLog: String?

    var errCode: Int

    var throwable: Throwable?

    constructor(
        errCode: Int,
        error: String?,
        errorLog: String? = "",
        throwable: Throwable? = null
    ) : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // Only an explicit null falls back to errorMsg; the default empty string is kept as it is.
        this.errorLog = errorLog ?: errorMsg
        this.throwable = throwable
    }

   constructor(netError: NetError, e: Throwable?) : super() {
        this.errCode = netError.key
        this.errorMsg = netError.value
        this.errorLog = e?.message
        this.throwable = e
    }

}
