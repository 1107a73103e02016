/*
 * Fetches one page of material details for the stored customer code and the given checkId, and
 * posts the page to response on success. Every path, including the early return, posts
 * finishRefresh so the screen can stop its spinners.
 */
package com.pellefen.sczs_c.ui.main.home.auxiliaryMaterials

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class MaterialsListViewModel :NetViewModel(){
    val response = MutableLiveData<PageListBean<MaterialsListBean>>()

    fun getMyContract(page: Int ,checkId: String) {
        // Without a stored customer code no request is made, so only finishRefresh is posted.
        val cuscode = MmkvExt.getString("user_current_cuscode","").toString()
        if (cuscode.isNullOrEmpty()) {
            finishRefresh.postValue(true)
            return
        }
        requestNet(true, { ModelClient.apiServer.getMaterialDetailList( cuscode, page, checkId = checkId) },
            {
                finishRefresh.postValue(true)
                // An errorCode of 0 with null data posts nothing to response, only a toast.
                if (it.errorCode == 0) {
                    if (it.data != null) {
                        response.postValue(it.data!!)
                    } else {
                        "数据异常~".toast()
                    }
                } else {
                    it.message.toast()
                }
                   },
            {
                finishRefresh.postValue(true)
                // Shows errorMsg when message is empty, otherwise message.
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

}
