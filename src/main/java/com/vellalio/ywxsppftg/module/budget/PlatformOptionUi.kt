package com.vellalio.ywxsppftg.module.budget

import androidx.databinding.ObservableBoolean

/**
 * index is the position in items. selectPlatform keeps isSelect true for exactly one
 * entry.
 */
data class PlatformOptionUi(
    val index: Int,
    val name: String,
    val deposit: Float,
    val tip: String,
    val isSelect: ObservableBoolean
)
