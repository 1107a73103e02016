package com.pellefen.core.ext

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A BaseViewHolder that carries the ViewBinding of its item view.
 */
class BaseViewHolderWithBinding<VB : ViewBinding?>(val binding: VB) : BaseViewHolder(binding!!.root)
