package com.vellalio.ywxsppftg.module.act

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import com.vellalio.app.module.HomeTiles
import com.vellalio.ywxsppftg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivityFragmentTest {

    private fun rowTexts(page: ActivityFragment, id: Int) = page.binding.rvActivityList.let { rv ->
        (0 until rv.adapter!!.itemCount).map {
            rv.scrollToPosition(it)
            HomeTiles.settle(100)
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    private fun addDialog(page: ActivityFragment): Dialog {
        HomeTiles.find(page.binding.root, "添加")!!.performClick()
        HomeTiles.settle()
        return ShadowDialog.getLatestDialog()
    }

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

        confirm(addDialog(page), "  年货节 ", "2099-01-01", "10:30")
        // the new list is sorted by target time, so the 2099 event comes last
        assertEquals(listOf("618年中大促", "双11狂欢节", "双12年终大促", "年货节"), rowTexts(page, R.id.tv_title))
        assertEquals("2099年-01-01 10:30", rowTexts(page, R.id.tv_date).last())

        // the visible row is rebound every second
        page.binding.rvActivityList.scrollToPosition(0)
        HomeTiles.settle(100)
        val second = page.binding.rvActivityList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_second)
        val before = second.text.toString()
        Thread.sleep(1100) // the countdown reads the wall clock
        HomeTiles.settle(1000)
        assertNotEquals(before, second.text.toString())

        page.binding.rvActivityList.scrollToPosition(0)
        HomeTiles.settle(100)
        page.binding.rvActivityList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_delete).performClick()
        HomeTiles.settle()
        assertEquals(listOf("双11狂欢节", "双12年终大促", "年货节"), rowTexts(page, R.id.tv_title))
    }

    @Test
    fun anEmptyNameOrAMissingTimeIsRefused() {
        val page = HomeTiles.open<ActivityFragment>("活动倒计时")
        val dialog = addDialog(page)
        confirm(dialog, "  ", "2099-01-01", "10:30")
        assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast())
        confirm(dialog, "年货节", "", "10:30")
        assertEquals("请选择活动时间", ShadowToast.getTextOfLatestToast())
        assertEquals(3, rowTexts(page, R.id.tv_title).size)
    }
}
