// Stand-in for the com.hfarl widget library's Toolbar (not served by the registry): a plain bar with a back arrow,
// a placeholder with the word 返回, whose click is the activity's back press (datepicker.d case 2).
package com.hfarl.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.datepicker.d

class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        addView(TextView(context).apply {
            text = "返回"
            setPadding(24, 24, 24, 24)
            setOnClickListener(d(2, context))
        })
    }
}
