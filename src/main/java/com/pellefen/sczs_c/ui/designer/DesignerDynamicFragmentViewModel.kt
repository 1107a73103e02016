/*
 * Loads one page of a user's trends list, twenty items per request, and posts it to
 * responseDynamic when the server answers errorCode 200 with data. Both the success and failure
 * paths post true to finishRefresh.
 */
package com.pellefen.sczs_c.ui.designer

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClientVersion2

class DesignerDynamicFragmentViewModel : NetViewModel() {


    val responseDynamic = MutableLiveData<PageListBean<DynamicBean>>()

    /**
     * An empty accountId is still sent as the accountId field. The page is sent as a number, while
     * size is sent as the string "20".
     */
    fun loadTrends(accountId: String = "",page: Int = 1) {
        requestNet(showLoading = true, request = {
            ModelClientVersion2.apiServer.getUserTrendsListResp(
                hashMapOf(
                    "page" to page,
                    "size" to "20",
                    "accountId" to accountId
                ).createJsonBody()
            )
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                // A 200 response with null data only shows a toast, so responseDynamic keeps its
                // previous value.
                if (it.data != null) {
                    responseDynamic.postValue(it.data!!)
                } else {
                    "数据错误~".toast()
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            (if (it.message.isNullOrEmpty()) it.errorMsg else it.message).toast()
        })
    }

}
