/*
 * A fragment built on BaseFragment with the base view model. Its view binding is inflated lazily
 * on first access, and its three init hooks are empty.
 */
package com.pellefen.sczs_c.ui.example

import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.BaseViewModel
import com.pellefen.sczs_c.databinding.FragmentExampleBinding

class ExampleFragment : BaseFragment<BaseViewModel, FragmentExampleBinding>() {

    override val mViewBinding: FragmentExampleBinding by lazy {
        FragmentExampleBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initDate() {
    }
}
