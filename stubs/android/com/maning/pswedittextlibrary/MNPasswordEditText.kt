// Stand-in for maning's MNPasswordEditText (not served by the registry): a plain number field.
package com.maning.pswedittextlibrary

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText

class MNPasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }
}
