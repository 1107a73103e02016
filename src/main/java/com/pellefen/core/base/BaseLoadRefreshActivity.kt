/*
 * Base activity that inflates its page from a view binding, creates its ViewModel and shows or
 * hides a popup spinner on the ViewModel's loading events. Subclasses fill in the init hooks and
 * the refresh and load-more actions. onCreate runs a fixed order: window hook, content view,
 * system bars, ViewModel, loading observer, then initView, initDate and initListener. Page states
 * (content, loading, empty, error) go through a LoadService that setLoadSir registers; before that
 * call the show methods do nothing. Each refresh or load-more gesture installs one observer on the
 * ViewModel's finishRefresh, which replaces the previous one and ends that gesture's animation.
 */
package com.pellefen.core.base

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.R
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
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
 * @Desc: 基类Activity
 */
abstract class BaseLoadRefreshActivity<VM : BaseViewModel, VB : ViewBinding> :
    AppCompatActivity(), BaseView, OnRefreshLoadMoreListener {

    /**
     * Set first thing in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var mActivity: BaseLoadRefreshActivity<VM, VB>
        protected set
    protected val TAG: String = this::class.java.simpleName
    /**
     * Assigned only at the end of onCreate; showLoadingView does nothing while this is null or its
     * referent has been cleared.
     */
    private var weakRefActivity: WeakReference<Activity>? = null
    /**
     * Bound to the main looper, so posted work runs on the UI thread after the current message,
     * whichever thread posts it.
     */
    protected val mHandler: Handler = Handler(Looper.getMainLooper())
    lateinit var mViewModel: VM
    /**
     * Its root becomes the content view in onCreate, so the subclass must be able to supply it by
     * then.
     */
    abstract val mViewBinding: VB
    /**
     * Stays null until setLoadSir runs; showContent, showLoading, showEmpty and showFailure skip
     * their work while it is null.
     */
    protected var mLoadService: LoadService<Any>? = null
    /**
     * Built on the first showLoadingView call and reused afterwards.
     */
    var mLoadingView: BasePopupView? = null
    /**
     * The single finishRefresh observer currently registered by onRefresh or onLoadMore.
     */
    private var mFinishObserver: Observer<Any?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        LogUtil.d(TAG, "mylife:onCreate()")
        // Hook runs before setContentView so a subclass can change the window first.
        setWindowConfigure()
        setContentView(mViewBinding.root)
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
        // Created before addLoadingObserve and the init hooks, which may read mViewModel.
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

    protected open fun setWindowConfigure() {

    }

    /**
     * 创建 ViewModel
     */
    private fun createViewModel(): VM {
        // Scoped to this activity through ViewModelProvider; the class comes from getVmClazz.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 添加关于View加载的监听
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        for (viewModel in viewModels) {
            // Tied to this activity's lifecycle; true shows the popup, and false or null hides it,
            // each posted to the main handler.
            viewModel.mLoadingEvent.observe(this) { state ->
                mHandler.post { if (state == true) showLoadingView() else dismissLoadingView() }
            }
        }
    }

    /**
     * 显示加载等待的页面
     * [msg]内容
     */
    @Synchronized
    protected open fun showLoadingView(msg: String = "正在加载中...") {
        // No popup for an activity that is finishing or whose weak reference is empty.
        if (isFinishing) return
        if (weakRefActivity?.get() == null) return
        // Only the first call uses msg; later calls with other text reuse the popup and its
        // original message.
        if (mLoadingView == null) {
            mLoadingView = XPopup.Builder(weakRefActivity?.get())
                .isViewMode(true)
                .hasShadowBg(false) // 不显示阴影背景
                .isRequestFocus(false)     //加载dialog不需要获取焦点
                .dismissOnBackPressed(false)     //返回键不关闭
                .dismissOnTouchOutside(false)    //点击外部不关闭
                .asLoading(
                    msg,
                    R.layout.dialog_loading,
                    null
                )
        }
        // Returns early when the popup is already showing, so repeated true events do not show it
        // again.
        mLoadingView?.let {
            if (it.isShow) return
        }
        mLoadingView?.show()
    }

    /**
     * 隐藏加载等待的页面
     */
    @Synchronized
    protected open fun dismissLoadingView() {
        // Does nothing if the popup was never built.
        mLoadingView?.dismiss()
    }

    /**
     * 替换标题栏
     * */
    open fun setTitle(name: String?) {
        // findViewById returns null when the layout has no title bar, so the text and the back
        // button are both skipped.
        findViewById<TextView>(R.id.title_name)?.text = name
        addBack()
    }

    /**
     * The framework overloads set the window title and then forward here; e.g. setTitle(titleId)
     * resolves the string, fills title_name and wires the back button.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        setTitle(title?.toString())
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        setTitle(getString(titleId))
    }

    /**
     * 设置状态栏和导航栏颜色
     */
    protected fun setStatusBar(
        activity: Activity,
        statusBarColor: Int = android.R.color.transparent,
        statusBarDarkFont: Boolean = true,
        fitsSystemWindows: Boolean = false,
        navigationBarDarkIcon: Boolean = true,
        navigationBarColor: Int = android.R.color.transparent
    ) {
        ImmersionBar.with(activity)
            .statusBarColor(statusBarColor)     //状态栏颜色
            .statusBarDarkFont(statusBarDarkFont)   //状态栏字体是否深色
            .fitsSystemWindows(fitsSystemWindows)
            .statusBarDarkFont(statusBarDarkFont)   //单独指定状态栏字体颜色
            .navigationBarDarkIcon(navigationBarDarkIcon)   //单独指定导航栏图标深色
            .navigationBarColor(navigationBarColor)     //导航栏颜色
            .transparentNavigationBar()
            .init()
    }

    open fun setTitleRight(rightString: String?, block: () -> Unit) {
        // Missing title_right view means neither the text nor the click handler is set.
        val view = findViewById<TextView>(R.id.title_right)
        view?.text = rightString
        view?.clickWithTrigger {
            block()
        }
    }

    /**
     * 返回键
     * */
    open fun addBack() {
        // Runs on every setTitle call, so the click handler is set again each time.
        findViewById<ImageView>(R.id.title_finish)?.clickWithTrigger {
            clickBackFinish()
        }
    }

    open fun clickBackFinish() {
        // Hides the soft keyboard before the activity closes.
        mActivity.closeInputMethod()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "mylife:onDestroy()")
    }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化屏幕数据
     */
    abstract fun initDate()

    /**
     * 初始化Listener
     */
    abstract fun initListener()

    /**
     * Shared key names, such as keys for extras.
     */
    companion object {
        const val CONTENT_KEY = "content"
        const val TITLE_KEY = "title"
        const val IS_SHOW = "isShow"
        const val TYPE_KEY = "type"
        const val ID_KEY = "idKey"
        const val URL_KEY = "url"
    }

    /**
     * 设置LoadSir
     * */
    fun setLoadSir(view: View, callbacks: Array<Callback> = arrayOf(), onEmptyReloadEvent: Boolean = true) {
        // With extra callbacks, a private LoadSir is built from them plus error, both empty kinds
        // and loading, starting on the success (content) state; otherwise the global default
        // LoadSir is used.
        if (callbacks.isNotEmpty()) {
            LoadSir.Builder().apply {
                for (item in callbacks) addCallback(item)
                addCallback(ErrorCallback())
                addCallback(EmptyCallback(onEmptyReloadEvent))
                addCallback(EmptyNewCallback(onEmptyReloadEvent))
                addCallback(LoadingCallback())
                setDefaultCallback(SuccessCallback::class.java)
            }.apply {
                // LoadSir's reload action is routed to onReloadClick.
                mLoadService = build().register(
                    view
                ) { onReloadClick() }
            }
        } else {
            mLoadService =
                LoadSir.getDefault().register(view) { onReloadClick() }
        }
        // When the empty state's view is set up, a click on its empty_layout retries through
        // onReloadClick; parentFL does the same for EmptyNewCallback below.
        mLoadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            view.findViewById<View>(R.id.empty_layout).clickWithTrigger {
                onReloadClick()
            }
        }
        mLoadService?.setCallBack(EmptyNewCallback::class.java) { context, view ->
            view.findViewById<View>(R.id.parentFL).clickWithTrigger {
                onReloadClick()
            }
        }
    }

    /**
     * 加载错误时点击的重试事件
     */
    protected open fun onReloadClick() {
    }

    /**
     * 显示内容页
     */
    override fun showContent() {
        // Posted to the main handler, so it may be called from any thread; the LoadService
        // captured here is the one that is used.
        mLoadService?.let {
            mHandler.post {
                it.showSuccess()
            }
        }
    }

    /**
     * 显示加载中页面
     */
    override fun showLoading() {
        mLoadService?.let {
            mHandler.post {
                it.showCallback(LoadingCallback::class.java)
            }
        }
    }

    /**
     * 显示空布局
     */
    override fun showEmpty() {
        mLoadService?.let {
            // Logs the current state's names before the switch.
            it.currentCallback.classes.javaClass.simpleName.logE("showEmpty")
            it.currentCallback.simpleName.logE("showEmpty")
            mHandler.post {
                it.showCallback(EmptyNewCallback::class.java)
            }
        }
    }

    /**
     * 显示错误页
     */
    override fun showFailure(message: String?) {
        mLoadService?.let {
            mHandler.post {
                it.showCallback(ErrorCallback::class.java)
            }
            // The toast runs at once, outside the post, and only when a LoadService exists and
            // message is non-null.
            message?.toast()
        }
    }

    /**
     * SmartRefreshLayout 加载更多，结束时关闭加载更多的动画
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMore(refreshLayout)
        // Removing the old observer keeps one observer on finishRefresh; without it each gesture
        // would add another.
        mFinishObserver?.let { mViewModel.finishRefresh.removeObserver(it) }
        // Any finishRefresh emission stops the load-more animation. If a refresh starts before
        // that emission arrives, its observer replaces this one, and the emission ends only the
        // refresh animation.
        mFinishObserver = Observer<Any?> {
            refreshLayout.finishLoadMore()
        }.also { mViewModel.finishRefresh.observe(this, it) }
    }

    /**
     * 刷新时 关于结束刷新状态回调
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The subclass starts loading before the finish observer is attached.
        refresh(refreshLayout)
        mFinishObserver?.let { mViewModel.finishRefresh.removeObserver(it) }
        mFinishObserver = Observer<Any?> {
            refreshLayout.finishRefresh()
        }.also { mViewModel.finishRefresh.observe(this, it) }
    }

    /**
     * 加载更多
     */
    abstract fun loadMore(refreshLayout: RefreshLayout)

    /**
     * 刷新
     */
    abstract fun refresh(refreshLayout: RefreshLayout)
}
