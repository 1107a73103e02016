/*
 * Handles three account actions: loading a user's account details into responseDetail, following
 * or unfollowing an account, and marking messages read, which posts an empty string to
 * responseRead. The detail and follow requests use ModelClientVersion2, and the read-status
 * request uses ModelClient. A successful follow change is broadcast on the follow_account_succeed
 * event, with careType as text.
 */
package com.pellefen.sczs_c.ui.designer

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.yes
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.net.ModelClientVersion2

class DesignerVM : NetViewModel() {
    /**
     * Set only when the detail request returns errorCode 200, and the posted data may be null.
     */
    val responseDetail = MutableLiveData<UserAccountBean>()
    val responseRead = MutableLiveData<String>()
    fun getUserAccountEcho(accountId: String = "",loading: Boolean = true) {
        requestNet(
            showLoading = loading,
            request = { ModelClientVersion2.apiServer.getUserAccountEcho(accountId) },
            success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 200) {
                    responseDetail.postValue(it.data)
                }
            },
            failure = {
                finishRefresh.postValue(true)
                (if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                    it.errorMsg.logE("Net:getScreenItem")
                } else {
                    it.message.toast()
                    it.message.logE("Net:getScreenItem")
                })
            }
        )
    }

    /**
     * careType 0 unfollows and any other value follows, as the success toasts show. Comparing the
     * stored userId with accountId stops users following themselves before any request is sent.
     */
    fun setFollowStatus(accountId: String, careType: Int) {
        // 关注或者取消关注
        if (MmkvExt.getString("userId","").toString() == accountId){
            "不能关注自己！".toast()
            return
        }
        val map = hashMapOf("accountId" to accountId, "careType" to careType)
        requestNetVersion2(showLoading = false,
            request = {
                ModelClientVersion2.apiServer.setFollowStatus(map.createJsonBody())
            },
            success = {
                it.yes {
                    // Runs only when the response passes the yes check, so listeners receive "0"
                    // for an unfollow and the careType digits for a follow.
                    LiveEventBus.get<String>("follow_account_succeed").post(careType.toString())
                    if (careType == 0) {
                        "取消关注".toast()
                    } else {
                        "关注成功".toast()
                    }
                }
            }
        )
    }

    /**
     * An id of "-1" leaves the id field out of the body, so only messageType and type "0" are
     * sent. responseRead gets an empty string only for a 200 response with non-null data.
     */
    fun modifyReadStatus(id: String, messageType: String) {
        requestNet(showLoading = true, request = {
            val body = hashMapOf<String, Any>()
            if (id != "-1") {
                body["id"] = id
            }
            body["messageType"] = messageType
            body["type"] = "0"
            ModelClient.apiServer.modifyReadStatus(
                body.createJsonBody()
            )
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 200) {
                if (it.data != null) {
                    responseRead.postValue("")
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            (if (it.message.isNullOrEmpty()) it.errorMsg else it.message).toast()
        })
    }
}
