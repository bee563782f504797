package com.valvovik.base.di

import com.valvovik.base.config.AppConfigSource

/** The application component as the base library reads it. */
interface AppComponent {
    fun getAppConfig(): AppConfigSource
}
