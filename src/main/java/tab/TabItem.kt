package tab

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.support.AppUtils

/** A bottom tab: its title, which also tags its fragment, its icons unchecked and checked, and its fragment. */
class TabItem(val fragmentTag: String, val icon: Int, val createFragment: () -> Fragment, val checkedIcon: Int) {
    private val checked = intArrayOf(android.R.attr.state_checked)

    val drawable
        get() = StateListDrawable().apply {
            val context = AppUtils.getApplication()
            addState(checked, ContextCompat.getDrawable(context, checkedIcon))
            addState(intArrayOf(), ContextCompat.getDrawable(context, icon))
        }

    val textColor get() = ColorStateList(arrayOf(checked, intArrayOf()), intArrayOf(Color.parseColor("#FF6A00"), Color.GRAY))
}
