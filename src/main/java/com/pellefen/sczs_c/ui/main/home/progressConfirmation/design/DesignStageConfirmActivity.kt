/*
 * Shows one design-stage node for the customer to confirm, with the node id carried in the
 * "content" extra. initDate asks the view model for the details, and the response observer in
 * initListener fills in the meeting fields, the photos and either the editable feedback area or
 * the read-only result. The buttons call achieveConfirm with type 1 (goTv) or type 2 (the popup in
 * designPop), along with the advice text and the checkbox state. When responseConfirm emits,
 * refresh events are posted, the result screen opens and this activity finishes.
 */
package com.pellefen.sczs_c.ui.main.home.progressConfirmation.design

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.core.widget.xpop.CustomBottomPopup
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityDesignStageConfirmBinding
import com.pellefen.sczs_c.ui.main.mine.EditActivity
import com.pellefen.sczs_c.ui.main.mine.advise.FeedBackResultActivity

/**
 *
 * description：设计阶段节点确认
 *
 */
class DesignStageConfirmActivity :
    BaseActivity<DesignConfirmViewModel, ActivityDesignStageConfirmBinding>() {

    /**
     * Inflated on first access, so every reference to mViewBinding in this class uses the same
     * binding.
     */
    override val mViewBinding: ActivityDesignStageConfirmBinding by lazy {
        ActivityDesignStageConfirmBinding.inflate(layoutInflater)
    }

    override fun initView() {
        var title = intent.getStringExtra("title") ?: ""
        // Drops the two-character suffix "评价" when present, so a title of "设计评价" becomes "设计". A
        // missing extra gives an empty title.
        if(title.endsWith("评价")) title = title.substring(0,title.length-2)
        setTitle(title)
        // Builds a new popup on each tap. Because isDestroyOnDismiss is true, a dismissed popup is
        // destroyed and never reused, and designPop always holds the latest one.
        mViewBinding.cancelTv.clickWithTrigger {
            designPop = XPopup.Builder(mActivity)
                .shadowBgColor(Color.parseColor("#4D000000"))
                .isDestroyOnDismiss(true)
                .isTouchThrough(true)  //点击透传到父xpopupView
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(object : CustomBottomPopup(mActivity) {
                    override fun getImplLayoutResId(): Int {
                        return R.layout.pop_design_confirm
                    }

                    override fun initView(rootView: BasePopupView) {
                        with(rootView) {
                            // titleTV and bodyTV both submit type 2 with the same advice and
                            // checkbox values. The only difference is that bodyTV also passes a
                            // fifth argument of true.
                            findViewById<View>(R.id.titleTV).clickWithTrigger {
                                mViewModel.achieveConfirm(
                                    intent.getStringExtra("content").toString(),
                                    2,
                                    mViewBinding.adviseET.text.toString(),
                                    mViewBinding.serverAgreeCheckBox.isChecked
                                )
                            }
                            findViewById<View>(R.id.bodyTV).clickWithTrigger {
                                mViewModel.achieveConfirm(
                                    intent.getStringExtra("content").toString(),
                                    2,
                                    mViewBinding.adviseET.text.toString(),
                                    mViewBinding.serverAgreeCheckBox.isChecked,
                                    true
                                )
                            }
                            // Closes the popup through the field, which was assigned before show()
                            // was called, so it points to this popup.
                            findViewById<View>(R.id.closeIV).clickWithTrigger {
                                designPop?.dismiss()
                            }
                        }

                    }

                })
            // designPop was assigned just above, so the safe call here always reaches the new
            // popup.
            designPop?.show()
        }
        // Type 1 is submitted straight from the page with no popup. In every call, toString() on a
        // missing "content" extra yields the text "null".
        mViewBinding.goTv.clickWithTrigger {
            mViewModel.achieveConfirm(
                intent.getStringExtra("content").toString(),
                1,
                mViewBinding.adviseET.text.toString(),
                mViewBinding.serverAgreeCheckBox.isChecked
            )
        }
        // Opens EditActivity with type 0 and the same node id, which lets another person be chosen
        // for this node.
        mViewBinding.changePersonTv.clickWithTrigger {
            val bundle = Bundle()
            bundle.putInt("type", 0)
            bundle.putString("content", intent.getStringExtra("content").toString())
            val context: Context = this@DesignStageConfirmActivity
            val options = getDefaultOptions(context)
            val editIntent = Intent(context, EditActivity::class.java)
            if (context !is Activity) {
                editIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            editIntent.putExtras(bundle)
            ActivityCompat.startActivity(context, editIntent, options)
        }
        // Lets the meeting text scroll inside its own view. Disabling fading keeps the scrollbar
        // visible so the user can see there is more text.
        mViewBinding.contentTv2.movementMethod =
            ScrollingMovementMethod.getInstance() //底部文案开启滚动显示
        mViewBinding.contentTv2.isScrollbarFadingEnabled = false
        mViewBinding.contentTV3.movementMethod =
            ScrollingMovementMethod.getInstance() //底部文案开启滚动显示
        mViewBinding.contentTV3.isScrollbarFadingEnabled = false
        // Both scrolling text views are kept focusable and enabled alongside their movement
        // methods.
        mViewBinding.contentTv2.isFocusable = true
        mViewBinding.contentTv2.isEnabled = true
        mViewBinding.contentTV3.isFocusable = true
        mViewBinding.contentTV3.isEnabled = true

    }

    /**
     * Null until the cancel button is first tapped, then replaced on every tap.
     */
    var designPop: BasePopupView? = null
    override fun initListener() {
        // Each emission redraws the page from the details object. A null emission is ignored and
        // leaves the views as they were.
        mViewModel.response.observe(this) {
            if (it == null) return@observe
            mViewBinding.contentTv2.text = it.meetingContent
            mViewBinding.meetTimeTV.text = it.talkTime
            mViewBinding.meetAddressTV.text = it.talkPlace
            mViewBinding.nextFaceTimeTV.text = "下次见面时间：" + it.nextFaceTime
            // Joins the member names with "、" and puts no separator after the last one, so members
            // A, B and C give "A、B、C" and a single member gives just "A".
            val buffer = StringBuffer()
            for (i in it.members.indices) {
                buffer.append(it.members[i].accountName)
                if (i != it.members.size - 1) {
                    buffer.append("、")
                }
            }
            mViewBinding.membersTV.text = buffer.toString()
            // With no members the joined text is empty, so both the icon and the label are hidden.
            if (it.members.size == 0) {
                mViewBinding.membersIV.visibility = View.GONE
                mViewBinding.membersTV.visibility = View.GONE
            }
            // The time, place and next-meeting rows are each hidden when their value is null or
            // empty.
            if (it.talkTime.isNullOrEmpty()) {
                mViewBinding.meetTimeIV.visibility = View.GONE
                mViewBinding.meetTimeTV.visibility = View.GONE
            }
            if (it.talkPlace.isNullOrEmpty()) {
                mViewBinding.meetAddressIV.visibility = View.GONE
                mViewBinding.meetAddressTV.visibility = View.GONE
            }
            if (it.nextFaceTime.isNullOrEmpty()) {
                mViewBinding.nextFaceTimeTV.visibility = View.GONE
            }
            //如果发言纪要有图片则图片显示
            "Thread.currentThread().name--->${Thread.currentThread().name}".logE()
            //会议照片
            if (it.files!=null&&it.files.size>0){
                // The layout depends on the photo count. One photo uses the single large view, two
                // use the paired views, and three or more use the grid. Each branch hides the
                // other two layouts.
                if (it.files.size==1){
                    mViewBinding.meetImgIV.visibility =View.VISIBLE
                    mViewBinding.meetTwoImg1IV.visibility =View.GONE
                    mViewBinding.meetTwoImg2IV.visibility =View.GONE
                    mViewBinding.meetImgRV.visibility =View.GONE
                    GlideUtil.loadCornerImageWithUrl(mActivity,mViewBinding.meetImgIV,
                        it.files.get(0).imgUrl, -1, com.pellefen.scj.R.mipmap.error_249x252, 2)
                    // With a single photo, the viewer is opened with only that URL at index 0.
                    mViewBinding.meetImgIV.clickWithTrigger { _ ->
                        MyUtils.showBigImage(mActivity, it.files.get(0).imgUrl, 0)
                    }

                }else if (it.files.size==2){
                    mViewBinding.meetImgIV.visibility =View.GONE
                    mViewBinding.meetTwoImg1IV.visibility =View.VISIBLE
                    mViewBinding.meetTwoImg2IV.visibility =View.VISIBLE
                    mViewBinding.meetImgRV.visibility =View.GONE
                    GlideUtil.loadCornerImageWithUrl(mActivity,mViewBinding.meetTwoImg1IV,
                        it.files.get(0).imgUrl, -1, com.pellefen.scj.R.mipmap.error_249x252, 2)
                    GlideUtil.loadCornerImageWithUrl(mActivity,mViewBinding.meetTwoImg2IV,
                        it.files.get(1).imgUrl, -1, com.pellefen.scj.R.mipmap.error_249x252, 2)
                    // Both paired views pass the full URL list, starting at index 0 for the first
                    // view and index 1 for the second, so the user can swipe between the two.
                    mViewBinding.meetTwoImg1IV.clickWithTrigger { _ ->
                        val strings: ArrayList<String> = ArrayList()
                        for (bean in it.files) {
                            strings.add(bean.imgUrl)
                        }
                        MyUtils.showBigImage(mActivity, strings, 0)
                    }
                    mViewBinding.meetTwoImg2IV.clickWithTrigger { _ ->
                        val strings: ArrayList<String> = ArrayList()
                        for (bean in it.files) {
                            strings.add(bean.imgUrl)
                        }
                        MyUtils.showBigImage(mActivity, strings, 1)
                    }
                }else{
                    mViewBinding.meetImgIV.visibility =View.GONE
                    mViewBinding.meetTwoImg1IV.visibility =View.GONE
                    mViewBinding.meetTwoImg2IV.visibility =View.GONE
                    mViewBinding.meetImgRV.visibility =View.VISIBLE
                    // The adapter gets a new mutable list built from files. In convert, the item's
                    // position becomes the start index into the full URL list, so tapping the
                    // third cell opens the viewer at index 2.
                    val mCommonAdapter: CommonAdapter<FilesBean> =
                        object : CommonAdapter<FilesBean>(R.layout.item_img94x87, it.files.toMutableList()) {
                            override fun convert(
                                holder: BaseViewHolder,
                                item: FilesBean,
                                position: Int
                            ) {
                                GlideUtil.loadCornerImageWithUrl(mActivity,holder.getView<ImageView>(R.id.imgIV),
                                    item.imgUrl, -1, com.pellefen.scj.R.mipmap.error_249x252, 2)
                                holder.getView<View>(R.id.imgIV).clickWithTrigger { _ ->
                                    val strings: ArrayList<String> = ArrayList()
                                    for (bean in it.files) {
                                        strings.add(bean.imgUrl)
                                    }
                                    MyUtils.showBigImage(mActivity, strings, position)
                                }
                            }
                        }
                    // Three columns per row, so five photos fill two rows.
                    mViewBinding.meetImgRV.layoutManager = GridLayoutManager(mActivity,3)
                    mViewBinding.meetImgRV.adapter = mCommonAdapter
                }
                // When any photo exists, the photo block replaces the plain meeting text. With no
                // photos, the text is shown and the photo block is hidden.
                mViewBinding.meetImgCSL.visibility =View.VISIBLE
                mViewBinding.contentTv2.visibility =View.GONE
            }else{
                mViewBinding.meetImgCSL.visibility =View.GONE
                mViewBinding.contentTv2.visibility =View.VISIBLE
            }
            //如果是未反馈
            if (it.state == 0) {
                mViewBinding.feedBackEdtCTL.visibility = View.VISIBLE
                mViewBinding.feedBackSeeCTL.visibility = View.GONE
                mViewBinding.bgBottom.visibility = View.VISIBLE
                mViewBinding.cancelTv.visibility = View.VISIBLE
                mViewBinding.goTv.visibility = View.VISIBLE
            } else {
                mViewBinding.feedBackEdtCTL.visibility = View.GONE
                mViewBinding.feedBackSeeCTL.visibility = View.VISIBLE
                mViewBinding.bgBottom.visibility = View.GONE
                mViewBinding.cancelTv.visibility = View.GONE
                mViewBinding.goTv.visibility = View.GONE
                // Only states 1 (pass) and 2 (adjust) set an icon. Any other non-zero state leaves
                // stateIV as it was.
                when (it.state) {
                    // 1 通过 2 调整
                    1 -> mViewBinding.stateIV.setImageResource(R.mipmap.design_confirm_pass)
                    2 -> mViewBinding.stateIV.setImageResource(R.mipmap.design_confirm_tiaoz)
                }
                // The date line is only written when a confirm time exists.
                if (!it.cusConfirmTime.isNullOrEmpty()) {
                    mViewBinding.confirmTimeTV.text = "确认日期：" + it.cusConfirmTime
                }
                mViewBinding.contentTV3.text = it.cusAdvice
                if (it.cusAdvice.isNullOrEmpty()) {
                    mViewBinding.contentTV3.visibility = View.GONE
                }
                // A true isHasPower shows the label "hidden from the project group". A false value
                // shows "visible to the project group".
                if (it.isHasPower) {
                    mViewBinding.isHasPowerTV.text = "项目组不可见"
                } else {
                    mViewBinding.isHasPowerTV.text = "项目组可见"
                }
                if (it.isApplySuperiorsTalk) {
                    mViewBinding.isApplySuperiorsTalkTV.setVisibility(View.VISIBLE)
                }else{
                    mViewBinding.isApplySuperiorsTalkTV.visibility = View.GONE
                }

            }

        }
        // The emitted value is not read, only the fact that the confirmation finished. The "111"
        // payload tells the to-do and home screens to reload. Calling finish() after starting the
        // result screen keeps Back from returning to this page.
        mViewModel.responseConfirm.observe(this) {
            LiveEventBus.get<String>("REFRESH_WAITTODO").post("111")
            LiveEventBus.get<String>("REFRESH_HOME").post("111")
            val context: Context = this
            val options = getDefaultOptions(context)
            val resultIntent = Intent(context, FeedBackResultActivity::class.java)
            if (context !is Activity) {
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, resultIntent, options)
            finish()
        }
        // Tied to this activity's lifecycle, so another screen can close this one by posting to
        // "FINISH_ACHIEVE_CONFIRM" while it is alive.
        LiveEventBus.get("FINISH_ACHIEVE_CONFIRM", String::class.java).observe(this) {
            finish()
        }


    }

    override fun initDate() {
        // Starts the detail request. Its result reaches the response observer registered in
        // initListener.
        mViewModel.achieveConfirmDetails(intent.getStringExtra("content").toString())
        // Sets a white status bar with dark icons and fits content to the system windows. Keyboard
        // handling uses SOFT_INPUT_ADJUST_PAN, which pans the window rather than resizing it.
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                "isPopup====>$isPopup".logE()
                // Hides the bottom bar while the keyboard is up and shows it again when the
                // keyboard closes, so the bar does not sit above the keyboard while the user types
                // advice.
                if (isPopup) mViewBinding.bgBottom.visibility = View.GONE
                else mViewBinding.bgBottom.visibility = View.VISIBLE
            }
            .navigationBarColor(android.R.color.transparent) //导航栏颜色
            .init()
    }


}
