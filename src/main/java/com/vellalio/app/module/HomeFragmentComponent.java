/*
 * Empty interface that Hilt_HomeFragment casts its component to.
 */
package com.vellalio.app.module;

public interface HomeFragmentComponent {
}
