/*
 * Empty type that the order fragment's component is cast to.
 */
package com.vellalio.app.module.order;

public interface OrderFragmentEntryPoint {
}
