/*
 * Shows a centered XPopup dialog with a message, confirm and cancel buttons and an optional close
 * icon, and sends every tap to an OnCenterPopupCallBack. Texts and listeners are set once in
 * onCreate. Each handler passes this popup along, so closing it is left to the callback; the popup
 * never dismisses itself here.
 */
package com.pellefen.sczs_c.widget.xpop

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setGone
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.CustomCenterGeneralLayoutBinding

class CenterGeneralPopup(
    private val mContext: Context,
    private val message: CharSequence,//描述信息
    private val positiveText: CharSequence,//确认按钮文字
    private val negativeText: CharSequence,//取消按钮文字
    private val hasCloseIcon: Boolean = false,//是否支持右上角关闭按钮
    private val onBtnClickCall: OnCenterPopupCallBack,//按钮点击事件回调
) : CenterPopupView(mContext) {

   private lateinit var binding: CustomCenterGeneralLayoutBinding
    /**
     * Assigned in onCreate, before any click can fire, so the click lambdas can hand the popup to
     * the callback.
     */
    private lateinit var mInstance: BasePopupView


    override fun onCreate() {
        super.onCreate()
        mInstance = this
        // bind rather than inflate is used because the base class has already inflated the layout
        // from getImplLayoutId into popupImplView.
        binding = CustomCenterGeneralLayoutBinding.bind(popupImplView)
        binding.messageText.text = message
        binding.positiveBtn.text = positiveText
        binding.negativeBtn.text = negativeText
        // The close button stays visible only when hasCloseIcon is true.
        binding.closeBtn.setGone(!hasCloseIcon)

        binding.positiveBtn.clickWithTrigger {
            onBtnClickCall.clickPositive(mInstance)
        }
        binding.negativeBtn.clickWithTrigger {
            onBtnClickCall.clickNegative(mInstance)
        }
        binding.closeBtn.clickWithTrigger {
            onBtnClickCall.clickCloseIcon(mInstance)
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.custom_center_general_layout
    }
}
