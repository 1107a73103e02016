/*
 * Receives the three button taps of CenterGeneralPopup, each with the popup itself so the handler
 * can close it.
 */
package com.pellefen.sczs_c.widget.xpop

import com.lxj.xpopup.core.BasePopupView

interface OnCenterPopupCallBack {
    fun clickPositive(popup: BasePopupView)
    fun clickNegative(popup: BasePopupView)
    fun clickCloseIcon(popup: BasePopupView)
}
