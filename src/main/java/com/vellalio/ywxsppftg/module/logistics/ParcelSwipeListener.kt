package com.vellalio.ywxsppftg.module.logistics

import com.vellalio.ywxsppftg.view.SwipeRevealLayout

/**
 * A parcel row's swipe listener: the row does nothing more while it slides, opens or closes.
 */
class ParcelSwipeListener : SwipeRevealLayout.SwipeListener {
    override fun onClosed(view: SwipeRevealLayout) {
    }

    override fun onOpened(view: SwipeRevealLayout) {
    }

    override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
    }
}
