/*
 * Binds one row of a tracking timeline: a status text, a time text and a plain View, plus the
 * Details item and its int position as bound variables. Callers set the item and position through
 * the abstract setters, which a subclass implements to update the views. inflate and bind obtain
 * an instance from the item_express_detail layout or from a view already built from it.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalio.ywxsppftg.data.bean.Tracking.Details;

import app.res.LayoutIds;

/** Binding of item_express_detail: one stage of a parcel's tracking. */
public abstract class ItemExpressDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemStatus;
    /**
     * Typed only as View, so only generic View properties can be set on it through this field.
     */
    @NonNull
    public final View itemStatusHeadBg;
    @NonNull
    public final TextView itemTime;
    @Bindable
    protected Details mItem;
    /**
     * Being an int, it starts at 0 until setPosition is called, whereas mItem starts as null.
     */
    @Bindable
    protected int mPosition;

    protected ItemExpressDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView itemStatus, View itemStatusHeadBg, TextView itemTime) {
        super(bindingComponent, root, localFieldCount);
        this.itemStatus = itemStatus;
        this.itemStatusHeadBg = itemStatusHeadBg;
        this.itemTime = itemTime;
    }

    @Nullable
    public Details getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Details item);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int position);

    @NonNull
    public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemExpressDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_express_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemExpressDetailBinding bind(@NonNull View view) {
        return (ItemExpressDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_express_detail);
    }
}
