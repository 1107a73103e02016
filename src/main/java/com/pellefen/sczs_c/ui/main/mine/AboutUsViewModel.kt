/*
 * Sends the device's push registration id and an alias to the server through
 * ModelClient.apiServer.setJpush; AboutUsActivity calls it during logout.
 */
package com.pellefen.sczs_c.ui.main.mine

import com.pellefen.core.base.requestNet
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.logE
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.LogUtil
import com.pellefen.sczs_c.net.ModelClient

class AboutUsViewModel : NetViewModel(){
    fun setJpush(registration_id: String, userId: String) {
        LogUtil.d("setJpush() called with: registration_id = [$registration_id], userId = [$userId]")
        val option = HashMap<String, Any>()
        // The user id becomes the "alias" field of the JSON body, so an empty userId sends an
        // empty alias. Failures are only logged and success does nothing.
        option["alias"] = userId
        requestNet(
            false,
            { ModelClient.apiServer.setJpush(registration_id,createJsonBody(option)) },
            { it.toString().logE() },
            {  }
        )
    }
}
