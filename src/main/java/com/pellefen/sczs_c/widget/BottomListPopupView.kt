/*
 * Shows a list of strings in an XPopup bottom sheet. onCreate binds the layout named by
 * getImplLayoutId and attaches an inline adapter over the list. Tapping a row reports its index
 * and text to the listener and then dismisses the sheet; the cancel button only dismisses.
 */
package com.pellefen.sczs_c.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.sczs_c.R
import com.pellefen.sczs_c.databinding.BottomListPopupItemLayoutBinding
import com.pellefen.sczs_c.databinding.BottomListPopupLayoutBinding

/** Bottom sheet listing [list]; a tap reports the row to [listener] and closes the sheet. */
class BottomListPopupView(
    activity: Activity,
    private val list: List<String>,
    private val listener: OnSelectedListener
) : BottomPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.bottom_list_popup_layout

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, so it is available only after
        // super.onCreate.
        val binding = BottomListPopupLayoutBinding.bind(popupImplView)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = BottomListPopupItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The item binding is looked up again from itemView on every bind instead of being
                // stored in the holder.
                BottomListPopupItemLayoutBinding.bind(holder.itemView).bottomListItemTv.text = list[position]
                holder.itemView.setOnClickListener {
                    // The position is read at click time, not at bind time, so a row that has
                    // moved still reports its current index. NO_POSITION means the row is no
                    // longer bound, and the tap is ignored.
                    val index = holder.bindingAdapterPosition
                    if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                    listener.onSelected(index, list[index])
                    dismiss()
                }
            }

            override fun getItemCount(): Int = list.size
        }
    }
}
