/*
 * Declares the view handles and bindable variables for one order row: a refund button, a phone
 * text view, a GoodsOrder item and an OrderFragment page. Subclasses implement setItem and
 * setPage, and the getters read back mItem and mPage. The static inflate and bind overloads all
 * funnel into ViewDataBinding.inflateInternal or bind with the item_goods_order layout id. They
 * fill in the default binding component when the caller gives none.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder;
import com.vellalio.app.module.order.OrderFragment;
import com.qmuiteam.qmui.layout.QMUIButton;

public abstract class ItemGoodsOrderBinding extends ViewDataBinding {
    @NonNull
    public final QMUIButton btnRefund;
    @NonNull
    public final TextView tvPhone;
    @Bindable
    protected GoodsOrder mItem;
    @Bindable
    protected OrderFragment mPage;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     * The two views arrive already resolved from the inflated tree.
     */
    public ItemGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIButton btnRefund
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefund = btnRefund;
        this.tvPhone = tvPhone;
    }
    public abstract void setItem(@Nullable GoodsOrder Item);
    @Nullable
    public GoodsOrder getItem() {
        return mItem;
    }
    public abstract void setPage(@Nullable OrderFragment Page);
    @Nullable
    public OrderFragment getPage() {
        return mPage;
    }
    @NonNull
    public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view, so no parent layout
        // params are applied to its root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds.item_goods_order, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemGoodsOrderBinding>inflateInternal(inflater, app.res.LayoutIds.item_goods_order, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodsOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the library building the binding class registered for the
        // item_goods_order layout id.
        return (ItemGoodsOrderBinding)bind(bindingComponent, view, app.res.LayoutIds.item_goods_order);
    }
}
