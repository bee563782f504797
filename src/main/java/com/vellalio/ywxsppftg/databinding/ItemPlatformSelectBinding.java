/*
 * Declares the binding for the platform-selection list item. Its single bindable PlatformOptionUi
 * is read through getItem and replaced through the abstract setItem that the generated subclass
 * implements. The static bind and inflate helpers resolve the item_platform_select layout. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding.bind or inflateInternal and cast the result.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalio.ywxsppftg.module.budget.PlatformOptionUi;
import app.res.LayoutIds;

public abstract class ItemPlatformSelectBinding extends ViewDataBinding {
    /**
     * The only bindable variable; the subclass additionally watches the item's own selection flag.
     */
    @Bindable
    protected PlatformOptionUi mItem;

    public ItemPlatformSelectBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    @Deprecated
    public static ItemPlatformSelectBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemPlatformSelectBinding) ViewDataBinding.bind(obj, view, LayoutIds.item_platform_select);
    }

    public static ItemPlatformSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlatformSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemPlatformSelectBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_platform_select, viewGroup, attachToParent, obj);
    }

    @Nullable
    public PlatformOptionUi getItem() {
        return this.mItem;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind.
     */
    public abstract void setItem(@Nullable PlatformOptionUi platformOptionUi);

    @NonNull
    public static ItemPlatformSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlatformSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards to the two-argument overload, which inflates with a null parent and
        // attachToParent false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlatformSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemPlatformSelectBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_platform_select, null, false, obj);
    }
}
