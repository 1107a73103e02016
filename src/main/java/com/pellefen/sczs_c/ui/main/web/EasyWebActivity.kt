/*
 * Shows one web page inside the web view that the base class builds in the layout's container. The
 * title comes from the "title" extra, or the app name if that extra is absent. The page address
 * comes from the "url" extra, and its host is swapped for the stored WEB_URL_TAG value when that
 * value is non-empty. initDate also turns on third-party cookies and turns off the overscroll
 * glow.
 */
package com.pellefen.sczs_c.ui.main.web

import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.web.BaseAgentWebActivity
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityEasyWebBinding

/**
 *Describe: webview容器界面
 */
class EasyWebActivity : BaseAgentWebActivity<BaseViewModel, ActivityEasyWebBinding>() {

    override val mViewBinding by lazy { ActivityEasyWebBinding.inflate(layoutInflater)}

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun initDate() {
        // This value is the screen title, not a page address.
        val url=intent.getStringExtra("title")?:  getString(R.string.app_name)
        setTitle(url)
        //允许第三方Cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mAgentWeb?.webCreator?.webView, true)
        }
        //取消滑动到顶部时的阴影
        mAgentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER

    }
    override fun getAgentWebParent() = mViewBinding.container
    override fun getIndicatorColor(): Int {
        return  ContextCompat.getColor(this, R.color.yellow_a8a085)
    }
    override fun setTitle(view: WebView, title: String) {
        super.setTitle(view, title)
    }

    override fun getUrl(): String {
       var strUrl= intent.getStringExtra("url") ?: "error"
       // The WEB_URL_TAG setting (a test host such as the backend stand-in) replaces the pages' host.
       val webHost = MmkvExt.getString("WEB_URL_TAG", "")
       if (!webHost.isNullOrEmpty()) strUrl = strUrl.replace(Regex("^https?://[^/]+"), webHost)
        LogUtil.i("weburl:$strUrl")
        return strUrl
    }
    override fun getIndicatorHeight(): Int {
      return 2
    }
}
