package com.valvovik.base.base

import androidx.databinding.ViewDataBinding

/** 数据绑定页基类。 */
abstract class BaseBindingPage<T : ViewDataBinding> : BaseBindingHost<T>()
