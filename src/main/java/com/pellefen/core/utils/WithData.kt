package com.pellefen.core.utils

/**
 * @Des 携带数据的 BooleanExt 分支
 */
class WithData<out T>(val data: T) : BooleanExt<T>()
