/*
 * Runs the network requests behind a works list and passes their results to observers through
 * LiveData. Each public method wraps one ModelClientVersion2.apiServer call in requestNet or
 * requestNetVersion2 with a loading indicator. Every success and failure callback posts true to
 * finishRefresh, so a refreshing view can stop whatever the outcome. Filter options go to
 * getScreenItem, list pages go to responseDynamic, and delete results go to responseDel. Failures
 * toast message, or errorMsg when message is empty.
 */
package com.pellefen.sczs_c.ui.works

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.bean.ScreenRequestBean
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.ui.inspiration.SearchTxtBean
import com.pellefen.sczs_c.widget.SingleLiveEvent

class MyWorkListVM: NetViewModel() {

    val listResponse: MutableLiveData<SearchTxtBean> = MutableLiveData()
    /**
     * Receives the page of works from getSearchContent, and is posted only when the response code
     * is 0 or 200 and data is present.
     */
    val responseDynamic: MutableLiveData<PageListBean<MyWorkListBean>> = MutableLiveData()



    //获取筛选条件
    private val _getScreenItem = SingleLiveEvent<List<ScreenItemBean.Data>>()
    val getScreenItem : SingleLiveEvent<List<ScreenItemBean.Data>>
        get() = _getScreenItem


    /**
     * pageId goes unchanged to the API; a successful call whose errorCode is not 200 posts nothing
     * to getScreenItem.
     */
    fun getScreenItem(pageId : Int){
        requestNet(showLoading = true,
            request = { ModelClientVersion2.apiServer.getScreenItem(pageId) },
            success = {
                finishRefresh.postValue(true)
                if(it.errorCode == 200){
                    _getScreenItem.postValue(it.data)
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if(it.message.isNullOrEmpty()){
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getScreenItem")
                }else{
                    it.message.toast()
                    it.message.logE("Net:getScreenItem")
                }
            }
        )
    }

    /**
     * 我的作品列表
     */
    fun getSearchContent(page: Int = 1, keywords: String = "", list: List<ScreenRequestBean> = arrayListOf(), accountId: String = "") {
        // The JSON body comes from a map. With the defaults it sends page 1, keywords "" and an
        // empty filters list. size is always the string "20", and accountId is left out entirely
        // while it is empty.
        requestNet(
            showLoading = true,
            request = {
                val map = hashMapOf<String, Any>()
                map["page"] = page
                if (!accountId.isNullOrEmpty()) {
                    map["accountId"] = accountId
                }

                map["size"] = "20"
                map["keywords"] = keywords
                map["filters"] = list
                val body = map.createJsonBody()
                ModelClientVersion2.apiServer.getMyWorkList(body = body)},
            success = {
                it.toString().logE()
                Unit.toString()
                finishRefresh.postValue(true)
                if (it.errorCode == 0 || it.errorCode == 200) {
                    // Both 0 and 200 count as success here, unlike getScreenItem, which accepts
                    // only 200; a success code with null data shows a toast instead of posting.
                    if (it.data != null) {
                        responseDynamic.postValue(it.data!!)
                    } else {
                        "数据错误~".toast()
                    }
                } else {
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

    /**
     * Only ever set to true in this class, after a delete request succeeds.
     */
    val responseDel: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 删除作品
     */
    fun workDel(id: String = "") {
        // The success callback checks no response code: it always posts true to responseDel and
        // shows a toast.
        requestNetVersion2(
            showLoading = true,
            request = { ModelClientVersion2.apiServer.workDel(id) },
            success = {
                finishRefresh.postValue(true)
                responseDel.postValue(true)
                "删除成功".toast()
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getScreenItem")
                } else {
                    it.message.toast()
                    it.message.logE("Net:getScreenItem")
                }
            }
        )
    }

}
