package com.bumptech.glide.manager

/** Marks a retriever of request managers. */
interface j_2
