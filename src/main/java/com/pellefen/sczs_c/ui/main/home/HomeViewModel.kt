/*
 * Loads home-screen data for the current customer over the network and publishes each result
 * through its own MutableLiveData for observers. Three of the four requests read the customer code
 * stored in MmkvExt under "user_current_cuscode" and stop early when it is empty, while
 * getCusHouse needs no code. Each request goes through requestNet with three lambdas: one that
 * makes the API call, one that checks errorCode and posts data, and one that toasts and logs
 * message or errorMsg. Both callbacks in every method post true to the inherited finishRefresh, so
 * an observer can end a refresh indicator whichever callback runs.
 */
package com.pellefen.sczs_c.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class HomeViewModel : NetViewModel() {

    /**
     * _text starts with a fixed label and nothing in this class changes it; text exposes it
     * read-only.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "示例应用"
    }
    val text: LiveData<String> = _text

    /**
     * When errorCode is 0 but data is null, response is posted an empty list instead, so observers
     * always get a list on success.
     */
    val response = MutableLiveData<ArrayList<CusHouseBean>>()
    //动态
    val responseDynamic = MutableLiveData<DynamicPageListBean<DynamicItemBean>>()
    //信件
    val responseLetterLookups= MutableLiveData <String>()
    //客户信件
    val responseCustomerLetter= MutableLiveData <CustomerLetterBean>()

    fun getCusHouse(showLoading: Boolean = true) {
        requestNet(
            showLoading,
            { ModelClient.apiServer.getCusHouse() },
            {
                finishRefresh.postValue(true)
                // Only errorCode 0 counts as success; any other value shows the server message and
                // posts nothing to response.
                if (it.errorCode==0){
                    if (it.data!=null)
                    response.postValue(it.data!!)
                    else response.postValue( arrayListOf())
                }else{
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                // Prefers message, and only when it is null or empty falls back to errorMsg for
                // both the toast and the log.
                if (it.message.isNullOrEmpty()){
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getCusHouseMSG")
                }else{
                    it.message.toast()
                    it.message.logE("Net:getCusHouse")
                }
            }
        )
    }

    fun dynamiclist(page: Int) {
        // With default "", a missing key gives an empty code and the method returns before any
        // request is made.
        val currentCustomerCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (currentCustomerCode.isNullOrEmpty()) return

        requestNet(
            true,
            { ModelClient.apiServer.dynamiclist(currentCustomerCode, page) },
            {
                finishRefresh.postValue(true)
                if (it.errorCode==0){
                    // Unlike getCusHouse, missing data here posts nothing and only shows a toast,
                    // so responseDynamic keeps its last value.
                    if (it.data!=null)
                        responseDynamic.postValue(it.data!!)
                    else "数据异常~".toast()
                }else{
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()){
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:dynamiclistMSG")
                }else{
                    it.message.toast()
                    it.message.logE("Net:dynamiclist")
                }
            }
        )
    }
    fun letterLookups() {
        var currentCustomerCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (currentCustomerCode.isNullOrEmpty()) {
         return
        }
        requestNet(
            true,
            {
                ModelClient.apiServer.letterLookups(
                    createJsonBody(
                        hashMapOf(
                            "cusCode" to currentCustomerCode
                        )
                    )
                )
            },
            {
                finishRefresh.postValue(true)
                if (it.errorCode==0){
                    // Only success matters for this call: the fixed string "ok" is posted and the
                    // response data is never read.
                    responseLetterLookups.postValue("ok")
                }else{
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()){
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:dynamiclistMSG")
                }else{
                    it.message.toast()
                    it.message.logE("Net:dynamiclist")
                }
            }
        )
    }

    fun customerLetter() {
        var currentCustomerCode = MmkvExt.getString("user_current_cuscode", "").toString()
        if (currentCustomerCode.isNullOrEmpty()) {
            return
        }
        requestNet(
            true,
            {
                // The customer code is passed directly here, whereas letterLookups sends it in a
                // JSON body under the key cusCode.
                ModelClient.apiServer.customerLetter(
                currentCustomerCode
                )
            },
            {
                finishRefresh.postValue(true)
                if (it.errorCode==0){
                    if (it.data!=null)
                        responseCustomerLetter.postValue(it.data)
                    else "数据异常~".toast()
                }else{
                    it.message.toast()
                }
            },
            {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()){
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:dynamiclistMSG")
                }else{
                    it.message.toast()
                    it.message.logE("Net:dynamiclist")
                }
            }
        )
    }
}
