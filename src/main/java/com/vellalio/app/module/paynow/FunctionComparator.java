/*
 * Adapts a two-argument ClickActionFunction into a Comparator. The function's result for the pair
 * is read as a Number and narrowed to an int, and that int is the ordering.
 */
package com.vellalio.app.module.paynow;

import com.vellalio.app.module.ClickActionFunction;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
   public final ClickActionFunction function;

   public FunctionComparator(ClickActionFunction function) {
      this.function = function;
   }

   @Override
   public final int compare(Object first, Object second) {
      return ((Number)this.function.invoke(first, second)).intValue();
   }
}
