/*
 * Lets the user create a topic from a name, one uploaded cover image and a chosen sub-category,
 * then reports it to the rest of the app. The OK button starts the image upload. The upload view's
 * setList callback stores the cover URL and calls submit, which checks the inputs and calls
 * addTalk on the view model. On success, the response observer toasts, posts a TalkBean on the
 * "newtalk" event bus and closes the screen. Separately, the talk button fetches sub-categories,
 * secondR loads them into the popup, and the popup's confirm sets cId.
 */
package com.pellefen.sczs_c.ui.upload.addNewTalk

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.MyUtils
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.ActivityAddnewtalkBinding
import com.pellefen.sczs_c.myInterface.MyUpPhotoViewInterface
import com.pellefen.sczs_c.myInterface.PopAddTalkInterface
import com.pellefen.sczs_c.ui.upload.BaseUpPhotoActivity
import com.pellefen.sczs_c.ui.upload.UploadView
import com.pellefen.sczs_c.ui.upload.edit.EditImgBean
import com.pellefen.sczs_c.ui.upload.upArticle.TalkBean
import com.pellefen.sczs_c.ui.upload.upWorks.WorkFilesBean

class AddNewTalkActivity : BaseUpPhotoActivity<AddNewTalkViewModel, ActivityAddnewtalkBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, parentId: String, fTitle: String) {
            context.startActivity(
                Intent(context, AddNewTalkActivity::class.java)
                    .putExtra("parentId", parentId)
                    .putExtra("fTitle", fTitle)
            )
        }
    }

    private val viewBinding by lazy { ActivityAddnewtalkBinding.inflate(layoutInflater) }

    override val mViewBinding get() = viewBinding

    /**
     * cId stays empty until a sub-category is confirmed in the popup, and topicCover stays empty
     * until an upload returns a file; submit rejects either while empty.
     */
    private var cateParentId = ""
    private var cId = ""
    private var fTitle = ""
    private var topicCover = ""
    override fun initView() {
        super.initView()
        setLoadSir(viewBinding.allrl)
        setTitle("创建话题")
        // popTalk is lateinit. It must be assigned before initListener calls showPopup on it, or
        // Kotlin throws UninitializedPropertyAccessException.
        popTalk = PopTalk(mActivity)
    }

    override fun initDate() {
        super.initDate()
        attachUploadView(viewBinding.upView)
        fTitle = intent.getStringExtra("fTitle") ?: ""
        cateParentId = intent.getStringExtra("parentId") ?: ""
        viewBinding.titleTV.text = fTitle
        // The TalkBean is built from cId and the title field as they stand when the response
        // arrives, not from the values that were submitted.
        mViewModel.response.observe(this) {
            showContent()
            "创建成功".toast()
            LiveEventBus.get<TalkBean>("newtalk").post(TalkBean(cId, viewBinding.titleET.text.toString()))
            finish()
        }
        mViewModel.secondR.observe(this) {
            showContent()
            //刷新pop
            popTalk.setLeftData(it)
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.upView.setMcontext(1, mActivity, R.layout.item_image108x108, object : MyUpPhotoViewInterface<UploadView> {

            override fun getView(view: UploadView?) {
                super.getView(view)
            }

            override fun setOss(path1: String, path2: String, position: Int) {
                uploadSingle(path1, path2, position)
            }

            // With an empty list topicCover keeps its previous value, so a first attempt with no
            // image ends at the cover check in submit.
            override fun setList(path: MutableList<WorkFilesBean>) {
                dismissLoadingView()
                if (path.isNotEmpty()) {
                    topicCover = path[0].smallUrl
                }
                submit()
            }

            override fun showBigImage(path: MutableList<EditImgBean>, position: Int) {
                MyUtils.showBigImage(mActivity, path[0].imgpath, position)
            }

            override fun showLoading() {
                showLoadingView()
            }

            override fun dismissLoading() {
                dismissLoadingView()
            }
        })
        // OK does not submit directly: submit runs only after uploadList reports back through
        // setList.
        viewBinding.okBtn.clickWithTrigger {
            viewBinding.upView.uploadList()
        }
        viewBinding.talkBtn.clickWithTrigger {
            //弹出话题
            mViewModel.getFTalk(cateParentId)
        }
        popTalk.showPopup(mActivity, object : PopAddTalkInterface {
            override fun onDismiss() {
                viewBinding.popBgV.visibility = View.INVISIBLE
            }

            override fun onShow() {
                viewBinding.popBgV.visibility = View.VISIBLE
            }

            // Only this callback sets cId, which is the categoryId sent by submit.
            override fun onClickOk(title: String, id: String) {
                cId = id
                viewBinding.talkTV.text = title
            }

        })
    }

    private lateinit var popTalk: PopTalk

    fun submit() {
        val title = viewBinding.titleET.text.toString()
        // Checks run in order title, cover, category; the first empty one shows a toast and stops
        // without a request.
        if (TextUtils.isEmpty(title)) {
            "还没有填写空间名称".toast()
            return
        }
        if (TextUtils.isEmpty(topicCover)) {
            "还没有上传话题封面".toast()
            return
        }
        if (TextUtils.isEmpty(cId)) {
            "还没有选择所属子类".toast()
            return
        }
        // The parent title passed at start is sent as the categoryName.
        mViewModel.addTalk(cId, fTitle, topicCover, title)
    }

}
