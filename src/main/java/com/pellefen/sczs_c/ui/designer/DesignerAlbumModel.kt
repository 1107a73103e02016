/*
 * Fetches one page of a designer's photo album and posts it to responseDynamic. Both the response
 * lambda and the error lambda post true to finishRefresh. Any problem is shown only as a toast.
 */
package com.pellefen.sczs_c.ui.designer

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClientVersion2

class DesignerAlbumModel :NetViewModel(){
    val responseDynamic = MutableLiveData<PageListBean<ApprovedImgAllVo>>()
    fun getDesignerPhotoAlbumList(accountId: String="",page:Int =1){
        requestNet(true,{
            val map= hashMapOf<String,Any>()
            // Page defaults to 1, size is fixed at 20 (sent as a string) and accountId defaults to
            // empty.
            map["page"] =page
            map["size"] ="20"
            map["accountId"]=accountId
            ModelClientVersion2.apiServer.getDesignerPhotoAlbumList(map)
        },{
            finishRefresh.postValue(true)
            // Codes 0 and 200 both count as success, but null data gets a toast instead of a post.
            if (it.errorCode==0||it.errorCode==200){
                if (it.data!=null){
                    responseDynamic.postValue(it.data)
                }else{
                    "数据错误~".toast()
                }
            }else{
              it.message.toast()
            }

        },{
            finishRefresh.postValue(true)
            // Toasts message, or errorMsg when message is null or empty.
            if (it.message.isNullOrEmpty()){
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        })
    }
}
