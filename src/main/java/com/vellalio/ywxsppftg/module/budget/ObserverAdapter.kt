/*
 * Lets a plain function observe LiveData by passing each new value to it.
 */
package com.vellalio.ywxsppftg.module.budget

import androidx.lifecycle.Observer

class ObserverAdapter(
    private val type: Int,
    private val function: (Any) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value makes this cast throw, so observed values must be non-null.
        function.invoke(value as Any)
    }

}
