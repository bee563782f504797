/*
 * One observer class serves two LiveData streams, chosen by type. When type is 0, a ShopProgress
 * is handed to the fragment's adapter; any other type takes a Boolean that shows or hides the
 * bottom bar and sets the list's bottom padding to match.
 */
package com.vellalio.studyplan.module.schedule

import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import progress.ShopProgress

class ScheduleObserver(private val activity: ScheduleFragment, private val type: Int) : Function1<Any, Unit> {
    override fun invoke(newValue: Any) {
        when(type) {
            0 -> {
                // The cast throws if a type-0 observer receives anything other than a
                // ShopProgress.
                val items = newValue as ShopProgress
                activity.adapter.stageList = items
            }
            else -> {
                val showBottom = newValue as Boolean
                // 65 dp is converted to pixels, so a density of 2.0 gives 130 px; the padding is 0
                // when the bar is hidden.
                val bottomHeight = if (showBottom) (65 * activity.resources.displayMetrics.density).toInt() else 0
                activity.binding.llBottom.isVisible = showBottom
                activity.binding.rvSchedule.updatePadding(bottom = bottomHeight)
            }
        }
    }

}
