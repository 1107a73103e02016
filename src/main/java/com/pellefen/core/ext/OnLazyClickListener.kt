/*
 * onLazyClick runs only for a non-null view whose clickEnable check passes.
 */
package com.pellefen.core.ext

import android.view.View

interface OnLazyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (v != null && v.clickEnable()) onLazyClick(v)
    }

    fun onLazyClick(v: View)
}
