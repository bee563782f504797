/*
 * Typed view holder for a list-picker dialog built around a WheelView, with title, cancel and
 * confirm texts. All inflate and bind overloads resolve LayoutIds.dialog_list_shoose through
 * ViewDataBinding. The class declares no bindable variables, so the caller fills the wheel's items
 * and wires the two text views.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class DialogListShooseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView wheelView;

    /**
     * Parameter order is alphabetical by field name (tvCancel, tvConfirm, tvTitle, wheelView), and
     * subclasses must pass views in that sequence.
     */
    public DialogListShooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel, TextView tvConfirm, TextView tvTitle, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }

    /**
     * A given root supplies layout params to the inflated tree; attachToRoot controls whether the
     * tree is added to that root.
     */
    @NonNull
    public static DialogListShooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogListShooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout id maps to a subclass of this type; otherwise
        // ClassCastException.
        return (DialogListShooseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_list_shoose, root, attachToRoot, component);
    }

    @NonNull
    public static DialogListShooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogListShooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation: no parent, so no parent layout params on the root.
        return (DialogListShooseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_list_shoose, null, false, component);
    }

    /**
     * Binds an already-inflated view from this layout with the default component.
     */
    public static DialogListShooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListShooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogListShooseBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_list_shoose);
    }
}
