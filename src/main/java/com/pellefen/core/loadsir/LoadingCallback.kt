/*
 * LoadSir state callback that shows dialog_loading and does nothing when its view is created.
 */
package com.pellefen.core.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.R

class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.dialog_loading
    }

    override fun onViewCreate(context: Context?, view: View?) {

    }
}
