/*
 * Lets the user name a new space under a parent and submit it. start passes parentId and fTitle as
 * extras, and initDate reads them back and shows fTitle in the title view. The OK button sends the
 * name through the view model. Each value the view model posts to response triggers this screen's
 * observer, which broadcasts the result on the "newspace" bus when it is non-null and then closes
 * the screen.
 */
package com.pellefen.sczs_c.ui.upload.addNewSpace

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.sczs_c.databinding.ActivityAddnewspaceBinding

class AddNewSpaceActivity : BaseActivity<AddNewSpaceViewModel, ActivityAddnewspaceBinding>() {

    private val mViewBindingDelegate = lazy { ActivityAddnewspaceBinding.inflate(layoutInflater) }
    override val mViewBinding get() = mViewBindingDelegate.value

    companion object {
        @JvmStatic
        fun start(context: Context, parentId: String, fTitle: String) {
            context.startActivity(
                Intent(context, AddNewSpaceActivity::class.java)
                    .putExtra("parentId", parentId)
                    .putExtra("fTitle", fTitle)
            )
        }
    }

    private var parentId: String = ""
    private var fTitle: String = ""

    override fun initView() {
        setLoadSir(mViewBinding.allrl)
        setTitle("自定义空间")
    }

    override fun initDate() {
        fTitle = (intent.getStringExtra("fTitle") ?: "")
        parentId = (intent.getStringExtra("parentId") ?: "")
        mViewBinding.titleTV.text = fTitle
        // A null value still closes the screen, but nothing is broadcast.
        mViewModel.response.observe(this) {
            showContent()
            // The event's id gets parentId and its spaceName gets the string the server returned.
            it?.let {
                // new spaceName
                LiveEventBus.get<NewSpaceBean>("newspace").post(NewSpaceBean(parentId, it))
            }
            finish()
        }
    }

    override fun initListener() {
        mViewBinding.okBtn.clickWithTrigger {
            val body = mViewBinding.bodyET.text.toString()
            // Only a zero-length name is rejected; the request is not sent in that case.
            if (TextUtils.isEmpty(body)) {
                "还没有填写空间名称".toast()
                return@clickWithTrigger
            }
            // The order sort is always sent as "0".
            mViewModel.saveNewSpace("0", parentId, body)
        }
    }
}
