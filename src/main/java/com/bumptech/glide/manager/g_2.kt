package com.bumptech.glide.manager

/** A lifecycle that listeners are added to (k) and removed from (e). */
interface g_2 {
    fun e(listener: h_2?)
    fun k(listener: h_2)
}
