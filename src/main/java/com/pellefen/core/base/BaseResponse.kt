/*
 * Network response wrapper holding the payload, code, message, success flag and any NetException.
 * Gson fills errorCode from either "code" or "errorCode". errorCode defaults to 444 when no value
 * is given.
 */
package com.pellefen.core.base

import com.google.gson.annotations.SerializedName
import com.pellefen.core.net.NetException

class BaseResponse<T>(

    // 数据
    var data: T? = null,

    // 错误码
    @SerializedName(value = "code", alternate = ["errorCode"])
    var errorCode: Int = 444,

    // 错误消息
    var message: String? = "",

    var isSuccess: Boolean? = false,

    var exception: NetException? = null,
) {
    override fun toString(): String {
        return "BaseResponse(" +
                "`data`=$data, " +
                "code='$errorCode', " +
                "message='$message', " +
                "isSuccess='$isSuccess', " +
                "exception=$exception" +
                ")"
    }
}
