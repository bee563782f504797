/*
 * Binds a delete-confirmation dialog layout: two QMUI round buttons, cancel and sure, plus a title
 * text, all exposed as final fields. Every inflate and bind overload resolves
 * LayoutIds.dialog_delete through ViewDataBinding. The class declares no bindable variables, so
 * callers set the title text and button listeners themselves after obtaining an instance.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogDeleteBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton cancel;

    @NonNull
    public final QMUIRoundButton sure;

    @NonNull
    public final TextView title;

    /**
     * Parameters follow alphabetical field order (cancel, sure, title), which the subclass must
     * match when handing over views.
     */
    public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton cancel, QMUIRoundButton sure, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.sure = sure;
        this.title = title;
    }

    /**
     * With a non-null root the views get that parent's layout params; attachToRoot decides whether
     * they are also added to it.
     */
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if the layout id resolves to a binding outside
        // this type.
        return (DialogDeleteBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_delete, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attach give a detached root without parent layout params.
        return (DialogDeleteBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_delete, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout, using the default component.
     */
    public static DialogDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDeleteBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_delete);
    }
}
