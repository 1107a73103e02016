/*
 * Runs the profile-editing screen's network requests and hands each outcome to the screen through
 * a LiveData it observes. Every method wraps an API call in requestNet or requestNetVersion2,
 * checks the reply's errorCode, and either posts the data or shows a toast. The two profile-update
 * methods send the same JSON body to the same endpoint. They differ only in how the outcome is
 * reported.
 */
package com.pellefen.sczs_c.ui.other.editUser

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.main.mine.advise.OssTokenBean
import com.pellefen.sczs_c.widget.SingleLiveEvent

class EditUserViewModel :NetViewModel(){
    val userR = MutableLiveData<UserInfoBean>()
    fun getUserInfo() {
        requestNet(true,{
            val map = HashMap<String, Any>()
            ModelClientVersion2.apiServer.getUserInfo(map)
        },{
            // A reply counts as a success only with errorCode 200; a 200 reply with null data
            // shows a toast and leaves userR unchanged.
            if (it.errorCode == 200) {
                val data = it.data
                if (data==null) {
                    "数据获取失败".toast()
                } else {
                    userR.postValue(data)
                }
            } else {
                it.message.toast()
            }
        },{
            // The failure callback prefers message and falls back to errorMsg when message is null
            // or empty.
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                it.message.toast()
        })

    }

    val tokenM = MutableLiveData<OssTokenBean>()
    fun getOssToken() {
        requestNet(true, {
            ModelClient.apiServer.getOssToken()
        }, {
            // Unlike the user-info call, this endpoint treats errorCode 0 as success.
            if (it.errorCode == 0) {
                val data = it.data
                if (data==null) {
                    "数据异常~".toast()
                } else {
                    tokenM.postValue(data)
                }
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                it.message.toast()
        })
    }

    val editUserM = MutableLiveData<Any>()
    /**
     * nickName is trimmed, and yearsService is left out when empty, so "" sends no yearsService
     * key. province, city, sex and labelLists are always sent.
     */
    fun editUserInfo(imgUrl:String,introduction:String,nickName:String,yearsService:String,province:String,city:String,sex:Int,labelLists:MutableList<LabelLists>) {
        requestNet(true, {
            val map = HashMap<String, Any>()
            map["imgUrl"] = imgUrl
            map["introduction"] = introduction
            map["nickName"] = nickName.trim()
            if (!TextUtils.isEmpty(yearsService)){
                map["yearsService"] = yearsService.toString()
            }
            map["labelLists"] = labelLists
            map["province"] = province
            map["city"] = city
            map["sex"] = sex
            ModelClient.apiServer.editUserInfo(map.createJsonBody())
        }, {
            if (it.errorCode == 200) {
                // The server message is shown on every 200 reply, before the data check, so a 200
                // reply with null data shows two toasts.
                it.message.toast()
                val data = it.data
                if (data==null) {
                    "数据异常~".toast()
                } else {
                    editUserM.postValue(data)
                }
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty())
                it.errorMsg.toast()
            else
                it.message.toast()
        })
    }

    /**
     * Kept private so that observers can only read it through getSaveUserInfo.
     */
    private val _saveUserInfo= SingleLiveEvent<Any>()

    fun getSaveUserInfo() : SingleLiveEvent<Any> {
        return _saveUserInfo
    }

    /**
     * Builds the same body as editUserInfo but calls requestNetVersion2 with false and passes no
     * failure callback. On success it posts 1 without reading the response.
     */
    fun saveUserInfo(imgUrl:String,introduction:String,nickName:String,yearsService:String,province:String,city:String,sex:Int,labelLists:MutableList<LabelLists>) {
        requestNetVersion2(false,{
            val map = HashMap<String, Any>()
            map["imgUrl"] = imgUrl
            map["introduction"] = introduction
            map["nickName"] = nickName.trim()
            if (!TextUtils.isEmpty(yearsService)){
                map["yearsService"] = yearsService.toString()
            }
            map["labelLists"] = labelLists
            map["province"] = province
            map["city"] = city
            map["sex"] = sex
            ModelClient.apiServer.editUserInfo(map.createJsonBody())
        },{
            _saveUserInfo.postValue(1)
        })

    }
}
