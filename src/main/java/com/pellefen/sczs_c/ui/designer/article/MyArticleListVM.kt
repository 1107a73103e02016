/*
 * Loads a page's filter options, loads an account's article list and deletes articles through
 * ModelClientVersion2.apiServer, then posts each outcome to LiveData fields the UI observes. Each
 * call passes a request block, a success handler and a failure handler to requestNet or
 * requestNetVersion2. Every handler posts true to the inherited finishRefresh. Failure handlers
 * toast message, falling back to errorMsg when message is null or empty.
 */
package com.pellefen.sczs_c.ui.designer.article

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.bean.ScreenRequestBean
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.ui.designer.MyArticleListBean
import com.pellefen.sczs_c.ui.inspiration.SearchTxtBean
import com.pellefen.sczs_c.widget.SingleLiveEvent

class MyArticleListVM : NetViewModel() {
    val listResponse = MutableLiveData<SearchTxtBean?>()

    //我的文章
    val responseDynamic = MutableLiveData<PageListBean<MyArticleListBean>?>()

    // 单次动态获取筛选项目
    private val _getScreenItem = SingleLiveEvent<List<ScreenItemBean.Data>>()
    /**
     * Returns the same private instance that getScreenItem(pageId) posts to, so observers of this
     * property receive the filter options.
     */
    val getScreenItem: SingleLiveEvent<List<ScreenItemBean.Data>>
        get() = _getScreenItem

    val responseDel = MutableLiveData<Boolean?>()

    /**
     * 获取单页面筛选器
     */
    fun getScreenItem(pageId: Int) {
        requestNet(true, {
            ModelClientVersion2.apiServer.getScreenItem(pageId)
        }, {
            finishRefresh.postValue(true)
            // Only errorCode 200 posts the data; any other code ends after finishRefresh with no
            // toast.
            if (it.errorCode == 200)
                _getScreenItem.postValue(it.data)
        }, {
            finishRefresh.postValue(true)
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
     * 文章列表
     */
    fun getSearchContent(
        page: Int = 1,
        keywords: String = "",
        list: MutableList<ScreenRequestBean> = mutableListOf(),
        accountId: String = ""
    ) {
        // Read from MMKV on every call, with an empty-string default. For example, userId "u1"
        // with accountId "u1" omits accountId from the map, while accountId "u2" sends it. If no
        // userId is stored, an empty accountId matches and is also omitted.
        val userID = MmkvExt.getString("userId", "").toString()
        requestNet(true, {
            val map = HashMap<String, Any>()
            map["page"] = page
            // 查看自己的文章时不传 accountId
            if (accountId != userID)
                map["accountId"] = accountId
            map["size"] = "20"
            map["keywords"] = keywords
            map["filters"] = list
            ModelClientVersion2.apiServer.getMyArticleList(createJsonBody(map))
        }, {
            it.toString().logE()
            finishRefresh.postValue(true)
            // Both 0 and 200 count as success here, whereas getScreenItem accepts only 200. A
            // success with null data toasts an error instead of posting.
            if (it.errorCode == 0 || it.errorCode == 200) {
                if (it.data != null)
                    responseDynamic.postValue(it.data)
                else "数据错误~".toast()
            } else it.message.toast()
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else it.message.toast()
        })
    }

    /**
     * 删除文章
     */

    fun articleDel(id: String = "") {
        LogUtil.e("articleDel() called with: id = [" + id + "]")
        requestNetVersion2(true, {
            val map = HashMap<String, Any>()
            map["articleId"] = id
            ModelClientVersion2.apiServer.articleDel(map)
        }, {
            finishRefresh.postValue(true)
            // The response is not inspected, so reaching this handler always posts true.
            responseDel.postValue(true)
            "删除成功".toast()
        }, {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:getScreenItem")
            } else {
                it.message.toast()
                it.message.logE("Net:getScreenItem")
            }
        })
    }

}
