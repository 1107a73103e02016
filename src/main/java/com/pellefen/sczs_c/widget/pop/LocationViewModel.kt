/*
 * Loads location data from the server and hands the list to observers through locationData. A
 * failed request shows a toast and posts nothing.
 */
package com.pellefen.sczs_c.widget.pop

import com.pellefen.core.base.requestNetVersion2
import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetViewModel
import com.pellefen.sczs_c.net.ModelClientVersion2
import com.pellefen.sczs_c.widget.SingleLiveEvent

class LocationViewModel : NetViewModel() {

    private val _locationData = SingleLiveEvent<List<LocationBean>>()
    val locationData: SingleLiveEvent<List<LocationBean>>
        get() = _locationData

    fun getLocationBean() {
        requestNetVersion2(false, {
            ModelClientVersion2.apiServer.getLocationData()
        }, {
            // Posted rather than set, so the result may arrive off the main thread.
            locationData.postValue(it)
        }, {
            "获取城市数据失败".toast()
        })
    }

}
