/*
 * Declares the shop-tab binding, which exposes no view fields and carries only the page and the
 * view model as bound variables. Callers inflate it from fragment_shop or bind it to an existing
 * view, then set both variables through the abstract setters. FragmentShopBindingImpl turns those
 * variables into a click handler and a list adapter.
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

import com.vellalio.mall.module.shop.ShopFragment;
import com.vellalio.mall.module.shop.ShopViewModel;

import app.res.LayoutIds;

/** Binding of fragment_shop: the search entry and the goods list of the shop tab. */
public abstract class FragmentShopBinding extends ViewDataBinding {
    @Bindable
    protected ShopFragment mPage;
    @Bindable
    protected ShopViewModel mViewModel;

    /**
     * No view is passed here, because the subclass keeps the views it binds in private fields;
     * localFieldCount sizes the observable slots.
     */
    protected FragmentShopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public ShopFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable ShopFragment page);

    @Nullable
    public ShopViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ShopViewModel viewModel);

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentShopBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShopBinding bind(@NonNull View view) {
        return (FragmentShopBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_shop);
    }
}
