/*
 * Base activity that ties together a view-binding root, a ViewModel, a shared loading popup and a
 * LoadSir state layout. onCreate runs in a fixed order: window hook, status bar, content view,
 * ViewModel, loading observer, then the subclass hooks initView, initDate and initListener.
 * Loading events and page-state switches are posted to a main-looper handler rather than applied
 * in the caller's frame. mLoadService is shared state set only by setLoadSir, so the show* methods
 * do nothing until it has been called. Title helpers look up title-bar views by id and skip any
 * that the layout lacks.
 */
package com.pellefen.core.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.R
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getVmClazz
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.loadsir.EmptyCallback
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.loadsir.ErrorCallback
import com.pellefen.core.loadsir.LoadingCallback
import com.pellefen.core.utils.LogUtil
import java.lang.ref.WeakReference

/**
 * Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(), BaseView {
    //获取TAG
    protected val TAG: String = this.javaClass.simpleName

    //ViewBinding
    abstract val mViewBinding: VB

    /**
     * Assigned in onCreate after setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    /**
     * One popup is reused for the activity's life; it is built on the first showLoadingView, so
     * only the message given on that first call is used.
     */
    var mLoadingView: BasePopupView? = null

    lateinit var mActivity: BaseActivity<VM, VB>
        protected set

    /**
     * Set only at the end of onCreate, so a direct showLoadingView call from initView, initDate or
     * initListener finds it null and shows nothing.
     */
    private var weakRefActivity: WeakReference<Activity>? = null

    protected var mLoadService: LoadService<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first because setStatusBar and setImmersionBarB pass it to ImmersionBar.
        mActivity = this
        LogUtil.d(TAG, "mylife:onCreate()")

        setWindowConfigure()
        setStatusBar(mActivity, R.color.white, fitsSystemWindows = true)
        // Must precede the init hooks so that findViewById calls in them and in the title helpers
        // can find the layout's views.
        setContentView(mViewBinding.root)
        // ViewModelProvider scopes the instance to this activity, so the same ViewModel is
        // returned after a configuration change.
        mViewModel = createViewModel()
        addLoadingObserve(mViewModel)
        initView()
        initDate()
        initListener()
        weakRefActivity = WeakReference(this)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d(TAG, "mylife:onResume()")
    }

    private fun createViewModel(): VM {

        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 绑定loading的观察者VM的生命周期
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // True shows the popup; false or null dismisses it, each switch posted to the main-looper
        // handler.
        viewModels.forEach { vm ->
            vm.mLoadingEvent.observe(this) { isShow ->
                mHandler.post {
                    if (isShow == true) {
                        showLoadingView()
                    } else {
                        dismissLoadingView()
                    }
                }

            }
        }
    }

    /**
     * Show and dismiss are both synchronized on the activity, so they never run at the same time.
     */
    @Synchronized
    protected open fun showLoadingView(msg: String = "正在加载中...") {
        if (!isFinishing) {
            if (weakRefActivity?.get() != null) {
                if (mLoadingView == null) {
                    mLoadingView =
                        XPopup.Builder(weakRefActivity?.get())
                            .isViewMode(true)
                            .hasShadowBg(false)
                            .isRequestFocus(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asLoading(msg, R.layout.dialog_loading, null)
                }
                // A repeated true event while the popup is visible is ignored instead of calling
                // show again.
                if (mLoadingView?.isShow == true) return

                mLoadingView?.show()
            }
        }
    }


    @Synchronized
    protected open fun dismissLoadingView() {
        mLoadingView?.dismiss()
    }

    /**
     * Null clears the title text, and the back button is wired on every call.
     */
    open fun setTitle(name: String?) {
        findViewById<TextView>(R.id.title_name)?.text = name
        addBack()
    }


    /**
     * Both platform overloads call super and then route here, so the Activity title and the custom
     * title bar stay in step.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        setTitle(title?.toString())
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        setTitle(getString(titleId))
    }

    protected fun setStatusBar(
        activity: Activity,
        statusBarColor: Int = android.R.color.transparent,
        statusBarDarkFont: Boolean = true,
        fitsSystemWindows: Boolean = false,
        navigationBarDarkIcon: Boolean = true,
        navigationBarColor: Int = android.R.color.transparent
    ) {

        // The keyboard starts hidden and pans the window instead of resizing it.
        ImmersionBar.with(activity)
            .statusBarColor(statusBarColor)
            .statusBarDarkFont(statusBarDarkFont)
            .fitsSystemWindows(fitsSystemWindows)
            .navigationBarDarkIcon(navigationBarDarkIcon)
            .navigationBarColor(navigationBarColor)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()

    }

    open fun setTitleRight(rightString: String?, block: () -> Unit) {
        findViewById<TextView>(R.id.title_right)?.text = rightString
        findViewById<TextView>(R.id.title_right)?.clickWithTrigger {
            block.invoke()
        }
    }


    /**
     * Below API M nothing changes; from M on, the root is padded at the bottom by the navigation
     * bar height so content stays clear of the transparent bar.
     */
    fun setImmersionBarB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val navigationBarHeight = ImmersionBar.getNavigationBarHeight(mActivity)
            val root = mViewBinding.root
            root.setPadding(0, 0, 0, navigationBarHeight)
            ImmersionBar.with(mActivity)
                .transparentBar()
                .statusBarDarkFont(false)
                .navigationBarColor(android.R.color.transparent)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(false)
                .init()
        }
    }

    /**
     * Subclasses change what the back icon does by overriding clickBackFinish rather than this
     * method.
     */
    open fun addBack() {
        findViewById<ImageView>(R.id.title_finish)?.clickWithTrigger {
            clickBackFinish()
        }
    }

    open fun clickBackFinish() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "mylife:onDestroy()")
    }

    //handler
    protected val mHandler = Handler(Looper.getMainLooper())

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * Runs after initView and before initListener.
     */
    abstract fun initDate()

    abstract fun initListener()

    protected open fun setWindowConfigure() {}
    fun setLoadSir(
        view: View,
        callbacks: Array<Callback> = arrayOf(),
        onEmptyReloadEvent: Boolean = true
    ) {
        // With custom callbacks, a per-view LoadSir is built with the custom ones first, then the
        // error, both empty and loading callbacks, and Success as the default, so the view starts
        // by showing its content.
        if (callbacks.isNotEmpty()) {
            val builder = LoadSir.Builder()
            callbacks.forEach {
                builder.addCallback(it)
            }
            builder.addCallback(ErrorCallback())
                .addCallback(EmptyCallback(onEmptyReloadEvent))
                .addCallback(EmptyNewCallback(onEmptyReloadEvent))
                .addCallback(LoadingCallback())
                .setDefaultCallback(SuccessCallback::class.java)
            // A retry from any registered callback goes to onReloadClick.
            mLoadService = builder.build().register(view) { onReloadClick() }
        } else {
            // With no custom callbacks, the global default that App commits applies.
            mLoadService =
                LoadSir.getDefault().register(view) { onReloadClick() }
        }
        // These bindings apply in both branches, and each adds a click handler on a child id of
        // the callback layout that also calls onReloadClick.
        this.mLoadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            view.findViewById<View>(R.id.empty_layout).clickWithTrigger {
                onReloadClick()
            }
        }
        this.mLoadService?.setCallBack(EmptyNewCallback::class.java) { _, view ->
            view.findViewById<View>(R.id.parentFL).clickWithTrigger {
                onReloadClick()
            }
        }
        this.mLoadService?.setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<View>(R.id.ll_error).clickWithTrigger {
                onReloadClick()
            }
        }
    }

    protected open fun onReloadClick() {}
    /**
     * Like the other state switches, this is a no-op until setLoadSir has registered a view.
     */
    override fun showContent() {
        mLoadService?.let {
            mHandler.post { it.showSuccess() }
        }
    }

    override fun showLoading() {
        mLoadService?.let {
            mHandler.post { it.showCallback(LoadingCallback::class.java) }
        }
    }

    override fun showEmpty() {
        mLoadService?.let {
            it.currentCallback.classes.javaClass.simpleName.logE("showEmpty")
            it.currentCallback.simpleName.logE("showEmpty")
            // The state is read when the post runs, so the comparison sees any switch
            // queued on the handler before it.
            mHandler.post {
                // The check uses the simple class name, so a page already in EmptyCallback is only
                // logged and not shown again.
                if (it.currentCallback.simpleName == "EmptyCallback") {
                    "it.currentCallback.simpleName.equals('EmptyCallback')".logE("showEmpty")
                } else {
                    it.showCallback(EmptyCallback::class.java)
                }
            }
        }
    }

    /**
     * Unlike showEmpty, this always switches, even if EmptyNewCallback is already current.
     */
    fun showEmptyNew() {
        mLoadService?.let {
            it.currentCallback.classes.javaClass.simpleName.logE("showEmpty")
            it.currentCallback.simpleName.logE("showEmpty")
            mHandler.post { it.showCallback(EmptyNewCallback::class.java) }

        }
    }

    /**
     * The toast shows at once while the switch is posted, and neither happens when mLoadService is
     * null.
     */
    override fun showFailure(message: String?) {
        mLoadService?.let {
            mHandler.post {
                it.showCallback(ErrorCallback::class.java)
            }
            message?.toast()
        }
    }

    /**
     * Shared key names, usable by activities built on this class for passing values such as a URL,
     * id or title.
     */
    companion object {
        const val URL_KEY = "url"
        const val ID_KEY = "idKey"
        const val TITLE_KEY = "title"
        const val TYPE_KEY = "type"
        const val CONTENT_KEY = "content"
        const val IS_SHOW = "isShow"
        const val OPERATOR_BEAN = "operator_bean"
    }
}
