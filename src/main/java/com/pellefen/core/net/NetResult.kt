/*
 * Callback pair that receives either a decoded value or a NetException.
 */
package com.pellefen.core.net

abstract class NetResult<T> {
    abstract fun onSuccess(t: T)
    abstract fun onFailure(e: NetException)
}
