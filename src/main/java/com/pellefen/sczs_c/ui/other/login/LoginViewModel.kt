/*
 * Wraps the login-related calls of ModelClient.apiServer for a login screen. Each public method
 * builds a request map and runs the call through requestNet, and a usable result is posted into
 * that method's own MutableLiveData for observers. Rejected or failed calls show a toast instead.
 * Success is judged by errorCode 0, except in bindAccountJava, which checks for 200. bindAccount
 * chains into bindAccountJava, so responseBindJava is posted only when both requests succeed. Only
 * login writes the result through saveLoginInfo before posting it.
 */
package com.pellefen.sczs_c.ui.other.login

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.other.login.bean.BingAccountBean
import com.pellefen.sczs_c.ui.other.login.bean.CheckUserBean
import com.pellefen.sczs_c.ui.other.login.bean.LoginSuccessBean
import com.pellefen.sczs_c.ui.other.login.bean.UpgradeBean
import com.pellefen.sczs_c.ui.other.login.bean.saveLoginInfo

class LoginViewModel : NetViewModel() {


    //登录验证码
    val responseLoginCode = MutableLiveData<Any>()
    fun getLoginCode(mobile: String) {
        // The three lambdas passed to requestNet are the request itself, the handler for a
        // received response, and the handler for a failed request.
        requestNet(true, {

            val map = HashMap<String, Any>()
            map["mobile"] = mobile
            ModelClient.apiServer.getLoginCode(map)

        }, { it ->
            if (it.errorCode == 0) {
                // The whole response is posted, not its data, which is why the LiveData is typed
                // as Any.
                responseLoginCode.postValue(it)
            } else {
                it.message.toast()
            }
        }, {
            // Prefers the error's message and falls back to errorMsg when message is null or
            // empty; the log tag gets a MSG suffix in the fallback case.
            if (it.message.isNullOrEmpty()) {
                (it.errorMsg).toast()
                (it.errorMsg).logE("Net:getLoginCodeMSG")
            } else {
                it.message.toast()
                it.message.logE("Net:getLoginCode")
            }
        })
    }

    //检验用户信息
    val responseCheckUserAll = MutableLiveData<CheckUserBean>()
    fun loginCheckUserAll(mobile: String) {
        requestNet(true, {

            val map = HashMap<String, Any>()
            map["mobile"] = mobile
            ModelClient.apiServer.loginCheckUserAll(map)

        }, { it ->
            if (it.errorCode == 0) {
                // data is not null-checked here, so observers can receive null even when errorCode
                // is 0.
                responseCheckUserAll.postValue(it.data)
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                (it.errorMsg).toast()
                (it.errorMsg).logE("Net:loginCheckUserMSG")
            } else {
                it.message.toast()
                it.message.logE("Net:loginCheckUser")
            }
        })
    }

    //登录
    val responseLoginSuccess = MutableLiveData<BaseResponse<LoginSuccessBean>>()
    fun login(mobile: String, verifyCode: String) {
        val map = HashMap<String, Any>()
        // account, password, source and id are constant values sent on every verification-code
        // login; only mobile and mvCode come from the caller.
        map["account"] = "1005"
        map["password"] = "1005"
        map["source"] = "1005"
        map["id"] = "3fa85f64-5717-4562-b3fc-2c963f66afa6"
        map["mobile"] = mobile
        map["mvCode"] = verifyCode
        requestNet(true, {

            ModelClient.apiServer.login(createJsonBody(map))

        }, { it ->
            if (it.errorCode == 0) {
                if (it.data != null) {
                    // Saving first means the login info is already written when observers of
                    // responseLoginSuccess are notified.
                    saveLoginInfo(it.data!!)
                    responseLoginSuccess.postValue(it)
                } else {
                    ("登录数据出错了~").toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                (it.errorMsg).toast()
                (it.errorMsg).logE("Net:loginMSG")
            } else {
                it.message.toast()
                it.message.logE("Net:login")
            }

        })
    }


    //APP版本记录
    val responseUpgrade = MutableLiveData<UpgradeBean>()
    fun versionRecord() {
        // Runs with false and an empty error handler, so failures are silent. Observers hear
        // nothing unless errorCode is 0 and data is non-null.
        requestNet(false, {
            ModelClient.apiServer.versionRecord()
        }, {
            if (it.errorCode == 0 && it.data != null) {
                responseUpgrade.postValue(it.data)
            }
        }, {
        })
    }


    //密码登录
    val checkPswSuccess = MutableLiveData<BaseResponse<LoginSuccessBean>>()
    val checkPswF = MutableLiveData<String>()
    /**
     * Unlike login, this path does not call saveLoginInfo; whatever observes checkPswSuccess has
     * to deal with the response.
     */
    fun checkPsw(account: String, password: String) {
        val map = HashMap<String, Any>()
        map["account"] = account
        map["password"] = password
        requestNet(true, {

            ModelClient.apiServer.checkPsw(createJsonBody(map))

        }, { it: BaseResponse<LoginSuccessBean> ->

            if (it.errorCode == 0) {
                if (it.data != null) {
                    checkPswSuccess.postValue(it)
                } else {
                    ("登录数据出错了~").toast()
                }
            } else {
                // Error code 30001 is handed to checkPswF with the server message so the UI can
                // react to it, for example code 30001 posts the message and shows no toast. Any
                // other non-zero code just toasts the message.
                when (it.errorCode) {
                    30001 -> {
                        checkPswF.postValue(it.message)
                    }
                    else -> {
                        it.message.toast()
                    }
                }

            }
        }, {
            if (it.message.isNullOrEmpty()) {
                (it.errorMsg).toast()
                (it.errorMsg).logE("Net:loginMSG")
            } else {
                it.message.toast()
                it.message.logE("Net:login")
            }

        }, jump = true)
    }

    //更新账号关联
    val responseIsFirst = MutableLiveData<Any>()
    /**
     * jobName is not sent in this request; it is only carried through to bindAccountJava after
     * this call succeeds.
     */
    fun bindAccount(userId: String, account: String, jobName: String) {
        requestNet(true, {
            val map = HashMap<String, Any>()
            map["userId"] = userId
            map["account"] = account
            ModelClient.apiServer.bindAccount(createJsonBody(map))
        }, { it ->
            if (it.errorCode == 0) {
                if (it.data != null) {
                    // The second request starts only after errorCode 0 and non-null data; any
                    // other outcome ends the chain with a toast.
                    bindAccountJava(jobName)
                } else {
                    ("登录数据出错了~").toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                (it.errorMsg).toast()
                (it.errorMsg).logE("Net:loginMSG")
            } else {
                it.message.toast()
                it.message.logE("Net:login")
            }

        })
    }

    //更新关联java
    val responseBindJava = MutableLiveData<Any>()
    fun bindAccountJava(jobName: String) {
        requestNet(true, {
            val map = HashMap<String, Any>()
            map["jobName"] = jobName
            ModelClient.apiServer.bindAccountJava(createJsonBody(map))
        }, { it ->
            if (it.errorCode == 200) {
                if (it.data != null) {
                    responseBindJava.postValue(it)
                } else {
                    ("登录数据出错了~").toast()
                }
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                (it.errorMsg).toast()
                (it.errorMsg).logE("Net:loginMSG")
            } else {
                it.message.toast()
                it.message.logE("Net:login")
            }

        })
    }


    //极光推送注册
    fun setJpush(registration_id: String, userId: String) {
        // registration_id goes into the request path or parameters, while the body carries only
        // the alias, set to userId.
        LogUtil.d("setJpush() called with: registration_id = [$registration_id], userId = [$userId]")
        val map = HashMap<String, Any>()
        map["alias"] = userId
        requestNet(false, {
            ModelClient.apiServer.setJpush(registration_id, createJsonBody(map))
        }, {
            // The response is only logged; no LiveData is posted and errors are ignored.
            it.toString().logE()
        }, {
        })
    }

    //获取是否绑定账号
    val responseGetBind = MutableLiveData<BingAccountBean>()
    fun getBindAccount() {
        requestNet(true, {

            ModelClient.apiServer.getBindAccount()

        }, { it ->
            if (it.errorCode == 0) {
                // Like loginCheckUserAll, data is posted without a null check.
                responseGetBind.postValue(it.data)
            } else {
                it.message.toast()
            }
        }, {
            if (it.message.isNullOrEmpty()) {
                (it.errorMsg).toast()
                (it.errorMsg).logE("Net:getLoginCodeMSG")
            } else {
                it.message.toast()
                it.message.logE("Net:getLoginCode")
            }
        })
    }

    var num11 = 0

}
