package com.valvovik.base.di

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Call adapters of the base library's Retrofit. Every API method here is a suspend function or
 * returns Call, which Retrofit adapts itself, so no return type is taken over.
 */
class ApiCallAdapterFactory(val id: Int) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
