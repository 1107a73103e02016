/*
 * Loads house-type options, submits a work as a draft or final entry, and loads a saved draft by
 * id, each through requestNet with a loading indicator. Results reach observers only through the
 * three LiveData fields, set with postValue. A success handler posts data only when errorCode is
 * 200 and data is non-null, and shows a toast otherwise. Every failure handler shows the failure's
 * message, or errorMsg when message is null or empty.
 */
package com.pellefen.sczs_c.ui.upload.upWorks

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.net.ModelClientVersion2

class UpWorksViewModel : NetViewModel() {
    /**
     * Items in the house-type list may themselves be null, so observers must handle null entries.
     */
    val response = MutableLiveData<List<HouseTypeBean?>?>()
    /**
     * Holds the string returned by a successful save, whether or not the save was a draft.
     */
    val saveWorksRe = MutableLiveData<String?>()
    val worksDraft = MutableLiveData<WorksDraftBean?>()
    /**
     * 获取房屋户型
     */
    fun getHouseType() {
        requestNet(showLoading = true, request = {
            ModelClientVersion2.apiServer.getHouseType(hashMapOf())
        }, success = {
            if (it.errorCode == 200) {
                if (it.data == null) {
                    "数据获取失败".toast()
                } else {
                    response.postValue(it.data)
                }
            } else {
                it.message.toast()
            }

        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    fun saveNewSpace(
        articleSource: String,
        id: String,
        isDraft: String,
        realEstate: String,
        title: String,
        worksDescribe: String,
        bpmProject: BpmProjectBean,
        workFiles: MutableList<WorkFilesBean?>,
        city: String,
        ) {
        requestNet(showLoading = true, request = {
            val params = HashMap<String, Any?>()
            if (!TextUtils.isEmpty(articleSource)) {
                // Empty values are left out of the body: with an empty id, the request carries no
                // "id" key at all.
                params["articleSource"] = articleSource
            }
            if (!TextUtils.isEmpty(id)) {
                params["id"] = id
            }
            params["isDraft"] = isDraft
            params["realEstate"] = realEstate
            params["title"] = title
            params["worksDescribe"] = worksDescribe
            // 仅在城市不为空时提交项目信息
            if (!TextUtils.isEmpty(city)) {
                // city only decides whether bpmProject is sent; city itself is never added to
                // params.
                params["bpmProject"] = bpmProject
            }
            params["workFiles"] = workFiles
            val body = params.createJsonBody()
            ModelClient.apiServer.saveWorks(body)
        }, success = {
            if (it.errorCode == 200) {
                if (it.data == null) {
                    "数据获取失败".toast()
                } else {
                    // The server's message is shown even on success, before the returned string is
                    // posted.
                    it.message.toast()
                    saveWorksRe.postValue(it.data)
                }
            } else {
                it.message.toast()
            }

        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }
    /**
     * 获取作品草稿
     */
    fun getWorksDraft(id: String) {
        requestNet(showLoading = true, request = {
            ModelClientVersion2.apiServer.getWorksDraft(hashMapOf("id" to id))
        }, success = {
            if (it.errorCode == 200) {
                if (it.data != null) {
                    // A draft with a null body is never posted, so observers keep the previous
                    // value.
                    worksDraft.postValue(it.data)
                } else {
                    "数据异常~".toast()
                }

            } else {
                it.message.toast()
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

}
