package com.valvovik.base.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/** The main activity's base: the binding its class names, and back pressed twice within 2 s to exit. */
abstract class BaseMainActivity<T : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: T
    var lastBackPressedTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(this, layoutInflater, null)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this) { UiCallbackDispatcher(0, this@BaseMainActivity).invoke(null) }
    }
}
