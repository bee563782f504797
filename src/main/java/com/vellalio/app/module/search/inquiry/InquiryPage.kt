/*
 * Opens the inquiry fragment through FragmentAttachActivity, which instantiates the class named in
 * "fragmentClass" and gives it the extras as arguments. The tracking number therefore reaches the
 * fragment under "input".
 */
package com.vellalio.app.module.search.inquiry

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils

object InquiryPage {
    /** Opens the inquiry of the phone's last four digits for [trackingNumber]. */
    @JvmStatic
    fun open(owner: LifecycleOwner, trackingNumber: String) {
        val intent = Intent(LifecycleActivityUtils.getContext2(owner), FragmentAttachActivity::class.java)
        intent.putExtras(bundleOf("fragmentClass" to InquiryFragment::class.java.name, "input" to trackingNumber))
        LifecycleActivityUtils.startActivity(owner, intent, null)
    }
}
