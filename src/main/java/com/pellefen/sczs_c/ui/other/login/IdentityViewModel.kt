/*
 * Drives the customer-side identity check and e-signature flow by sending requests through
 * ModelClient.apiServer and posting results to LiveData fields that a screen observes. Each method
 * builds a HashMap of parameters inside requestNet's request lambda. Its success callback checks
 * errorCode, then either converts and posts the payload or toasts the server message. Every
 * success and failure path posts true to the inherited finishRefresh, so observers get that signal
 * whatever the outcome. getPersonalAuthUrl reads name, phone and ID number from a CusSignBean such
 * as the one getCusSign posts to response.
 */
package com.pellefen.sczs_c.ui.other.login

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.other.login.bean.AuthUrlBean
import com.pellefen.sczs_c.ui.other.login.bean.CusSignBean
import com.pellefen.sczs_c.ui.other.login.bean.PageUrlBean
import com.pellefen.sczs_c.ui.other.login.bean.PersionAuthResultBean

class IdentityViewModel : NetViewModel() {

    val response = MutableLiveData<CusSignBean>()
    /**
     * Carries no real payload: identityIdnumber posts an empty string only to signal success, so
     * observers should react to the emission rather than its value.
     */
    val responseIdNumber = MutableLiveData<Any>()
    val responsePersonalSignPage = MutableLiveData<PageUrlBean?>()
    val responsePersonalAuthUrl = MutableLiveData<AuthUrlBean?>()
    val responsePersonalAuthResult = MutableLiveData<PersionAuthResultBean?>()

    //------------------------------------  C端人脸识别  ------------------------------------
    /**
     * 获取协议需要的参数
     */
    fun getCusSign(contractid: String) {
        // The map sends type=protocol, and the contract id goes as a separate argument to
        // getCusSign.
        requestNet(true, request = {
            val hashMap = HashMap<String, Any>()
            hashMap["type"] = "protocol"
            ModelClient.apiServer.getCusSign(contractid, hashMap)
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // Only non-null data reaches response; a successful reply without data shows the
                // no-data toast and leaves the previous value in place.
                if (it.data != null) {
                    it.data?.run {
                        response.postValue(this)
                    }
                } else {
                    "暂无数据".toast()
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else {
                // Reached when message has text; when it is null or empty, errorMsg is toasted
                // instead, the same fallback every failure callback in this class uses.
                it.message.toast()
            }
        })
    }

    /**
     *拼接身份证
     */
    fun identityIdnumber(
        cuscode: String,
        contractid: String,
        idNumber: String,
        cusTel: String
    ) =
        run {
            // Because run is inline, this return leaves identityIdnumber itself, so an empty
            // cuscode sends no request and posts nothing, not even finishRefresh.
            if (cuscode.isNullOrEmpty()) return
            // Unlike getCusSign, the parameters travel as a JSON body built by createJsonBody,
            // with cuscode passed separately.
            requestNet(true, request = {
                val hashMap = HashMap<String, Any>()
                hashMap["contractId"] = contractid
                hashMap["idNumber"] = idNumber
                hashMap["cusTel"] = cusTel
                ModelClient.apiServer.identityIdnumber(cuscode, hashMap.createJsonBody())
            }, success = {
                finishRefresh.postValue(true)
                if (it.errorCode == 0) {
                    responseIdNumber.postValue("")
                } else {
                    it.message.toast()
                }
            }, failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) it.errorMsg.toast() else {
                    it.message.toast()
                }
            })
        }

    /**
     * 人脸识别授权结果查询
     * @param contact
     */
    fun getPersonalAuthResult(contact: String?) {
        LogUtil.e("getPersonalAuthResult() called with: contact = [$contact]")
        // contact is interpolated into a string, so a null argument is sent as the text "null";
        // contactType is always MOBILE.
        requestNet(true, request = {
            val hashMap = HashMap<String, Any>()
            hashMap["contact"] = "$contact"
            hashMap["contactType"] = "MOBILE"
            ModelClient.apiServer.getPersonalAuthResult(hashMap)
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                if (it.data != null) {
                    try {
                        // The payload is serialized back to JSON and parsed as
                        // PersionAuthResultBean, converting whatever object data holds into the
                        // bean; any exception from this round trip becomes a parse-failure toast
                        // instead of escaping the callback.
                        val fromJson = Gson().fromJson(
                            Gson().toJson(it.data),
                            PersionAuthResultBean::class.java
                        )
                        responsePersonalAuthResult.postValue(fromJson)
                    } catch (e: Exception) {
                        "数据解析失败".toast()
                    }
                } else {
                    "数据获取失败".toast()
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else {
                it.message.toast()
            }
        })
    }

    /**
     * 获取授权页面
     */
    fun getPersonalAuthUrl(
        cusSignBean: CusSignBean?,
        idNumber: String? = "",//cusSignBean 中无身份证号时使用
        callbackUrl: String? = ""
    ) {
        LogUtil.e("getPersonalAuthUrl() called with: contact = [${cusSignBean?.cusTel}]")
        // Besides the identity fields, the body sends callbackUrl unchanged, and its
        // Base64-decoded text as callbackPage. It also sends mode DEFAULT, modifyFields listing
        // IDCARDNO, and a nested user map with the bean's phone.
        requestNet(true, request = {
            val hashMap = HashMap<String, Any>()
            cusSignBean.apply {
                hashMap["paperType"] = "IDCARD"
                hashMap["username"] = "${this?.cusName}"
                // The bean's own ID number wins when it has text; for example, a bean idNumber of
                // "" with an argument of "X" sends idCardNo "X". With a null bean, username and
                // the fallback still build, giving the text "null" for the name.
                if (this?.idNumber.isNullOrEmpty()) {
                    hashMap["idCardNo"] = "$idNumber"
                } else {
                    hashMap["idCardNo"] = "${this?.idNumber}"
                }
            }
            hashMap["mode"] = "DEFAULT"
            hashMap["callbackUrl"] = "$callbackUrl"
            hashMap["modifyFields"] = arrayOf("IDCARDNO")
            val base64 = String(Base64.decode(callbackUrl?.toByteArray(), Base64.DEFAULT));
            hashMap["callbackPage"] = base64
            val hashMapUser = HashMap<String, Any>()
            hashMapUser["contact"] = "${cusSignBean?.cusTel}"
            hashMapUser["contactType"] = "MOBILE"
            hashMap["user"] = hashMapUser
            ModelClient.apiServer.getPersonalAuthUrl(hashMap.createJsonBody())
        }, success = {
            finishRefresh.postValue(true)
            if (it.errorCode == 0) {
                // Same JSON round trip as getPersonalAuthResult, but the exception text is also
                // logged before the toast.
                if (it.data != null) {
                    try {
                        val fromJson =
                            Gson().fromJson(Gson().toJson(it.data), AuthUrlBean::class.java)
                        responsePersonalAuthUrl.postValue(fromJson)
                    } catch (e: Exception) {
                        e.toString().logE()
                        "数据解析失败".toast()
                    }
                } else {
                    "获取身份认证数据失败~".toast()
                }
            } else {
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else {
                it.message.toast()
            }
        })
    }


    /**
     * 签约回调页面
     */
    fun getSignaturePage(
        contractId: String, contact: String? = "", callBackUrl: String, auth: Boolean = false
    ) {
        LogUtil.e("getSignaturePage() called with: contact = [$contact]")
        // The body hides the return button, fixes pageType to SIGN, passes callBackUrl as given
        // and nests the phone contact in a user map.
        requestNet(true, request = {
            val hashMap = HashMap<String, Any>()
            hashMap["hideReturnButton"] = true
            hashMap["contractId"] = contractId
            hashMap["callbackPage"] = callBackUrl
            hashMap["pageType"] = "SIGN"
            val hashMapUser = HashMap<String, Any>()
            hashMapUser["contact"] = "$contact"
            hashMapUser["contactType"] = "MOBILE"
            hashMap["user"] = hashMapUser
            ModelClient.apiServer.getSignaturePage(
                hashMap.createJsonBody()
            )
        }, success = {
            finishRefresh.postValue(true)
            LogUtil.e("getSignaturePage==>\n$it")
            if (it.errorCode == 0) {
                if (it.data != null) {
                    try {
                        val fromJson =
                            Gson().fromJson(Gson().toJson(it.data), PageUrlBean::class.java)
                        // The bean is posted before pageUrl is decoded, and the decoded URL is
                        // only logged. If decoding throws, observers already hold the bean, yet
                        // the parse-failure toast still appears.
                        responsePersonalSignPage.postValue(fromJson)
                        val decoded = String(
                            Base64.decode(
                                fromJson.pageUrl.toByteArray(), Base64.DEFAULT
                            )
                        )
                        LogUtil.e("pageUrl======>$decoded")
                    } catch (e: Exception) {
                        e.toString().logE()
                        "数据解析失败".toast()
                    }
                } else {
                    "获取签约信息失败".toast()
                }
            } else {
                // A non-zero errorCode shows the server message and posts nothing to
                // responsePersonalSignPage.
                it.message.toast()
            }
        }, failure = {
            finishRefresh.postValue(true)
            if (it.message.isNullOrEmpty()) it.errorMsg.toast() else {
                it.message.toast()
            }
        })
    }
}
