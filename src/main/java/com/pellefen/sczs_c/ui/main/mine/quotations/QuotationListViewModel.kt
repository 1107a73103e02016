/*
 * Loads the quotation category tabs and then pages of quotations for one tab, for the customer
 * whose code is stored under "user_current_cuscode". Both calls post finishRefresh on every
 * outcome and set loadNetSuccess to true only when errorCode is 0. On an error code or a failed
 * request they show the server message or the failure's message as a toast.
 */
package com.pellefen.sczs_c.ui.main.mine.quotations

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class QuotationListViewModel : NetViewModel() {
    /**
     * 报价单分类
     */
    val response = MutableLiveData<List<QuotationsTabBean>>()

    /**
     * 一页报价单
     */
    val responseProjectOrders = MutableLiveData<QuotationsPageListBean<QuotationsListBean>>()
    /**
     * Shared by both calls, so it reflects whichever request finished last.
     */
    val loadNetSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun quotationsTab() {
        val userCode = MmkvExt.getString("user_current_cuscode", "").toString()
        requestNet(true, {
            ModelClient.apiServer.quotationsTab(userCode)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                loadNetSuccess.postValue(true)
                // it.data is posted as it is, so an observer can receive null when the server
                // sends no data.
                response.postValue(it.data)
            } else {
                loadNetSuccess.postValue(false)
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            loadNetSuccess.postValue(false)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * page is sent as a number and the page size is fixed at "20". showLoading is passed straight
     * to requestNet, while quotationsTab always passes true.
     */
    fun quotationsList(showLoading: Boolean, page: Int, typeCode: String) {
        val userCode = MmkvExt.getString("user_current_cuscode", "").toString()
        requestNet(showLoading, {
            val map = HashMap<String, Any>()
            map["cusCode"] = userCode
            map["typeCode"] = typeCode
            map["page"] = page
            map["limit"] = "20"
            ModelClient.apiServer.quotationsList(map)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                loadNetSuccess.postValue(true)
                responseProjectOrders.postValue(it.data)
            } else {
                loadNetSuccess.postValue(false)
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            loadNetSuccess.postValue(false)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
