/*
 * A click listener whose onClick does nothing; the MineFragment in page is never read here.
 */
package com.vellalio.ywxsppftg.databinding

import android.view.View
import android.view.View.OnClickListener
import com.vellalio.app.module.MineFragment

class NoOpClickListener : OnClickListener {

    override fun onClick(v: View?) {
        // No action on click.
    }

    lateinit var page: MineFragment
}
