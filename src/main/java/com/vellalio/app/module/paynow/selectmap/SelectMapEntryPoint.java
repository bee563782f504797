/*
 * Empty type that Hilt_SelectMapFragment casts its generated component to on first attach.
 */
package com.vellalio.app.module.paynow.selectmap;

public interface SelectMapEntryPoint {
}
