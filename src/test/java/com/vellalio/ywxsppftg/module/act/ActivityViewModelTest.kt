/*
 * Checks the three sales events the view model seeds: their ids in order, and that each target is
 * midnight on a fixed month and day, later than the moment the test began.
 */
package com.vellalio.ywxsppftg.module.act

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityViewModelTest {

    @Test
    fun seedsTheSalesEventsAtTheirNextMidnight() {
        val before = System.currentTimeMillis()
        val items = ActivityViewModel(RuntimeEnvironment.getApplication()).activities.value!!

        assertEquals(listOf("double11", "double12", "618"), items.map { it.id })
        // Calendar months start at 0, so 10 to 11 is 11 November and 5 to 18 is 18 June.
        val expected = mapOf("double11" to (10 to 11), "double12" to (11 to 12), "618" to (5 to 18))
        for (item in items) {
            assertTrue(item.targetMillis > before)
            val cal = Calendar.getInstance().apply { timeInMillis = item.targetMillis }
            assertEquals(expected[item.id], cal.get(Calendar.MONTH) to cal.get(Calendar.DAY_OF_MONTH))
            // Hour, minute and second are never negative, so a sum of zero means all three are
            // zero.
            assertEquals(0, cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) + cal.get(Calendar.SECOND))
            // the next occurrence, so never more than a year ahead
            assertTrue(item.targetMillis - before <= 366L * 24 * 3600 * 1000)
        }
    }
}
