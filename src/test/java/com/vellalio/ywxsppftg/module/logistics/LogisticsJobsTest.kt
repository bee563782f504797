/*
 * Walks the logistics tab from the launcher activity, through the consent dialog, to MainActivity
 * and on to the pages it opens. Each page is hosted by a FragmentAttachActivity built from the
 * intent the previous screen started. Checks read the Room database through the Hilt singleton
 * component, and the UI through view trees searched by text or by type. settle advances the main
 * looper in half-second steps with short real sleeps, so database flows can post back before the
 * next check.
 */
package com.vellalio.ywxsppftg.module.logistics

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.res.SingletonComponent
import com.valvovik.base.base.FragmentAttachActivity
import com.vellalio.app.module.search.SearchFragment
import com.vellalio.app.module.search.inquiry.InquiryFragment
import com.vellalio.tracking.module.search.inquiry.details.DetailsFragment
import com.vellalio.ywxsppftg.R
import com.vellalio.ywxsppftg.data.bean.Tracking
import com.vellalio.ywxsppftg.data.db.AppDatabase
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import com.vellalio.ywxsppftg.module.main.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 10-13: the Logistics tab from the app's start; the tracking query ends in "no result" (hidden strings). */
@RunWith(RobolectricTestRunner::class)
class LogisticsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reaches the database through the application's generated Hilt component; as a getter, it
     * fetches it from the provider on each use.
     */
    private val db get() = ((app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent).appDatabase.get() as AppDatabase
    /**
     * first() takes one emission, the current rows, and stops, so the call returns instead of
     * following the table.
     */
    private fun parcels() = runBlocking { db.parcelRecordDao().getAll(null).first() }
    private fun keywords() = runBlocking { db.searchKeywordRecordDao().getAll().first() }

    /**
     * Twelve rounds of 500 ms of looper time, 6 s in all, each with 20 ms of real time so
     * background threads can finish and post.
     */
    private fun settle() = repeat(12) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(20)
    }

    /** Lays the screen of [view] out, so that lists make their rows. */
    private fun <V : View> laidOut(view: V): V = view.also {
        val root = it.rootView
        // Measures the whole root at exactly 1080 by 1920 pixels, so a RecyclerView gets a size
        // and binds the rows that fit; the view passed in is returned for chaining.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Launcher, consent agreed, MainActivity, the 物流 tab. */
    private fun openLogistics(): LogisticsFragment {
        // Starts at the launch intent's activity and builds it through setup to resumed, as the
        // app's start does.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        (main.findViewById<RadioGroup>(R.id.radio_group)[2] as RadioButton).isChecked = true
        settle()
        return main.supportFragmentManager.fragments.single { it.isVisible } as LogisticsFragment
    }

    /** The FragmentAttachActivity the fragment started, and the fragment it hosts. */
    private inline fun <reified F : Fragment> follow(from: Fragment): F {
        val next = shadowOf(from.requireActivity()).nextStartedActivity
        // The started intent names the hosted fragment in its fragmentClass extra, so a wrong page
        // fails here with both names shown.
        assertEquals(F::class.java.name, next.getStringExtra("fragmentClass"))
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, next).setup().get()
        settle()
        // single requires the host to hold exactly one fragment.
        return (host as FragmentActivity).supportFragmentManager.fragments.single() as F
    }

    private fun View.withText(text: String): View? = when {
        // Depth-first, children in order: returns the first TextView whose whole text equals text,
        // or null.
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Collects every ImageView in the tree depth-first, whatever its visibility.
     */
    private fun View.images(): List<ImageView> = when (this) {
        is ImageView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).images() }
        else -> emptyList()
    }

    /** A tap reaches the nearest clickable view, as a finger does. */
    private fun tap(view: View) {
        var target = view
        // Assumes some ancestor is clickable; the walk fails with a cast error once it passes the
        // root.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    /**
     * Reads the first item of the current primary clip; with nothing copied, the !! fails.
     */
    private fun clip() = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun parcelListShowsRowsCopiesQueriesDeletesAndOpensSearch() {
        val page = openLogistics()
        val binding = page.requireBinding()
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        // Inserts straight into the table; the page sees the row only through its observed flow,
        // hence the settle before the check.
        runBlocking { db.parcelRecordDao().insert(ParcelRecord("SF100", "2024-01-01", 1, 1, 0, "", "深圳市|北京市")) }
        settle()
        assertEquals(View.GONE, binding.emptyView.visibility)
        val row = laidOut(binding.recyclerView).getChildAt(0)
        assertTrue(row.withText("SF100") != null)
        // The row's first ImageView is its copy action, as the clipboard check shows.
        row.images().first().performClick()
        assertEquals("SF100", clip())
        row.findViewById<View>(R.id.content).performClick()
        settle()
        // Tapping the row content queries the number; here the query ends without a result, so the
        // no-result toast shows.
        assertEquals("未查询到物流信息", ShadowToast.getTextOfLatestToast())
        row.findViewById<View>(R.id.delete).performClick()
        settle()
        assertEquals("已删除", ShadowToast.getTextOfLatestToast())
        // Delete removes the record from the table, and the empty view returns.
        assertTrue(parcels().isEmpty())
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        // The search entry's text is not clickable itself, so tap climbs to its clickable parent;
        // follow then checks the next page is SearchFragment.
        tap(binding.root.withText("搜索快递单号")!!)
        follow<SearchFragment>(page)
    }

    /**
     * Shared start of the search tests: the logistics tab, then the search entry, returning the
     * hosted SearchFragment.
     */
    private fun openSearch() = follow<SearchFragment>(openLogistics().also { tap(it.requireBinding().root.withText("搜索快递单号")!!) })

    @Test
    fun searchSavesKeywordsRerunsDeletesClearsAndRefusesEmptyInput() {
        val page = openSearch()
        val input: EditText = page.binding.input
        // The search action on an empty input saves nothing and shows a toast asking for the
        // number.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertEquals("请输入运单号", ShadowToast.getTextOfLatestToast())
        assertTrue(keywords().isEmpty())

        input.setText("YT200")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertEquals("未查询到物流信息", ShadowToast.getTextOfLatestToast())
        // A search saves its keyword even when it finds nothing.
        assertEquals(listOf("YT200"), keywords().map { it.keyword })
        // clearing the input brings the history back
        input.setText("")
        // A second keyword is inserted directly, so the history holds two rows.
        runBlocking { db.searchKeywordRecordDao().insert(SearchKeywordRecord("ZT300", "", "", 1L)) }
        settle()
        val history = laidOut(page.binding.searchHistoryRecy)
        assertEquals(2, history.childCount)
        // tap a keyword: it goes into the input and is queried again
        ShadowToast.reset()
        // Child 1 is the ZT300 row, as the input check confirms; the toasts were reset above, so
        // the toast checked comes from this new query and not the earlier identical one.
        history.getChildAt(1).performClick()
        settle()
        assertEquals("ZT300", input.text.toString())
        assertEquals("未查询到物流信息", ShadowToast.getTextOfLatestToast())
        // delete one
        input.setText("")
        settle()
        // Clearing the input shows the history again; the first ImageView in row 0 deletes that
        // keyword, leaving one.
        laidOut(history).getChildAt(0).images().first().performClick()
        settle()
        assertEquals(1, keywords().size)
        // clear all through the dialog
        (page.binding.root.withText("搜索历史")!!.parent as ViewGroup).images().first().performClick()
        settle()
        // The clear-all icon sits beside the 搜索历史 title in the same parent; the sure button of its
        // dialog empties the keyword table.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure).performClick()
        settle()
        assertTrue(keywords().isEmpty())
    }

    @Test
    fun addParcelByHandSavesItAndRefusesIncompleteData() {
        val page = openSearch()
        val add = page.binding.root.withText("添加")!!
        // With an empty number, add refuses with a toast and stores no parcel.
        page.viewModel.number.value = ""
        add.performClick()
        settle()
        assertEquals("快递信息不完整，无法添加", ShadowToast.getTextOfLatestToast())
        assertTrue(parcels().isEmpty())

        page.viewModel.number.value = "YD400"
        // The type is stored with the parcel, and the saved keyword records 韵达 as the courier for
        // type 6.
        page.viewModel.type.value = 6
        add.performClick()
        settle()
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("YD400" to 6), parcels().map { it.tracking to it.typeParcel })
        assertEquals(listOf("韵达"), keywords().map { it.courier })
        // A successful add finishes the hosting activity.
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun inquiryQueriesWithThePhoneTail() {
        val search = openSearch()
        // the app's own step when a query asks for the phone's last four digits
        com.vellalio.app.module.search.inquiry.InquiryPage.open(search.viewLifecycleOwner, "SF500")
        val page = follow<InquiryFragment>(search)
        assertEquals("SF500", page.viewModel.waybillNumber.value)
        // The error is shown by hand first, so the checks tell whether the input keeps it or hides
        // it.
        page.binding.error.visibility = View.VISIBLE
        page.binding.phoneInput.setText("12")
        settle()
        // Two digits are too few, so the error stays shown.
        assertEquals(View.VISIBLE, page.binding.error.visibility)
        page.binding.phoneInput.setText("1234")
        settle()
        // Four digits hide the error and run the query, which sets expressNoData to true while the
        // page stays open.
        assertEquals(View.GONE, page.binding.error.visibility)
        assertEquals(true, page.viewModel.expressNoData.value)
        assertFalse(page.requireActivity().isFinishing)
    }

    @Test
    fun trackingDetailsShowFieldsStagesLogoAndCopyTheNumber() {
        val search = openSearch()
        // Two details, newest first; each place is a province and a city joined by a comma, and
        // the checks below expect the city as a text of its own.
        val tracking = Tracking("zhongtong", "中通", "ZT600", null, "2024-02-02 10:00", "已签收", listOf(
            Tracking.Details("2024-02-02 10:00", "已签收", "广东省,广州市", "签收"),
            Tracking.Details("2024-02-01 08:00", "已揽收", "浙江省,杭州市", "揽收"),
        ))
        com.vellalio.tracking.module.search.inquiry.details.DetailsPage.open(search, tracking)
        val page = follow<DetailsFragment>(search)
        val root = laidOut(page.binding.root)
        listOf("中通", "ZT600", "已签收", "杭州市", "广州市", "已揽收").forEach { assertTrue(it, root.withText(it) != null) }
        // For this tracking, the logo is the express_detail_package drawable given as an
        // android.resource URI.
        assertEquals("android.resource://com.vellalio.ywxsppftg/drawable/express_detail_package", page.viewModel.imgSrc.value)
        // Clicks every image on the page; the checks after show that one copies the number and one
        // finishes the activity.
        root.images().forEach { it.performClick() }
        assertEquals("ZT600", clip())
        assertTrue(page.requireActivity().isFinishing)
    }
}
