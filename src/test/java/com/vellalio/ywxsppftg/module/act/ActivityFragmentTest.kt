/*
 * Exercises the sales-event countdown page. Rows are read by scrolling the list to each position
 * in turn. Events are added through the add dialog, which refuses bad input with a toast and stays
 * open. An exception that escapes is followed to the crash screen. Each helper acts and then
 * settles, so that dialogs and rows exist before they are read.
 */
package com.vellalio.ywxsppftg.module.act

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.dalrotix.viewx.activity.CrashActivity
import com.vellalio.app.module.HomeTiles
import com.vellalio.ywxsppftg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivityFragmentTest {

    /**
     * Scrolling to each position and settling gives that row a view holder, since only laid-out
     * rows have one; the result lists one text per row in adapter order.
     */
    private fun rowTexts(page: ActivityFragment, id: Int) = page.binding.rvActivityList.let { rv ->
        (0 until rv.adapter!!.itemCount).map {
            rv.scrollToPosition(it)
            HomeTiles.settle(100)
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    /**
     * Returns the latest dialog, which the click on the button labelled 添加 is expected to have
     * shown.
     */
    private fun addDialog(page: ActivityFragment): Dialog {
        HomeTiles.find(page.binding.root, "添加")!!.performClick()
        HomeTiles.settle()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Fills all three fields before pressing sure; because a refused dialog stays open, the same
     * dialog can be filled again.
     */
    private fun confirm(dialog: Dialog, name: String, date: String, time: String) {
        dialog.findViewById<EditText>(R.id.etName).setText(name)
        dialog.findViewById<EditText>(R.id.etDate).setText(date)
        dialog.findViewById<EditText>(R.id.etTime).setText(time)
        dialog.findViewById<TextView>(R.id.tvSure).performClick()
        HomeTiles.settle()
    }

    @Test
    fun addsSortedByDateDeletesAndTicks() {
        val page = HomeTiles.open<ActivityFragment>("活动倒计时")
        assertEquals(listOf("双11狂欢节", "双12年终大促", "618年中大促"), rowTexts(page, R.id.tv_title))

        // The name is typed with spaces around it, yet the row shows 年货节, so the name is trimmed
        // before it is stored.
        confirm(addDialog(page), "  年货节 ", "2099-01-01", "10:30")
        // the new list is sorted by target time, so the 2099 event comes last
        assertEquals(listOf("618年中大促", "双11狂欢节", "双12年终大促", "年货节"), rowTexts(page, R.id.tv_title))
        // Input 2099-01-01 and 10:30 shows as 2099年-01-01 10:30: the year gets its mark and the
        // rest stays as typed.
        assertEquals("2099年-01-01 10:30", rowTexts(page, R.id.tv_date).last())

        // the visible row is rebound every second
        page.binding.rvActivityList.scrollToPosition(0)
        HomeTiles.settle(100)
        // The same TextView is read again after time passes, which relies on position 0 keeping
        // its holder meanwhile.
        val second = page.binding.rvActivityList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_second)
        val before = second.text.toString()
        Thread.sleep(1100) // the countdown reads the wall clock
        HomeTiles.settle(1000)
        // A changed seconds text shows the row was bound again after real time passed.
        assertNotEquals(before, second.text.toString())

        page.binding.rvActivityList.scrollToPosition(0)
        HomeTiles.settle(100)
        // Row 0 is 618年中大促 after the sort, so deleting it leaves the other three in order.
        page.binding.rvActivityList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_delete).performClick()
        HomeTiles.settle()
        assertEquals(listOf("双11狂欢节", "双12年终大促", "年货节"), rowTexts(page, R.id.tv_title))
    }

    @Test
    fun anEmptyNameAMissingTimeOrAnImpossibleDateIsRefused() {
        val page = HomeTiles.open<ActivityFragment>("活动倒计时")
        val dialog = addDialog(page)
        // Each refusal shows its own toast: first a blank name, then an empty date, then
        // 2027-02-30, a day February never has.
        confirm(dialog, "  ", "2099-01-01", "10:30")
        assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast())
        confirm(dialog, "年货节", "", "10:30")
        assertEquals("请选择活动时间", ShadowToast.getTextOfLatestToast())
        confirm(dialog, "年货节", "2027-02-30", "10:30")
        assertEquals("时间格式不正确", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // Still three rows, so none of the refused attempts added anything.
        assertEquals(3, rowTexts(page, R.id.tv_title).size)
    }

    /** An exception that escapes the main thread goes, as on Android, to the default handler: the crash screen. */
    @Test
    fun anEscapedExceptionEndsOnTheCrashScreenWhoseLogCanBeCopied() {
        val page = HomeTiles.open<ActivityFragment>("活动倒计时")
        val crash = IllegalStateException("escaped")
        // Calls the handler directly, as the main thread does on an uncaught exception; the
        // handler finishes the activity and starts the crash screen.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        assertTrue(page.requireActivity().isFinishing)
        // The crash screen is built from the intent the page's activity started, so it gets the
        // crash through that intent.
        val screen = Robolectric.buildActivity(CrashActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        assertTrue(HomeTiles.texts(screen.window.decorView).any { it.text.startsWith("java.lang.IllegalStateException: escaped") })
        HomeTiles.find(screen.window.decorView, "复制日志")!!.performClick()
        assertEquals("日志已复制", ShadowToast.getTextOfLatestToast())
        // The first clip item on the system clipboard holds the copied log, which begins with the
        // exception's class name.
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.startsWith("java.lang.IllegalStateException"))
    }
}
