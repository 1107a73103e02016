/*
 * Requests filter options and paged inspiration search results from ModelClientVersion2.apiServer
 * and publishes them as LiveData for the screen to observe. Each method passes requestNet a
 * request lambda, a result handler and an error handler. Every branch of each handler posts true
 * to finishRefresh, so the refresh indicator stops whatever the outcome.
 */
package com.pellefen.sczs_c.ui.inspiration

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.bean.ScreenRequestBean
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.widget.SingleLiveEvent

class InspirationExploreVM : NetViewModel() {
    /**
     * Receives each search page, but only when the response code is 0 or 200 and data is non-null.
     */
    val responseDynamic = MutableLiveData<PageListBean<InspirationListBean>>()


    private val _getScreenItem = SingleLiveEvent<List<ScreenItemBean.Data>>()
    val getScreenItem: SingleLiveEvent<List<ScreenItemBean.Data>> = _getScreenItem

    fun getScreenItem(pageId:Int) {

        requestNet(true, { ModelClientVersion2.apiServer.getScreenItem(pageId) },
            {
                finishRefresh.postValue(true)
                // Codes other than 200 are dropped silently, so observers receive nothing, though
                // the refresh still finishes.
                if (it.errorCode == 200) _getScreenItem.postValue(it.data)
            },
            {
                finishRefresh.postValue(true)
                // Uses message when it has text and falls back to errorMsg when message is null or
                // empty.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getScreenItem")
                } else {
                    it.message.toast()
                    it.message.logE("Net:getScreenItem")
                }
            })

    }

    /**
     * 获取灵感搜索内容
     */
    fun getSearchContent(page: Int = 1, keywords: String = "", list: MutableList<ScreenRequestBean> = arrayListOf()) {
        var companyCode = MmkvExt.getString("user_companycode", "")
        requestNet(true,
            {
                // Becomes the JSON body; for example, page 2 with keywords "lamp" sends page 2,
                // size as the string "20", the keywords and the filter list.
                val map = hashMapOf(
                    "page" to page, "size" to "20", "keywords" to keywords, "filters" to list
                )
                val body = map.createJsonBody()

                ModelClientVersion2.apiServer.getInspirationList(body)
            },
            {
                it.toString().logE()
                // Both 0 and 200 count as success; any other code shows the server message instead
                // of posting data.
                if (it.errorCode != 0 && it.errorCode != 200) {
                    finishRefresh.postValue(true)
                    it.message.toast()
                } else {
                    finishRefresh.postValue(true)
                    if (it.data != null) {
                        responseDynamic.postValue(it.data!!)
                    } else "数据错误~".toast()
                }
            }, {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
            })
    }

}
