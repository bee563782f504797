/*
 * Empty type that the fragment's component is cast to on first attach.
 */
package com.vellalio.app.module.search;

public interface SearchEntryPoint {
}
