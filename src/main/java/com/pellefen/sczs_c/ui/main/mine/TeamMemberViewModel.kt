/*
 * Loads the team list for the customer code stored in MMKV and publishes it through response.
 * finishRefresh is posted on every path, so the screen's refresh spinner always stops. Error codes
 * and request failures only show a toast and post nothing to response, so the screen keeps its
 * last list.
 */
package com.pellefen.sczs_c.ui.main.mine

import androidx.lifecycle.MutableLiveData
import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClient
import com.pellefen.sczs_c.ui.main.mine.bean.TeamMemberBean

class TeamMemberViewModel : NetViewModel() {

    /**
     * Backing LiveData; response returns this same mutable instance, so observers and the poster
     * share one object.
     */
    private val _response = MutableLiveData<ArrayList<TeamMemberBean>>()

    val response: MutableLiveData<ArrayList<TeamMemberBean>>
        get() = _response

    fun getTeam() {
        val cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        // Without a stored cuscode nothing is requested, and only finishRefresh is posted.
        if(cuscode.isNullOrEmpty()){
            finishRefresh.postValue(true)
            return
        }
        requestNet(
            true,
            request = {
                ModelClient.apiServer.myteam(cuscode)
            },
            success = {
                finishRefresh.postValue(true)
                if(it.errorCode==0){
                    // A null list is posted as an empty one so the observer can show the empty
                    // state.
                    if(it.data!=null){
                        _response.postValue(it.data)
                    }else{
                        _response.postValue(arrayListOf())
                    }
                }else{
                    // No response value is posted on a non-zero errorCode.
                    it.message.toast()
                }
            },
            failure = {
                finishRefresh.postValue(true)
                if (it.message.isNullOrEmpty()) {
                    it.errorMsg.toast()
                } else {
                    it.message.toast()
                }
            }
        )
    }

}
