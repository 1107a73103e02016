/*
 * Hosts a WebView without a layout file. Setting the content view builds it, and the activity then
 * forwards the back key, pause, resume and destroy to it. AgentWeb here is a small local class
 * that only holds the WebView and can clear its cache; from the AgentWeb library only
 * WebViewClient is used.
 */
package com.pellefen.core.web

import android.annotation.SuppressLint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.just.agentweb.WebViewClient
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel

/**
 * An Activity that hosts one web page: buildAgentWeb() puts a WebView (with a thin progress
 * indicator on top) into getAgentWebParent() at getAgentWebLayoutIndex() and loads getUrl().
 * It is built once the content view is set; calling it again loads getUrl() anew.
 */
abstract class BaseAgentWebActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    /** The hosted page: webCreator.webView is the WebView. */
    class AgentWeb(webView: WebView) {
        /**
         * Holds the WebView so callers reach it as webCreator.webView.
         */
        class WebCreator(val webView: WebView)

        val webCreator = WebCreator(webView)

        /**
         * true also removes the disk cache files; the back history is cleared as well.
         */
        fun clearWebCache() {
            webCreator.webView.clearCache(true)
            webCreator.webView.clearHistory()
        }
    }

    /**
     * Null until the first buildAgentWeb(); the lifecycle overrides use safe calls so they are
     * harmless before that.
     */
    protected var mAgentWeb: AgentWeb? = null

    /**
     * Set while building and read by the chrome client on every progress update.
     */
    private var indicator: ProgressBar? = null

    /**
     * Only this single-View overload is overridden, so content set by layout id or with
     * LayoutParams does not build the page. The build runs right after the content is set, so
     * getAgentWebParent() must already return an existing view here.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        buildAgentWeb()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun buildAgentWeb() {
        var web = mAgentWeb
        if (web == null) {
            val webView = WebView(this)
            // JavaScript and DOM storage stay on for every page this activity loads.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = getWebViewClient()
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Progress runs 0–100; the bar is hidden at 100 and shown again when a new
                    // load starts.
                    indicator?.progress = newProgress
                    indicator?.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }

                // A null title is passed on as "".
                override fun onReceivedTitle(view: WebView, title: String?) {
                    setTitle(view, title ?: "")
                }
            }
            // The bar is added after the WebView, so it draws above the page at the top edge.
            val frame = FrameLayout(this)
            frame.addView(webView, FrameLayout.LayoutParams(-1, -1))
            val bar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
            bar.max = 100
            // -1 is the "keep default" value, and as ARGB it is also opaque white, so white keeps
            // the default look. Any other colour becomes a ClipDrawable that shows from the start
            // edge in proportion to the progress level.
            if (getIndicatorColor() != -1) {
                bar.progressDrawable = ClipDrawable(ColorDrawable(getIndicatorColor()), Gravity.START, ClipDrawable.HORIZONTAL)
            }
            // dp to px, truncated and at least 1 px, e.g. 2 dp at density 2.75 → 5 px, 0 dp → 1
            // px.
            val height = (getIndicatorHeight() * resources.displayMetrics.density).toInt().coerceAtLeast(1)
            frame.addView(bar, FrameLayout.LayoutParams(-1, height, Gravity.TOP))
            indicator = bar
            // Index -1 makes addView append the frame after the parent's existing children.
            getAgentWebParent().addView(
                frame,
                getAgentWebLayoutIndex(),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            web = AgentWeb(webView)
            mAgentWeb = web
        }
        val url = getUrl()
        // An empty URL loads nothing and leaves the page blank.
        if (url.isNotEmpty()) web.webCreator.webView.loadUrl(url)
    }

    /** Where the page goes. */
    protected abstract fun getAgentWebParent(): ViewGroup

    /** Index in getAgentWebParent(); -1 appends. */
    protected open fun getAgentWebLayoutIndex(): Int = -1

    /** Colour of the progress indicator; -1 keeps the default. */
    protected open fun getIndicatorColor(): Int = -1

    /** Height of the progress indicator in dp. */
    protected open fun getIndicatorHeight(): Int = 2

    protected open fun getUrl(): String = ""

    protected open fun getWebViewClient(): WebViewClient = WebViewClient()

    /** Called with the page title once it is known. */
    protected open fun setTitle(view: WebView, title: String) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val webView = mAgentWeb?.webCreator?.webView
        // Back goes through the page history first; only when the page cannot go back does the
        // activity handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Pauses the WebView's timers and media along with the activity.
        mAgentWeb?.webCreator?.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webCreator?.webView?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webCreator?.webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        super.onDestroy()
    }
}
