package com.bumptech.glide

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvovik.base.base.FragmentAttachActivity
import com.vellalio.tracking.module.search.inquiry.details.DetailsFragment
import com.vellalio.ywxsppftg.data.bean.Tracking
import dagger.hilt.android.EntryPointAccessors

object d {
    /** The application component seen as [entryPoint]. */
    @JvmStatic
    fun <T : Any> e(context: Context, entryPoint: Class<T>): T = EntryPointAccessors.fromApplication(context, entryPoint)

    /** Opens the tracking details page of [tracking]. */
    @JvmStatic
    fun f(fragment: Fragment, tracking: Tracking) {
        val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
        intent.putExtras(bundleOf("fragmentClass" to DetailsFragment::class.java.name, "tracking" to tracking))
        fragment.startActivity(intent)
    }
}
