/*
 * Empty interface that Hilt_MineFragment casts its component to.
 */
package com.vellalio.app.module;

public interface MineFragmentComponent {
}
