package com.valvovik.base.util

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Hands an activity result on to [callback] and removes the helper fragment that asked for it. */
class UiCallbackDispatcher<O>(
    private val fragment: Fragment,
    private val manager: FragmentManager,
    private val callback: ActivityResultCallback<O>,
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        callback.onActivityResult(result)
    }
}
