/*
 * Supplies the dashboard header text as read-only LiveData, seeded with a fixed string that this
 * class never changes.
 */
package com.pellefen.sczs_c.ui.main.dashboard.waitDoList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellefen.core.net.NetViewModel

class DashboardViewModel : NetViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "业务办理"
    }
    val text: LiveData<String> = _text
}
