/*
 * Supplies a LoadSir callback that shows the empty to-do layout; because onReloadEvent returns
 * true, tapping it never triggers a reload.
 */
package com.pellefen.sczs_c.ui.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.pellefen.sczs_c.R

/**
 *
 * <p>description:todolist空视图</p>
 */
class EmptyWaitToDoCallback() : Callback() {
    override fun onCreateView(): Int =R.layout.loadsir_empty_wait_to_do

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
