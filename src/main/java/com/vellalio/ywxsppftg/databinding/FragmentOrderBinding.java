/*
 * Declares the binding for fragment_order. It exposes a TabLayout and a second RecyclerView, keeps
 * page and view-model variables with abstract setters, and provides static factories that go
 * through the default binding component.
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

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.vellalio.app.module.order.GoodsOrderViewModel;
import com.vellalio.app.module.order.OrderFragment;

import app.res.LayoutIds;

/** Binding of fragment_order: the order and footprint tabs with their lists and the sync status. */
public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFootprints;
    @NonNull
    public final TabLayout tabLayout;
    @Bindable
    protected OrderFragment mPage;
    @Bindable
    protected GoodsOrderViewModel mViewModel;

    /**
     * Stores each view once. localFieldCount is the number of observables the subclass watches.
     */
    protected FragmentOrderBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvFootprints, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rvFootprints = rvFootprints;
        this.tabLayout = tabLayout;
    }

    @Nullable
    public OrderFragment getPage() {
        return mPage;
    }

    /**
     * Abstract so the subclass can set its dirty bit and request a rebind.
     */
    public abstract void setPage(@Nullable OrderFragment page);

    @Nullable
    public GoodsOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract for the same reason as setPage.
     */
    public abstract void setViewModel(@Nullable GoodsOrderViewModel viewModel);

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_order and casts the binding that inflateInternal creates for it.
        return (FragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree for the caller to attach.
        return inflate(inflater, null, false);
    }

    public static FragmentOrderBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_order tree for the cast to hold.
        return (FragmentOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_order);
    }
}
