/*
 * Holds dialog presentation settings as a Parcelable value that can go into a Bundle or Parcel and
 * be rebuilt later. @Parcelize generates the parceling code from the constructor properties. Every
 * field has a default, so callers pass only what differs.
 */
package com.dalrotix.viewx.data

import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import kotlinx.parcelize.Parcelize

/**
 * Four properties are var and can change after construction. equals, hashCode and copy cover all
 * properties.
 */
@Parcelize
data class DialogConfig(
    @LayoutRes val layoutId: Int = 0,
    var bindingClassName: String? = null,
    val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val gravity: Int = Gravity.CENTER,
    val dimAmount: Float = 0.5f,
    val alpha: Float = 1f,
    var widthScale: Float = 0f,
    val heightScale: Float = 0f,
    val radius: Float = 0f,
    val cancelOnTouchOutside: Boolean = true,
    val cancelOnBackPressed: Boolean = true,
    val animStyle: Int = 0,
    var isBottomSheet: Boolean = false,
    val isAbsolutePos: Boolean = false,
    val dialogX: Int = 0,
    val dialogY: Int = 0,
) : Parcelable
