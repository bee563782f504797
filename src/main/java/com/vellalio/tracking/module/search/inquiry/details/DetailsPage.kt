/*
 * Opens the tracking details screen by starting a host activity. The extras pass the fragment
 * class name to show and the tracking to hand it.
 */
package com.vellalio.tracking.module.search.inquiry.details

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvovik.base.base.FragmentAttachActivity
import com.vellalio.ywxsppftg.data.bean.Tracking

object DetailsPage {
    /** Opens the tracking details page of [tracking]. */
    @JvmStatic
    fun open(fragment: Fragment, tracking: Tracking) {
        val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
        // bundleOf throws for value types it cannot store, so tracking must be of a supported
        // type.
        intent.putExtras(bundleOf("fragmentClass" to DetailsFragment::class.java.name, "tracking" to tracking))
        fragment.startActivity(intent)
    }
}
