/*
 * Empty type that the logistics fragment's component is cast to.
 */
package com.vellalio.ywxsppftg.module.logistics;

public interface LogisticsFragmentEntryPoint {
}
