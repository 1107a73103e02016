/*
 * LoadSir state callback that shows base_layout_empty and returns the constructor flag, true by
 * default, from onReloadEvent; it is open so it can be subclassed.
 */
package com.pellefen.core.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.R

open class EmptyCallback @JvmOverloads constructor(val onEmptyReloadEvent: Boolean = true) :
    Callback() {

    override fun onCreateView(): Int {
        return R.layout.base_layout_empty
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return onEmptyReloadEvent
    }
}
