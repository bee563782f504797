/*
 * Typed holder for a dialog layout with three text inputs (etName, etDate, etTime), two image
 * views (ivCalendar, ivTime) and the tvCancel and tvSure texts. Instances come from the inflate or
 * bind factories, which all resolve LayoutIds.dialog_add_activity through ViewDataBinding. The
 * class declares no bindable variables, so the binding only exposes views and the caller attaches
 * listeners and reads input from them directly.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class DialogAddActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDate;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etTime;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    /**
     * Views arrive in alphabetical order of field name, not layout order, so a subclass must pass
     * them in exactly this sequence or the wrong widget lands in a field.
     */
    public DialogAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etDate, EditText etName, EditText etTime, ImageView ivCalendar, ImageView ivTime,
        TextView tvCancel, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.etName = etName;
        this.etTime = etTime;
        this.ivCalendar = ivCalendar;
        this.ivTime = ivTime;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    /**
     * Supplying root gives the views the parent's layout params; with attachToRoot false the
     * caller still has to attach getRoot().
     */
    @NonNull
    public static DialogAddActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAddActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout id maps to a subclass of this type; otherwise it
        // throws ClassCastException.
        return (DialogAddActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_add_activity, root, attachToRoot, component);
    }

    /**
     * Builds a detached tree with no parent params, the usual case for a dialog's content view.
     */
    @NonNull
    public static DialogAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAddActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogAddActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_add_activity, null, false, component);
    }

    /**
     * Expects a view inflated from this same layout, resolved with the default component.
     */
    public static DialogAddActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAddActivityBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_add_activity);
    }
}
