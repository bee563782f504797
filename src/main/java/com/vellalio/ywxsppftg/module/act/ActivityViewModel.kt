/*
 * Holds the list of countdown activities, seeded with three yearly sale dates that each target the
 * next midnight of that date. The fragment reads activities and writes deletions to
 * mutableActivities.
 */
package com.vellalio.ywxsppftg.module.act

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ActivityViewModel(app: Application) : AndroidViewModel(app) {

    init {
        SimpleDateFormat("yyyy年-MM-dd HH:mm", Locale.CHINA).isLenient = false
    }

    /**
     * Targets are computed once, when the view model is created, so a target that later passes
     * stays fixed and its row counts down to zero.
     */
    val mutableActivities = MutableLiveData<List<ActivityItem>>(
        listOf(
            ActivityItem(id = "double11", title = "双11狂欢节", targetMillis = nextOccurrenceMillis(11, 11)),
            ActivityItem(id = "double12", title = "双12年终大促", targetMillis = nextOccurrenceMillis(12, 12)),
            ActivityItem(id = "618", title = "618年中大促", targetMillis = nextOccurrenceMillis(6, 18))
        )
    )
    val activities: LiveData<List<ActivityItem>> = mutableActivities

    // Midnight of the given month and day this year, or next year if that moment has already passed.
    private fun nextOccurrenceMillis(month: Int, day: Int): Long {
        val now = System.currentTimeMillis()
        val cal = Calendar.getInstance(Locale.CHINA)
        // Calendar months are zero-based, hence month - 1. Hours, minutes and seconds are zeroed
        // to get midnight in the default time zone.
        cal.set(cal.get(Calendar.YEAR), month - 1, day, 0, 0, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // Uses <= so a target exactly at now also rolls forward. For example, at 00:00:00.500 on
        // 11 November, the 11/11 target moves to the next year.
        if (cal.timeInMillis <= now) {
            cal.add(Calendar.YEAR, 1)
        }
        return cal.timeInMillis
    }
}
