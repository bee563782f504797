/*
 * Gives typed access to one item_budget row: a SeekBar, a tip text, a title text and a value text.
 * There are no bound variables, so callers set the texts and listen to the SeekBar through these
 * fields themselves. inflate builds the row from the layout, and bind wraps a view already
 * inflated from it.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import app.res.LayoutIds;

/** Binding of item_budget: one cost item with its slider. */
public abstract class ItemBudgetBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;

    /**
     * Takes the views in parameter order with the seek bar first, while the subclass stores the
     * title at index 1 of its bindings array.
     */
    protected ItemBudgetBinding(Object bindingComponent, View root, int localFieldCount, SeekBar seekBar, TextView tvTip, TextView tvTitle, TextView tvValue) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemBudgetBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_budget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBudgetBinding bind(@NonNull View view) {
        return (ItemBudgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_budget);
    }
}
