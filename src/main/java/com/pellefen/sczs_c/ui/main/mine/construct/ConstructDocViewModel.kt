/*
 * Fetches project documents for the cached customer code and publishes the results through
 * LiveData for an observing screen. projectfilesTitle loads the category list into
 * responseFilesTitle, and projectfilesList loads one page of documents for a chosen menu type and
 * source code into responseProjectfiles. Both read the same stored key first and stop if it is
 * empty. Both post finishRefresh on success and on failure, so a refreshing view is told the call
 * has ended.
 */
package com.pellefen.sczs_c.ui.main.mine.construct

import androidx.lifecycle.MutableLiveData

import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.mine.bean.ConstructDocBean
import com.pellefen.sczs_c.ui.main.mine.bean.ProjectfileBean

class ConstructDocViewModel: NetViewModel() {
    val responseFilesTitle: MutableLiveData<ArrayList<ConstructDocBean>> = MutableLiveData()
    val responseProjectfiles: MutableLiveData<PageListBean<ProjectfileBean>> = MutableLiveData()

    /**
     *  获取项目文档<1>
     */
    fun projectfilesTitle(){
        val userUuid = MmkvExt.getString("user_current_cuscode", "").toString()
        // Returning here skips the request entirely, so no finishRefresh value is posted for this
        // call.
        if (userUuid.isNullOrEmpty()) return
        requestNet(true,{ModelClient.apiServer.projectfilesTitle(userUuid)}, {
            // Posted before errorCode is checked, so the refresh ends whether or not the server
            // accepted the call.
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                if (it.data != null) {
                    responseFilesTitle.postValue(it.data!!)
                } else {
                    // A null payload is published as an empty list, so observers still receive a
                    // value and can clear the old titles.
                    responseFilesTitle.postValue(arrayListOf())
                }
            } else {
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            // Prefers message and falls back to errorMsg when message is null or empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     *  获取项目文档<2>  按文档类型获取
     */
    fun projectfilesList(page:Int,menutype:String,fromcode:String){
        val userUuid = MmkvExt.getString("user_current_cuscode", "").toString()
        if (userUuid.isNullOrEmpty()) return
        requestNet(true,{
            val map = HashMap<String, Any>()
            map["page"] = page
            map["fromcode"] = fromcode
            map["menutype"] = menutype
            // Page size is fixed at 20 and sent as a string, while page is sent as an Int.
            map["limit"] = "20"
            ModelClient.apiServer.projectfilesList(userUuid, map)
        }, {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                if (it.data != null) {
                    // Unlike the title request, a null page is not published, so observers keep
                    // the previous page and the user only sees a toast.
                    responseProjectfiles.postValue(it.data!!)
                }else{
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
