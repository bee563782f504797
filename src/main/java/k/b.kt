package k

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

object b {
    /** Whether the app turned off Hilt's fix that makes a detached fragment's getContext return null. */
    @JvmStatic
    fun j(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
