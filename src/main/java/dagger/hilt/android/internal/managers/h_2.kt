package dagger.hilt.android.internal.managers

import android.content.Context
import androidx.fragment.app.Fragment

/** A fragment's component manager: [e] gives the component built from its activity's. */
class h_2(fragment: Fragment) : FragmentComponentManager(fragment) {
    fun e(): Any = generatedComponent()

    companion object {
        /** The activity under a fragment's context wrapper. */
        @JvmStatic
        fun b(context: Context): Context = findActivity(context)
    }
}
