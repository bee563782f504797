package androidx.constraintlayout.core.state

import com.vellalio.ywxsppftg.view.SwipeRevealLayout

/**
 * App swipe listener under this name; r is what the case works on. Case 7 is a parcel row, which
 * does nothing more while it slides, opens or closes.
 */
class a_2(@JvmField val q: Int, @JvmField val r: Any?) : SwipeRevealLayout.SwipeListener {
    override fun onClosed(view: SwipeRevealLayout) {
    }

    override fun onOpened(view: SwipeRevealLayout) {
    }

    override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
    }
}
