/*
 * Binds a pay-now dialog layout whose root LinearLayout is itself exposed as the dialog field,
 * alongside cancel and sure buttons and a title text. Every inflate and bind overload resolves
 * LayoutIds.dialog_paynow through ViewDataBinding. No bindable variables are declared, so callers
 * set text and listeners on the exposed views directly.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.qmuiteam.qmui.layout.QMUIButton;

public abstract class DialogPaynowBinding extends ViewDataBinding {
    @NonNull
    public final QMUIButton cancel;

    @NonNull
    public final LinearLayout dialog;

    @NonNull
    public final QMUIButton sure;

    @NonNull
    public final TextView title;

    /**
     * Parameters follow alphabetical field order (cancel, dialog, sure, title); the subclass
     * passes its root in as dialog.
     */
    public DialogPaynowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIButton cancel, LinearLayout dialog, QMUIButton sure, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.dialog = dialog;
        this.sure = sure;
        this.title = title;
    }

    /**
     * A non-null root provides layout params; attachToRoot says whether the tree is also added to
     * it.
     */
    @NonNull
    public static DialogPaynowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPaynowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ClassCastException results if the layout id resolves to a binding not of this type.
        return (DialogPaynowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_paynow, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPaynowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPaynowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: the root is created detached without parent params.
        return (DialogPaynowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_paynow, null, false, component);
    }

    /**
     * Binds an existing view from this layout using the default component.
     */
    public static DialogPaynowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPaynowBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPaynowBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_paynow);
    }
}
