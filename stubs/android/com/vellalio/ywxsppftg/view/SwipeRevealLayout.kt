// Stand-in for the SwipeRevealLayout widget (library not served by the registry): a drag to the left slides the last child (the row) aside and shows the first (the actions) behind it.
package com.vellalio.ywxsppftg.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Dragging left slides the last child up to the first child's width; releasing past half that
 * width opens it, otherwise closes it.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout)
        fun onOpened(view: SwipeRevealLayout)
        fun onSlide(view: SwipeRevealLayout, slideOffset: Float)
    }

    private var swipeListener: SwipeListener? = null
    private var downX = 0f
    private var startTranslation = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val mainView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val revealWidth: Float get() = (getChildAt(0)?.width ?: 0).toFloat()

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    /**
     * The animation flag is ignored in this stub, unlike the library, which animates the slide
     * when it is true.
     */
    fun open(animation: Boolean) {
        mainView?.translationX = -revealWidth
        swipeListener?.onOpened(this)
    }

    fun close(animation: Boolean) {
        mainView?.translationX = 0f
        swipeListener?.onClosed(this)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = event.x
            startTranslation = mainView?.translationX ?: 0f
        }
        return event.actionMasked == MotionEvent.ACTION_MOVE && abs(event.x - downX) > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val main = mainView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                main.translationX = (startTranslation + event.x - downX).coerceIn(-revealWidth, 0f)
                if (revealWidth > 0f) swipeListener?.onSlide(this, -main.translationX / revealWidth)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (main.translationX < -revealWidth / 2) open(true) else close(true)
        }
        return true
    }
}
