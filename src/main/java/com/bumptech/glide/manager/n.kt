package com.bumptech.glide.manager

/** Marks a factory of request managers. */
interface n
