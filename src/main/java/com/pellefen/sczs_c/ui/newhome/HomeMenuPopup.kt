/*
 * Shows a small attached menu with two entries, one to open the article upload screen and one to
 * open the works upload screen. onCreate binds the popup's inflated view, rounds its corners and
 * wires both entries. Each entry closes the popup before starting its activity with the options
 * bundle from getDefaultOptions.
 */
package com.pellefen.sczs_c.ui.newhome

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.lxj.xpopup.core.AttachPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.HomeMenuPopupBinding
import com.pellefen.sczs_c.ui.upload.upArticle.UpArticleActivity
import com.pellefen.sczs_c.ui.upload.upWorks.UpWorksActivity

class HomeMenuPopup(val mContext: Context) : AttachPopupView(mContext) {
    /**
     * Only set in onCreate, so reading it earlier throws.
     */
    private lateinit var binding: HomeMenuPopupBinding
    override fun getImplLayoutId() = R.layout.home_menu_popup

    override fun onCreate() {
        super.onCreate()
        binding = HomeMenuPopupBinding.bind(popupImplView)
        binding.menuPopupRoot.setRoundCorner(8)
        binding.blueMenuPopupBg.setRoundCorner(8)
        binding.sendArticle.clickWithTrigger {
            // The popup is dismissed first so it does not stay over the screen being opened.
            dismiss()
            val options = getDefaultOptions
            val bundle = options.invoke(mContext)
            val intent = Intent(mContext, UpArticleActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is
            // not an Activity, such as an application context.
            if (mContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(mContext, intent, bundle)
        }
        binding.sendWorks.clickWithTrigger {
            dismiss()
            val options = getDefaultOptions
            val bundle = options.invoke(mContext)
            // Same steps as the article entry, but the target is UpWorksActivity.
            val intent = Intent(mContext, UpWorksActivity::class.java)
            if (mContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(mContext, intent, bundle)
        }
    }
}
