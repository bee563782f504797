package com.valvovik.base.base

import android.view.View

/** A click in a list row: [root] is the row, [v] the view tapped, [item] the row's item. */
interface GoodsClickListener {
    fun onItemClick(root: View, v: View, item: Any?)
}
