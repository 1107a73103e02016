/*
 * Shows a bottom-anchored popup for binding one of several accounts. showPopup inflates the
 * layout, fills the account picker, wires the close, change and bind buttons, dims the host
 * activity and displays the window. The bind button passes the chosen account's fields and the
 * typed password to the supplied BindPopInterface. The caller then reports the outcome through
 * setFail or closes the window with onDismiss. The class extends View but draws nothing itself,
 * and its lateinit fields are set only inside showPopup, so setFail and onDismiss work only after
 * it has run.
 */
package com.pellefen.sczs_c.widget.pop

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.ViewUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.myInterface.BindPopInterface
import com.pellefen.sczs_c.ui.other.login.bean.AccountBean
import com.pellefen.sczs_c.widget.MaxHeightRecyclerView

class PopBindAccount : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

    }

    /**
     * Activity whose background is dimmed and restored; it is also the context the layout is
     * inflated from.
     */
    private lateinit var mContext: Activity
    private lateinit var posterPopupView: View
    private lateinit var posterPopup: PopupWindow
    private lateinit var inputMsg: InputMethodManager

    private lateinit var changeBtn: ImageView
    private lateinit var changeIV: ImageView
    private lateinit var changeRV: MaxHeightRecyclerView
    private lateinit var accountTV: TextView
    private lateinit var fsilTV: TextView
    private lateinit var pswET: EditText
    private val accountListData = ArrayList<AccountBean>()
    /**
     * Index into accounts of the chosen entry; it is reset to 0 on each showPopup and updated by
     * list item clicks.
     */
    private var clickPosition = 0
    private lateinit var accountAdapter: CommonAdapter<AccountBean>

    fun showPopup(
        mcon: Activity,
        accounts: MutableList<AccountBean>,
        bindPopInterface: BindPopInterface
    ) {
        mContext = mcon
        posterPopupView =
            (LayoutInflater.from(mContext)).inflate(R.layout.pop_bind, null)
        posterPopup = PopupWindow(
            posterPopupView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )


        changeBtn = posterPopupView.findViewById(R.id.changeBtn)
        changeIV = posterPopupView.findViewById(R.id.changeIV)
        changeRV = posterPopupView.findViewById(R.id.changeRV)
        accountTV = posterPopupView.findViewById(R.id.accountTV)
        fsilTV = posterPopupView.findViewById(R.id.fsilTV)
        pswET = posterPopupView.findViewById(R.id.pswET)


        posterPopupView.findViewById<ImageView>(R.id.popxBtn).clickWithTrigger {
            posterPopup.dismiss()

        }

        // Reveals the picker list; a later item click hides it again.
        posterPopupView.findViewById<ImageView>(R.id.changeBtn).clickWithTrigger {
            changeIV.visibility = View.VISIBLE
            changeRV.visibility = View.VISIBLE
        }

        posterPopupView.findViewById<TextView>(R.id.bindBtn).clickWithTrigger {
            // Clears the message from an earlier failed attempt before a new one.
            fsilTV.text = ""
            if (TextUtils.isEmpty(pswET.text.toString())){
                "还没有输入密码".toast()
                return@clickWithTrigger
            }
            // The account text is read from the label, while company code, user name and post come
            // from accounts at clickPosition; both refer to the same entry because an item click
            // sets them together.
            bindPopInterface.onBind(
                accountTV.text.toString(),
                pswET.text.toString(),
                accounts[clickPosition].companyCode,
                accounts[clickPosition].userName,
                accounts[clickPosition].post
            )
        }

        // 填充数据
        clickPosition = 0
        // accounts must hold at least one entry, since index 0 is read here.
        accountTV.text = accounts[0].account
        // With a single account there is nothing to switch to; INVISIBLE keeps the button's space
        // in the layout.
        changeBtn.visibility = if (accounts.size > 1) View.VISIBLE else View.INVISIBLE

        // Refills the adapter's backing list, dropping entries left from an earlier showPopup
        // call.
        accountListData.clear()
        accountListData.addAll(accounts)

        accountAdapter = object :
            CommonAdapter<AccountBean>(R.layout.item_acc, accountListData) {
            override fun convert(holder: BaseViewHolder, item: AccountBean, position: Int) {
                holder.setText(R.id.accTV, item.account)
            }
        }
        changeRV.layoutManager = LinearLayoutManager(changeRV.context, RecyclerView.VERTICAL, false)
        changeRV.adapter = accountAdapter
        changeRV.setHasFixedSize(true)
        // Tapping row position selects the matching entry of accounts, so position 2 shows
        // accounts[2].account, and then the list collapses.
        accountAdapter.setOnItemClickListener { adapter, view, position ->
            clickPosition = position
            accountTV.text = accounts[clickPosition].account
            changeIV.visibility = View.INVISIBLE
            changeRV.visibility = View.INVISIBLE
        }

        //处理键盘
        inputMsg = posterPopupView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMsg.isActive)
            inputMsg.hideSoftInputFromWindow(posterPopupView.windowToken, 0)
        // Resizes the popup content when the keyboard opens, so the password field stays in view.
        posterPopup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE


        // Fades the activity from full opacity to 0.6; the dismiss listener below runs the reverse
        // fade, so every way of closing restores it.
        ViewUtil.setActivityBackgroundAlpha(
            mContext, 1f,
            0.6f, 300
        )
        posterPopup.run {
            isFocusable = true
            // Touches outside the window do not close it.
            isOutsideTouchable = false
            setOnDismissListener {
                ViewUtil.setActivityBackgroundAlpha(mContext, 0.6f, 1f, 300)
            }
            animationStyle =
                R.style.center_popwindow_animbottom_style
            showAtLocation(posterPopupView, Gravity.BOTTOM, 0, 0)
        }

    }

    /**
     * Shows a failure message on the form after a bind attempt.
     */
    fun setFail(s: String) {
        fsilTV.stringText(s)
    }

    /**
     * Clears the message and closes the window, which also fires the dismiss listener that
     * restores the background.
     */
    fun onDismiss() {
        fsilTV.text = ""
        posterPopup.dismiss()
    }

}
