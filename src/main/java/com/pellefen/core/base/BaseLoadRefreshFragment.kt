/*
 * Abstract fragment base that connects a ViewModel to a loading popup, to pull-to-refresh and
 * load-more completion, and to LoadSir state pages. onAttach keeps the host activity and
 * onCreateView returns the cached binding root. onViewCreated then creates the ViewModel, observes
 * its loading event, and calls initView, initDate and initListener. A refresh or load-more gesture
 * calls the subclass's refresh or loadMore, and the gesture ends when the ViewModel's
 * finishRefresh emits. The four show methods switch the LoadSir page on the main thread and do
 * nothing until setLoadSir has registered a view.
 */
package com.pellefen.core.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.pellefen.core.ext.getVmClazz
import com.pellefen.core.ext.toast
import com.pellefen.core.loadsir.EmptyCallback
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.loadsir.ErrorCallback
import com.pellefen.core.loadsir.LoadingCallback
import com.pellefen.core.utils.LogUtil

abstract class BaseLoadRefreshFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment(),
    BaseView,
    OnRefreshLoadMoreListener {

    protected val TAG: String = this.javaClass.simpleName
    /**
     * Main-thread handler; the loading observer and the LoadSir page switches post through it.
     */
    protected val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Cached root view, kept so that later onCreateView calls reuse it instead of reading the
     * binding again.
     */
    protected var mRootView: View? = null
    protected var mLoadService: LoadService<Any>? = null
    /**
     * Loading popup, built on the first showLoadingView call that passes its checks and reused
     * after that.
     */
    var mLoadingView: BasePopupView? = null
    /**
     * The one observer currently waiting to finish a refresh or load-more; it is swapped out on
     * every gesture.
     */
    private var mFinishObserver: Observer<Any?>? = null

    abstract val mViewBinding: VB

    abstract fun initView()
    abstract fun initListener()
    abstract fun initDate()

    open fun setsss(vararg text: String) {

    }

    var needImmersionBar = true

    protected lateinit var mFragment: BaseLoadRefreshFragment<VM, VB>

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
        // Only the first call takes the binding root, so a view recreated after onDestroyView is
        // the same View object.
        if (mRootView == null)
            mRootView = mViewBinding.root
        LogUtil.d("onCreateView: $TAG")
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel must exist before addLoadingObserve and the init hooks, which may read
        // mViewModel.
        mViewModel = createViewModel()
        addLoadingObserve(mViewModel)
        // Subclass hooks run in this order: view setup, then data loading, then listeners.
        initView()
        initDate()
        initListener()

        // 监听viewmodel 的 loading 数据变化
        mViewModel.mLoadingEvent.observe(viewLifecycleOwner) { show ->
            if (show == true)
                showLoadingView()
            else
                dismissLoadingView()
        }

        LogUtil.d("onViewCreated: $TAG")
    }

    /**
     * Scoped to this fragment, so the same instance is returned while the fragment's
     * ViewModelStore lives; the class comes from getVmClazz.
     */
    private fun createViewModel() = ViewModelProvider(this)[getVmClazz<VM>(this)]

    lateinit var mViewModel: VM

    /**
     * 绑定loading Observer
     *
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Observers are bound to viewLifecycleOwner, so they stop with the view, and this must run
        // after onCreateView has produced a view.
        viewModels.forEach {
            it.mLoadingEvent.observe(viewLifecycleOwner) { show ->
                mHandler.post {
                    if (show == true)
                        showLoadingView()
                    else
                        dismissLoadingView()
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The layout's load-more state ends only when finishRefresh emits afterwards.
        loadMore(refreshLayout)

        //完成加载
        mFinishObserver?.let { mViewModel.finishRefresh.removeObserver(it) }
        // The previous observer is removed first, so repeated gestures leave one observer
        // finishing the layout, not one per gesture.
        mFinishObserver = Observer<Any?> {
            refreshLayout.finishLoadMore()
        }.also { mViewModel.finishRefresh.observe(this, it) }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh(refreshLayout)

        //完成刷新
        mFinishObserver?.let { mViewModel.finishRefresh.removeObserver(it) }
        // Both gestures share mFinishObserver, so starting a refresh drops a pending load-more
        // observer and vice versa.
        mFinishObserver = Observer<Any?> {
            refreshLayout.finishRefresh()
        }.also { mViewModel.finishRefresh.observe(this, it) }
    }

    @Synchronized
    fun showLoadingView(msg: String = "正在加载中...") {
        // The call is ignored unless the fragment is resumed, not being removed and attached to an
        // activity.
        if (!isRemoving && isResumed && activity != null) {
            // The message is used only when the popup is built; showLoadingView("A"), dismiss,
            // then showLoadingView("B") still shows "A".
            if (null == mLoadingView) {
                mLoadingView = XPopup.Builder(activity)
                    .isViewMode(true)
                    .hasShadowBg(false)
                    .isRequestFocus(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading(
                        msg,
                        R.layout.dialog_loading,
                        null
                    )
            }
            if (mLoadingView?.isShow == true) return
            mLoadingView?.show()
        }
    }

    @Synchronized
    fun dismissLoadingView() {
        mLoadingView?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d(TAG, "mylife:onResume()")
        // When needImmersionBar is true, each resume gives the status bar dark icons and a
        // transparent navigation bar.
        if (needImmersionBar) {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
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
        LogUtil.d(TAG, "mylife:onHiddenChanged()$hidden")
        // Fragments toggled with show and hide get no onResume, so the bar styling is reapplied
        // here when the fragment becomes visible.
        if (!hidden && needImmersionBar) {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "mylife:onDestroy()")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        mContext = context as Activity
        LogUtil.d(TAG, "mylife:onAttach()")
    }

    protected lateinit var mContext: Activity

    override fun onDetach() {
        super.onDetach()
        LogUtil.d(TAG, "mylife:onDetach()")
    }

    /**
     * Wraps view in a LoadSir container that starts on the content page and routes reloads to
     * onReloadClick; call it before any show method.
     */
    fun setLoadSir(view: View, callbacks: Array<Callback> = arrayOf(), onEmptyReloadEvent: Boolean = true) {
        LogUtil.e("setLoadSir() called with: view = [$view], callbacks = [$callbacks], onEmptyReloadEvent = [$onEmptyReloadEvent]")
        // Caller callbacks are added before the built-in error, empty, new-empty and loading
        // pages; with none given, only the built-in four are registered.
        if (callbacks.isNotEmpty()) {
            val sir = LoadSir.Builder()
            callbacks.forEach {
                sir.addCallback(it)
            }
            sir.apply {
                addCallback(ErrorCallback())
                addCallback(EmptyCallback(onEmptyReloadEvent))
                addCallback(EmptyNewCallback(onEmptyReloadEvent))
                addCallback(LoadingCallback())
                setDefaultCallback(SuccessCallback::class.java)
            }
            mLoadService = sir.build().register(view) {
                onReloadClick()
            }
        } else {
            val sir = LoadSir.Builder()
            sir.apply {
                addCallback(ErrorCallback())
                addCallback(EmptyCallback(onEmptyReloadEvent))
                addCallback(EmptyNewCallback(onEmptyReloadEvent))
                addCallback(LoadingCallback())
                setDefaultCallback(SuccessCallback::class.java)
            }
            mLoadService = sir.build().register(view) {
                onReloadClick()
            }
        }
        // With the flag set, tapping empty_layout in the empty page or parentFL in the new-empty
        // page also calls onReloadClick.
        if (onEmptyReloadEvent) {
            mLoadService?.setCallBack(EmptyCallback::class.java) { context, v ->
                val emptyLayout = v.findViewById<View>(R.id.empty_layout)
                emptyLayout.clickWithTrigger {
                    onReloadClick()
                }
            }
            mLoadService?.setCallBack(EmptyNewCallback::class.java) { context, v ->
                val emptyLayout = v.findViewById<View>(R.id.parentFL)
                emptyLayout.clickWithTrigger {
                    onReloadClick()
                }
            }
        }
    }

    protected open fun onReloadClick() {
        LogUtil.e("onReloadClick() called")
    }

    /**
     * Safe to call from any thread because the switch is posted; a null mLoadService makes it a
     * no-op.
     */
    override fun showContent() {
        mLoadService?.let {
            mHandler.post {
                it.showSuccess()
            }
        }
    }

    override fun showLoading() {
        mLoadService?.let {
            mHandler.post {
                it.showCallback(LoadingCallback::class.java)
            }
        }
    }

    override fun showEmpty() {
        mLoadService?.let {
            mHandler.post {
                it.showCallback(EmptyNewCallback::class.java)
            }
        }
    }

    /**
     * The page switch is posted but the toast runs at once on the calling thread; a null message
     * skips the toast, and nothing happens without setLoadSir.
     */
    override fun showFailure(message: String?) {
        mLoadService?.let {
            mHandler.post {
                it.showCallback(ErrorCallback::class.java)
            }
            message?.toast()
        }
    }

    companion object {
        /** title Key */
        const val TITLE_KEY = "title"

        /** url Key */
        const val URL_KEY = "url"

        /** Type Key */
        const val TYPE_KEY = "type"

        /** Content Key */
        const val CONTENT_KEY = "content"

        /** Is Show Key */
        const val IS_SHOW = "isShow"

        /**id  */
        const val ID_KEY = "idKey"
    }

    /**
     * Called from onLoadMore; finishRefresh must emit afterwards to end the load-more state, as
     * with refresh below.
     */
    abstract fun loadMore(refreshLayout: RefreshLayout)

    abstract fun refresh(refreshLayout: RefreshLayout)
}
