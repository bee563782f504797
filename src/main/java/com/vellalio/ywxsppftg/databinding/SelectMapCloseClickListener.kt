/*
 * Click listener that closes the activity hosting SelectMapFragment, doing nothing when the
 * fragment has no activity.
 */
package com.vellalio.ywxsppftg.databinding

import android.view.View
import com.vellalio.app.module.paynow.selectmap.SelectMapFragment

class SelectMapCloseClickListener : View.OnClickListener {
    lateinit var fragment: SelectMapFragment
    override fun onClick(view: View) {
        fragment.activity?.finish()
    }
}
