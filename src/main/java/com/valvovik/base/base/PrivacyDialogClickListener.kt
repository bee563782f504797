/*
 * Handles the two buttons of the agreement dialog built by privacyDialogCoroutine, and caseId
 * binds each instance to one button. Both branches dismiss the dialog, send 1 into the producer
 * channel and close it, which ends that coroutine's awaitClose. Agreeing also stores
 * READ_AND_AGREE as true, initialises the SDK manager and launches the activity's onPrivacyAgreed.
 */
package com.valvovik.base.base

import android.content.DialogInterface

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import prefs.SpUtils
import sdk.SdkManager

/** 隐私协议弹窗按钮：0 为不同意（退出），其余为同意。 */
class PrivacyDialogClickListener(
    val activity: BaseSplashActivity,
    val scope: ProducerScope<Int>,
    val caseId: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (caseId) {
            0 -> {
                dialog.dismiss()
                activity.finish()
                // Both branches send the same value, so a receiver cannot tell refusal from
                // agreement by the value alone.
                scope.trySendBlocking(1)
                scope.close()
            }
            else -> {
                dialog.dismiss()
                val preferences = SpUtils.sp(activity)
                val editor = preferences.edit()
                editor.putBoolean("READ_AND_AGREE", true)
                editor.apply()
                SdkManager.getInstance().init()
                // The launch uses the activity's lifecycle scope, so the work is tied to the
                // activity's lifetime.
                activity.lifecycleScope.launch {
                    activity.onPrivacyAgreed()
                }
                scope.trySendBlocking(1)
                scope.close()
            }
        }
    }
}
