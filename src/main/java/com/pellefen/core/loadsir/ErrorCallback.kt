/*
 * LoadSir state callback that shows base_layout_error and always returns true from onReloadEvent.
 */
package com.pellefen.core.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.R

class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.base_layout_error
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
