/*
 * Chainable helpers on a response. next always runs its block, nextNoCatch runs only when there is
 * no exception, and both return the response. catchException hands a non-null exception to its
 * block.
 */
@file:JvmName("BaseResponseKt")

package com.pellefen.core.base

/**
 * 上一个（上一步）请求响应后执行，不论是否出现异常
 *
 */
inline fun <T> BaseResponse<T>.next(bloc: BaseResponse<T>.() -> Unit): BaseResponse<T> {
    if (exception == null) {
        bloc(this)
    } else
        bloc(this)

    return this
}

/**
 * 上一个请求响应成功且不出现异常
 *
 */
inline fun <T> BaseResponse<T>.nextNoCatch(bloc: BaseResponse<T>.() -> (Unit)): BaseResponse<T> {
    if (exception == null) {
        bloc(this)
    }
    return this
}

/**
 * 异常捕获
 *
 */
inline fun <T> BaseResponse<T>.catchException(bloc: Exception.() -> Unit) {
    if (exception != null) {
        bloc(exception!!)
    }
}
