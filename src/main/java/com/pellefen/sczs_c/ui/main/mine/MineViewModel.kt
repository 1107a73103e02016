/*
 * Fetches the data for the "mine" screen: a phone token, a customer letter, a creative record and
 * user info. Each fetch goes through requestNet with request, success and failure lambdas. On a
 * matching error code with non-null data, the success branch posts the payload into that method's
 * MutableLiveData; otherwise it toasts the server message. customerLetter and getCreative also
 * post finishRefresh on every outcome, so an observer can end its refresh indicator.
 */
package com.pellefen.sczs_c.ui.main.mine

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.ui.main.home.CustomerLetterBean
import com.pellefen.sczs_c.ui.main.mine.bean.CreativeBean
import com.pellefen.sczs_c.ui.other.editUser.UserInfoBean

class MineViewModel : NetViewModel() {
    /**
     * Holds the data string from getPhone, set only when errorCode is 0 and data is non-null.
     */
    val tokenM: MutableLiveData<String> = MutableLiveData()
    val responseCustomerLetter:MutableLiveData<CustomerLetterBean> = MutableLiveData()
    val responseCreative:MutableLiveData<CreativeBean> = MutableLiveData()
    val userR:MutableLiveData<UserInfoBean> = MutableLiveData()
    fun getPhone() {
        requestNet(true, request = { ModelClient.apiServer.getPhone() }, success = {
            when (it.errorCode) {
                // getPhone and customerLetter treat errorCode 0 as success, while getCreative and
                // getUserInfo treat 200 as success.
                0 -> {
                    if (it.data != null) {
                        tokenM.postValue(it.data)
                    }
                }
                else -> {
                    it.message.toast()
                }
            }
        }, failure = {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    fun customerLetter() {
        var customerCode = MmkvExt.getString("user_current_cuscode","").toString()
        // Without a stored customer code the method returns before any network call, so neither
        // responseCustomerLetter nor finishRefresh changes.
        if (customerCode.isNullOrEmpty())return
        requestNet(true, request = {
            ModelClient.apiServer.customerLetter(customerCode)
        }, success = {
            finishRefresh.postValue(true)
            when (it.errorCode) {
                0 -> {
                    if (it.data != null) {
                        responseCustomerLetter.postValue(it.data)
                    } else {
                        "数据异常~".toast()
                    }
                }
                else -> {
                    it.message.toast()
                }
            }
        },failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:dynamiclistMSG")
            } else {
                it.message.toast()
                it.message.logE("Net:dynamiclist")
            }
        })
    }


    /**
     * 创意档案
     */
    fun getCreative() {
        // Passes false as the first requestNet argument, where the other three methods pass true.
        requestNet(false, request = {
            ModelClient.apiServer.getCreative()
        }, success = {
            finishRefresh.postValue(true)
            when (it.errorCode) {
                200 -> {
                    if (it.data != null) {
                        responseCreative.postValue(it.data)
                    } else {
                        "数据异常~".toast()
                    }
                }
                else -> {
                    it.message.toast()
                }
            }
        },failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
                it.errorMsg.logE("Net:dynamiclistMSG")
            } else {
                it.message.toast()
                it.message.logE("Net:dynamiclist")
            }
        })
    }

    /**
     * 用户信息
     */
    fun getUserInfo() {
        // Calls the second client, passing an empty HashMap as the request argument.
        requestNet(true, request = {
            ModelClientVersion2.apiServer.getUserInfo(HashMap())
        }, success = {
            when (it.errorCode) {
                200 -> {
                    // A 200 response with null data toasts instead of posting, so userR keeps its
                    // previous value.
                    if(it.data == null){
                        "数据获取失败".toast()
                    }else
                        userR.postValue(it.data)
                }
                else->it.message.toast()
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
