/*
 * Runs network requests for view models and routes each result by its error code. BaseViewModel
 * holds two LiveData signals, the loading flag and the refresh-finished flag, which the extension
 * functions below post to. Each request starts in viewModelScope and posts loading true before the
 * request block runs on Dispatchers.IO. It then posts loading false before any callback fires.
 * Error code 30001 leads to a login popup that cannot be dismissed, and confirming it posts true
 * on the KEY_LOGOUT_OBSERVE event bus.
 */
package com.pellefen.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException
import com.pellefen.core.net.handleException
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.BeanValueUtil
import com.pellefen.core.widget.xpop.XpopUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {


    /**
     * Posted true before a request runs and false once it finishes, but only when the caller
     * passes showLoading.
     */
    val mLoadingEvent by lazy { MutableLiveData<Boolean>() }


    /**
     * Only ever posted with true, so it tells observers that a request ended but not whether it
     * succeeded.
     */
    val finishRefresh = MutableLiveData<Boolean>()


    /**
     * 协程
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
        block()
    }

    override fun onCleared() {
    }


}

//扩展方法
fun <T : Any> BaseViewModel.requestNetVersion2(
    showLoading: Boolean = false,
    request: suspend () -> BaseResponse<T>,
    success: (T) -> Unit = {},
    failure: (netException: NetException) -> Unit = { },
) {
    viewModelScope.launch {
        runCatching {
            // Posted inside runCatching, so the request result still reaches onSuccess or
            // onFailure after the loading flag is set.
            if (showLoading) mLoadingEvent.postValue(true)
            withContext(Dispatchers.IO) {
                request()
            }
        }.onSuccess {
            // Runs on every parsed response before the error code is checked.
            BeanValueUtil.setDefaultValue(it)
            if (showLoading) mLoadingEvent.postValue(false)
            // A 200 response with null data posts finishRefresh but calls neither success nor
            // failure.
            if (it.errorCode == 200) {
                finishRefresh.postValue(true)
                it.data?.let { data -> success(data) }
            } else if (it.errorCode == 30001) {
                finishRefresh.postValue(true)
                failure(NetException(it.errorCode, it.message))
                // If showing the popup throws, a toast replaces it; if the message is null,
                // neither the popup nor the toast appears.
                try {
                    it.message?.let { message -> showLoginPopup(message) }
                } catch (e: Exception) {
                    (it.message + ",请登录").toast()
                }
            } else {
                finishRefresh.postValue(true)
                //失败回调的回调
                failure(NetException(it.errorCode, it.message))
            }
        }.onFailure {
            // Rethrown so that cancelling the scope stops the coroutine and is not reported as a
            // network failure.
            if (it is CancellationException) throw it
            // finishRefresh is posted on every outcome except cancellation, so a pending refresh
            // stops. requestNet never posts it.
            finishRefresh.postValue(true)
            it.stackTraceToString().logE()
            if (showLoading) mLoadingEvent.postValue(false)
            val exception = it.handleException()
            failure(exception)
            // Falls back to errorMsg when the exception message is null or empty.
            val msg: String = if (exception.message.isNullOrEmpty()) {
                exception.errorMsg
            } else {
                exception.message!!
            }
            msg.toast()
            msg.logE("Net:momentArticleListMsg")
        }
    }
}

/**
 * The popup cannot be cancelled; confirming it asks observers of the logout event to handle
 * sign-out.
 */
private fun showLoginPopup(it: String) {
    XpopUtil.showCommonPopViewCanNotCancel(
        AppManager.getAppManager().getCurrentActivity(),
        null,
        it,
        null,
        "去登录",
        true,
        {
            LiveEventBus.get<Boolean>(CoreConst.KEY_LOGOUT_OBSERVE).post(true)
        })
}

/**
 * Unlike requestNetVersion2, success receives the whole response for every code except 30001,
 * including non-200 codes. With jump set to true, a 30001 response also goes to success.
 */
fun <T : Any> BaseViewModel.requestNet(
    showLoading: Boolean = false,
    request: suspend () -> BaseResponse<T>,
    success: (BaseResponse<T>) -> Unit = {},
    failure: (netException: NetException) -> Unit = { },
    jump: Boolean = false,
) {
    viewModelScope.launch {
        runCatching {
            if (showLoading) mLoadingEvent.postValue(true)
            withContext(Dispatchers.IO) {
                request()
            }
        }.onSuccess {
            BeanValueUtil.setDefaultValue(it)
            "Net：onSuccess()---Thread======>${Thread.currentThread().name}--->${Thread.currentThread().id}".logE()
            "Net：onSuccess()---$it)".logE()
            if (showLoading) mLoadingEvent.postValue(false)
            // For example, errorCode 30001 with jump false calls failure and then shows the popup,
            // while errorCode 500 calls success.
            if (it.errorCode == 30001 && !jump) {
                //失败回调的回调
                failure(NetException(it.errorCode, it.message))
                try {
                    XpopUtil.showCommonPopViewCanNotCancel(
                        AppManager.getAppManager().getCurrentActivity(),
                        null,
                        it.message,
                        null,
                        "去登录",
                        true,
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                LiveEventBus.get<Boolean>(CoreConst.KEY_LOGOUT_OBSERVE).post(true)
                            }
                        })
                } catch (e: Exception) {
                    (it.message + ",请登录").toast()
                }
            } else {
                //其他错误 具体的错误交给Activity去处理
                success(it)
            }
        }.onFailure {
            // Unlike requestNetVersion2, this path shows no toast, so the failure callback must
            // tell the user.
            if (it is CancellationException) throw it
            it.stackTraceToString().logE()
            if (showLoading) mLoadingEvent.postValue(false)
            failure(it.handleException())
        }
    }
}
