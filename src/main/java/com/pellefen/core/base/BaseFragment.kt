/*
 * Generic base for fragments that pairs a view binding with a fragment-scoped view model and gives
 * subclasses a loading popup and LoadSir state pages. The lifecycle drives setup: onAttach stores
 * the host activity, and onCreateView returns the binding root. onViewCreated then creates the
 * view model, hooks its loading event to the popup, and calls initView, initDate and initListener
 * in that order. Subclasses that want state pages call setLoadSir on a view first; the show
 * methods post page switches to the main-thread handler and do nothing until then. Retry taps on
 * any state page go to onReloadClick.
 */
package com.pellefen.core.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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

abstract class BaseFragment<VM : BaseViewModel,VB : ViewBinding> : Fragment(), BaseView {
    /**
     * Simple class name of the concrete subclass, used as the log tag.
     */
    protected val TAG: String = javaClass.simpleName
    /**
     * Set in onAttach by casting the context, so the host must be an Activity or the cast throws;
     * reading it before attach throws because it is lateinit.
     */
    protected lateinit var mContext: Activity

    /**
     * Supplied by the subclass; its root becomes the fragment view and receives the bottom padding
     * in setImmersionBarB.
     */
    abstract val mViewBinding: VB
    /**
     * Assigned only in onViewCreated, so subclass code must not read it earlier, for example in
     * onCreate.
     */
    lateinit var mViewModel: VM
    protected lateinit var mFragment: BaseFragment<VM,VB>
    /**
     * Cached root view; once set, later onCreateView calls return this same view instead of
     * reading the binding again.
     */
    protected var mRootView: View? = null


    /**
     * Bound to the main looper so posted UI work runs on the main thread, whichever thread calls
     * the show methods.
     */
    protected val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Loading popup, built lazily on the first successful show and reused afterwards.
     */
    var mLoadingView: BasePopupView?=null

    /**
     * Stays null until setLoadSir runs; every state method checks it and silently does nothing
     * while it is null.
     */
    protected var mLoadService: LoadService<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragment = this
        LogUtil.d(TAG, "mylife:onCreate()")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mRootView == null){
            mRootView = mViewBinding.root
        }

        LogUtil.d("onCreateView: $TAG")
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 在 onViewCreated 中初始化 ViewModel

        // 在 ViewModel 初始化后添加加载状态观察
        mViewModel = createViewModel()
        // Registered before the three init hooks run, so the view model's loading event is already
        // observed when subclass setup code executes.
        addLoadingObserve(mViewModel)
        initView()
        initDate()
        initListener()

        // 观察 LiveEvent 并处理 Boolean 类型的事件
        mViewModel.mLoadingEvent.observe(viewLifecycleOwner) { event ->
            if (event == true) {
                showLoadingView()
                // 处理 true 值
            } else {
                dismissLoadingView()
                // 处理 false 值
            }
        }

        LogUtil.d("onViewCreated: $TAG")
    }
    // 定义创建 ViewModel 的函数，使用 @Suppress 注解忽略类型检查
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // 使用 ViewModelProvider 来获取 ViewModel 实例
        // this 指的是当前的 Fragment 作为 ViewModelStoreOwner
        return ViewModelProvider(this).get(getVmClazz(this)) as VM
    }

    /**
     * 添加 ViewModel 加载状态观察
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.mLoadingEvent.observe(viewLifecycleOwner) { event ->
                mHandler.post {
                    // Any value other than true, including null, dismisses the popup; the work is
                    // posted to the main handler rather than run inline.
                    if (event == true) {
                        showLoadingView()
                    } else {
                        dismissLoadingView()
                    }
                }
            }
        }
    }
    /**
     * Locks on the fragment instance, shared with dismissLoadingView, so show and dismiss do not
     * interleave when called from different threads.
     */
    @Synchronized
    fun showLoadingView( msg:String="正在加载中...") {
        // 判断 Fragment 是否处于正在删除状态或者不可见状态，或者上下文对象为空
        if (isRemoving ||!isResumed || activity == null) {
            return
        }

        // 如果加载视图对象为空，则创建一个新的加载视图对象
        if (mLoadingView == null) {
            // The message is fixed here, so only the text from the first build is used; a later
            // call with a different msg reuses the existing popup and its original text.
            mLoadingView = XPopup.Builder(activity)
                .isViewMode(true)
                .hasShadowBg(false) // 去掉半透明背景
                .isRequestFocus(false) // loading时不需要focus
                .dismissOnBackPressed(false) // 按下物理返回键不会关闭
                .dismissOnTouchOutside(false) // 点击外部不会消失
                .asLoading(msg, R.layout.dialog_loading, null)
        }

        // 如果加载视图已经显示，则直接返回
        if (mLoadingView?.isShow == true) {
            // Avoids calling show again on a popup that is already on screen.
            return
        }

        // 显示加载视图
        mLoadingView?.show()
    }
    /**
     * Does nothing when no popup has been built yet.
     */
    @Synchronized
    fun dismissLoadingView() {
        // 隐藏加载视图
        mLoadingView?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d(TAG, "mylife:onResume()")
    }

    override fun onStart() {
        super.onStart()
        LogUtil.d("onStart: $TAG")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.d(TAG, "mylife:onPause()")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.d(TAG, "mylife:onStop()")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.d(TAG, "mylife:onHiddenChanged()"+hidden)
    }
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "mylife:onDestroy()")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as Activity
        LogUtil.d(TAG, "mylife:onAttach()")
    }

    override fun onDetach() {
        super.onDetach()
        LogUtil.d(TAG, "mylife:onDetach()")
    }
    /**
     * initView, initDate and initListener are called in this order from onViewCreated, after
     * mViewModel is assigned.
     */
    abstract fun initView()

    abstract fun initDate()
    abstract fun initListener()

    open fun setsss(vararg a:String){
    }
    fun setImmersionBarB() {
        // The padding and immersive styling apply only on API 23 and above; older devices get
        // neither.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 获取底部导航条的高度，根据高度设置底部的padding
            val h: Int = ImmersionBar.getNavigationBarHeight(mContext)
            // setPadding replaces all four sides, so any left, top or right padding on the root
            // becomes 0; the bottom inset keeps content above the navigation bar, because
            // fitsSystemWindows(false) lets the layout extend behind it.
            mViewBinding.root.setPadding(0, 0, 0, h)
            val immersionBar = ImmersionBar.with(mContext)
            immersionBar
                .transparentBar() // 透明状态栏
                .statusBarDarkFont(false) // 浅色字体
                .navigationBarColor(android.R.color.transparent)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(false)
                .init()
        }
    }
    fun setLoadSir(
        view: View,
        callbacks: Array<out Callback> = arrayOf(),
        onEmptyReloadEvent:Boolean = true,
    ) {
        // With extra callbacks, a dedicated LoadSir is built holding them plus error, two empty
        // and loading pages, with success as the default page; with none, the app-wide default
        // LoadSir is used.
        if (callbacks.isNotEmpty()) {
            val builder = LoadSir.Builder()
            callbacks.forEach {
                builder.addCallback(it)
            }
            builder
                .addCallback(ErrorCallback())
                .addCallback(EmptyCallback(onEmptyReloadEvent))
                .addCallback(EmptyNewCallback(onEmptyReloadEvent))
                .addCallback(LoadingCallback())
                .setDefaultCallback(SuccessCallback::class.java)

            mLoadService = builder.build().register(view){
                onReloadClick()
            }
        } else {
            mLoadService = LoadSir.getDefault().register(view) {
                //重试的处理，点击LoadSir的页面的时候会走这里
                onReloadClick()
            }
        }
        //空布局也要处理点击事件
        if (onEmptyReloadEvent) {
            // Also routes taps on empty_layout and parentFL inside the two empty pages to
            // onReloadClick through clickWithTrigger.
            mLoadService?.setCallBack(EmptyCallback::class.java) { _, reloadView ->
                reloadView.findViewById<View>(R.id.empty_layout).clickWithTrigger {
                    onReloadClick()
                }
            }
            mLoadService?.setCallBack(EmptyNewCallback::class.java) { _, reloadView ->
                reloadView.findViewById<View>(R.id.parentFL).clickWithTrigger {
                    onReloadClick()
                }
            }
        }
    }

    /**
     * Default does nothing; subclasses override it to reload data after a retry tap.
     */
    protected open fun onReloadClick(){

    }


    override fun showContent() {
        // Every state switch is posted to the main handler and is skipped entirely when setLoadSir
        // has not been called.
        mLoadService?.apply {
            mHandler.post {
                showSuccess()
            }
        }
    }

    override fun showLoading() {
        mLoadService?.apply {
            mHandler.post {
                showCallback(LoadingCallback::class.java)
            }

        }
    }

    override fun showEmpty() {
        mLoadService?.apply {
            mHandler.post {
                showCallback(EmptyCallback::class.java)
            }
        }
    }

    /**
     * 显示自定义空样式
     */
    fun showEmptyNew() {
        mLoadService?.apply {
            // Logs the currently shown callback before switching pages.
            currentCallback.classes.javaClass.simpleName.logE("showEmpty")
            currentCallback.simpleName.logE("showEmpty")
            mHandler.post {
                showCallback(EmptyNewCallback::class.java)
            }
        }
    }

    override fun showFailure(message: String?) {
        mLoadService?.apply {
            mHandler.post {
                showCallback(ErrorCallback::class.java)
            }
            // The toast is inside apply, so no message shows without setLoadSir; it fires
            // immediately while the page switch is posted, and a null message shows no toast.
            message?.toast()
        }
    }


    companion object {
        /**
         * String constants exposed to subclasses and callers; nothing in this class reads them.
         */
        const val TITLE_KEY = "title"
        const val CONTENT_KEY = "content"
        const val URL_KEY = "url"
        const val TYPE_KEY = "type"
        const val IS_SHOW = "isShow"
        const val ID_KEY = "idKey"
    }
}
