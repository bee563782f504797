/*
 * Holds the views of one item_activity row: a delete image, a date text, four text views for days,
 * hours, minutes and seconds, and a title. It declares no bound variables, so rows are filled by
 * code that writes to these fields directly rather than through setters. inflate creates the row
 * from the layout, and bind wraps a row view that already exists.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import app.res.LayoutIds;

/** Binding of item_activity: one sales activity with its countdown. */
public abstract class ItemActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes the views in the order of these parameters, which differs from their
     * order in its bindings array.
     */
    protected ItemActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivDelete, TextView tvDate, TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivDelete = ivDelete;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemActivityBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemActivityBinding bind(@NonNull View view) {
        return (ItemActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_activity);
    }
}
