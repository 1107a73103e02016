package com.pellefen.core.utils

/**
 * 判断
 */
sealed class BooleanExt<out T>
