/*
 * Loads an acceptance sheet's evaluation form by check id and submits the filled-in answers and
 * member scores, with each call going through requestNet. getEvaluates publishes the fetched
 * EvaluateBean on response, while subEvaluates packs its inputs into one JSON body and reports
 * success on listResponse. A nonzero errorCode or a request error becomes a toast, not a posted
 * value.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.evaluate

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class EvaluateViewModel : NetViewModel() {
    val response: MutableLiveData<EvaluateBean> = MutableLiveData()
    val listResponse: MutableLiveData<Any> = MutableLiveData()
    /**
     * 验收单评价
     */
    fun getEvaluates(checkid: String){
        requestNet(true, {
            val map = HashMap<String, String>()
            map["CheckId"] = checkid
            ModelClient.apiServer.getEvaluates(map)
        }, {
            if (it.errorCode == 0) {
                // A success with null data is toasted instead, so response only ever receives
                // non-null beans.
                if (it.data == null) {
                    "数据获取失败".toast()
                } else {
                    response.postValue(it.data!!)
                }
            } else {
                it.message.toast()
            }
        }, {
            // The error toast prefers message and falls back to errorMsg when message is null or
            // empty.
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })
    }

    /**
     * Submits the evaluation; posts "1" to listResponse on success.
     */
    fun subEvaluates(
        checkId: String,
        serviceComment: String,
        qmRabioReturnInputs: List<QmRabioTypesBean>,
        teamMemberEvaluateReturnInputs: List<TeamMembers1Bean>
    ){
        requestNet(true, {

            val map = HashMap<String, Any>()
            map["checkId"] = checkId
            map["serviceComment"] = serviceComment
            // Member scores go out as TeamMembers1Bean, so fetched TeamMembersBean items must be
            // mapped to that type before submitting.
            map["qmRabioReturnInputs"] = qmRabioReturnInputs
            map["teamMemberEvaluateReturnInputs"] = teamMemberEvaluateReturnInputs

           val body= createJsonBody(map)

            ModelClient.apiServer.subEvaluates(body)

        }, {
            if (it.errorCode==0) {
                // Only the constant "1" is ever posted, so any value arriving here means the
                // submit succeeded.
                listResponse.postValue("1")
            } else {
                it.message.toast()
            }

        }, {
            if (it.message.isNullOrEmpty()) {
                it.errorMsg.toast()
            } else {
                it.message.toast()
            }
        })

    }
}
