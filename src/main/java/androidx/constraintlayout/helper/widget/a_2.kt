package androidx.constraintlayout.helper.widget

import androidx.recyclerview.widget.RecyclerView

/** Run once an adapter's new list is committed: rebinds every row of adapter r. */
class a_2(@JvmField val q: Int, @JvmField val r: Any?) : Runnable {
    override fun run() {
        (r as RecyclerView.Adapter<*>).notifyDataSetChanged()
    }
}
