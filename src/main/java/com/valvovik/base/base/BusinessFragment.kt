package com.valvovik.base.base

import androidx.databinding.ViewDataBinding

/** 业务页 Fragment 基类。 */
abstract class BusinessFragment<T : ViewDataBinding> : BaseBindingHost<T>()
