package dagger.hilt.android.internal.managers

import android.app.Activity

/** An activity's component manager: [e] gives the component, [b] the holder of the creation extras. */
class b(activity: Activity) : ActivityComponentManager(activity) {
    private val holder = j_2()

    fun e(): Any = generatedComponent()

    fun b(): j_2 = holder
}
