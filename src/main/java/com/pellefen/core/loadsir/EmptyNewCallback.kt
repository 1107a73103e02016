/*
 * LoadSir state callback that shows empty_layout and returns the constructor flag, true by
 * default, from onReloadEvent.
 */
package com.pellefen.core.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.R

class EmptyNewCallback @JvmOverloads constructor(val onEmptyReloadEvent: Boolean = true) :
    Callback() {

    override fun onCreateView(): Int {
        return R.layout.empty_layout
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return onEmptyReloadEvent
    }
}
