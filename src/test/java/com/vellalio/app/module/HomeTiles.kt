/*
 * Shared test helpers. settle advances the main looper; main builds MainActivity; open taps a text
 * and builds whatever activity that tap started; find and texts search the view tree depth first
 * for TextViews.
 */
package com.vellalio.app.module

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vellalio.ywxsppftg.module.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helper: opens MainActivity on its Home tab, taps a Home text and starts the screen it opens in its host. */
object HomeTiles {
    /**
     * Five steps split the given time, so the default moves the clock one second.
     */
    fun settle(millis: Long = 1000) = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 5)) }

    fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    /**
     * reified F lets the fragments be filtered by type after the host is built; single fails
     * unless exactly one fragment of type F is there.
     */
    inline fun <reified F : Fragment> open(text: String): F {
        val main = main()
        find(main.window.decorView, text)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val host = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()
        settle()
        return host.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    fun find(root: View, text: String): View? = texts(root).firstOrNull { it.text.toString() == text }

    /**
     * Buttons and EditTexts extend TextView, so they count too; a TextView's own children are not
     * searched.
     */
    fun texts(root: View): List<TextView> = when (root) {
        is TextView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
