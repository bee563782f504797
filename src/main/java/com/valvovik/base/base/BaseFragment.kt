package com.valvovik.base.base

import androidx.databinding.ViewDataBinding

/** 数据绑定 Fragment 基类。 */
abstract class BaseFragment<T : ViewDataBinding> : BaseBindingHost<T>()
