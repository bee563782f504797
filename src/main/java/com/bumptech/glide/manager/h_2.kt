package com.bumptech.glide.manager

/** Listener told when a lifecycle starts. */
interface h_2 {
    fun onStart()
}
