/*
 * Fetches one page of a customer's contracts and posts it to response for the list screen to
 * render. finishRefresh is posted on every path: a blank code, a reply, or a failure. Because of
 * this, the screen's spinners always stop.
 */
package com.pellefen.sczs_c.ui.main.mine.contract

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.mine.bean.ContractBean

class MineContractViewModel : NetViewModel() {

    val response = MutableLiveData<PageListBean<ContractBean>>()

    fun getMyContract(code: String, page: Int) {
        // A blank code returns before any request, so only finishRefresh is posted.
        if (code.isNullOrEmpty()) {
            finishRefresh.postValue(true)
            return
        }

        requestNet<PageListBean<ContractBean>>(true, {
            ModelClient.apiServer.myContract(code, page)
        }, {
                finishRefresh.postValue(true)
                // If errorCode is 0 but data is null, only a toast is shown and response is left
                // unchanged.
                if (it.errorCode == 0) {
                    it.data?.let { result ->
                        response.postValue(result)
                    } ?: run {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
            }, {
                finishRefresh.postValue(true)
                // A failure shows its message, or errorMsg when the message is empty.
                if (it.message.isNullOrEmpty())
                    it.errorMsg.toast()
                else
                    it.message.toast()

            })
    }
}
