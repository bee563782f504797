package com.vellalio.app.module.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.vellalio.mall.module.shop.search.SearchActivity

/**
 * The keyboard's search key on the goods search page starts the search; kind 1 is that page.
 */
class SearchEditorActionListener(private val activity: SearchActivity, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.startSearch()
        return true
    }
}
