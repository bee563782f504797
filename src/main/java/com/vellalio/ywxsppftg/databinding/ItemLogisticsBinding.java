/*
 * Declares the view handles and the single bindable variable for a logistics row. It exposes a
 * SwipeRevealLayout, a content LinearLayout, a delete TextView and the FrameLayout flDelete, with
 * a LogisticsViewModel as its bindable variable. Subclasses implement setViewModel, and
 * getViewModel reads mViewModel back. The inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with the item_logistics layout id, using the default
 * component when none is passed.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellalio.ywxsppftg.module.logistics.LogisticsViewModel;
import com.vellalio.ywxsppftg.view.SwipeRevealLayout;

public abstract class ItemLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView delete;
    @NonNull
    public final FrameLayout flDelete;
    @NonNull
    public final SwipeRevealLayout swipeRevealLayout;
    @Bindable
    protected LogisticsViewModel mViewModel;
    /**
     * The four views come from the inflated tree in the order content, delete, flDelete,
     * swipeRevealLayout and are stored as final fields.
     */
    public ItemLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , TextView delete
        , FrameLayout flDelete
        , SwipeRevealLayout swipeRevealLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.delete = delete;
        this.flDelete = flDelete;
        this.swipeRevealLayout = swipeRevealLayout;
    }
    public abstract void setViewModel(@Nullable LogisticsViewModel ViewModel);
    @Nullable
    public LogisticsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), so a
        // default component set there applies to this inflate as well.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the row is not attached and its root gets no layout params
        // from a parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds.item_logistics, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, app.res.LayoutIds.item_logistics, root, attachToRoot, bindingComponent);
    }
    public static ItemLogisticsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLogisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the library builds for the item_logistics layout id from the
        // given view.
        return (ItemLogisticsBinding)bind(bindingComponent, view, app.res.LayoutIds.item_logistics);
    }
}
