/*
 * Empty interface that Hilt_BudgetFragment casts its component to.
 */
package com.vellalio.ywxsppftg.module.budget;

public interface BudgetFragmentComponent {
}
