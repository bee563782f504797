// Stand-in for splitties views-dsl's view() (not served by the registry): makes a view of the given class for this context.
package splitties.views.dsl.core

import android.content.Context
import android.view.View

inline fun <reified V : View> Context.view(id: Int = View.NO_ID, initView: V.() -> Unit = {}): V =
    V::class.java.getConstructor(Context::class.java).newInstance(this).apply {
        this.id = id
        initView()
    }
