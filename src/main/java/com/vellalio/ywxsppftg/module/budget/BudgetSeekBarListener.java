/*
 * Turns a user's seek bar moves on a budget row into a value rounded to one decimal, shows it
 * formatted, and reports it with the item type to the adapter.
 */
package com.vellalio.ywxsppftg.module.budget;

import android.widget.SeekBar;

import kotlin.math.MathKt;

import util.MoneyFormatter;

public final class BudgetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BudgetAdapter callback;
    public final BudgetItemViewHolder holder;

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public BudgetSeekBarListener(BudgetItemViewHolder budgetItemViewHolder, BudgetAdapter budgetAdapter) {
        this.holder = budgetItemViewHolder;
        this.callback = budgetAdapter;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        BudgetItem item;
        // Programmatic progress changes and holders with no current item are ignored.
        if (fromUser && (item = this.holder.getCurrentItem()) != null) {
            // Each step adds 0.1 to the minimum, then rounds to one decimal: progress 25 with min
            // 1.0 gives 3.5, times 10 is 35, back to 3.5.
            float value = ((float) MathKt.roundToInt((((((float) progress) * 0.1f) + item.getMin()) * 10.0f))) / 10.0f;
            this.holder.getBinding().tvValue.setText(MoneyFormatter.format(value));
            this.callback.getOnValueChange().invoke(item.getType(), Float.valueOf(value));
        }
    }
}
