package com.valvovik.base.base

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

/** The channel-config dialog's state: the chosen channel index, the channel, and whether ads are forced off. */
class ChannelConfigFragment : DialogFragment() {
    val selectedIndex = MutableLiveData<Int>(0)
    val channel = MutableLiveData<String?>()
    val forceNoAd = MutableLiveData(false)
}
