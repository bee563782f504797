/*
 * Drives the map place picker under Robolectric. Each test pins the device position through the
 * system property app.location and grants or denies both location permissions. It then hosts a
 * screen in FragmentAttachActivity by fragment class name and reads the picker's RecyclerView rows
 * as flattened text. One test enters from the pay form and follows the activity that the form's
 * image click starts. It filters by keyword, picks a row and confirms, then checks the pay form's
 * view-model fields.
 */
package com.vellalio.app.module.paynow.selectmap

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvovik.base.base.FragmentAttachActivity
import com.vellalio.app.module.paynow.PayNowFragment
import com.vellalio.ywxsppftg.R
import com.vellalio.ywxsppftg.StubServer
import com.vellalio.ywxsppftg.data.bean.Goods
import org.junit.After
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

@RunWith(RobolectricTestRunner::class)
class SelectMapFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * JUnit builds a fresh instance for every test, so the stub server is started once per test,
     * before any screen is opened.
     */
    init { StubServer.start() }

    @After
    fun noFix() {
        // Removes the fixed position after each test, so a test that sets none does not inherit
        // the previous test's coordinates.
        System.clearProperty("app.location")
    }

    // The list adapter works out its changes on a background thread, so each round waits a little for it.
    private fun settle() = repeat(8) {
        // One settle advances the paused main looper by 8 × 500 ms, four seconds of simulated
        // time, with about 240 ms of real sleep spread between the rounds for off-thread work to
        // post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(30)
    }

    /**
     * Flattens a view tree depth first, root before children, so callers can search a whole
     * screen; a view that is not a group yields just itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View) = views(root).mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Builds the host activity through its full lifecycle and settles before returning, so the
     * hosted fragment has already shown its first data.
     */
    private fun open(intent: Intent): FragmentActivity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get().also { settle() }

    private fun open(fragmentClass: String) = open(Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", fragmentClass))

    /**
     * Reads only the rows the RecyclerView has laid out as children, not the adapter's item count,
     * so the sizes asserted below count rows on screen.
     */
    private fun rows(page: FragmentActivity) = page.findViewById<RecyclerView>(R.id.map_details_recy).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * The single ImageView on the pay form starts the picker, and its started intent is replayed
     * into a second host activity. Each row flattens to a name followed by a distance and address,
     * so two nearby places give four texts, and the first row starts out selected.
     */
    @Test
    fun fixListsNearbyPlacesKeywordSearchPickAndConfirmFillThePayForm() {
        System.setProperty("app.location", "22.5176,113.9410")
        shadowOf(app).grantPermissions(*locationPermissions)
        val payPage = open(Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", PayNowFragment::class.java.name)
            .putExtra("goods", Goods("连衣裙", "", "19.9", "9.9", "1", "g1", "0.1", "1", "小店", "")))
        val pay = payPage.supportFragmentManager.fragments.first { it is PayNowFragment } as PayNowFragment
        views(pay.requireView()).filterIsInstance<ImageView>().single().performClick()
        val page = open(shadowOf(payPage).nextStartedActivity)

        assertEquals(listOf("海岸城购物中心", "549m | 文心五路33号", "深圳湾公园", "596m | 滨海大道"), rows(page).flatMap(::texts))
        val map = page.supportFragmentManager.fragments.first { it is SelectMapFragment } as SelectMapFragment
        assertEquals("海岸城购物中心", map.viewModel.selectedLocation.value!!.name)

        val search = page.findViewById<EditText>(R.id.search_input)
        search.setText("科")
        settle()
        assertEquals(2, rows(page).size)
        search.setText("科技")
        settle()
        // With the keyword 科技 one row remains; its two texts are the name and an address with no
        // distance prefix.
        assertEquals(listOf("南山科技园", "科技南十二路"), rows(page).flatMap(::texts))

        rows(page).single().performClick()
        settle()
        assertEquals("南山科技园", map.viewModel.selectedLocation.value!!.name)
        // The confirm button is found by its text 确定 anywhere in the window. Confirming finishes
        // the picker and writes back to the pay form: the region with spaces between its parts,
        // the location as address then name (科技南十二路 + 南山科技园), and coordinates matched within 1e-9.
        views(page.window.decorView).first { (it as? TextView)?.text == "确定" }.performClick()
        settle()
        assertTrue(page.isFinishing)
        assertEquals("广东省 深圳市 南山区", pay.viewModel.region.value)
        assertEquals("科技南十二路南山科技园", pay.viewModel.location.value)
        assertEquals(22.5405, pay.viewModel.latitude.value!!, 1e-9)
        assertEquals(113.9536, pay.viewModel.longitude.value!!, 1e-9)
    }

    /**
     * With no place near the fixed point, the list holds a single 当前位置 row at 0m with the full
     * street address.
     */
    @Test
    fun fixWithNoPlaceNearbyListsTheCentreWithTheNearestAddress() {
        System.setProperty("app.location", "22.5200,113.9000")
        shadowOf(app).grantPermissions(*locationPermissions)
        val page = open(SelectMapFragment::class.java.name)
        assertEquals(listOf("当前位置", "0m | 广东省深圳市南山区南海大道3688号"), rows(page).flatMap(::texts))
    }

    /**
     * With both permissions denied, the test answers the latest dialog with its negative button;
     * the picker then shows a toast, lists nothing and stays open.
     */
    @Test
    fun deniedPermissionStartsNoLocationAndTellsSo() {
        System.setProperty("app.location", "22.5176,113.9410")
        shadowOf(app).denyPermissions(*locationPermissions)
        val page = open(SelectMapFragment::class.java.name)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertEquals("您拒绝了授予权限，相关功能不可用", ShadowToast.getTextOfLatestToast())
        assertEquals(0, rows(page).size)
        assertFalse(page.isFinishing)
    }
}
