package com.valvovik.base.base

import android.view.View

/** A click handler picked by [id]; 2 passes the click on to the [target] listener. */
class ClickListenerLambda(val id: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            2 -> (target as View.OnClickListener).onClick(v)
        }
    }
}
