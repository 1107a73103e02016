/*
 * Lets a Boolean pick between two lambdas: yes or no runs its block only on a matching condition
 * and wraps the result in WithData, and otherwise unwraps that result or else runs its own block.
 */
@file:JvmName("BooleanExtKt")

package com.pellefen.core.utils

/**
 * 成立
 */
infix fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    return if (this) {
        WithData(block())
    } else {
        Otherwise
    }
}

/**
 * 不成立
 */
infix fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return if (this) {
        Otherwise
    } else {
        WithData(block())
    }
}

/**
 * 否则
 */
infix fun <T> BooleanExt<out T>.otherwise(block: () -> T): T{
    return when (this) {
        is Otherwise -> block()
        is WithData -> this.data
    }
}
