/*
 * Shows a centered popup with one message and one button, whose label defaults to a fixed text.
 * The popup takes its layout from getImplLayoutId, and onCreate binds that layout, rounds the
 * button, fills in both texts and dismisses the popup when the button is clicked.
 */
package com.pellefen.sczs_c.widget.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.CenterTipPopupLayoutBinding

class CenterTipPopup(
    private val mContext: Context,
    private val message: String,
    private val okBtnText: String = "我知道了"
) : CenterPopupView(mContext) {

    private lateinit var binding: CenterTipPopupLayoutBinding

    override fun onCreate() {
        super.onCreate()
        // binding is only assigned here, so because it is lateinit, reading it before onCreate
        // throws.
        binding = CenterTipPopupLayoutBinding.bind(popupImplView)
        binding.okBtn.setRoundCorner(19)
        binding.tipMessage.text = message
        binding.okBtn.text = okBtnText
        binding.okBtn.clickWithTrigger {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.center_tip_popup_layout
    }

}
