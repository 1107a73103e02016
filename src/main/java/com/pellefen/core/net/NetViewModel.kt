/*
 * View model base that runs requests with an optional loading indicator. showLoading and
 * dismissLoading post true or false to mLoadingEvent. requestNetInScope brackets requestSimple
 * with those calls and turns errors into a BaseResponse that carries a NetException.
 */
package com.pellefen.core.net

import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.BeanValueUtil
import com.pellefen.core.utils.LogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class NetViewModel : BaseViewModel() {

    protected fun showLoading() {
        mLoadingEvent.postValue(true)
    }

    protected fun dismissLoading() {
        mLoadingEvent.postValue(false)
    }

   suspend fun <T> requestNetInScope(
        showLoading: Boolean = false,
        request: suspend () -> BaseResponse<T>?
    ): BaseResponse<T> {
        return try {
            LogUtil.e("requestNet(showLoading====>$showLoading")
            if (showLoading) {
                showLoading()
            }
            val result = requestSimple(request)
            BeanValueUtil.setDefaultValue(result)
            result
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown so the scope can stop. Every other exception
            // becomes an error response.
            if (e is CancellationException) throw e
            val errorData = BaseResponse<T>()
            e.stackTraceToString().logE()
            errorData.exception = e.handleException()
            // For exceptions built from a NetError, the display text is that entry's value.
            errorData.message = errorData.exception?.errorMsg ?: NetError.UNKNOWN.value
            return errorData
        }finally {
            // Runs after success, error and cancellation alike, so every loading indicator that
            // was shown gets dismissed.
            if (showLoading) {
                dismissLoading()
            }
        }
    }

    suspend fun <T> requestSimple(request: suspend () -> BaseResponse<T>?): BaseResponse<T> {
        val result = withContext(Dispatchers.IO) { request() }
        if (result == null) {
                 throw IllegalArgumentException("Data is illegal,response data is empty!")
        }
        return result
    }
}
