/*
 * Empty interface that Hilt_ActivityFragment casts its component to.
 */
package com.vellalio.ywxsppftg.module.act;

public interface ActivityFragmentComponent {
}
