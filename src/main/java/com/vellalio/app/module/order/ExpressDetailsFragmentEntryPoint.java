/*
 * Empty type that the express-details fragment's component is cast to.
 */
package com.vellalio.app.module.order;

public interface ExpressDetailsFragmentEntryPoint {
}
