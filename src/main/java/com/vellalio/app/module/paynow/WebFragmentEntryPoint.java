/*
 * Empty type that the web fragment's component is cast to.
 */
package com.vellalio.app.module.paynow;

public interface WebFragmentEntryPoint {
}
