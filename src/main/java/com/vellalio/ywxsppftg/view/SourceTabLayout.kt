/*
 * A TabLayout that adds three fixed tabs and styles itself in its init block. Each tab's tag is
 * looked up in sourceCodes by the tab's label text.
 */
package com.vellalio.ywxsppftg.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import app.res.Attrs
import app.res.Colors
import com.google.android.material.tabs.TabLayout

class SourceTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TabLayout(context, attrs, Attrs.tabStyle) {
    val sourceCodes = mapOf(
        "京东" to "jd", "唯品会" to "vip", "淘宝" to "taobao", "拼多多" to "pdd"
    )

    init {
        // A label that is not a key in sourceCodes would leave the tag null.
        addTab(newTab().apply { text = "京东";tag = sourceCodes[text.toString()] })
        addTab(newTab().apply { text = "淘宝";tag = sourceCodes[text.toString()] })
        addTab(newTab().apply { text = "拼多多";tag = sourceCodes[text.toString()] })
        setBackgroundColor(Color.TRANSPARENT)
        setSelectedTabIndicatorColor(context.getColor(Colors.color_primary))
        setTabIndicatorFullWidth(false)
        setTabRippleColor(ColorStateList.valueOf(Color.TRANSPARENT))
        // Selected and unselected text share one color, so only the indicator marks the selected
        // tab.
        setTabTextColors(Color.BLACK, Color.BLACK)
    }
}
