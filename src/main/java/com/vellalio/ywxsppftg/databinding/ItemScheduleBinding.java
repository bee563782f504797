/*
 * Holds direct references to the nine views of the schedule list item: locked and unlocked
 * containers, a seek bar and six text views. It declares no bindable variables and exposes the
 * views as public final fields. The static bind and inflate helpers resolve the item_schedule
 * layout and cast the result of ViewDataBinding.bind or inflateInternal. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class ItemScheduleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLocked;
    @NonNull
    public final LinearLayout llUnlocked;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvBrief;
    @NonNull
    public final TextView tvLockedProgress;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the views that a generated subclass extracted from the layout and stores each one
     * once; the fields cannot be reassigned afterwards.
     */
    public ItemScheduleBinding(Object obj, View view, int localFieldCount, LinearLayout llLocked, LinearLayout llUnlocked, SeekBar seekBar, TextView tvAction, TextView tvBrief, TextView tvLockedProgress, TextView tvProgress, TextView tvStatus, TextView tvTitle) {
        super(obj, view, localFieldCount);
        this.llLocked = llLocked;
        this.llUnlocked = llUnlocked;
        this.seekBar = seekBar;
        this.tvAction = tvAction;
        this.tvBrief = tvBrief;
        this.tvLockedProgress = tvLockedProgress;
        this.tvProgress = tvProgress;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts the binding that the framework builds for this view from the item_schedule layout.
        return (ItemScheduleBinding) ViewDataBinding.bind(obj, view, LayoutIds.item_schedule);
    }

    public static ItemScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_schedule, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component and otherwise forwards every argument
        // unchanged.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards to the overload that inflates with a null parent and without attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_schedule, null, false, obj);
    }
}
