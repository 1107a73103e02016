/*
 * Shows an evaluation form for one acceptance sheet and submits it. The form has multiple-choice
 * questions and star ratings for team members. In initDate, three adapters are built over mutable
 * lists, and observers fill those lists from the view model. In initListener, the fetch is started
 * and the submit button is wired to check the lists and send them. Click and rating listeners
 * write the user's choices straight into the list items, and submit reads them back from there. A
 * successful submit opens AcceptanceConfirmedActivity with the same sheet id and closes this
 * screen.
 */
package com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.evaluate

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.FalsifyFooter
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityEvaluateBinding
import com.pellefen.sczs_c.ui.main.dashboard.acceptanceSheet.confirmed.AcceptanceConfirmedActivity
import com.pellefen.sczs_c.widget.CustomRatingStar

class EvaluateActivity :BaseActivity<EvaluateViewModel, ActivityEvaluateBinding>() {
    override val mViewBinding: ActivityEvaluateBinding by lazy { ActivityEvaluateBinding.inflate(layoutInflater) }
    /**
     * Read from the "content" extra, falling back to "1" when it is missing. It is used for the
     * fetch and the submit, and is passed on as "content" to the confirmed screen, so it must be
     * set before initListener runs.
     */
    lateinit var checkid:String
    lateinit var topAdapter: CommonAdapter<QmRabioTypesBean>
    private val topList = arrayListOf<QmRabioTypesBean>()
    private lateinit var starAdapter: CommonAdapter<TeamMembersBean>
    private val starList = arrayListOf<TeamMembersBean>()
    /**
     * Holds members whose position is exactly 施工队. All other members go into starList. Both lists
     * are refilled on every response.
     */
    private val starSgdList = arrayListOf<TeamMembersBean>()
    private lateinit var starSgdAdapter: CommonAdapter<TeamMembersBean>
    /**
     * Cleared at the start of each submit attempt, so tapping submit again does not add the same
     * members twice.
     */
    private val teamMemberEvaluateReturnInputs = arrayListOf<TeamMembers1Bean>()
    override fun initView() {

        SoftHideKeyBoardUtil.assistActivity(this)
        // The title bar starts fully transparent and is only faded in by the scroll listener.
        mViewBinding.baseTitleBar.alpha=0f
        ImmersionBar.with(this).reset()//重置沉浸式状态栏
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
        val view = mViewBinding.scrollViewSV
        setLoadSir(view)
        mViewBinding.titleNametv.text = "评价反馈"
    }
    override fun initDate() {
        checkid = intent.getStringExtra("content")?:"1"
        topAdapter = object : CommonAdapter<QmRabioTypesBean>(R.layout.item_evaluate,topList){
            override fun convert(holder: BaseViewHolder, t: QmRabioTypesBean, position: Int) {

                // The question number is 1-based, so item 0 shows as "1、" followed by the name.
                holder.setText(R.id.titleTV, "${position + 1}、${t.name}")
                    // Up to three answer boxes are shown. A box is checked only when its text
                    // equals t.answer, so at most one box looks selected. For answers ["A","B"]
                    // the third box is hidden.
                    if (t.answers.isNotEmpty()) {
                        holder.setVisible(R.id.oneCB, true)
                            .setText(R.id.oneCB, t.answers[0])
                            .getView<CheckBox>(R.id.oneCB).isChecked = t.answer==t.answers[0]
                        if (t.answers.size > 1) {
                            holder.setVisible(R.id.twoCB, true)
                                .setText(R.id.twoCB, t.answers[1])
                                .getView<CheckBox>(R.id.twoCB).isChecked = t.answer==t.answers[1]
                            if (t.answers.size > 2) {
                                holder.setVisible(R.id.threeCB, true)
                                    .setText(R.id.threeCB, t.answers[2])
                                    .getView<CheckBox>(R.id.threeCB).isChecked = t.answer==t.answers[2]
                            } else {
                                holder.setVisible(R.id.threeCB, false)
                            }
                        } else {
                            holder.setVisible(R.id.twoCB, false)
                                .setVisible(R.id.threeCB, false)
                        }
                    }

                    // A tap stores that answer's text and marks the question as answered. setList
                    // then rebinds the rows, which unchecks the other boxes. For example, after
                    // tapping twoCB with answer "B", oneCB is drawn unchecked.
                    holder.getView<View>(R.id.oneCB).clickWithTrigger {
                        topList[position].answer=topList[position].answers[0]
                        topList[position].isSelect = true
                        topAdapter.setList(topList)
                    }
                    holder.getView<View>(R.id.twoCB).clickWithTrigger {
                        topList[position].answer=topList[position].answers[1]
                        topList[position].isSelect = true
                        topAdapter.setList(topList)
                    }
                    holder.getView<View>(R.id.threeCB).clickWithTrigger {
                        topList[position].answer=topList[position].answers[2]
                        topList[position].isSelect = true
                        topAdapter.setList(topList)
                    }

            }

        }
        mViewBinding.topRV.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = topAdapter
            setHasFixedSize(true)
        }

        starAdapter = object : CommonAdapter<TeamMembersBean>(R.layout.item_star,starList){
            override fun convert(holder: BaseViewHolder, t: TeamMembersBean, position: Int) {

                // Loads the avatar as a circle, with R.mipmap.head as both placeholder and error
                // image.
                GlideUtil.loadCircleImageWithUrl(mActivity, holder.getView(R.id.imgIV), t.image, R.mipmap.head, R.mipmap.head);
                holder.setText(R.id.nameTV,t.name).setText(R.id.jobTV,t.position)
                    .setVisible(R.id.jobTV,!TextUtils.isEmpty(t.position))
                val ratingBar = holder.getView<CustomRatingStar>(R.id.ratingBar)
                ratingBar.isClickable = true
                ratingBar.isEnabled = true
                // Each rating change is saved as text into the member at this position in
                // starList. Submit reads the score from there, not from the view.
                ratingBar.setOnRatingChangeListener {
                    starList[position].score = it.toString()
                }

            }

        }
        mViewBinding.starRV.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = starAdapter
            setHasFixedSize(true)
        }

        starSgdAdapter = object : CommonAdapter<TeamMembersBean>(R.layout.item_star,starSgdList){
            override fun convert(holder: BaseViewHolder, t: TeamMembersBean, position: Int) {

                GlideUtil.loadCircleImageWithUrl(mActivity, holder.getView(R.id.imgIV), t.image, R.mipmap.head, R.mipmap.head);
                holder.setText(R.id.nameTV,t.name).setText(R.id.jobTV,t.position)
                    .setVisible(R.id.jobTV,false)
                val ratingBar = holder.getView<CustomRatingStar>(R.id.ratingBar)
                ratingBar.isClickable = true
                ratingBar.isEnabled = true
                ratingBar.setOnRatingChangeListener {
                    starSgdList[position].score = it.toString()

                }

            }

        }
        mViewBinding.starSgdRV.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = starSgdAdapter
            setHasFixedSize(true)
        }


        // Each response resets both member lists and the question list, so data from an earlier
        // load does not remain.
        mViewModel.response.observe(this){
            showContent()
            starList.clear()
            starSgdList.clear()
            it.teamMembers.forEach { member ->
                if (member.position=="施工队"){
                    starSgdList.add(member)
                }else{
                    starList.add(member)
                }
            }
            starAdapter.setList(starList)
            // When no crew members exist, the crew heading, list and divider are all hidden.
            // Otherwise they are shown again.
            if (starSgdList.isEmpty()){
                mViewBinding.starSgdTXT.visibility=View.GONE
                mViewBinding.starSgdRV.visibility=View.GONE
                mViewBinding.line5.visibility=View.GONE
            } else{
                mViewBinding.starSgdTXT.visibility=View.VISIBLE
                mViewBinding.starSgdRV.visibility=View.VISIBLE
                mViewBinding.line5.visibility=View.VISIBLE
                starSgdAdapter.setList(starSgdList)
            }

            topList.clear()
            topList.addAll(it.qmRabioTypes)
            topAdapter.setList(topList)
        }

        // Runs after a successful submit: shows a toast, opens the confirmed screen for the same
        // sheet, and finishes this one.
        mViewModel.listResponse.observe(this){
            "提交成功".toast()
            val context: Context = this
            val bundle = Bundle()
            bundle.putString("content", checkid)
            val options = getDefaultOptions(context)
            val intent = Intent(context, AcceptanceConfirmedActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
            finish()
        }
    }

    override fun initListener() {
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(mActivity))
        // Starts loading the questions and members; this needs checkid, which is assigned in
        // initDate.
        mViewModel.getEvaluates(checkid)
        mViewBinding.fBtn.clickWithTrigger { finish() }
        // Tapping the background area closes the soft keyboard.
        mViewBinding.allrl.clickWithTrigger {
            MyUtils.closeInputMethod(mActivity)
        }

        mViewBinding.tBtn.clickWithTrigger {
            // If any question has no selected answer, the toast is shown and the click handler
            // returns early, so nothing is sent.
            topList.forEach {
                if (!it.isSelect){
                    "评价问题点及成员评价均需填写后才可提交本次评价".toast()
                    return@clickWithTrigger
                }
            }
            teamMemberEvaluateReturnInputs.clear()
            starList.forEach {
                // Each member is added with its score passed through deleteZero. If the result is
                // "0", submission stops. Entries added before the stop stay in the list until the
                // next attempt clears it.
                teamMemberEvaluateReturnInputs.add(TeamMembers1Bean(it.position,it.name,
                    MyUtils.deleteZero(it.score)))
                if(MyUtils.deleteZero(it.score)=="0"){
                    "评价问题点及成员评价均需填写后才可提交本次评价".toast()
                    return@clickWithTrigger
                }
            }
            // Crew members are checked the same way, but only when there are any.
            if (starSgdList.isNotEmpty()){
                starSgdList.forEach {
                    teamMemberEvaluateReturnInputs.add(TeamMembers1Bean(it.position,it.name,
                        MyUtils.deleteZero(it.score)))
                    if(MyUtils.deleteZero(it.score)=="0"){
                        "评价问题点及成员评价均需填写后才可提交本次评价".toast()
                        return@clickWithTrigger
                    }
                }
            }

            // Sends the sheet id, the free-text advice, the questions with their chosen answers,
            // and all member scores, regular members first.
            mViewModel.subEvaluates(checkid,mViewBinding.adviseET.text.toString(),topList,teamMemberEvaluateReturnInputs)
        }
        // The back button opens the confirmed screen for this sheet and finishes, the same as
        // after a successful submit but without the toast.
        mViewBinding.backBtn.clickWithTrigger {
            val context: Context = this
            val bundle = Bundle()
            bundle.putString("content", checkid)
            val options = getDefaultOptions(context)
            val intent = Intent(context, AcceptanceConfirmedActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
            finish()
        }
        // Fades the title bar in when scrolling down past the threshold and out when scrolling
        // back above it. isShow stops the same animation from restarting. Example: 240 to 260
        // while hidden fades it in, and 260 to 240 while shown fades it out.
        mViewBinding.scrollViewSV.setOnScrollListener{ _, _, scrollY, _, oldScrollY ->
            if (!isShow && scrollY > oldScrollY && scrollY > THRESHOLD_OFFSET) {
                // 偏移量增大并超过阈值时，显示标题栏
                ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 0f, 1f).setDuration(300).start()
                isShow = true
            } else if (isShow && scrollY < oldScrollY && scrollY < THRESHOLD_OFFSET) {
                // 偏移量减小并低于阈值时，隐藏标题栏
                ObjectAnimator.ofFloat(mViewBinding.baseTitleBar, "alpha", 1f, 0f).setDuration(300).start()
                isShow = false
            }
        }
    }
    /**
     * True while the title bar is faded in; only the scroll listener changes it.
     */
    var isShow = false
    /**
     * Scroll offset at which the title bar switches between hidden and shown.
     */
    var THRESHOLD_OFFSET = 250

    /**
     * System back also opens the confirmed screen for this sheet before the base back handling
     * runs.
     */
    override fun addBack() {
        val context: Context = this
        val bundle = Bundle()
        bundle.putString("content", checkid)
        val options = getDefaultOptions(context)
        val intent = Intent(context, AcceptanceConfirmedActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtras(bundle)
        ActivityCompat.startActivity(context, intent, options)
        super.addBack()
    }
}
