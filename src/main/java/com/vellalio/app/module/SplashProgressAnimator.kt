package com.vellalio.app.module

import com.qmuiteam.qmui.widget.QMUIProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random
import app.res.ViewIds

class SplashProgressAnimator(private val activity: SplashActivity) {

    // Advances the splash progress bar in small random steps until it passes 90 or the scope ends.
    suspend fun CoroutineScope.animate() {
        val progressBar = activity.findViewById<QMUIProgressBar>(ViewIds.progress_bar)
        // A missing bar skips the loop entirely; otherwise it stops once progress first goes above
        // 90.
        while (this.isActive && progressBar != null && progressBar.progress <= 90) {
            // nextInt(5) gives 0 to 4, so some ticks leave the bar where it is.
            progressBar.progress += Random.nextInt(5)
            delay(150)
        }
    }
}
