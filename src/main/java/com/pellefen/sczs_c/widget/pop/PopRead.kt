/*
 * Shows a full-screen, centered consent dialog over an Activity and reports back through
 * OkPopInterface. showPopup inflates a new layout into a focusable PopupWindow, fills in the title
 * and button texts, and builds the body as a sentence with two tappable agreement links; each link
 * opens EasyWebActivity with a title and url extra. The host must pass its Activity through
 * setMcontext before calling showPopup. The Activity is dimmed while the dialog is open and
 * restored when it closes, which also calls onDismiss. onClick handles the OK and cancel taps.
 */
package com.pellefen.sczs_c.widget.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.ViewUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.myInterface.OkPopInterface
import com.pellefen.sczs_c.ui.main.web.EasyWebActivity

class PopRead : View , View.OnClickListener {


    /**
     * Host Activity used for inflation, colors, dimming and starting the web screen; every use in
     * showPopup unwraps it with !!, so it must be non-null before that call.
     */
    private var mContext: Activity?=null
    fun setMcontext(mcon:Activity?) {
        this.mContext = mcon
    }
    /**
     * Both are replaced on each showPopup, so onClick always dismisses the window created last.
     */
    private var posterPopupView: View?=null
    private var posterPopup: PopupWindow?=null
    var okPopInterface: OkPopInterface?=null
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    //添加回调监听函数
    fun setOkPopInterfaceListener(okPopInterface: OkPopInterface?) {
        // showPopup assigns its own argument to this field, so a listener set here is overwritten
        // by whatever showPopup receives, even null.
        this.okPopInterface = okPopInterface
    }

    fun showPopup(title:String?, body:String?, ok:String?, cancel:String?, okPopInterface: OkPopInterface?) {
        this.okPopInterface = okPopInterface
        // Inflated with no parent, so the PopupWindow's MATCH_PARENT size, not the layout's own
        // params, sets the dialog's size.
        posterPopupView = LayoutInflater.from(mContext).inflate(R.layout.pop_read, null)
        posterPopup = PopupWindow(
            posterPopupView,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
        )
        val titleTV = posterPopupView!!.findViewById<TextView>(R.id.titleTV)
        val bodyTV = posterPopupView!!.findViewById<TextView>(R.id.bodyTV)
        val cancelBtn = posterPopupView!!.findViewById<TextView>(R.id.cancelBtn)
        val okBtn = posterPopupView!!.findViewById<TextView>(R.id.okBtn)
        // The root layout also gets the listener, so taps on the dimmed area land here; its id
        // matches no branch in onClick, so they do nothing.
        val allrl = posterPopupView!!.findViewById<ConstraintLayout>(R.id.allrl)
        titleTV.text = title
        bodyTV.text = body
        cancelBtn.text = cancel
        okBtn.text = ok
        cancelBtn.setOnClickListener(this)
        okBtn.setOnClickListener(this)
        allrl.setOnClickListener(this)
        // The body is built in four runs: a grey lead-in, a yellow link, a grey connector and a
        // second yellow link. Each color or click span applies to the run appended just before it.
        SpanUtils
            .with(bodyTV)
            .append("我已阅读并同意 ")
            .setForegroundColor(Color.parseColor("#FFBFBFBF"))
            .append("《服务协议》")
            .setForegroundColor(ContextCompat.getColor(mContext!!, R.color.yellow_a8a085))
            .setClickSpan(object :
                ClickableSpan() {
                override fun onClick(widget: View) {
                    val context: Context = mContext!!
                    val bundle = Bundle().apply {
                        putString("title", "服务协议")
                        putString("url", "https://portal.example/home/serve.html")
                    }
                    // getDefaultOptions supplies the options bundle that is handed to
                    // startActivity along with the intent.
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, EasyWebActivity::class.java)
                    // 非Activity上下文启动时需要新任务栈
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }

                // Repaints the link text in the same yellow as its foreground color, replacing
                // ClickableSpan's default link color.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(mContext!!, R.color.yellow_a8a085)
                    ds.isUnderlineText = false//去掉下划线
                }
            })
            .append(" 和 ")
            .setForegroundColor(Color.parseColor("#FFBFBFBF"))
            .append("《隐私政策》")
            .setForegroundColor(ContextCompat.getColor(mContext!!, R.color.yellow_a8a085))
            .setClickSpan(object :
                ClickableSpan() {
                // Same launch as the first link; only the title and url extras differ.
                override fun onClick(widget: View) {
                    val context: Context = mContext!!
                    val bundle = Bundle().apply {
                        putString("title", "隐私政策")
                        putString("url", "https://portal.example/home/privacy.html")
                    }
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, EasyWebActivity::class.java)
                    // 非Activity上下文启动时需要新任务栈
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(mContext!!, R.color.yellow_a8a085)
                    ds.isUnderlineText = false//去掉下划线
                }
            })
            .create()
        //设置背景颜色变暗
        ViewUtil.setActivityBackgroundAlpha(mContext, 1f,0.6f,300)
        posterPopup!!.isFocusable =true // 设置PopupWindow可获得焦点
        posterPopup!!.isOutsideTouchable = false //设置PopupWindow外部不可触摸
        // Runs on every way the window closes, whether OK, cancel or another dismissal. It fades
        // the alpha back from 0.6 to 1 to undo the dim, then calls onDismiss.
        posterPopup!!.setOnDismissListener { // PopupWindow消失后，恢复成原来的透明度
            ViewUtil.setActivityBackgroundAlpha(mContext,0.6f, 1f,300)
            okPopInterface!!.onDismiss()
        }
        if (posterPopup != null) {
            posterPopup!!.animationStyle = R.style.center_popwindow_anim_style
        }
        if (posterPopup != null) {
            posterPopup!!.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * OK dismisses and then calls onOk, so an OK tap reaches the callback through both onDismiss
     * and onOk; cancel only dismisses, so it reports just onDismiss.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.okBtn -> {
                posterPopup!!.dismiss()
                okPopInterface!!.onOk()
            }
            R.id.cancelBtn -> {
                posterPopup!!.dismiss()
            }
        }
    }
}
