/*
 * Loads a design plan's details and confirms the plan as finished through ModelClient.apiServer,
 * then publishes results to two LiveData fields for observers to watch. Both calls go through
 * requestNet with a request lambda, a response lambda and a failure lambda. Problems are reported
 * by toast and never reach the LiveData.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.schedule

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient

class ScheduleViewModel: NetViewModel() {

    /**
     * Receives the detail only when errorCode is 0 and data is non-null.
     */
    val listResponse = MutableLiveData<DesignDetail>()

    val submitResponse = MutableLiveData<Any>()

    //详情
    fun designDetail(planid:String){
        requestNet(true,
            {
                val res = ModelClient.apiServer.designDetail(planid)
                res
            }, {
                if (it.errorCode == 0){
                    if (it.data == null){
                        "数据获取失败".toast()
                    }else{
                        listResponse.postValue(it.data!!)
                    }
                }else{
                    it.message.toast()
                }

            }, {
                // When the failure's message is null or empty, the toast falls back to errorMsg.
                if (it.message.isNullOrEmpty()){
                    it.errorMsg.toast()
                }else{
                    it.message.toast()
                }
            })
    }


    //确认完成
    fun submitProject(planid:String){
        requestNet(true,
            {
                val res = ModelClient.apiServer.submitProject(planid)
                res
            }, {
                if (it.errorCode == 0){
                    // This fixed string only marks success; nothing from the response is posted.
                    submitResponse.postValue("1111")
                }else{
                    it.message.toast()
                }

            }, {
                if (it.message.isNullOrEmpty()){
                    it.errorMsg.toast()
                }else{
                    it.message.toast()
                }
            })
    }
}
