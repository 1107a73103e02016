/*
 * Supplies PermissionX with a custom rationale dialog that shows a message and confirm and cancel
 * buttons for the requested permissions. PermissionX reads the buttons and the permission list
 * through the overridden getters, so binding must be inflated in onCreate before they are used.
 * onCreate sets the rounded content view, fills in the texts, then sizes the window to a share of
 * the screen width.
 */
package com.pellefen.sczs_c.widget.xpop

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.permissionx.guolindev.dialog.RationaleDialog
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.CustomPermissionLayoutBinding

class CustomPermissionPopup(
    private val mContext: Context,
    private val permissions: List<String>,
    private val message: String,
    private val positiveText: String,
    private val negativeText: String?,
) :
    RationaleDialog(mContext, R.style.CustomDialog) {
    private lateinit var binding: CustomPermissionLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomPermissionLayoutBinding.inflate(layoutInflater)
        binding.root.setRoundCorner(8)
        setContentView(binding.root)
        setupText()
        setupWindow()
    }

    override fun getPositiveButton(): View {
        return binding.positiveBtn
    }

    /**
     * A null negativeText makes this return null, so no negative button is reported to
     * PermissionX, while setupText gives that view empty text.
     */
    override fun getNegativeButton(): View? {
        return if (negativeText != null) binding.negativeBtn else null
    }

    override fun getPermissionsToRequest(): List<String> {
        return permissions
    }

    private fun setupText() {
        binding.messageText.text = message
        binding.positiveBtn.text = positiveText
        binding.negativeBtn.text = negativeText
    }

    /**
     * Portrait (width less than height) uses 86% of the screen width, and landscape or square uses
     * 60%. For example, 1080 px in portrait gives 928 px after truncation. The window is centered
     * in both cases.
     */
    private fun setupWindow() {
        val dm: DisplayMetrics = context.resources.displayMetrics
        if (dm.widthPixels < dm.heightPixels) {
            val window: Window? = this.window
            if (window != null) {
                val layoutParams: WindowManager.LayoutParams = window.attributes
                window.setGravity(Gravity.CENTER)
                layoutParams.width = (dm.widthPixels * 0.86).toInt()
                // The changed params are written back so the window applies the new width.
                window.attributes = layoutParams
            }
        } else {
            val window: Window? =
                this.window
            if (window != null) {
                val layoutParams: WindowManager.LayoutParams =
                    window.attributes
                window.setGravity(Gravity.CENTER)
                layoutParams.width = (dm.widthPixels * 0.6).toInt()
                window.attributes = layoutParams
            }
        }
    }
}
