package com.bumptech.glide

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils
import com.vellalio.app.module.search.inquiry.InquiryFragment

object c {
    /** The value itself; a null one throws, as a provider must not give null. */
    @JvmStatic
    fun <T> f(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** Opens the inquiry of the phone's last four digits for [trackingNumber]. */
    @JvmStatic
    fun g(owner: LifecycleOwner, trackingNumber: String) {
        val intent = Intent(LifecycleActivityUtils.getContext2(owner), FragmentAttachActivity::class.java)
        intent.putExtras(bundleOf("fragmentClass" to InquiryFragment::class.java.name, "input" to trackingNumber))
        LifecycleActivityUtils.startActivity(owner, intent, null)
    }
}
