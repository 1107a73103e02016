/*
 * Lets the user write an article with a title, a body, an optional topic and up to 15 photos, then
 * save it as a draft or publish it. The save and submit buttons first set isDraft and call
 * upView.uploadList(). The upload view sends each image through setOss and then hands the finished
 * file list to setList, which runs submit() and mViewModel.saveArticle. The saveArticleRe observer
 * then toasts and closes the screen. Topics come from a two-level popup: getLTalk fills the left
 * categories, and getRTalk fills the paged right list, with mPage, fTitle, parentIds and sTitle
 * shared between the observers and the popup callbacks.
 */
package com.pellefen.sczs_c.ui.upload.upArticle

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityUploadarticleBinding
import com.pellefen.sczs_c.myInterface.MyUpPhotoViewInterface
import com.pellefen.sczs_c.myInterface.PopEditPhotoInterface
import com.pellefen.sczs_c.myInterface.UnpublishPopInterface
import com.pellefen.sczs_c.ui.designer.article.MyArticleListActivity
import com.pellefen.sczs_c.ui.upload.BaseUpPhotoActivity
import com.pellefen.sczs_c.ui.upload.UploadView
import com.pellefen.sczs_c.ui.upload.edit.EditImgBean
import com.pellefen.sczs_c.ui.upload.upWorks.WorkFilesBean
import com.pellefen.sczs_c.widget.pop.PopUnpublish

class UpArticleActivity : BaseUpPhotoActivity<UpArticleViewModel, ActivityUploadarticleBinding>() {
    /**
     * Built lazily, and mViewBinding returns this same instance, so the base class and this class
     * work on one view tree.
     */
    private val viewBinding: ActivityUploadarticleBinding by lazy {
        ActivityUploadarticleBinding.inflate(layoutInflater)
    }
    override val mViewBinding: ActivityUploadarticleBinding get() {
        return viewBinding
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, UpArticleActivity::class.java)
                .putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private lateinit var popTalk: PopTalkList
    private lateinit var popUnpublish: PopUnpublish
    /**
     * Set by the popup's onShow and onDismiss, so a new page of topics does not call showPop again
     * while the popup is already open.
     */
    private var popShow = false
    /**
     * Topic id sent with the article; null when no topic is chosen or after a reset.
     */
    private var cId: String? = null
    /**
     * Page number of the last topic page received, taken from the response rather than from the
     * request.
     */
    var mPage = 1
    private var fTitle: String = ""
    private var sTitle: String = ""
    private var parentIds: String = ""
    /**
     * "1" saves a draft and "0" publishes; submit() reads it only after the asynchronous upload
     * finishes.
     */
    private var isDraft: String = ""
    private var title = ""
    private var content = ""
    private var id = ""
    /**
     * Files sent with the article, filled either from the loaded draft or from the upload view's
     * setList.
     */
    val picList = mutableListOf<WorkFilesBean>()

    override fun initView() {
        super.initView()
        SoftHideKeyBoardUtil.assistActivity(this)
        popTalk = PopTalkList(mActivity)
        popUnpublish = PopUnpublish(mActivity)
    }

    override fun initDate() {
        super.initDate()
        id = intent.getStringExtra("id") ?: ""
        attachUploadView(viewBinding.upView)
        // The first category of the left list becomes the default, so opening the picker shows
        // that category's page 1 straight away.
        mViewModel.fresponse.observe(this) {
            showContent()
            if (it.isNotEmpty()) {
                fTitle = it[0].categoryName
                parentIds = it[0].categoryId
                mViewModel.getRTalk(parentIds, mPage, fTitle)
            }
            popTalk.setLeftData(it)
        }
        mViewModel.response.observe(this) {
            showContent()
            mPage = it.page
            popTalk.setRightData(fTitle, parentIds, it.children, sTitle)
            // Passes isLastPage to setSmartEnableLoadMore, so the popup's load-more state follows
            // whether more pages exist.
            popTalk.setSmartEnableLoadMore(it.isLastPage!!)
            if (!popShow) {
                popTalk.showPop()
            }
        }
        mViewModel.saveArticleRe.observe(this) {
            if (isDraft == "1") "保存成功".toast() else "发布成功".toast()
            // A new article opens the article list; an edited one posts refresh_my_articles so an
            // already open list reloads.
            if (TextUtils.isEmpty(id)) {
                MyArticleListActivity.start(mActivity,"")
            } else {
                LiveEventBus.get<String>("refresh_my_articles").post("111")
            }
            finish()
        }
        // A topic posted on the newtalk bus becomes the current category and name, and its list
        // restarts from page 1.
        LiveEventBus.get("newtalk", TalkBean::class.java).observe(this) {
            parentIds = it.categoryId
            sTitle = it.categoryName
            mPage = 1
            mViewModel.getRTalk(parentIds, mPage, sTitle)
        }
        // Fills the form from a saved draft; the topic label replaces the hint only when the draft
        // has a topic name.
        mViewModel.articleDraft.observe(this) {
            if (it != null) {
                content = it.content
                title = it.title
                cId = it.topicId
                sTitle = it.topicName
                viewBinding.titleET.stringText(title)
                viewBinding.bodyET.stringText(content)
                if (!TextUtils.isEmpty(sTitle)) {
                    viewBinding.talkTXT.visibility = View.INVISIBLE
                    viewBinding.talkHintTV.visibility = View.INVISIBLE
                    viewBinding.talkTV.visibility = View.VISIBLE
                    viewBinding.talkTV.text = "#" +sTitle
                }
                it.files?.let { files ->
                    if (files.isNotEmpty()) {
                        picList.clear()
                        picList.addAll(it.files!!)
                        val photoPathList = mutableListOf<EditImgBean>()
                        // orderSort follows list position: three files get 0, 1 and 2, then the
                        // add placeholder makes four tiles. Fifteen files get no placeholder.
                        for ((i, work) in picList.withIndex()) {
                            photoPathList.add(
                                EditImgBean(
                                    work.url!!,
                                    isAdd = false,
                                    isNetImg = true,
                                    spaceName = work.spaceName,
                                    id = work.spaceId,
                                    height = work.height,
                                    width = work.width,
                                    orderSort = i
                                )
                            )
                        }
                        // Append the "add photo" placeholder while below the 15-image limit
                        if (photoPathList.size < 15) {
                            photoPathList.add(EditImgBean("",
                                isAdd = true,
                                isNetImg = false,
                                spaceName = "",
                                id = "",
                                width = "",
                                height = "",
                                orderSort = 0))
                        }
                        viewBinding.upView.setPhotos(photoPathList)
                    }
                }
            }

        }
    }

    override fun initListener() {
        super.initListener()
        if (!TextUtils.isEmpty(id)) {
            // Draft loading is only started when an id was passed in.
            mViewModel.getArticleDraft(id)
        }
        viewBinding.upView.setMcontext(mActivity, R.layout.item_image108x108, object :
            MyUpPhotoViewInterface<UploadView> {
            override fun setOss(path1: String, path2: String, position: Int) {
                uploadSingle(path1, path2, position)
            }

            // Runs after every image has uploaded; picList is replaced by the uploaded files
            // before submit() checks it.
            override fun setList(path: MutableList<WorkFilesBean>) {
                dismissLoadingView()
                picList.clear()
                picList.addAll(path)
                submit()
            }

            // The add placeholder is left out of the viewer list, and position is passed on
            // unchanged, so indexes line up while the placeholder stays last, as the draft loader
            // places it.
            override fun showBigImage(path: MutableList<EditImgBean>, position: Int) {
                val mData = arrayListOf<String>()
                path.forEach {
                    if (!it.isAdd) {
                        mData.add(it.imgpath)
                    }
                }
                MyUtils.showBigImage(mActivity, mData, position)
            }

            override fun showLoading() {
                showLoadingView()
            }

            override fun dismissLoading() {
                dismissLoadingView()
            }
        })
        popTalk.showPopup(mActivity, object : PopEditPhotoInterface {

            // Changing the left category restarts paging at page 1 for that category.
            override fun onClickF(title: String, id: String, rId: String) {
                fTitle = title
                parentIds = id
                mPage = 1
                mViewModel.getRTalk(id, mPage, fTitle)
            }

            // The topic id is stored even when the title is empty, but the label is only shown for
            // a non-empty title.
            override fun onClickOk(title: String, id: String?) {
                if (!TextUtils.isEmpty(title)) {
                    viewBinding.talkTXT.visibility = View.INVISIBLE
                    viewBinding.talkHintTV.visibility = View.INVISIBLE
                    viewBinding.talkTV.visibility = View.VISIBLE
                    viewBinding.talkTV.text = "#" + title
                }
                cId = id
                sTitle = title
            }

            override fun onLoadMore(title: String, id: String) {
                // Asks for the page after the last one that arrived, so the first load-more requests page 2.
                mViewModel.getRTalk(id, mPage + 1, title)
            }

            // Clears the chosen topic and brings the hint views back.
            override fun onResetting() {//重置
                viewBinding.talkTXT.visibility = View.VISIBLE
                viewBinding.talkHintTV.visibility = View.VISIBLE
                viewBinding.talkTV.visibility = View.INVISIBLE
                sTitle = ""
                cId = null
            }

            override fun onDismiss() {
                popShow = false
                viewBinding.popBgV.visibility = View.INVISIBLE
            }

            override fun onShow() {
                popShow = true
                viewBinding.popBgV.visibility = View.VISIBLE
            }
        })
        // When finishRefresh is true, the popup's refresh layout is told to stop refreshing.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                popTalk.setSmartRefreshLayout()
            }
        }

        viewBinding.submitBtn.clickWithTrigger {
            viewBinding.upView.uploadList()
        }
        viewBinding.talkBtn.clickWithTrigger {
            mViewModel.getLTalk()
        }
        // The 3000 ms trigger keeps repeated taps from starting overlapping uploads.
        viewBinding.saveBtn.clickWithTrigger(3000L) {
            isDraft = "1"
            viewBinding.upView.uploadList()
        }
        // isDraft "0" makes submit() apply the stricter publish checks.
        viewBinding.submitBtn.clickWithTrigger(3000L) {
            isDraft = "0"
            viewBinding.upView.uploadList()
        }
        viewBinding.backBtn.clickWithTrigger {
            back()
        }
    }

    /**
     * A draft needs at least one of photos, title or body. Publishing needs all three and checks
     * them in order: photos, then title, then body. For example, photos with an empty title stop
     * at the title toast, and nothing is saved.
     */
    fun submit() {
        title = viewBinding.titleET.text.toString()
        content = viewBinding.bodyET.text.toString()
        if (isDraft == "1") {
            if (picList.isEmpty() && TextUtils.isEmpty(title) && TextUtils.isEmpty(
                    content
                )
            ) {
                "图片或内容不能为空".toast()
                return
            }
        } else {
            if (picList.isEmpty()) {
                "请上传图片".toast()
                return
            }
            if (TextUtils.isEmpty(title)) {
                "请输入标题".toast()
                return
            }
            if (TextUtils.isEmpty(content)) {
                "请输入内容".toast()
                return
            }
        }
        // cId can be null here when no topic was picked.
        mViewModel.saveArticle(id, content, isDraft, title, cId, sTitle, picList)
    }

    /**
     * The system back button goes through the same prompt as the on-screen back button.
     */
    override fun onBackPressed() {
        back()
    }

    /**
     * An empty form closes at once. Otherwise the popup offers to save, which uses the draft
     * upload path and finishes only after saving succeeds, or to leave without saving.
     */
    private fun back() {
        if (picList.isEmpty() && TextUtils.isEmpty(viewBinding.titleET.text.toString()) && TextUtils.isEmpty(
                viewBinding.bodyET.text.toString()
            )
        ) {
            finish()
        } else {
            popUnpublish.showPopup(mActivity, object : UnpublishPopInterface {
                override fun onSave() {
                    isDraft = "1"
                    viewBinding.upView.uploadList()
                }

                override fun onNoSave() {
                    finish()
                }
            })
        }
    }
}
