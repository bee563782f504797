package com.valvovik.base.base

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import inject.ComponentProvider
import viewmodel.ViewModelFactories

/** An activity of the app with its Hilt component, so the fragments it hosts and its view models get theirs. */
open class BaseActivity : AppCompatActivity(), ComponentProvider {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory() =
        ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory())
}
