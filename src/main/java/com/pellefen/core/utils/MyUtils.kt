/*
 * Opens the MNImageBrowser full-screen viewer in three ways, each using a new GlideImageEngine
 * with the page indicator shown. It also hides the soft keyboard, trims trailing decimal zeros
 * from a number string and rotates an arrow icon. None of these helpers keeps any state between
 * calls.
 */
package com.pellefen.core.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.maning.imagebrowserlibrary.MNImageBrowser

object MyUtils {


    /**
     * Opens the viewer on a list of image URLs, starting at the given index.
     */
    fun showBigImage(context: Context?, imageList: ArrayList<String>?, position: Int) {
        MNImageBrowser.with(context)
            .setCurrentPosition(position)
            .setImageEngine(GlideImageEngine()) //图片加载引擎
            .setImageList(imageList)
            .setIndicatorHide(false) //是否隐藏指示器
            .show()
    }


    fun showBigImage(
        context: Context?, position: Int, urls: ArrayList<String>,
        onPageChange: (position: Int) -> Unit,
        onLongClick: (activity: Activity, view: View, position: Int, url: String) -> Unit,
    ) {
        // Same viewer as the list overload, but page changes and long presses are passed straight
        // on to the caller's lambdas.
        MNImageBrowser.with(context)
            .setCurrentPosition(position)
            .setImageEngine(GlideImageEngine()) //图片加载引擎
            .setImageList(urls)
            .setIndicatorHide(false) //是否隐藏指示器
            .setOnPageChangeListener {
                onPageChange.invoke(it)
            }
            .setOnLongClickListener { activity, view, position, url ->
                onLongClick.invoke(activity, view, position, url)
            }
            .show()
    }

    /**
     * 在图库中打开图片
     */
    fun showBigImage(context: Context?, imageuRL: String?, position: Int) {
        // Shows a single URL rather than a list.
        MNImageBrowser.with(context)
            .setCurrentPosition(position)
            .setImageEngine(GlideImageEngine()) //图片加载引擎
            .setImageUrl(imageuRL)
            .setIndicatorHide(false) //是否隐藏指示器
            .show()
    }

    /**
     * 关闭输入法
     */
    fun closeInputMethod(con: Activity) {
        // Any exception from looking up or calling the input method service is swallowed, so this
        // call never throws.
        try {
            val imm =
                con.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The decor view's token covers the whole window, so the keyboard hides whichever view
            // has focus.
            imm.hideSoftInputFromWindow(con.window.decorView.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * 将 24.9800 转换出 24.98
     * 全是0或结尾是0会去掉
     */
    fun deleteZero(s: String): String {
        var result = ""
        // Empty input returns an empty string.
        if (TextUtils.isEmpty(s)) return result
        if (s.contains(".")) {
            val split = s.split(".").toTypedArray()
            // Each pass removes at most one trailing zero, and there are as many passes as the
            // fraction has characters, so all trailing zeros go.
            for (i in split[1].length downTo 1) {
                if (split[1].endsWith("0")) {
                    split[1] = split[1].substring(0, split[1].length - 1)
                }
            }

            // For example, "24.9800" gives "24.98" and "24.000" gives "24", with the dot dropped.
            if (split[1].isNotEmpty()) {
                result = split[0] + "." + split[1]
            } else {
                result = split[0]
            }
        } else {
            result = s
        }
        return result
    }


    /**
     * 箭头  是否沉底180度  false  还原成0度
     */
    fun setArrow180Spin(imageView: ImageView?, isAnimate: Boolean) {
        // rotation() sets an absolute angle, so repeated calls with the same flag don't keep
        // spinning the arrow; a null imageView throws here.
        if (isAnimate) {
            ViewCompat.animate(imageView!!).setDuration(200)
                .setInterpolator(DecelerateInterpolator()).rotation(-180F).start()
        } else {
            ViewCompat.animate(imageView!!).setDuration(200)
                .setInterpolator(DecelerateInterpolator()).rotation(0f).start()
        }
    }
}
