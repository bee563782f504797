package com.valvovik.base.util

import com.valvovik.base.base.BaseBindingAdapter

/** The list adapter made by [bindAdapter] for one row layout. */
class BindingAdapterSource(override val layoutId: Int) : BaseBindingAdapter()
