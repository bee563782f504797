package contextfix

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

object GetContextFix {
    /** Whether the app turned off Hilt's fix that makes a detached fragment's getContext return null. */
    @JvmStatic
    fun isDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
