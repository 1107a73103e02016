/*
 * Fetches one page of projects for a keyword and posts it to response. Every outcome posts true to
 * finishRefresh so the list's spinners stop. An error code, missing data or a failed request shows
 * a toast instead.
 */
package com.pellefen.sczs_c.ui.upload.projectList

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class ProjectListViewModel : NetViewModel() {
      val response = MutableLiveData<PageListBean<ProjectListBean>>()
      fun getMarketAppProjectList(keyword:String,page:Int) {
        requestNet(true, {
            ModelClient.apiServer.getMarketAppProjectList(keyword,page)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                if (it.data != null) response.postValue(it.data)
                else "数据异常~".toast()
            } else it.message.toast()
        }, {
            finishRefresh.postValue(true)
            // The failure toast prefers message and falls back to errorMsg when message is null or
            // empty.
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else it.message.toast()
        })
    }
}
