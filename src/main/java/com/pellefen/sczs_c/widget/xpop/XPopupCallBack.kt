/*
 * Adapts XPopupCallback to two overridable hooks. The library's onShow and onDismiss are forwarded
 * to onPopupShow and onPopupDismiss, which do nothing unless a subclass overrides them.
 */
package com.pellefen.sczs_c.widget.xpop

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/** XPopupCallback with every hook a no-op; subclasses override only onPopupShow / onPopupDismiss. */
open class XPopupCallBack : XPopupCallback {

    open fun onPopupShow(popupView: BasePopupView?) {}

    open fun onPopupDismiss(popupView: BasePopupView?) {}

    override fun onCreated(popupView: BasePopupView?) {}

    override fun beforeShow(popupView: BasePopupView?) {}

    override fun onShow(popupView: BasePopupView?) = onPopupShow(popupView)

    override fun beforeDismiss(popupView: BasePopupView?) {}

    override fun onDismiss(popupView: BasePopupView?) = onPopupDismiss(popupView)

    /**
     * Answers false for every back press.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean = false

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {}

    override fun onClickOutside(popupView: BasePopupView?) {}
}
