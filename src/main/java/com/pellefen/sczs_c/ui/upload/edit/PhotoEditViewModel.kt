/*
 * Loads first-level spaces, and for a given space id its second-level spaces, posting each list to
 * its own LiveData. Both calls go through requestNet: errorCode 200 with non-null data posts the
 * list, while null data, another code or a failure shows a toast instead. On any error nothing is
 * posted, so observers keep their last value.
 */
package com.pellefen.sczs_c.ui.upload.edit

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClientVersion2

class PhotoEditViewModel : NetViewModel() {
    /**
     * Set only by getFirstSpace when a request succeeds.
     */
    val response = MutableLiveData<List<FirstSpaceBean>>()
    val secondR = MutableLiveData<List<SecondSpaceBean>>()

    // 获取一级空间
    fun getFirstSpace() {
        requestNet(true, request = {
            ModelClientVersion2.apiServer.getFirstSpace(hashMapOf())
        }, success = {
            if (it.errorCode == 200) {
                val data = it.data
                if (data == null) {
                    "数据获取失败".toast()
                    return@requestNet
                }
                // postValue can be called from any thread, so this works whichever thread runs the
                // callback.
                response.postValue(data)
            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                return@requestNet
            }
            it.message.toast()
        })
    }

    // 获取二级空间
    fun getSecondSpace(id: String) {
        requestNet(true, request = {
            ModelClientVersion2.apiServer.getSecondSpace(hashMapOf("spaceId" to id))
        }, success = {
            if (it.errorCode == 200) {
                val data = it.data
                if (data == null) {
                    "数据获取失败".toast()
                    return@requestNet
                }
                secondR.postValue(data)
            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                return@requestNet
            }
            it.message.toast()
        })
    }

}
