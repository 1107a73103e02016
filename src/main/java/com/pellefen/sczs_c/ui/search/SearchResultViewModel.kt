/*
 * Drives the search result screen. Each public function builds request parameters, runs them
 * through requestNetVersion2 against ModelClientVersion2.apiServer, and posts the response into a
 * SingleLiveEvent that the screen observes through a read-only getter. The global search, article
 * list, idea and designer queries are independent, share no state and may be called in any order.
 * Only the global search reports failures, through searchError.
 */
package com.pellefen.sczs_c.ui.search

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.article.bean.ArticleListBean
import com.pellefen.sczs_c.widget.SingleLiveEvent

class SearchResultViewModel : NetViewModel() {
    private val _searchResult = SingleLiveEvent<SearchResultBean.Data>()
    private val _searchError = SingleLiveEvent<String?>()

    val searchResult: SingleLiveEvent<SearchResultBean.Data>
        get() = _searchResult

    val searchError: SingleLiveEvent<String?>
        get() = _searchError

    /**
     * 新版全局搜索
     */
    fun search(keyWords: String) {
        requestNetVersion2(true, {
            ModelClientVersion2.apiServer.searchAll(keyWords)
        }, {
            searchResult.postValue(it)
        }, {
            // Only the error message text is forwarded, and it may be null, which the String? type
            // of searchError allows.
            searchError.postValue(it.errorMsg)
        })
    }

    private val _getArticleList =
        SingleLiveEvent<PageListBean<ArticleListBean.Data.Children>>()

    val getArticleList: SingleLiveEvent<PageListBean<ArticleListBean.Data.Children>>
        get() = _getArticleList

    fun getArticleList(page: Int, size: Int, keyWord: String) {
        // Unlike the idea and designer searches, this also sends the stored company code (an empty
        // string when none is stored) and uses the key "keywords" rather than "keyWord".
        val map = hashMapOf<String, Any>(
            "companyCode" to MmkvExt.getString("user_companycode", "").toString(),
            "page" to page,
            "size" to size,
            "keywords" to keyWord,
        )

        // The first argument is true only for page 1, so later pages of the same list are
        // requested with it false.
        requestNetVersion2(page == 1, {
            ModelClientVersion2.apiServer.getArticleListData(
                map.createJsonBody()
            )
        }, {
            // No failure callback is passed here or in the idea and designer searches, so a failed
            // page posts nothing.
            getArticleList.postValue(it)
        })
    }

    private val _searchIdea =
        SingleLiveEvent<PageListBean<SearchIdeaBean.Data.Children>>()

    val searchIdea: SingleLiveEvent<PageListBean<SearchIdeaBean.Data.Children>>
        get() = _searchIdea

    fun searchIdea(page: Int, size: Int, keyWord: String) {
        val map = hashMapOf<String, Any>(
            "page" to page,
            "size" to size,
            "keyWord" to keyWord,
        )

        requestNetVersion2(page == 1, {
            // The map is passed unchanged, whereas the article list converts it to a JSON body
            // first.
            ModelClientVersion2.apiServer.searchIdea(map)
        }, {
            searchIdea.postValue(it)
        })
    }

    private val _searchDesigner =
        SingleLiveEvent<PageListBean<SearchDesignerBean.Data.Children>>()

    val searchDesigner: SingleLiveEvent<PageListBean<SearchDesignerBean.Data.Children>>
        get() = _searchDesigner

    fun searchDesigner(page: Int, size: Int, keyWord: String) {
        val map = hashMapOf<String, Any>(
            "page" to page,
            "size" to size,
            "keyWord" to keyWord,
        )

        requestNetVersion2(page == 1, {
            ModelClientVersion2.apiServer.searchDesigner(map)
        }, {
            searchDesigner.postValue(it)
        })
    }
}
