/*
 * Starts the app end to end under Robolectric. The launcher from the manifest shows a consent
 * dialog; agreeing starts MainActivity and finishes the splash, and refusing finishes the splash
 * with no next screen. The first test also walks the four bottom tabs and the double back press
 * exit. It then launches again and checks that the dialog is skipped, which needs the agreement to
 * outlast the first splash activity within one test.
 */
package com.vellalio.app.module

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import com.vellalio.app.module.HomeFragment
import com.vellalio.app.module.MineFragment
import com.vellalio.mall.module.shop.ShopFragment
import com.vellalio.ywxsppftg.R
import com.vellalio.ywxsppftg.module.logistics.LogisticsFragment
import com.vellalio.ywxsppftg.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The launcher of the manifest, started the way Android starts it. */
    private fun launch(): Activity {
        // The class is read from the manifest's launcher entry, so a change of launcher class
        // needs no change here.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs create, start, post-create, resume and visible, and only then is the looper
        // settled.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /**
     * Twenty rounds of 500 ms move the main looper clock ten seconds in all; the short real sleeps
     * give background threads time to post back.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(20)
    }

    private fun answerConsent(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        settle()
    }

    @Test
    fun agreeingOpensMainWithItsFourTabsAndTheNextStartSkipsTheDialog() {
        val splash = launch()
        assertTrue(splash is SplashActivity)
        answerConsent(DialogInterface.BUTTON_POSITIVE)
        // nextStartedActivity pops the intent, so a second call returns null.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        val tabs = main.findViewById<RadioGroup>(R.id.radio_group)
        assertEquals(listOf("首页", "商品", "物流", "我的"), (0 until tabs.childCount).map { (tabs[it] as RadioButton).text })
        val expected = listOf(HomeFragment::class.java, ShopFragment::class.java, LogisticsFragment::class.java, MineFragment::class.java)
        // The walk ends on index 0, so Home is shown a second time before the fragments are
        // counted.
        for (i in listOf(0, 1, 2, 3, 0)) {
            (tabs[i] as RadioButton).isChecked = true
            settle()
            // Only visible fragments are kept, because hidden tabs stay added to the manager.
            val shown = (main as FragmentActivity).supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals(listOf(expected[i]), shown.map { it.javaClass })
        }
        // the Home fragment is reused, not added twice
        assertEquals(4, main.supportFragmentManager.fragments.count { it.javaClass.name.startsWith("com.vellalio") }) // Glide adds its own
        // the first back press only warns; a second one within two seconds leaves the app
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("再次点击返回键退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)

        // Reset so that the null check below can only see a dialog from the second launch.
        ShadowDialog.reset()
        val again = launch()
        // No dialog on the second launch, and a direct start of MainActivity, show that the
        // agreement was kept.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingClosesTheSplashAndStartsNothing() {
        val splash = launch()
        answerConsent(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
