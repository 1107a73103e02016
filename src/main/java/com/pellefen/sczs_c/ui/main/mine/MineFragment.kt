/*
 * Builds the customer's personal page. initView wires each entry row to its activity through
 * startActivityWithAnim and shows a contact number once the view model publishes it. initDate
 * keeps the letter group hidden until responseCustomerLetter delivers a bean with a project
 * address, then binds the letter entry to a web page whose URL carries the stored customer code
 * and token. initListener starts the two view-model requests whose LiveData results those
 * observers consume.
 */
package com.pellefen.sczs_c.ui.main.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getAndroidId
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.sczs_c.AppConst
import com.pellefen.sczs_c.databinding.FragmentMineBinding
import com.pellefen.sczs_c.ui.main.mine.advise.FeedBackActivity
import com.pellefen.sczs_c.ui.main.mine.contract.MineContractActivity
import com.pellefen.sczs_c.ui.main.mine.order.MineOrderActivity
import com.pellefen.sczs_c.ui.main.mine.quotations.QuotationsListActivity
import com.pellefen.sczs_c.ui.main.web.EasyWebActivity

/**
 * 我的
 */
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Set only by the tokenM observer, and read by the dial handler when the number is tapped.
     */
    private lateinit var phoneS:String

    /**
     * Lazy, so the binding is inflated on first access and then reused for this fragment instance.
     */
    override val mViewBinding: FragmentMineBinding by lazy {
        FragmentMineBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding.titleTv.text = "我的"
        // tokenM carries the phone text. Each emission reveals the label and number views and
        // replaces phoneS, so the dialer always gets the latest value.
        mViewModel.tokenM.observe(this) {
            mViewBinding.phoneTXT.visibility=View.VISIBLE
            mViewBinding.phoneTV.visibility=View.VISIBLE
            phoneS=it
            mViewBinding.phoneTV.text=phoneS

        }
        mViewBinding.phoneTV.clickWithTrigger {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // For example, 4001234567 becomes tel:4001234567.
            val uri = Uri.parse("tel:" + phoneS)
            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)
        }
        mViewBinding.titleTv.clickWithTrigger {
        }
        mViewBinding.letterTv.clickWithTrigger {
        }

        mViewBinding.myContractTv.clickWithTrigger {
            requireContext().startActivityWithAnim(MineContractActivity::class.java)
        }
        // 施工变更
        mViewBinding.constructionChange.clickWithTrigger {
            requireContext().startActivityWithAnim(QuotationsListActivity::class.java)
        }

        mViewBinding.payRecordTv.clickWithTrigger {
            requireContext().startActivityWithAnim(PayRecordActivity::class.java)
        }

        mViewBinding.productOrderTv.clickWithTrigger {
            requireContext().startActivityWithAnim(MineOrderActivity::class.java)

        }
        mViewBinding.inviteShareTv.clickWithTrigger {
            requireContext().startActivityWithAnim(
                EasyWebActivity::class.java, Bundle().apply {
                    putString("url", "https://www.baidu.com")
                    putString("title", "百度一下")
                })

            activity?.let { it.getAndroidId() }.toast()
            activity?.let { it.getAndroidId() }.logE()
        }
        mViewBinding.serverTeamTv.clickWithTrigger {
            requireContext().startActivityWithAnim(TeamMemberActivity::class.java)
        }
        mViewBinding.feedBackTv.clickWithTrigger {
            requireContext().startActivityWithAnim(FeedBackActivity::class.java)
        }

        mViewBinding.aboutUsTv.clickWithTrigger {
            requireContext().startActivityWithAnim(AboutUsActivity::class.java)
        }
    }

    // Starts the activity with the default transition options, adding NEW_TASK outside an Activity context
    private fun Context.startActivityWithAnim(clazz: Class<*>, extras: Bundle? = null) {
        // The options from getDefaultOptions go to ActivityCompat.startActivity, which applies the
        // transition together with the intent.
        val options = getDefaultOptions(this)
        val intent = Intent(this, clazz)
        // Starting an activity from a non-Activity context without NEW_TASK throws on Android.
        // requireContext() is normally the host activity, so this flag is usually skipped.
        if (this !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Entries that pass no extras leave the intent without any.
        extras?.let { intent.putExtras(it) }
        ActivityCompat.startActivity(this, intent, options)
    }

    override fun initDate() {
        // INVISIBLE keeps the group's layout space while hiding it until a letter arrives.
        mViewBinding.letterGp.visibility = View.INVISIBLE

        // A null bean is ignored, so the group keeps whatever visibility it already had.
        mViewModel.responseCustomerLetter.observe(this) { bean ->
            bean?.apply {
                if (bean.projectAddress.isNullOrEmpty()) {
                    mViewBinding.letterGp.visibility = View.INVISIBLE
                } else {
                    mViewBinding.letterGp.visibility = View.VISIBLE
                    // This replaces the listener set in initView. The customer code and token are
                    // read inside the lambda, so the values stored at tap time are the ones used.
                    mViewBinding.letterTv.clickWithTrigger {
                        val cusCode = "${MmkvExt.getString("user_current_cuscode", "")}"
                        requireContext().startActivityWithAnim(EasyWebActivity::class.java,
                            Bundle().apply {
                                putString(
                                    "title",
                                    bean.title
                                )
                                // The URL joins the customer code, the stored token and
                                // type=android, followed by the suffix from
                                // AppConst.CUSTOMER_LETTER_END().
                                putString(
                                    "url",
                                    "https://portal.example/home/letter.html?cusCode=${cusCode}&token=${
                                        MmkvExt.getString(
                                            "STORE_KEY_TOKEN", ""
                                        )
                                    }&type=android${AppConst.CUSTOMER_LETTER_END()}"
                                )
                            })
                    }
                }
            }
        }
    }

    /**
     * Reapplies the dark status-bar font and transparent navigation bar each time the fragment
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    /**
     * Fragments toggled with show and hide don't get onResume, so the bar style is restored here
     * when the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }

    override fun initListener() {
        // These requests feed tokenM and responseCustomerLetter, whose observers are registered in
        // initView and initDate.
        mViewModel.getPhone()
        mViewModel.customerLetter()
    }
}
