/*
 * Holds direct references to the four views of a home list item: an icon ImageView and three
 * TextViews named tvName, vCircle and vLine. It declares no bindable variables, so callers set
 * content on these fields themselves. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with the item_home layout id. They substitute the
 * default binding component when the caller supplies none.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView vCircle;
    @NonNull
    public final TextView vLine;
    /**
     * The four views arrive already looked up. The constructor only stores them in final fields,
     * so they cannot be swapped later.
     */
    public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvName
        , TextView vCircle
        , TextView vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.vCircle = vCircle;
        this.vLine = vLine;
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument form with the default component, so both paths inflate the
        // same way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds.item_home, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, app.res.LayoutIds.item_home, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is cast to ItemHomeBinding; the layout id tells the library which
        // binding class to build for the view.
        return (ItemHomeBinding)bind(bindingComponent, view, app.res.LayoutIds.item_home);
    }
}
