/*
 * Empty type that the pay-now fragment's component is cast to.
 */
package com.vellalio.app.module.paynow;

public interface PayNowFragmentEntryPoint {
}
