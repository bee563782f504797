/*
 * A click listener that finishes the activity hosting page; when page is detached, its activity is
 * null and nothing happens.
 */
package com.vellalio.ywxsppftg.databinding

import android.view.View
import android.view.View.OnClickListener
import com.vellalio.app.module.order.ExpressDetailsFragment

class ExpressDetailsCloseListener : OnClickListener {

    override fun onClick(v: View?) {
        page.activity?.finish()
    }

    lateinit var page: ExpressDetailsFragment
}
