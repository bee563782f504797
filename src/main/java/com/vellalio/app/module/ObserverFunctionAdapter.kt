/*
 * Adapts several single-argument callback types into LiveData observers. A private primary
 * constructor stores a kind, chosen by whichever public overload was used. onChanged casts the
 * stored function back to that type and forwards each emitted value to it. Equality and the hash
 * code depend only on the wrapped function, so two adapters around the same function count as
 * equal.
 */
package com.vellalio.app.module

import androidx.lifecycle.Observer
import com.valvovik.base.base.UiCallbackDispatcher
import com.vellalio.ywxsppftg.module.act.ActivityEventHandler
import com.vellalio.ywxsppftg.module.logistics.ParcelActionCallback
import com.vellalio.app.module.paynow.PayNowInputCallback
import com.vellalio.app.module.paynow.selectmap.SelectMapCallback
import com.vellalio.ywxsppftg.module.profit.ProfitUpdater
import com.vellalio.ywxsppftg.module.roi.RoiCallback
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; [kind] records which function type is held.
class ObserverFunctionAdapter private constructor(
  val kind: Int,
  val function: Function1<*, *>
) : Observer<Any?>, FunctionAdapter {
  constructor(function: UiCallbackDispatcher) : this(0, function)
  /**
   * The Byte and Char markers only select kinds 3 and 8 for the same dispatcher type; their values
   * are never read.
   */
  constructor(function: UiCallbackDispatcher, marker: Byte) : this(3, function)
  constructor(function: UiCallbackDispatcher, marker: Char) : this(8, function)
  constructor(function: ActivityEventHandler) : this(1, function)
  constructor(function: ParcelActionCallback) : this(2, function)
  constructor(function: PayNowInputCallback) : this(4, function)
  constructor(function: SelectMapCallback) : this(5, function)
  constructor(function: ProfitUpdater) : this(6, function)
  constructor(function: RoiCallback) : this(7, function)

  override fun onChanged(value: Any?) {
    when (kind) {
      // Kinds 0 and 3 and the else branch (kind 8) all forward to the same dispatcher call.
      0 -> (function as UiCallbackDispatcher).invoke(value)
      1 -> (function as ActivityEventHandler).invoke(value)
      2 -> (function as ParcelActionCallback).invoke(value)
      3 -> (function as UiCallbackDispatcher).invoke(value)
      4 -> (function as PayNowInputCallback).invoke(value)
      5 -> (function as SelectMapCallback).invoke(value)
      6 -> (function as ProfitUpdater).invoke(value)
      7 -> (function as RoiCallback).invoke(value)
      else -> (function as UiCallbackDispatcher).invoke(value)
    }
  }
  /**
   * Exposes the wrapped function, which equals compares against on the other observer.
   */
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Every kind applies the same test. Another observer that is also a FunctionAdapter is equal
   * when its delegate equals this function, whatever its kind.
   */
  override fun equals(other: Any?): Boolean {
    if (kind == 0) return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    else if (kind == 1) return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    else if (kind == 2) return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    else if (kind == 3) return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    else if (kind == 4) return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    else if (kind == 5) return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    else if (kind == 6) return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    else if (kind == 7) return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
  }
  /**
   * Hashes the function alone, so equal adapters also hash alike.
   */
  override fun hashCode() = function.hashCode()
}
