/*
 * Collects a free-text suggestion for one of two confirmation outcomes, chosen by the "type"
 * intent extra, and submits it through DesignConfirmViewModel.achieveConfirm. initView sets the
 * title and prompt from type, keeps a character counter and wires the submit and cancel buttons.
 * initDate observes responseConfirm, and any emitted value opens FeedBackResultActivity and closes
 * this screen.
 */
package com.pellefen.sczs_c.ui.main.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.app.ActivityCompat
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.sczs_c.databinding.ActivityEditPageBinding
import com.pellefen.sczs_c.ui.main.home.progressConfirmation.design.DesignConfirmViewModel
import com.pellefen.sczs_c.ui.main.mine.advise.FeedBackResultActivity

class EditActivity : BaseActivity<DesignConfirmViewModel, ActivityEditPageBinding>() {
    private val binding: ActivityEditPageBinding by lazy {
        ActivityEditPageBinding.inflate(layoutInflater)
    }

    /**
     * Read from the "type" extra in initView. A value of 1 selects the rectification wording, and
     * any other value, including the default 0, selects the replacement wording.
     */
    var type = 0

    override val mViewBinding: ActivityEditPageBinding
        get() = binding

    override fun initView() {
        type = intent.getIntExtra("type",0)
        ("intnum==================>"+type).logE()
        if (type==1) {
            setTitle("整改")
        }else{
            setTitle("换人")
        }
        binding.goTv.clickWithTrigger{
            var text = binding.inputEdt.text.toString()
            // Maps type to the code passed to achieveConfirm: 1 sends 2 and anything else sends 3.
            // A missing "content" extra turns into the text "null" through toString().
            mViewModel.achieveConfirm(intent.getStringExtra("content").toString(),if (type==1)2 else 3,text)
        }
        binding.inputEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Counts every character of the current text, so typing "abc" shows "3/300".
                    binding.inputLengthTv.text = "${s.toString().length}/300"
                }
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })
        if (type==1) {
            binding.aTv.text="您对我们的方案有什么建议"
        }else{
            binding.aTv.text="您对服务团队有什么建议"
        }

        binding.cancelTv.clickWithTrigger{
            finish()
        }


    }

    override fun initDate() {
        // Each emission launches the result screen and then finishes this activity, so pressing
        // back from the result does not return to the edit form.
        mViewModel.responseConfirm.observe(this){
            val context: Context = this
            val options = getDefaultOptions(context)
            val intent = Intent(context, FeedBackResultActivity::class.java)
            // Starting from a non-activity context requires a new task
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
            finish()
        }
    }

    override fun initListener() {

    }
}
