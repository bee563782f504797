package di

import app.res.SingletonComponent

/** A fragment's component: it hands on the bindings of the singleton component it belongs to. */
abstract class FragmentComponentImpl {
    @JvmField
    val singletonComponent = this as SingletonComponent
}
