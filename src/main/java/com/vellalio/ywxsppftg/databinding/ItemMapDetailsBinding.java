/*
 * Declares the binding for the map-details list item layout. It keeps a nullable selection flag
 * and a MapLocation as bindable variables, which the generated subclass turns into view updates.
 * Static bind and inflate helpers are also provided. The helpers without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads cast the result
 * of ViewDataBinding.bind or inflateInternal to this type.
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

import com.vellalio.ywxsppftg.data.bean.MapLocation;
import app.res.LayoutIds;

public abstract class ItemMapDetailsBinding extends ViewDataBinding {
    /**
     * Boxed, so it can be null; the subclass unboxes null as false.
     */
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected MapLocation mLocation;

    public ItemMapDetailsBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    @Deprecated
    public static ItemMapDetailsBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts the binding that the framework builds for this view from the item_map_details
        // layout.
        return (ItemMapDetailsBinding) ViewDataBinding.bind(obj, view, LayoutIds.item_map_details);
    }

    public static ItemMapDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMapDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemMapDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_map_details, viewGroup, attachToParent, obj);
    }

    @Nullable
    public Boolean getIsSelected() {
        return this.mIsSelected;
    }

    @Nullable
    public MapLocation getLocation() {
        return this.mLocation;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind rather than updating
     * views directly.
     */
    public abstract void setIsSelected(@Nullable Boolean bool);

    public abstract void setLocation(@Nullable MapLocation mapLocation);

    @NonNull
    public static ItemMapDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMapDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards to the two-argument overload below, which inflates with no parent and without
        // attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMapDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemMapDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_map_details, null, false, obj);
    }
}
