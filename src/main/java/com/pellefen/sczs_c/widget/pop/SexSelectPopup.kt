/*
 * Bottom popup for choosing the user's sex. onCreate checks the radio that matches the given
 * UserSex and records each radio change in sex. sex goes to the listener only when save is
 * clicked, and closing without saving reports nothing.
 */
package com.pellefen.sczs_c.widget.pop

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.SexSelectLayoutBinding

class SexSelectPopup(
    mContext: Context,
    private val userSex: UserSex,
    private val onCheckSexCallBack: OnSexCheckedListener
    ) :
    BottomPopupView(mContext) {

    private lateinit var binding: SexSelectLayoutBinding

    /**
     * Pending choice, which onCreate overwrites from userSex and which the radio group updates
     * after that.
     */
    private var sex = UserSex.UNKNOWN

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, which the base class inflates from getImplLayoutId.
        binding = SexSelectLayoutBinding.bind(popupImplView)

        binding.saveBtn.setRoundCorner(19)

        when (userSex) {
            UserSex.MAN -> {
                sex = UserSex.MAN
                binding.manItemRadio.isChecked = true
            }
            UserSex.WOMAN -> {
                sex = UserSex.WOMAN
                binding.womanItemRadio.isChecked = true
            }
            else -> {
                sex = UserSex.UNKNOWN
                binding.manItemRadio.isChecked = false
                binding.womanItemRadio.isChecked = false
            }
        }

        // This listener is attached after the preselection above, so those isChecked calls do not
        // reach it. Any id other than the two radios, such as -1 when the group is cleared, leaves
        // sex as it was.
        binding.sexItemGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.manItemRadio -> {
                    sex = UserSex.MAN
                }
                R.id.womanItemRadio -> {
                    sex = UserSex.WOMAN
                }
            }

        }

        binding.saveBtn.clickWithTrigger {
            onCheckSexCallBack.checkedSex(sex)
            dismiss()
        }

        binding.closeBtn.clickWithTrigger {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.sex_select_layout
    }
}
