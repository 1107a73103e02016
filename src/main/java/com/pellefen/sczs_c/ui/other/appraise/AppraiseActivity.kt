/*
 * Shows a customer rating page with a star bar, a no-evaluation checkbox and an advice box with a
 * /300 length counter, using the customer code read from the launching intent. initListener asks
 * the view model for any existing evaluation. When one comes back, the getResponse observer
 * switches the page to display-only and shows the stored score and remarks. Star changes update
 * num and the highlighted label, and the submit button sends num minus one as the score. An error
 * opens a popup whose button leaves for HomeActivity, while a successful submit shows a toast and
 * closes the page.
 */
package com.pellefen.sczs_c.ui.other.appraise

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.app.ActivityCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.sczs_c.databinding.ActivityAppraiseBinding
import com.pellefen.sczs_c.ui.main.HomeActivity

class AppraiseActivity : BaseActivity<AppraiseViewModel, ActivityAppraiseBinding>() {
    override val mViewBinding: ActivityAppraiseBinding by lazy { ActivityAppraiseBinding.inflate(layoutInflater) }

    /**
     * Customer code from the "idKey" extra, or empty when the extra is absent; it is lateinit, so
     * reading it before initDate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var cusCode: String

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AppraiseActivity::class.java))
        }
    }

    /**
     * Each checkbox click copies this flag into checkCB's selected state.
     */
    var isNoNvaluation: Boolean = false//不评价
    /**
     * True while the title bar is faded in, so each fade runs only once per crossing of the
     * threshold.
     */
    var isShow = false
    /**
     * Star count from the rating bar, which submission sends minus one; the stored-evaluation
     * display instead sets it to the stored score itself.
     */
    var num: Int = 0;
    /**
     * scrollY in pixels beyond which the title bar fades in.
     */
    var THRESHOLD_OFFSET: Int = 250//滑动到TITLE显示

    override fun initView() {

        SoftHideKeyBoardUtil.assistActivity(this)
        // Starts fully transparent; the scroll listener fades it in and out.
        mViewBinding.baseTitleBar.alpha = 0f
        ImmersionBar.with(this)
            .reset().statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent).init()
        setLoadSir(mViewBinding.scrollViewSV)
        mViewBinding.titleNametv.text = "评价反馈"


    }

    override fun initDate() {
        cusCode = intent.getStringExtra("idKey") ?: ""
        mViewModel.getResponse.observe(this, {
            if (it != null) {
                mViewBinding.adviceET.setText(it.remarks)
                // A non-empty stored evaluation means one was already given, so line4 and the
                // finish and submit buttons are hidden.
                if (!TextUtils.isEmpty(it.npsEvaluation)) {
                    mViewBinding.line4.visibility = android.view.View.GONE
                    mViewBinding.fBtn.visibility = android.view.View.GONE
                    mViewBinding.tBtn.visibility = android.view.View.GONE
                    // With no remarks, noAdaviceTV replaces the edit box and its counter.
                    if (TextUtils.isEmpty(it.remarks)) {
                        mViewBinding.noAdaviceTV.visibility = android.view.View.VISIBLE
                        mViewBinding.adviceET.visibility = android.view.View.GONE
                        mViewBinding.adviceNumTV.visibility = android.view.View.GONE
                    } else {
                        mViewBinding.adviceET.setText(it.remarks)
                    }

                    mViewBinding.bgV.visibility = android.view.View.VISIBLE
                    if (it.npsEvaluation == "不评价") {
                        mViewBinding.checkCB.visibility = android.view.View.VISIBLE
                        mViewBinding.checkCB.isSelected = true

                        mViewBinding.starV.visibility = android.view.View.GONE
                        mViewBinding.ll.visibility = android.view.View.GONE

                        mViewBinding.bTV.visibility = android.view.View.GONE
                        mViewBinding.cTV.visibility = android.view.View.GONE
                        mViewBinding.hTV.visibility = android.view.View.GONE
                    } else {
                        // Stored scores run one below the star count, so a stored "7" sets 8
                        // stars, sets num to 7 and shows cTV; any other non-numeric text makes
                        // toFloat throw NumberFormatException.
                        mViewBinding.starV.setRating((it.npsEvaluation.toFloat()) + 1)
                        mViewBinding.checkCB.visibility = android.view.View.GONE
                        num = it.npsEvaluation.toInt()

                        // Stored 0..6 shows bTV, 7..8 shows cTV, and above 8 shows hTV; after the
                        // minus-one shift these match the star ranges in initListener.
                        if (num in 0..6) {
                            mViewBinding.bTV.visibility = android.view.View.VISIBLE
                            mViewBinding.cTV.visibility = android.view.View.GONE
                            mViewBinding.hTV.visibility = android.view.View.GONE
                        } else if (num > 8) {
                            mViewBinding.hTV.visibility = android.view.View.VISIBLE
                            mViewBinding.bTV.visibility = android.view.View.GONE
                            mViewBinding.cTV.visibility = android.view.View.GONE
                        } else {
                            mViewBinding.cTV.visibility = android.view.View.VISIBLE
                            mViewBinding.bTV.visibility = android.view.View.GONE
                            mViewBinding.hTV.visibility = android.view.View.GONE
                        }
                    }
                }


            }
        })

        mViewModel.getError.observe(this, {
            if (it != null) {
                // Shows the popup with the error text; popBtn then opens HomeActivity and closes
                // this page.
                mViewBinding.popBgV.visibility = android.view.View.VISIBLE
                mViewBinding.popV.visibility = android.view.View.VISIBLE
                mViewBinding.popTV.stringText(it)
            }
        })
        mViewBinding.popBgV.clickWithTrigger {

        }
        mViewBinding.bgV.clickWithTrigger {

        }
        mViewBinding.popBtn.clickWithTrigger {
            val context: Context = this@AppraiseActivity
            // Launch options come from getDefaultOptions, and finish() afterwards removes this
            // page from the back stack.
            val bundle: Bundle? = getDefaultOptions.invoke(context)
            val intent = Intent(context, HomeActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
            finish()
        }

        // Fires after a successful submit, and the page closes straight after the toast.
        mViewModel.response.observe(this, {
            "提交成功".toast()
            finish()
        })
    }

    override fun initListener() {
        // Loads any existing evaluation for cusCode, which initDate must already have assigned.
        mViewModel.getSearchCusNPS(cusCode)

        mViewBinding.starV.setOnRatingChangeListener { _, rating, _ ->
            num = rating.toInt()// 获取打星数量
            // Clears every child of ll and then selects the first num, so lowering the rating also
            // unselects the extra children; for example, rating 3 selects indexes 0 to 2.
            mViewBinding.ll.children.forEach {
                it.isSelected = false
            }
            mViewBinding.ll.children.forEachIndexed { index, view ->
                if (index < num) {
                    view.isSelected = true
                }
            }

            // A positive count selects exactly one label: 1..7 bTV, 8..9 cTV, 10 and above hTV, so
            // rating 8 leaves only cTV selected. A count of 0 selects none, and any positive count
            // clears the checkbox selection.
            if (num > 0) {
                mViewBinding.checkCB.isSelected = false
                mViewBinding.bTV.isSelected = true
                if (num > 7) {
                    mViewBinding.bTV.isSelected = false
                    mViewBinding.cTV.isSelected = true
                    if (num > 9) {
                        mViewBinding.bTV.isSelected = false
                        mViewBinding.cTV.isSelected = false
                        mViewBinding.hTV.isSelected = true
                    } else {
                        mViewBinding.hTV.isSelected = false
                    }

                } else {
                    mViewBinding.cTV.isSelected = false
                    mViewBinding.hTV.isSelected = false
                }
            } else {
                mViewBinding.bTV.isSelected = false
                mViewBinding.cTV.isSelected = false
                mViewBinding.hTV.isSelected = false
            }

        }

        // Fades the title bar in when scrollY grows past THRESHOLD_OFFSET and out when it falls
        // back below it; isShow stops the animation from restarting on every scroll event.
        mViewBinding.scrollViewSV.setOnScrollListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // 判断滑动方向
                if (!isShow && scrollY > oldScrollY && scrollY > THRESHOLD_OFFSET) {
                    // 向上滑动 且超过 Y轴上的阈值 才显示
                    ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 0f, 1f)
                        .setDuration(300).start()
                    isShow = true
                } else if (isShow && scrollY < oldScrollY && scrollY < THRESHOLD_OFFSET) {// 向下滑动 且 没有超过Y轴上的阈值 就直接隐藏
                    ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 1f, 0f)
                        .setDuration(300).start()
                    isShow = false
                }
            }

        })

        mViewBinding.adviceET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null) {
                    // The counter shows the current length over 300, so 12 characters give
                    // "12/300"; setText from the stored remarks also goes through this path.
                    mViewBinding.adviceNumTV.setText(s.toString().length.toString() + "/300")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }
        mViewBinding.checkCB.clickWithTrigger {
            // Turning the checkbox on resets the rating to 0, while turning it off leaves the
            // rating as it is.
            if (isNoNvaluation) {
                isNoNvaluation = false
            } else {
                isNoNvaluation = true
                mViewBinding.starV.setRating(0f)
            }
            mViewBinding.checkCB.isSelected = isNoNvaluation
        }
        mViewBinding.fBtn.clickWithTrigger {
            finish()
        }
        mViewBinding.allrl.clickWithTrigger {
            MyUtils.closeInputMethod(mActivity)
        }
        mViewBinding.tBtn.clickWithTrigger(1000) {
            // Submission needs stars or the selected checkbox; with num 0 and the checkbox
            // selected the score sent is "-1", while 5 stars send "4".
            if (num == 0 && !mViewBinding.checkCB.isSelected) {
                "还没有打分".toast()
                return@clickWithTrigger
            }
            mViewModel.postSubmitCusNPS(
                "${num - 1}",
                "${mViewBinding.adviceET.text}",
                cusCode
            )
        }
    }

}
