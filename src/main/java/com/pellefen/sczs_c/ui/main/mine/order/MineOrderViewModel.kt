/*
 * Loads project order titles and paged order lists for the customer code stored under
 * user_current_cuscode, and posts the results to LiveData for observers. Both methods return
 * silently when that code is empty. Otherwise they post finishRefresh after every success or
 * failure, so refresh UI can stop.
 */
package com.pellefen.sczs_c.ui.main.mine.order

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.mine.bean.OrderListBean
import com.pellefen.sczs_c.ui.main.mine.bean.OrderTitleBean

class MineOrderViewModel : NetViewModel() {

    val response: MutableLiveData<OrderTitleBean> = MutableLiveData()

    val responseProjectOrders: MutableLiveData<PageListBean<OrderListBean>> = MutableLiveData()
    /**
     * Set only when errorCode is 0 but data is null, together with a toast of the same text.
     */
    val responseProjectOrdersError: MutableLiveData<String> = MutableLiveData()
    /**
     * Posted true after any success callback, even when errorCode is non-zero, and false after a
     * failure.
     */
    val loadNetSuccess: MutableLiveData<Boolean> = MutableLiveData()


    fun projectOrdersTitle() {
        "projectOrdersTitle() called".logE()

        val custcode = MmkvExt.getString("user_current_cuscode", "").toString()
        // An empty code returns before any request, so nothing is posted, not even finishRefresh.
        if (custcode.isNullOrEmpty()) return

        requestNet(showLoading=true,
            request = { ModelClient.apiServer.projectOrdersTitle(custcode) },
            success = { result ->
                finishRefresh.postValue(true)
                if (result.errorCode == 0) {
                    // With errorCode 0, a null payload becomes an OrderTitleBean of two empty
                    // lists, so observers still receive a value.
                    if (result.data != null) {
                        response.postValue(result.data!!)
                    } else {
                        response.postValue(OrderTitleBean(ArrayList(),ArrayList()))
                    }
                } else {
                    // A non-zero errorCode only shows the server message and leaves response
                    // unchanged.
                    result.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    // Shows message when present, otherwise falls back to errorMsg.
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })

    }

    /**
     * is_loading is passed to requestNet as showLoading. keyword defaults to empty and is sent on
     * every call.
     */
    fun projectOrdersList(
        is_loading: Boolean,
        page: Int,
        stateCode: String,
        fromcode: String,
        keyword:String = ""
    ) {

        val custcode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (custcode.isNullOrEmpty()) return


        // Parameters are built inside the request lambda. limit is sent as the string "20" while
        // page stays an Int.
        requestNet(showLoading=is_loading,
            request = {
                val params = HashMap<String, Any>()
                params["page"] = page
                params["fromcode"] = fromcode
                params["stateCode"] = stateCode
                params["keyword"] = keyword
                params["limit"] = "20"
                ModelClient.apiServer.projectOrdersList(custcode,params)
                       },
            success = {
                finishRefresh.postValue(true)
                loadNetSuccess.postValue(true)
                if (it.errorCode == 0) {
                    if (it.data != null) {
                        responseProjectOrders.postValue(it.data!!)
                    } else {
                        "数据错误~".toast()
                        responseProjectOrdersError.postValue("数据错误~")

                    }

                } else {
                    // A non-zero errorCode shows the message but posts to neither
                    // responseProjectOrders nor responseProjectOrdersError.
                    it.message.toast()



                }

            },
            failure = {
                finishRefresh.postValue(true)
                loadNetSuccess.postValue(false)
                if (it.message.isNullOrEmpty()) {
                    // Uses the same message-then-errorMsg fallback as projectOrdersTitle.
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            })

    }

}
