// Stand-in for MPAndroidChart's chart components (library not served by the registry).
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase()

class Legend : ComponentBase()
