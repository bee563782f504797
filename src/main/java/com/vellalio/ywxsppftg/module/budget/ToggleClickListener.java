/*
 * Click handler that inverts the BudgetFragment's platformMenuOpen observable flag; mode picks a
 * branch, and both branches invert that same flag.
 */
package com.vellalio.ywxsppftg.module.budget;

import android.view.View;

import androidx.databinding.ObservableBoolean;

public final class ToggleClickListener implements View.OnClickListener {
    public final BudgetFragment fragment;
    public final int mode;

    public ToggleClickListener(BudgetFragment budgetFragment, int i) {
        this.mode = i;
        this.fragment = budgetFragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        if (i == 0) {
            ObservableBoolean observableBoolean = this.fragment.getPlatformMenuOpen();
            observableBoolean.set(!observableBoolean.get());
        } else {
            ObservableBoolean observableBoolean2 = this.fragment.getPlatformMenuOpen();
            // true ^ x equals !x, so true becomes false and false becomes true.
            observableBoolean2.set(true ^ observableBoolean2.get());
        }
    }
}
