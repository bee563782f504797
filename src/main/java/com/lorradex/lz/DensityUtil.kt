package com.lorradex.lz

import android.content.Context

object DensityUtil {
    /** Pixels for [dp] on the context's screen, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
