/*
 * Fetches screen filter items and paged article lists and posts each result to a SingleLiveEvent
 * that the screen observes. Both calls go through requestNetVersion2 with a request block, a
 * success callback and a loading flag.
 */
package com.pellefen.sczs_c.ui.article.articlelist

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.article.bean.ArticleListBean
import com.pellefen.sczs_c.ui.article.bean.ArticleRequestBodyBean
import com.pellefen.sczs_c.ui.article.bean.ScreenItemBean
import com.pellefen.sczs_c.widget.SingleLiveEvent

class ArticleListViewModel : NetViewModel() {

    private val _getScreenItem = SingleLiveEvent<MutableList<ScreenItemBean.Data>>()
    val getScreenItem: SingleLiveEvent<MutableList<ScreenItemBean.Data>> get() = _getScreenItem

    /**
     * Shows the loading indicator on every call.
     */
    fun getScreenItem(pageId: Int) {
        requestNetVersion2(request = {
            ModelClientVersion2.apiServer.getScreenItem(pageId)
        }, success = {
            this._getScreenItem.postValue(it)
        }, showLoading = true)
    }


    private val _getArticleList = SingleLiveEvent<PageListBean<ArticleListBean.Data.Children>>()
    val getArticleList: SingleLiveEvent<PageListBean<ArticleListBean.Data.Children>> get() = _getArticleList

    /**
     * Params are turned into a JSON body inside the request block; loading shows only when page is
     * 1, so page 2 or later loads without it.
     */
    fun getArticleList(params: ArticleRequestBodyBean) {
        requestNetVersion2(request = {
            val bodyString = params.createJsonBody()
            ModelClientVersion2.apiServer.getArticleListData(bodyString)
        }, success = {
            _getArticleList.postValue(it)

        }, showLoading = params.page == 1)
    }
}
