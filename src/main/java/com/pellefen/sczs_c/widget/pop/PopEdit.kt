/*
 * Shows a bottom-anchored popup with one edit field, set up on each call for plain text, integer
 * or decimal input, an optional length limit with a live count, and an optional clear button.
 * showPopup inflates the layout, binds the views, installs filters and a text watcher, then dims
 * the host activity and shows the window. The OK button passes the text to the caller's
 * EditPopInterface.onOk and dismisses. onDismiss and the dismiss listener depend on showPopup
 * having run first, because the window and view fields are lateinit.
 */
package com.pellefen.sczs_c.widget.pop

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.CashierInputFilter
import com.pellefen.core.utils.ViewUtil
import com.pellefen.core.utils.setGone
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.myInterface.EditPopInterface

class PopEdit : View {
    /**
     * 末尾视图：NUM 显示字数，DELETE 显示清除按钮
     */
    companion object {
        const val  NUM=1
        const val  DELETE=2
    }

    private lateinit var inputMsg: InputMethodManager
    private lateinit var mContext: Activity
    private lateinit var posterPopupView: View
    /**
     * Rebuilt on every showPopup call, so it always refers to the latest window; reading it before
     * the first call throws UninitializedPropertyAccessException.
     */
    lateinit var posterPopup: PopupWindow
    private lateinit var titleTv: TextView
    private lateinit var tipsTV: TextView
    private lateinit var deleteBtn:ImageView
    private lateinit var popOkBtn: TextView
    private lateinit var numTV: TextView
    lateinit var bodyET: EditText
    /**
     * Compared by equality with showPopup's inputType string; any other value leaves the layout's
     * own input type and filters in place, except for a length filter when num is nonzero.
     */
    val TXT="txt"
    val NUMBER="number"
    val DECIMAL="decimal"
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    /**
     * 底部弹窗
     */
    fun showPopup(mcon: Activity, title: String, body: String, num: Int, tips: String, ok: String, inputType:String,showEndView:Int=NUM,isEmptySave:Boolean=true,editPopInterface: EditPopInterface) {
        mContext = mcon
        posterPopupView = LayoutInflater.from(mContext).inflate(R.layout.pop_edit, null)
        //创建PopupWindow实例
        posterPopup = PopupWindow(
            posterPopupView,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        titleTv = posterPopupView.findViewById(R.id.titleTv)
        tipsTV = posterPopupView.findViewById(R.id.tipsTV)
        popOkBtn = posterPopupView.findViewById(R.id.popOkBtn)
        numTV = posterPopupView.findViewById(R.id.numTV)
        bodyET = posterPopupView.findViewById(R.id.bodyET)
        deleteBtn = posterPopupView.findViewById(R.id.deleteBtn)
        titleTv.text = title
        // The count is hidden for any showEndView other than NUM, so DELETE also hides it.
        numTV.setGone(showEndView!=NUM)
        deleteBtn.clickWithTrigger {
            bodyET.setText("")
        }

        if(inputType==TXT){
            bodyET.inputType = InputType.TYPE_CLASS_TEXT;
        }else if(inputType==NUMBER){
            bodyET.inputType = InputType.TYPE_CLASS_NUMBER;
        }else if(inputType==DECIMAL){
            bodyET.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL;
            // When num is nonzero the next block replaces this array, so CashierInputFilter is
            // added there again to keep it.
            bodyET.filters = arrayOf<InputFilter>(CashierInputFilter())
        }
        // A num of 0 means no length limit, no count text and no watcher, so typing never toggles
        // the delete button's visibility.
        if (num != 0) {
            bodyET.filters = if (inputType == DECIMAL) arrayOf<InputFilter>(CashierInputFilter(), InputFilter.LengthFilter(num)) else arrayOf<InputFilter>(InputFilter.LengthFilter(num))

            numTV.text = "0/${num}"
            bodyET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(s!=null){
                        // Example: with num 20 and "abc" typed, the count reads "3/20".
                        numTV.text = "${s.toString().length}/${num}"
                        if(showEndView==DELETE) {
                            // Only in DELETE mode, the clear button is hidden while the field is
                            // empty and shown once it has text.
                            deleteBtn.setGone(s.isEmpty())
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        if (!TextUtils.isEmpty(body)) {
            bodyET.setText(body)
            if (num != 0) {
                // When num is nonzero the watcher has already set this from setText, so this line
                // sets the same text again.
                numTV.text = "${body.length}/${num}"
            }
        }
        if (!TextUtils.isEmpty(tips)) {
            tipsTV.text = tips
        }
        if (!TextUtils.isEmpty(ok)) {
            popOkBtn.text = ok
        }
        val popxBtn = posterPopupView.findViewById<ImageView>(R.id.popxBtn)
        popxBtn.clickWithTrigger {
            posterPopup.dismiss()
        }
        popOkBtn.clickWithTrigger() {
            // With isEmptySave false, empty text is refused with a toast and the popup stays open;
            // text made only of spaces still counts as content.
            if(!isEmptySave) {
                if (bodyET.text.toString().isEmpty()) {
                    "请输入内容后再保存".toast()
                    return@clickWithTrigger
                }
            }
            editPopInterface.onOk(bodyET.text.toString())
            posterPopup.dismiss()
        }
        inputMsg = posterPopupView.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMsg.isActive) {
            inputMsg.hideSoftInputFromWindow(posterPopupView.windowToken, 0)
        }
        posterPopup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        // The dismiss listener reverses this fade, so every way of closing (close button, OK,
        // onDismiss) brings the activity back to full alpha.
        ViewUtil.setActivityBackgroundAlpha(mContext, 1.0f, 0.6f, 300)

        posterPopup.isFocusable = true
        // Touches outside the window do not close it, so it closes only through its buttons or
        // onDismiss.
        posterPopup.isOutsideTouchable = false
        posterPopup.setOnDismissListener {
            ViewUtil.setActivityBackgroundAlpha(mContext, 0.6f, 1.0f, 300)
        }
        posterPopup.animationStyle = R.style.center_popwindow_animbottom_style
        posterPopup.showAtLocation(posterPopupView, Gravity.BOTTOM, 0, 0)
    }
/**
 * Throws if showPopup has not been called yet, since posterPopup is lateinit.
 */
fun onDismiss(){
    posterPopup.dismiss()

}
}
