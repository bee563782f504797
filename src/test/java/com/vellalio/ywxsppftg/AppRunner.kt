package com.vellalio.ywxsppftg

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.tencent.mm.WeChatApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Runs the app here (run.sh): starts the manifest's launcher activity under the manifest's Application, runs the
 * steps of -Dsteps (one a line: tap:TEXT|ID, type:ID=TEXT, enter:ID, back, allow, deny, wait:MS or wait:Ns) and after
 * the start and each step prints the current screen's texts and saves it as screen-NN.png in -Dscreens (default
 * target). The device has the WeChat stand-in of stubs/wechat installed; allow and deny answer the system's
 * permission request; an exception that escapes on the main thread goes to the thread's default handler.
 * Not a test: surefire runs it only when asked (-Dtest=AppRunner -Dsteps=...).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<Activity>>()
    private val requestCodes = HashMap<Activity, Int>()
    private var toasts = 0
    private var answered: ShadowActivity.PermissionsRequest? = null
    private val screens = File(System.getProperty("screens") ?: "target")

    @Test
    fun run() {
        val steps = (System.getProperty("steps") ?: return).lines().map { it.trim() }.filter { it.isNotEmpty() }
        screens.listFiles { f -> f.name.startsWith("screen-") }?.forEach { it.delete() }
        WeChatApp.install(app)
        asOnAndroid {
            open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
            settle()
        }
        show(0, "start")
        steps.forEachIndexed { i, step ->
            if (stack.isEmpty()) return println("(the app has closed; left: ${steps.drop(i)})")
            val (verb, arg) = (step.split(":", limit = 2) + "").let { it[0] to it[1] }
            asOnAndroid {
                when (verb) {
                    "tap" -> tap(find(arg))
                    "type" -> (find(arg.substringBefore("=")) as EditText).setText(arg.substringAfter("="))
                    "enter" -> (find(arg) as TextView).let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }
                    "back" -> for (a in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) roots().last().dispatchKeyEvent(KeyEvent(a, KeyEvent.KEYCODE_BACK))
                    "allow", "deny" -> answerPermissions(verb == "allow")
                    "wait" -> waitFor(if (arg.endsWith("ms") || !arg.endsWith("s")) arg.removeSuffix("ms").toLong() else (arg.removeSuffix("s").toDouble() * 1000).toLong())
                    else -> refuse("unknown step '$step' (tap:TEXT|ID, type:ID=TEXT, enter:ID, back, allow, deny, wait:MS|Ns)")
                }
                settle()
            }
            show(i + 1, step)
        }
    }

    /** A step the runner can't take; it is not the app's exception, so it ends the run. */
    private fun refuse(message: String): Nothing = throw AssertionError(message)

    /** An exception that escapes on the main thread goes to the thread's default uncaught-exception handler. */
    private fun asOnAndroid(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            (Thread.getDefaultUncaughtExceptionHandler() ?: throw e).uncaughtException(Thread.currentThread(), e)
            asOnAndroid(::settle)
        }
    }

    /**
     * Starts an activity as Android would, pausing and stopping the one below it; an alias starts its target, WeChat's
     * intents go to the WeChat stand-in. FLAG_ACTIVITY_CLEAR_TOP closes what stands above the activity already on the
     * stack, and with FLAG_ACTIVITY_SINGLE_TOP (also alone, for the top one) that activity takes the intent.
     */
    private fun open(intent: Intent, requestCode: Int = -1) {
        if (intent.component?.packageName == WeChatApp.PACKAGE) return WeChatApp.handle(app, intent)
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        val name = info?.targetActivity ?: info?.name ?: intent.component?.className ?: return println("(started outside the app: $intent)")
        val singleTop = intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        val on = stack.indexOfLast { it.get().javaClass.name == name }
        if (on >= 0 && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || singleTop && on == stack.lastIndex)) {
            stack.drop(on + 1).forEach { it.get().finish() }
            if (!singleTop) stack[on].get().finish()
            closeFinished()
            if (singleTop) {
                stack[on].newIntent(intent)
                return
            }
        }
        stack.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        stack += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
        requestCodes[stack.last().get()] = requestCode
        stack.getOrNull(stack.size - 2)?.stop()
    }

    /** Runs what is due on the main thread, follows started activities and closes finished ones. */
    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivityForResult }
            if (next != null) return@repeat open(next.intent, next.requestCode)
            if (!closeFinished()) return
        }
    }

    /** Closes the finished activities, the top one handing its result to the one below; false when none had finished. */
    private fun closeFinished(): Boolean {
        val finished = stack.filter { it.get().isFinishing }.ifEmpty { return false }
        for (done in finished) {
            if (done === stack.last()) {
                done.pause()
                stack.remove(done)
                stack.lastOrNull()?.let { below ->
                    val result = shadowOf(done.get())
                    requestCodes[done.get()]?.takeIf { it >= 0 }?.let { shadowOf(below.get()).callOnActivityResult(it, result.resultCode, result.resultIntent) }
                    below.restart().resume()
                }
                done.stop()
            } else stack.remove(done)
            done.destroy()
        }
        return true
    }

    /** Answers the top activity's permission request as the user does in the system's dialog. */
    private fun answerPermissions(allow: Boolean) {
        val activity = stack.last().get()
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered } ?: refuse("no permission request on this screen")
        val permissions = request.requestedPermissions
        if (allow) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        answered = request
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
    }

    private fun waitFor(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100L)
            Thread.sleep(step) // the app's background work (network, database) runs in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        }
    }

    /** The top activity's window, then its dialogs and popup windows that are showing, bottom to top. */
    private fun roots(): List<View> {
        val activity = stack.last().get()
        val decor = activity.window.decorView
        return listOf(decor) + WindowManagerGlobal.getInstance().getRootViews(activity.window.attributes.token)
            .mapNotNull { it.view }.filter { it !== decor && it.isShown }
    }

    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList()
    else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idName(view: View) = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    /** The view with this id name, else with this text, else containing it; top window first. */
    private fun find(key: String): View {
        val all = roots().reversed().flatMap { views(it) }
        return all.firstOrNull { idName(it) == key } ?: all.firstOrNull { it is TextView && it.text.toString() == key }
            ?: all.firstOrNull { it is TextView && it.text.contains(key) } ?: refuse("no view '$key' on this screen")
    }

    /** Clicks the view or its nearest clickable parent; a view with none gets a touch at its centre. */
    private fun tap(view: View) {
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.let { it.performClick(); return }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    private fun show(n: Int, step: String) {
        val file = File(screens, "screen-%02d.png".format(n))
        if (stack.isEmpty()) return println("== $n $step: the app has closed")
        val roots = roots()
        println("== $n $step: ${stack.last().get().javaClass.simpleName}" + (if (roots.size > 1) " +${roots.size - 1} window(s)" else "") + " -> $file")
        for (view in roots.flatMap { views(it) }) {
            val text = when {
                view is EditText -> "[${idName(view)}] " + view.text.ifEmpty { "«${view.hint ?: ""}»" }
                view is WebView -> "[web page] ${view.url}"
                view is TextView -> view.text.takeIf { it.isNotBlank() }?.let { (if (view is CompoundButton) (if (view.isChecked) "☑ " else "☐ ") else "") + it }
                view.isClickable -> idName(view)?.let { "[$it]" }
                else -> null
            }
            if (text != null) println("  " + text.toString().replace('\n', ' '))
        }
        shadowOf(stack.last().get()).lastRequestedPermission?.takeIf { it !== answered }
            ?.let { println("  permission request: ${it.requestedPermissions.joinToString()} (allow / deny)") }
        if (ShadowToast.shownToastCount() > toasts) println("  toast: " + ShadowToast.getTextOfLatestToast())
        toasts = ShadowToast.shownToastCount()
        val screen = roots[0]
        val frame = Rect(0, 0, screen.width, screen.height)
        val bitmap = Bitmap.createBitmap(maxOf(frame.width(), 1), maxOf(frame.height(), 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val params = root.layoutParams as WindowManager.LayoutParams
            if (root !== screen && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect().also { Gravity.apply(params.gravity, root.width, root.height, frame, params.x, params.y, it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
