package com.pellefen.core.base

import androidx.viewbinding.ViewBinding

/**
 * viewBinding 基类
 */
abstract class BaseVbActivity<VB : ViewBinding> : BaseActivity<BaseViewModel, VB>()
