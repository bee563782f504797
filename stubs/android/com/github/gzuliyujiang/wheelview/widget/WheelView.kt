// Stand-in for gzu-liyujiang's WheelView (not served by the registry): a platform NumberPicker over the given items.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    private var items: List<*> = emptyList<Any>()

    fun setData(data: List<*>) {
        items = data
        displayedValues = null
        minValue = 0
        maxValue = maxOf(data.size - 1, 0)
        displayedValues = data.map { it.toString() }.toTypedArray()
    }

    fun setDefaultPosition(position: Int) {
        value = position
    }

    fun getCurrentItem(): Any? = items.getOrNull(value)
}
