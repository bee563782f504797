/*
 * Click listener on a PayNowFragment that asks PermissionRequester for fine and coarse location,
 * passing a rationale text and two PayNowPermissionCallback instances built with codes 0 and 1.
 */
package com.vellalio.ywxsppftg.databinding

import android.view.View
import permission.PermissionRequester
import com.vellalio.app.module.paynow.PayNowFragment
import com.vellalio.app.module.paynow.PayNowPermissionCallback

// Requests the location permissions with a rationale message
class LocationPermissionClickListener : View.OnClickListener {
    lateinit var fragment: PayNowFragment
    override fun onClick(view: View) {
        // requireActivity throws if the fragment is not attached, so clicks only work while it is.
        val activity = fragment.requireActivity()
        val rationale = "为了在屏幕上显示您当前的经纬度及所在位置，我们需要获取您的定位权限。"
        val permissions = listOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        PermissionRequester.request(
            activity,
            rationale,
            permissions,
            PayNowPermissionCallback(fragment, 0),
            PayNowPermissionCallback(fragment, 1),
        )
    }
}
