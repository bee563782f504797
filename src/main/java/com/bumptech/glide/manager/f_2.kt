package com.bumptech.glide.manager

/** Marks a lifecycle owner. */
interface f_2
