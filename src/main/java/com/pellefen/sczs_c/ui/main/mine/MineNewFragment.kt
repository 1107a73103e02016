/*
 * Shows the signed-in user's profile header and creative counts, and sends taps on its buttons to
 * other screens. initDate first fills the name, phone and avatar from values cached in MMKV, then
 * replaces them when the view model's userR emits; responseCreative fills the praise, favorite,
 * subscribe and fan counts. onResume asks for the counts again on every resume, and initListener
 * asks for user info, again whenever an "edituser" event arrives. The status bar style is set
 * again both on resume and when the hidden fragment is shown.
 */
package com.pellefen.sczs_c.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.FragmentNewmineBinding
import com.pellefen.sczs_c.myInterface.OkPopUpInterface
import com.pellefen.sczs_c.ui.designer.DesignerActivity
import com.pellefen.sczs_c.ui.designer.article.MyArticleListActivity
import com.pellefen.sczs_c.ui.other.editUser.EditUserActivity
import com.pellefen.sczs_c.ui.works.MyWorkListActivity
import com.pellefen.sczs_c.ui.upload.upArticle.UpArticleActivity
import com.pellefen.sczs_c.ui.upload.upWorks.UpWorksActivity
import com.pellefen.sczs_c.widget.pop.PopUpload

/**
 * 新的我的Fragment
 */
class MineNewFragment : BaseFragment<MineViewModel, FragmentNewmineBinding>() {
    /**
     * Inflated lazily from the fragment's layoutInflater; mViewBinding returns this same instance,
     * so both names reach one binding.
     */
    private val viewBinding by lazy { FragmentNewmineBinding.inflate(layoutInflater) }
    /**
     * Assigned only inside the publish button's click handler, where each tap builds a new popup.
     */
    private lateinit var popUpload: PopUpload
    override val mViewBinding get() = viewBinding
    private var name = ""
    override fun initView() {
        mViewBinding.titleTv.text = "我的"
        setImmersionBarB()
    }

    override fun initDate() {
        mViewBinding.nameTV.text = MmkvExt.getString("username","")
        mViewBinding.phoneTV.text = MmkvExt.getString("userPhone","")
        // R.mipmap.head136 is passed as the fallback image for an empty or missing cached avatar
        // URL.
        mViewBinding.headIV.loadCircleImage(mContext, MmkvExt.getString("user_head","").toString(),0, false, R.mipmap.head136)
        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed; a
        // null value leaves the current counts untouched.
        mViewModel.responseCreative.observe(this) {
            it?.let {
                //点赞
                mViewBinding.praiseTV.stringText("" + StringConvertUtil.parseLong(it.praiseNumber))
                //收藏
                mViewBinding.collectTV.stringText("" + StringConvertUtil.parseLong(it.favoriteNumber))
                //关注
                mViewBinding.subscribeTV.stringText("" + StringConvertUtil.parseLong(it.subscribeNumber))
                //粉丝
                mViewBinding.fansTV.stringText("" + StringConvertUtil.parseLong(it.fansNumber))
            }
        }
        // Server data overwrites the cached MMKV values shown just above.
        mViewModel.userR.observe(this) {
            it?.let {
                // TextUtils.isEmpty is true for both null and "", so a nickName of "" with a name
                // of "Li" shows "Li".
                var name = if(TextUtils.isEmpty(it.nickName)) it.name else it.nickName
                mViewBinding.nameTV.stringText(name)
                mViewBinding.phoneTV.stringText(it.mobile)
                mViewBinding.headIV.loadCircleImage(mContext, it.imgUrl,0, false, R.mipmap.head136)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume shows counts changed on other screens when the user comes
        // back.
        mViewModel.getCreative()
        ImmersionBar.with(
            this
        )
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown again after hide does not get onResume, so the bar style must be set
        // again here, and only when it becomes visible.
        if (!hidden) {
            ImmersionBar.with(
                this
            )
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }

    override fun initListener() {
        // The result of this request is delivered through userR, which initDate observes.
        if(TextUtils.isEmpty(name)){
            mViewModel.getUserInfo()
        }
        // The posted String is ignored; any event on this key just reloads the user info.
        LiveEventBus.get("edituser",String::class.java).observe(this){
            mViewModel.getUserInfo()
        }
        //工匠发布
        viewBinding.publishBtn.clickWithTrigger {
            popUpload = PopUpload(mContext)
            popUpload.showPopup(
                mContext, object : OkPopUpInterface {
                    override fun gotoWorks() {
                        // getDefaultOptions supplies the options bundle handed to
                        // ActivityCompat.startActivity below.
                        val bundle = getDefaultOptions(requireContext())
                        val startContext = requireContext()
                        val intent = Intent(startContext, UpWorksActivity::class.java)
                        // Starting an activity from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK; a fragment's context is normally its host
                        // Activity, so the flag is usually skipped.
                        if (startContext !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ActivityCompat.startActivity(startContext, intent, bundle)
                    }

                    override fun gotoArticle() {
                        val bundle = getDefaultOptions(requireContext())
                        val startContext = requireContext()
                        val intent = Intent(startContext, UpArticleActivity::class.java)
                        if (startContext !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ActivityCompat.startActivity(startContext, intent, bundle)
                    }
                })
        }
        //编辑个人信息
        viewBinding.userBtn.clickWithTrigger {
                EditUserActivity.start(mContext, false)
        }
        //设置
        viewBinding.settingBtn.clickWithTrigger {
            // Same start pattern as the popup callbacks, here opening AboutUsActivity.
            val bundle = getDefaultOptions(requireContext())
            val startContext = requireContext()
            val intent = Intent(startContext, AboutUsActivity::class.java)
            if (startContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(startContext, intent, bundle)
        }
        //工匠名片
        viewBinding.vcardTV.clickWithTrigger {
            DesignerActivity.start(mContext,"")
        }
        //工匠作品管理
        viewBinding.worksBtn.clickWithTrigger {
            MyWorkListActivity.start(mContext,"")
        }
        //工匠专栏管理
        viewBinding.articleBtn.clickWithTrigger {
            MyArticleListActivity.start(mContext,"")
        }
    }
}
