/*
 * A FrameLayout that inflates its own edit field and counter. Every text change, typed or set by
 * setText, refreshes the "length/max" label and then calls countEditInterface with the new text.
 * The maximum is enforced with a LengthFilter on the field.
 */
package com.pellefen.core.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellefen.core.databinding.AnfqNumEdittextBinding

/**
 * A multi-line input with a "count/max" counter under it (layout anfq_num_edittext).
 */
class CountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so the binding exists when init runs; property initializers
     * and init blocks run in textual order.
     */
    private val binding = AnfqNumEdittextBinding.inflate(LayoutInflater.from(context), this, true)

    var countEditInterface: CountEditInterface? = null

    /**
     * Replacing the filters drops any other input filters on the field. Text already longer than
     * the new limit is kept, so the label can read e.g. 250/200.
     */
    var maxNum: Int = 200
        set(value) {
            field = value
            binding.etContent.filters = arrayOf(InputFilter.LengthFilter(value))
            updateCount()
        }

    /** The text typed so far. */
    val text: String
        get() = binding.etContent.text.toString()

    /**
     * The filter is set up before any text can arrive. The final updateCount() shows "0/200"
     * before the first edit.
     */
    init {
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxNum))
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateCount()
                countEditInterface?.onChange(s.toString())
            }
        })
        updateCount()
    }

    fun setText(text: String?) {
        binding.etContent.setText(text)
    }

    fun setHint(hint: String?) {
        binding.etContent.hint = hint
    }

    /**
     * Counts UTF-16 chars of the current text, the same unit that LengthFilter limits.
     */
    private fun updateCount() {
        binding.tvNum.text = "${binding.etContent.text.length}/$maxNum"
    }
}
