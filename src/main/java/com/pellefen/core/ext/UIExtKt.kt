/*
 * Kotlin extension helpers for Android UI code: lazy view binding and ViewModel delegates,
 * touch-area expansion, typed activity launching, click throttling, keyboard and brightness
 * control, process checks and a coroutine countdown. Most helpers are stateless wrappers over
 * platform calls. Two pieces of state are shared: the global getDefaultOptions lambda, which
 * supplies default launch options to every startTargetActivity overload, and per-view tags that
 * remember click timing for clickWithTrigger.
 */
@file:JvmName("UIExtKt")

package com.pellefen.core.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pellefen.core.R
import com.pellefen.core.utils.BarTools
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Supplies the default options for every startTargetActivity overload; it returns null unless
 * reassigned, so activities start without options by default.
 */
var getDefaultOptions: (context: Context) -> Bundle? = { null }

@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    // Reads the first type argument of the caller's direct generic superclass; a
    // ClassCastException follows if that superclass is not parameterized or its argument is not a
    // plain class.
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}

inline fun <reified VB : ViewBinding> AppCompatActivity.viewBindings(crossinline inflate: (LayoutInflater) -> VB) =
    lazy {
        // Inflation is deferred until the binding is first read, so the host must already be able
        // to provide its layoutInflater by then.
        inflate(layoutInflater)
    }

inline fun <reified VB : ViewBinding> Fragment.viewBindings(crossinline inflate: (LayoutInflater) -> VB) =
    lazy {
        inflate(layoutInflater)
    }

inline fun <reified VB : ViewBinding> Dialog.viewBindings(crossinline inflate: (LayoutInflater) -> VB) =
    lazy {
        inflate(layoutInflater)
    }

inline fun <reified VB : ViewBinding> RecyclerView.ViewHolder.viewBindings(
    parent: ViewGroup,
    crossinline inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) = lazy {
    // Inflates with attachToRoot false, so the RecyclerView can attach the item view itself.
    inflate(LayoutInflater.from(parent.context), parent, false)
}

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Without a factory, the owner's default factory is used; both the factory and the store are
    // resolved only on first access.
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
}

inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
    // Uses the fragment's own viewModelStore, so the ViewModel is scoped to this fragment, not to
    // its activity.
    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
}

@SuppressLint("HardwareIds")
fun Context.getAndroidId(): String = Settings.System.getString(contentResolver, Settings.System.ANDROID_ID)

fun View.expandViewTouchDelegate(top: Int, bottom: Int, left: Int, right: Int) {
    (parent as View).post {
        val rect = Rect()
        isEnabled = true
        getHitRect(rect)
        // Each side grows outward, e.g. a hit rect of (10,10,50,50) with all margins at 20 becomes
        // (-10,-10,70,70).
        rect.top -= top
        rect.bottom += bottom
        rect.left -= left
        rect.right += right
        // A parent holds only one TouchDelegate, so this replaces any delegate set for a sibling.
        val touchDelegate = TouchDelegate(rect, this)
        if (View::class.java.isInstance(parent)) {
            (parent as View).touchDelegate = touchDelegate
        }
    }
}

fun View.restoreViewTouchDelegate() {
    (parent as View).post {
        val rect = Rect()
        // An empty rect matches no touch point, so the parent stops forwarding touches to this
        // view.
        rect.setEmpty()
        val touchDelegate = TouchDelegate(rect, this)
        if (View::class.java.isInstance(parent)) {
            (parent as View).touchDelegate = touchDelegate
        }
    }
}

// Plays the shake animation on this view
fun View.shake() {
    val shake = AnimationUtils.loadAnimation(this.context, R.anim.shake)
    this.startAnimation(shake)
}

@Throws(PackageManager.NameNotFoundException::class)
fun Context.packageInfo(): PackageInfo = packageManager.getPackageInfo(packageName, 0)

fun View.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this.context, colorRes)
}

fun View.getString(@StringRes textRes: Int): String {
    return this.context.getString(textRes)
}

fun View.getDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this.context, drawableRes)
}

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.openWithBrowser(urlStr: String) {
    try {
        val url: Uri = Uri.parse(urlStr)
        val intent = Intent(Intent.ACTION_VIEW, url)
        // 注意此处的FLAG设置
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(intent)
    } catch (e: Exception) {
        // Any failure, such as no app handling the URL, is logged and a not-found message is shown
        // via toast().
        e.printStackTrace()
        "未找到相关浏览器应用".toast()
    }
}

fun Context.getCurProcessName(): String? {
    val pid: Int = android.os.Process.myPid()
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Finds the running process whose pid matches this one; null if none is listed.
    for (appProcess in activityManager.runningAppProcesses) {
        if (appProcess.pid == pid) {
            return appProcess.processName
        }
    }
    return null
}

fun Context.isMainProcess(): Boolean {
    // The main process is named after the package, so a null or other name gives false.
    return packageName == getCurProcessName()
}

fun Context.getStatusBarHeight() = BarTools.getStatusBarHeight(this)

fun Context.checkApkExist(packageName: String?): Boolean {
    if (packageName == null || "" == packageName)
        return false
    return try {
        // The flag name changed at API N; either flag makes the lookup include uninstalled
        // packages that still have data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            packageManager.getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES)
        } else {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
        }
        true
    } catch (e: Exception) {
        // NameNotFoundException and any other exception both count as not installed.
        false
    }
}

inline fun <reified A : Activity> Context.startTargetActivity(
    bundles: Intent.() -> Unit = {},
    options: Bundle? = getDefaultOptions.invoke(this)
) {
    with(
        Intent(this, A::class.java).apply {
            // A non-Activity context has no task to join, so the activity needs NEW_TASK.
            if (this@startTargetActivity !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Runs after the flag is added, so the caller can add more flags and extras.
            bundles()
        }
    ) {
        ActivityCompat.startActivity(this@startTargetActivity, this, options)
    }
}

inline fun <reified A : Activity> Context.startTargetActivity(
    bundle: Bundle,
    options: Bundle? = getDefaultOptions.invoke(this),
    flags: Int = -1
) {
    with(
        Intent(this, A::class.java).apply {
            if (this@startTargetActivity !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // -1 marks "no extra flags".
            if (flags != -1) {
                addFlags(flags)
            }
            putExtras(bundle)
        }
    ) {
        ActivityCompat.startActivity(this@startTargetActivity, this, options)
    }
}

inline fun <reified A : Activity> Fragment.startTargetActivity(
    bundles: Intent.() -> Unit = {},
    options: Bundle? = getDefaultOptions.invoke(requireContext())
) = with(requireContext()) {
    startTargetActivity<A>(bundles, options)
}

inline fun <reified A : Activity> Fragment.startTargetActivity(
    bundle: Bundle,
    options: Bundle? = getDefaultOptions.invoke(requireContext())
) = with(requireContext()) {
    startTargetActivity<A>(bundle, options)
}

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = true): View {
    if (layoutId == -1) {
        // -1 means no layout, and the group itself is returned.
        return this
    }
    // With attachToRoot true, LayoutInflater returns this group rather than the inflated child.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

@Suppress("UNCHECKED_CAST")
fun <T : View> T?.clickWithTrigger(time: Long = 500L, block: (T) -> Unit) {
    if (this == null) {
        return
    }
    // Stores the interval in a view tag, so clickEnable can read it at click time.
    triggerDelay = time
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
    }
}
private var <T : View> T.triggerLastTime: Long
    get() {
        // With no stored time, -601 keeps the first click from being throttled by the default
        // interval.
        return if (getTag(1123460103) != null) getTag(1123460103) as Long else -601
    }
    set(value) {
        setTag(1123460103, value)
    }

private var <T : View> T.triggerDelay: Long
    get() {
        return if (getTag(1123461123) != null) getTag(1123461123) as Long else 600
    }
    set(value) {
        setTag(1123461123, value)
    }

internal fun <T : View> T.clickEnable(): Boolean {
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    // e.g. with a 500 ms delay: a click at 1000 passes, one at 1300 is blocked, one at 1900 passes
    // (600 ≥ 500).
    if (currentClickTime - triggerLastTime >= triggerDelay) {
        flag = true
    }
    // The time is updated even for blocked clicks, so steady rapid tapping keeps every tap
    // blocked.
    triggerLastTime = currentClickTime
    return flag
}

// 工具类设置亮度
fun Activity.setBrightness(brightness: Float) {
    val lp = window.attributes
    lp.screenBrightness = brightness
    // Reassigning the attributes makes the window apply the change; values 0 to 1 set a level and
    // a negative value follows the system setting.
    window.attributes = lp
}

/**
 * 显示键盘
 */
fun View.showSoftInput() {
    // The input method is shown only for a focused view, so focus is requested first.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 隐藏键盘
 */
fun View.hideSoftInput() {
    try {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this view's window token; a view not attached to a window has no token to close
        // against.
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 关闭输入法
 */
fun Activity.closeInputMethod() {
    try {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The decor view's token targets the activity's whole window, whichever view has focus.
        imm.hideSoftInputFromWindow(this.window.decorView.windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun countDownCoroutines(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope = GlobalScope): Job {
    return flow {
        // Emits total+1 values including 0, e.g. total 3 gives 3,2,1,0 over about four seconds,
        // each followed by a one-second delay.
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion {
            onFinish.invoke()
        }
        .onEach { onTick.invoke(it) }
        .flowOn(Dispatchers.Main).launchIn(scope)
}

fun wrappedDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
    // Tinting is applied to the wrapper, so callers must use the returned drawable.
    val drawableCompat = DrawableCompat.wrap(drawable)
    DrawableCompat.setTintList(drawableCompat, colors)
    return drawableCompat
}
