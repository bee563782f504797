package flags

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

object ContextFlags {
    /** Whether the app turned off Hilt's fix that makes a detached fragment's getContext return null. */
    @JvmStatic
    fun isGetContextFixDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
