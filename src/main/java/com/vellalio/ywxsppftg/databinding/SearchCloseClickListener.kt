/*
 * Click listener that finishes the SearchFragment's activity and does nothing when the fragment is
 * detached.
 */
package com.vellalio.ywxsppftg.databinding

import android.view.View
import com.vellalio.app.module.search.SearchFragment

class SearchCloseClickListener : View.OnClickListener {
    lateinit var fragment: SearchFragment
    override fun onClick(view: View) {
        fragment.activity?.finish()
    }
}
