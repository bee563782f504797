package com.valvovik.login.qq;

/** Binding mapper of this module, which has no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
