// Stand-in for the com.hfarl widget library's Toolbar (not served by the registry): a plain bar; the app calls none of its members.
package com.hfarl.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
