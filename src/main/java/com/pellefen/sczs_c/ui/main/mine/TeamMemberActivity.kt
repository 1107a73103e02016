/*
 * Shows the signed-in user's team members in a vertical list, each row with a name, job title,
 * rounded avatar and phone number, plus a call icon that opens the dialer. initView builds the
 * adapter over mList and wires pull-to-refresh. initDate sets up the load-state view, asks the
 * view model for the team and observes two LiveData: response replaces the list or shows the empty
 * state, and finishRefresh stops the refresh spinner. Pull-to-refresh and reload clicks both call
 * getTeam again.
 */
package com.pellefen.sczs_c.ui.main.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityTeamMemberBinding
import com.pellefen.sczs_c.ui.main.mine.bean.TeamMemberBean

/**
 * 我的团队
 */
class TeamMemberActivity : BaseActivity<TeamMemberViewModel, ActivityTeamMemberBinding>() {

    override val mViewBinding: ActivityTeamMemberBinding by lazy {
        ActivityTeamMemberBinding.inflate(layoutInflater)
    }

    /**
     * lateinit and only assigned in initView, so initView must have run before the first response
     * emission reaches mList and notifyDataSetChanged.
     */
    lateinit var mAdapter: CommonAdapter<TeamMemberBean>
    private val mList = arrayListOf<TeamMemberBean>()

    override fun initView() {
        mAdapter = object :
            CommonAdapter<TeamMemberBean>(R.layout.item_team_member, mList) {
            override fun convert(holder: BaseViewHolder, bean: TeamMemberBean, position: Int) {
                val ivMobileImg = holder.getView<ImageView>(R.id.call_iv)
                // Both branches set the text and icon visibility, so a recycled row never keeps
                // the previous member's number or call icon.
                if (!bean.tel.isNullOrEmpty()) {
                    ivMobileImg.visibility = View.VISIBLE
                    holder.setText(R.id.mobile_tv, bean.tel)
                }else{
                    ivMobileImg.visibility = View.GONE
                    holder.setText(R.id.mobile_tv, "")
                }
                ivMobileImg.clickWithTrigger {
                    // The tap only dials numbers exactly 11 characters long; a tel of "12345"
                    // shows the error toast instead.
                    if(bean.tel.isNullOrEmpty() || bean.tel!!.length!=11){
                        "手机号不正确！".toast()
                        return@clickWithTrigger
                    }
                    dialPhone(bean.tel!!)
                }
                holder.setText(R.id.name_tv, bean.name)   //名字
                holder.setText(R.id.job_title_tv, bean.position)   //头衔

                val member_profile_iv = holder.getView<ImageView>(R.id.member_profile_iv)
                // Avatar comes from bean.image, with R.mipmap.member_error passed as the fallback
                // drawable.
                GlideUtil.loadCornerImageWithUrl(
                    holder.itemView.context,
                    member_profile_iv,
                    bean.image,
                    -1,
                    R.mipmap.member_error,
                    4
                )
            }
        }
        mViewBinding.recyclerView.run {
            //初始化并设置LayoutManager
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshListener { mViewModel.getTeam() }
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))
    }

    var cuscode = ""
    /**
     * 请求网络
     **/
    override fun initDate() {
        setTitle("团队成员")
        initLoadSir()
        cuscode = MmkvExt.getString("user_current_cuscode", "").toString()
        mViewModel.getTeam()
        mViewModel.response.observe(this){
            // The view model turns null data into an empty list, so a success without data also
            // ends up in showEmpty here.
            if (it.isEmpty()) {
                showEmpty()
            }else{
                showContent()
                mList.clear()
                mList.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        }
        // Comparing with true also treats a null value as "not finished".
        mViewModel.finishRefresh.observe(this){
            if(it==true) mViewBinding.smartRefreshLayout.finishRefresh()
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still has to place
     * the call.
     */
    fun dialPhone(mobile:String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:"+mobile)
        intent.data = data
        startActivity(intent)
    }

    /**
     * Registers the RecyclerView with the base class's load-state handling so
     * showEmpty/showContent swap that area; content is shown until the first result arrives.
     */
    private fun initLoadSir() {
        setLoadSir(
            mViewBinding.recyclerView
        )
        showContent()
    }

    /**
     * Retries the request from the empty or error state; the result comes back through the same
     * response observer.
     */
    override fun onReloadClick() {
        super.onReloadClick()
        mViewModel.getTeam()
    }

    override fun initListener() {
    }

}
