package com.lorradex.xh

/** A list view with a label. */
interface RecyclerView {
    /** The view's label. */
    fun v(): String
}
