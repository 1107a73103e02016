/*
 * Loads pages of the fan list and sends follow-status and read-status changes as JSON bodies
 * through ModelClient.apiServer, publishing results through LiveData. Each success callback treats
 * errorCode 200 as success and otherwise toasts the server message, while each failure callback
 * toasts message, or errorMsg when message is empty. finishRefresh is posted on every success
 * reply but, on failure, only by getList.
 */
package com.pellefen.sczs_c.ui.messageui.follow

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.PageListBean
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class FollowViewModel : NetViewModel() {
    /**
     * Gets one page per successful getList call; a 200 reply with null data posts nothing.
     */
    val  response=MutableLiveData<PageListBean<FollowBean>>()
    /**
     * This and responseRead carry no content: an empty string is posted only when a 200 reply
     * includes data.
     */
    val  responseFollow=MutableLiveData<String>()
    val  responseRead=MutableLiveData<String>()



    /**
     * Page size is fixed at 20, so page 3 sends {"page":3,"size":20}; finishRefresh is posted on
     * success and failure alike.
     */
    fun getList(page: Int){
        requestNet(true, {
            ModelClient.apiServer.getUserMessageFanList(
                createJsonBody(hashMapOf("page" to page, "size" to 20))
            )
        }, {
            finishRefresh.postValue(true)
            if(it.errorCode==200){
                it.data?.apply {
                    response.postValue(this)
                }

            }else{
                it.message.toast()
            }
        }, {
            finishRefresh.postValue(true)
            if(it.message.isNullOrEmpty()){
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        })
    }
    fun setFollowStatus(accountId:String,careType:Int){
        requestNet(false, {
            ModelClient.apiServer.setFollowStatus(
                createJsonBody(hashMapOf("accountId" to accountId, "careType" to careType))
            )
        }, {
            finishRefresh.postValue(true)
            if(it.errorCode==200){
               if(it.data!=null){
                   responseFollow.postValue("")
               }
            }else{
                it.message.toast()
            }
        }, {
            if(it.message.isNullOrEmpty()){
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        })
    }

    fun modifyReadStatus( id:String,messageType:String ,type:String){
        requestNet(false, {
            ModelClient.apiServer.modifyReadStatus(
                createJsonBody(hashMapOf<String, Any>().apply {
                    // an id of "-1" is not sent
                    if (id != "-1") {
                        put("id", id)
                    }
                    put("messageType", messageType)
                    put("type", type)
                })
            )

        }, {
            finishRefresh.postValue(true)
            if(it.errorCode==200){
                if (it.data!=null) {
                    responseRead.postValue("")
                }
            }else{
                it.message.toast()
            }
        }, {
            if(it.message.isNullOrEmpty()){
                it.errorMsg.toast()
            }else{
                it.message.toast()
            }
        })
    }
}
