/*
 * Loads one page of topics from the server and publishes it through responsePageList. getTopicList
 * builds the query map and passes it to requestNet with the loading indicator on. Both the success
 * and the failure branch post true to finishRefresh, so a refresh indicator stops whatever the
 * outcome.
 */
package com.pellefen.sczs_c.ui.topic

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClientVersion2

class TopicFragmentVM : NetViewModel() {

    // 话题列表
    val responsePageList = MutableLiveData<PageListBean<TopicListBean>>()

    /**
     *获取话题列表
     */
    fun getTopicList(page:Int = 1,selectType:String = "1",topicId: String = "") {
        // Defaults ask for page 1, selectType "1" and an empty topicId, and the page size is
        // always 20.
        requestNet(
            showLoading = true,
            request = {
                val map = hashMapOf<String, Any>(
                    "page" to page,
                    "size" to 20,
                    "topicId" to topicId,
                    "selectType" to selectType,
                )
                ModelClientVersion2.apiServer.getTopicList(map)
            },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode==200){
                    // Only errorCode 200 publishes data. Any other code toasts the server message
                    // and leaves the list unchanged.
                    responsePageList.postValue(it.data)
                }else{
                    it.message.toast()
                }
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
