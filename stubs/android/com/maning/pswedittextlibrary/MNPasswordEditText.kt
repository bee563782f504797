// Stand-in for maning's MNPasswordEditText (not served by the registry): a plain text field.
package com.maning.pswedittextlibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class MNPasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
