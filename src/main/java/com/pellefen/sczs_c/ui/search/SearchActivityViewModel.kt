/*
 * Backs the search screen: each call sends one request through requestNetVersion2 to
 * ModelClientVersion2.apiServer and publishes its result on the SingleLiveEvent of the same name.
 * Starting a search records the keyword, and a successful record reloads history, so observers of
 * getHistoryItem see the new entry only after the add completes.
 */
package com.pellefen.sczs_c.ui.search

import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.widget.SingleLiveEvent

class SearchActivityViewModel : NetViewModel() {
    val addSearchItem = SingleLiveEvent<Boolean>()//搜索的添加是否成功
    /**
     * Reached only through startSearch; on success it ignores the response and refetches history
     * with the default limit of 10.
     */
    private fun addSearchItem(searchName: String) {
        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.addSearchItem(searchName) },
            { getHistoryItem() }
        )
    }

    val getHistoryItem = SingleLiveEvent<List<HistorySearchBean.Data>>()//历史搜索的数据
    fun getHistoryItem(limitSize: Int = 10) {
        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.getHistorySearchItem(limitSize) },
            {
                getHistoryItem.postValue(it)
            }
        )
    }

    val deleteSearchItem = SingleLiveEvent<Boolean>()//删除历史搜索是否成功
    fun deleteSearchItem(id: String = "") {
        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.removeSearchItem(id) },
            {
                // Posts true without reading the response body.
                deleteSearchItem.postValue(true)
            }
        )
    }

    //开始搜索
    fun startSearch(keyWords: String) {
        //添加搜索历史
        addSearchItem(keyWords)
    }

    val startCorrelationSearch = SingleLiveEvent<List<String>>()//关联搜索
    fun startCorrelationSearch(keyWords: String){
        // The map mixes a String and an Int, so its type is HashMap<String, Any>; the suggestion
        // count is fixed at 10.
        val map = hashMapOf("keywords" to keyWords,"limitSize" to 10)
        requestNetVersion2(
            false,
            { ModelClientVersion2.apiServer.associativeSearch(map) },
            {
                startCorrelationSearch.postValue(it)
            }
        )
    }
}
