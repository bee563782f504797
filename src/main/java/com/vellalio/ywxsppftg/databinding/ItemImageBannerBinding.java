/*
 * Declares a binding for an image banner item whose single bindable variable is a String, held in
 * mItem and read back by getItem. It exposes no view fields; the implementation keeps the root
 * ImageView privately and loads the string into it. The inflate and bind overloads pass the
 * item_image_banner layout id to ViewDataBinding.inflateInternal or bind. They fill in the default
 * binding component when it is omitted.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBannerBinding extends ViewDataBinding {
    @Bindable
    protected String mItem;
    /**
     * No views are passed up, because the only view is the root, which the subclass keeps.
     */
    public ItemImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the value into mItem and schedules a rebind; the parameter may be
     * null.
     */
    public abstract void setItem(@Nullable String Item);
    @Nullable
    public String getItem() {
        return mItem;
    }
    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds.item_image_banner, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemImageBannerBinding>inflateInternal(inflater, app.res.LayoutIds.item_image_banner, root, attachToRoot, bindingComponent);
    }
    public static ItemImageBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemImageBannerBinding)bind(bindingComponent, view, app.res.LayoutIds.item_image_banner);
    }
}
