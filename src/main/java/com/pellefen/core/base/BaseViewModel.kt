package com.pellefen.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {


    /**
     * Created on first access.
     */
    val mLoadingEvent by lazy { MutableLiveData<Boolean>() }


    val finishRefresh = MutableLiveData<Boolean>()


    /**
     * 协程
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
        // Runs on the main thread and is cancelled once this ViewModel is cleared.
        block()
    }

    override fun onCleared() {
    }


}
