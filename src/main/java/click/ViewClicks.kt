package click

import android.view.View

/** Sets the click listener of the view. */
fun View.setOnClick(listener: View.OnClickListener) = setOnClickListener(listener)
