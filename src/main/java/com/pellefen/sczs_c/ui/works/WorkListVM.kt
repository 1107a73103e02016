/*
 * Fetches filter options and pages of work entries from the version-2 API client and publishes
 * them to observers as live data. Both requests go through requestNet with true as the first
 * argument. Each success and error callback posts true to finishRefresh, so the screen can end its
 * refresh state whatever the outcome. Filter options go out as a single event, and work pages go
 * out through responseDynamic.
 */
package com.pellefen.sczs_c.ui.works

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.bean.ScreenRequestBean
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.ui.inspiration.SearchTxtBean
import com.pellefen.sczs_c.widget.SingleLiveEvent

/**
 * description:案例Vm
 */
class WorkListVM : NetViewModel() {

    /**
     * 获取筛选数据
     */
    private val _getScreenItem = SingleLiveEvent<List<ScreenItemBean.Data>>()
    val getScreenItem get() = _getScreenItem

    /**
     * Posts the data only when errorCode is 200. Any other code ends the refresh with no toast and
     * no log.
     */
    fun getScreenItem(pageId: Int) {
        requestNet(true, {
            ModelClientVersion2.apiServer.getScreenItem(pageId)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                _getScreenItem.postValue(it.data)
            }
        }, {
            finishRefresh.postValue(true)
            // Uses message when it is present and falls back to errorMsg, for both the toast and
            // the tagged log.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            } else {
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }
        })
    }

    val listResponse = MutableLiveData<SearchTxtBean>()

    val responseDynamic = MutableLiveData<PageListBean<WorkListBean>>()

    fun getSearchContent(
        page: Int = 1,
        keywords: String = "",
        list: MutableList<ScreenRequestBean> = mutableListOf()
    ) {

        // Read on each call from MMKV storage. It is an empty string when no company code is
        // stored.
        val companycode = MmkvExt.getString("user_companycode", "").toString()

        requestNet(true, {
            val map = HashMap<String, Any>()
            map["page"] = page   //代表第几页
            map["companyCode"] = companycode //我公司的code
            // size goes out as the string "20", while page goes out as a number.
            map["size"] = "20"  //每页条目数量
            map["keywords"] = keywords   //搜索的关键词
            // The filter list is serialized into the JSON body with the other entries. By default
            // it is empty.
            map["filters"] = list
            ModelClientVersion2.apiServer.getWorkList(map.createJsonBody())
        }, {
            it.toString().logE()
            finishRefresh.postValue(true)
            // Both 0 and 200 count as success here, while getScreenItem accepts only 200. A
            // success with null data shows a data-error toast and posts nothing.
            if (it.errorCode == 0 || it.errorCode == 200) {
                it.data?.let {
                    responseDynamic.postValue(it)
                } ?: run {
                    "数据错误~".toast()
                }

            } else {
                it.message.toast()
            }

        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
}
