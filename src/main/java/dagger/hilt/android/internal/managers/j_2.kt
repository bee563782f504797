package dagger.hilt.android.internal.managers

import androidx.lifecycle.viewmodel.CreationExtras

/** Holds an activity's view-model creation extras while the activity lives. */
class j_2 {
    @JvmField
    var a: CreationExtras? = null
}
