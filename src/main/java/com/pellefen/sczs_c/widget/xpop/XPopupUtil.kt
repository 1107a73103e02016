/*
 * Shows two kinds of popups: a bottom list that saves a remote image to the gallery, and a
 * centered dialog with callbacks for its positive, negative and close buttons. The save path runs
 * in this order: the list selection checks the storage permission, and requests it through
 * PermissionX with custom explanation dialogs if it is missing. Once the permission is held, a
 * main-thread coroutine starts a Glide load. Glide hands back a drawable, which an IO coroutine
 * turns into a bitmap and writes through MediaStore, then toasts the result.
 */
package com.pellefen.sczs_c.widget.xpop

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.sczs_c.widget.BottomListPopupView
import com.pellefen.sczs_c.widget.OnSelectedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object XPopupUtil {

    /**
     * This main-dispatcher scope is shared by every save request and is never cancelled, so
     * Glide's load is started from the main thread.
     */
    private val saveScope = CoroutineScope(Dispatchers.Main)

    // 弹窗保存图片到相册
    fun showSaveImagePopup(activity: Activity, imageUrl: String) {
        // The list has a single entry, so onSelected uses neither index nor text.
        val list = mutableListOf("保存到相册")
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .hasNavigationBar(ImmersionBar.hasNavigationBar(activity))
            .asCustom(
                BottomListPopupView(activity, list, object : OnSelectedListener {
                    override fun onSelected(index: Int, text: String) {
                        // If the permission is already granted, the permission flow is skipped and
                        // the load starts directly.
                        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                        if (!PermissionX.isGranted(activity, permission)) {
                            // The activity must be an AppCompatActivity, or this cast throws a
                            // ClassCastException.
                            PermissionX.init(activity as AppCompatActivity)
                                .permissions(permission)
                                .onExplainRequestReason { scope, deniedList ->
                                    scope.showRequestReasonDialog(
                                        CustomPermissionPopup(
                                            activity,
                                            deniedList,
                                            "保存图片基于存储权限。",
                                            "好的",
                                            "取消"
                                        )
                                    )
                                }
                                .onForwardToSettings { scope, deniedList ->
                                    scope.showForwardToSettingsDialog(
                                        CustomPermissionPopup(
                                            activity,
                                            deniedList,
                                            "无存储权限是否手动去开启。",
                                            "好的",
                                            "取消"
                                        )
                                    )
                                }
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {
                                        // The save runs only when every requested permission was
                                        // granted; a denial ends the flow without any message.
                                        saveScope.launch { loadImageFromUrl(activity, imageUrl) } // 在协程中调用
                                    }
                                }
                        } else {
                            saveScope.launch { loadImageFromUrl(activity, imageUrl) } // 在协程中调用
                        }
                    }
                })
            ).show()
    }

    /**
     * The method returns as soon as Glide's request is queued, and the save continues in
     * onResourceReady once the image arrives.
     */
    private fun loadImageFromUrl(context: Context, urlString: String) {
        // 使用 Glide 加载网络图片
        Glide.with(context)
            .load(urlString)
            .into(object : SimpleTarget<Drawable>() {
                @SuppressLint("CheckResult")
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Each loaded image gets its own IO scope, so the bitmap conversion and the
                    // write stay off the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        val bitmap = BitmapUtil.drawableToBitmap(resource)
                        saveImage29(context, bitmap)
                    }
                }
            })
    }

    // 通过 MediaStore 将图片保存到相册
    private suspend fun saveImage29(context: Context, drawable: Bitmap) {
        withContext(Dispatchers.IO) {
            // The ContentValues stays empty, so this code gives the new media row no name or MIME
            // type.
            val contentValues = ContentValues()
            val uri: Uri? = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            // When insert returns null, the elvis branch shows the failure toast. Otherwise the
            // bitmap is written as JPEG at quality 100, and the toast reflects the result of
            // compress.
            uri?.let {
                context.contentResolver.openOutputStream(it).use { outputStream ->
                    if (drawable.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        "保存成功".toast()
                    } else {
                        "保存失败".toast()
                    }
                }
            } ?: "保存失败".toast()
        }
    }


    /**
     * Each callback replaces the default dismiss for its button. A caller who passes positive must
     * therefore dismiss the popup itself, while a null callback simply closes it. The Unit?
     * results of the callbacks are ignored.
     */
    fun showCenterPopup(
        context: Context,
        message: CharSequence,
        positiveBtn: CharSequence,
        negativeBtn: CharSequence,
        hasCloseIcon: Boolean = false,
        positive: ((picker: BasePopupView) -> Unit?)? = null,
        negative: ((picker: BasePopupView) -> Unit?)? = null,
        close: ((picker: BasePopupView) -> Unit?)? = null,
    ) {
        val generalPopupView = CenterGeneralPopup(
            context, message, positiveBtn, negativeBtn, hasCloseIcon,
            object : OnCenterPopupCallBack {
                override fun clickPositive(popupView: BasePopupView) {
                    if (positive == null) popupView.dismiss()
                    else positive.invoke(popupView)
                }

                override fun clickNegative(popupView: BasePopupView) {
                    if (negative == null) popupView.dismiss()
                    else negative.invoke(popupView)
                }

                override fun clickCloseIcon(popupView: BasePopupView) {
                    if (close == null) popupView.dismiss()
                    else close.invoke(popupView)
                }
            })
        // With destroy-on-dismiss set, the popup is not reused, and every call builds a fresh
        // CenterGeneralPopup.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(generalPopupView)
            .show()


    }

}
