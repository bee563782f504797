/*
 * Empty interface type; no code shown here refers to it.
 */
package com.vellalio.app.module;

public interface SplashActivityComponent {
}
