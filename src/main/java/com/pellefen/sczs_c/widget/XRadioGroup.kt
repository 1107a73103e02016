/*
 * Walks the view tree when inflation finishes, and into each directly added child, to find
 * RadioButtons at any depth. Each button gets an id and the shared childListener. A check from a
 * touch or from check() unchecks the previous button by id, records the new id and tells the
 * listener. protectFromCheckedChange keeps these programmatic state changes from re-entering
 * childListener.
 */
package com.pellefen.sczs_c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A RadioGroup whose RadioButtons may sit at any depth inside it (wrapped in other layouts);
 * checking one unchecks the others and reports the checked id.
 */
class XRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: XRadioGroup, checkedId: Int)
    }

    var checkedRadioButtonId: Int = View.NO_ID
        private set
    private var listener: OnCheckedChangeListener? = null
    /**
     * True while this class changes a button itself, so childListener ignores those changes.
     */
    private var protectFromCheckedChange = false

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (protectFromCheckedChange || !isChecked) return@OnCheckedChangeListener
        protectFromCheckedChange = true
        if (checkedRadioButtonId != View.NO_ID && checkedRadioButtonId != button.id) {
            (findViewById<View>(checkedRadioButtonId) as? RadioButton)?.isChecked = false
        }
        protectFromCheckedChange = false
        // Runs after the guard is cleared, so the listener sees the new id.
        setCheckedId(button.id)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun check(id: Int) {
        // Re-checking the current id does nothing, while check(NO_ID) still runs, so the listener
        // hears the clear.
        if (id != View.NO_ID && id == checkedRadioButtonId) return
        if (checkedRadioButtonId != View.NO_ID) {
            (findViewById<View>(checkedRadioButtonId) as? RadioButton)?.isChecked = false
        }
        if (id != View.NO_ID) {
            // Guarded so the button's own listener does not call setCheckedId a second time.
            protectFromCheckedChange = true
            (findViewById<View>(id) as? RadioButton)?.isChecked = true
            protectFromCheckedChange = false
        }
        setCheckedId(id)
    }

    fun clearCheck() = check(View.NO_ID)

    private fun setCheckedId(id: Int) {
        checkedRadioButtonId = id
        listener?.onCheckedChanged(this, id)
    }

    /**
     * Only children added directly to this group are hooked here.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        hook(child)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        hook(this)
    }

    private fun hook(view: View) {
        if (view is RadioButton) {
            // Checked state is tracked by id, so a button without one gets a generated id.
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            // When several buttons start checked, the last one hooked stays checked and the
            // earlier ones are unchecked.
            if (view.isChecked) {
                protectFromCheckedChange = true
                if (checkedRadioButtonId != View.NO_ID && checkedRadioButtonId != view.id) {
                    (findViewById<View>(checkedRadioButtonId) as? RadioButton)?.isChecked = false
                }
                protectFromCheckedChange = false
                checkedRadioButtonId = view.id
            }
            view.setOnCheckedChangeListener(childListener)
        } else if (view is ViewGroup && (view === this || view !is XRadioGroup)) {
            for (i in 0 until view.childCount) hook(view.getChildAt(i))
        }
    }
}
